package com.valtaza.finddiff.lib;

public final class R$styleable {
    /**
     * Order gives the indices read in DiffImgContainer: 0 error, 1 prompt, 2 right, 3 corner
     * radius.
     */
    public static final int[] DiffImgContainerAttrs = {2130968591, 2130968597, 2130968598, 2130968929};
}
