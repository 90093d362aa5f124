package com.valtaza.finddiff.lib;

import androidx.annotation.Keep;

/**
 * One difference in image pixels: x is the centre from the left, y the centre from the bottom, w and
 * h the size of its hit area.
 */
@Keep
public class DiffPoint {
    public int id;
    public int x;
    public int y;
    public int w;
    public int h;
}
