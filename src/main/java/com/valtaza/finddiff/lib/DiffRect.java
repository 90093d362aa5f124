/*
 * Pairs a difference's id with its rect in view pixels and gives hit testing, copying and value
 * equality for list lookups.
 */
package com.valtaza.finddiff.lib;

import android.graphics.RectF;

import androidx.annotation.Keep;

import java.util.Objects;

import stark.common.basic.bean.BaseBean;

@Keep
public class DiffRect extends BaseBean {
    public int id;
    public RectF rectF;

    public boolean contains(float x, float y) {
        if (rectF == null) {
            return false;
        }
        return rectF.contains(x, y);
    }

    public DiffRect copy() {
        DiffRect diffRect = new DiffRect();
        diffRect.id = id;
        // A new RectF, so scaling the copy for the hint pulse leaves the original untouched.
        diffRect.rectF = new RectF(rectF);
        return diffRect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DiffRect diffRect = (DiffRect) o;
        // Equal id and coordinates count as equal, and the list contains and remove calls in
        // DiffImgView rely on this.
        return id == diffRect.id && Objects.equals(rectF, diffRect.rectF);
    }
}
