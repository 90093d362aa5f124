// Stand-in for SmartRefreshLayout 1.1.x: how a header or footer moves as the content is pulled.
package com.scwang.smartrefresh.layout.constant;

public final class SpinnerStyle {
    public static final SpinnerStyle DEFAULT = new SpinnerStyle(false);
    public static final SpinnerStyle SCALE = new SpinnerStyle(true);
    public static final SpinnerStyle MATCH_LAYOUT = new SpinnerStyle(false);
    public static final SpinnerStyle[] VALUES = {DEFAULT, SCALE, MATCH_LAYOUT};

    /** The component stretches with the pull. */
    public final boolean scale;

    private SpinnerStyle(boolean scale) {
        this.scale = scale;
    }
}
