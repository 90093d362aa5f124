package com.valtaza.finddiff.lib;

import syxx.qoso.saxg.R;

public final class R$styleable {
    /**
     * Order gives the indices read in DiffImgContainer: 0 error, 1 prompt, 2 right, 3 corner
     * radius.
     */
    public static final int[] DiffImgContainerAttrs = R.styleable.DiffImgContainer;
}
