package com.valtaza.finddiff.lib;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One level: its id names the picture pair, its points are the differences (parsed from the levels
 * file by field name).
 */
@Keep
public class DiffImage {
    public int id;
    public List<DiffPoint> diffPoints;
    private String imgPath1;
    private String imgPath2;

    public String getImgPath1() {
        return imgPath1;
    }

    public void setImgPath1(String imgPath1) {
        this.imgPath1 = imgPath1;
    }

    public String getImgPath2() {
        return imgPath2;
    }

    public void setImgPath2(String imgPath2) {
        this.imgPath2 = imgPath2;
    }
}
