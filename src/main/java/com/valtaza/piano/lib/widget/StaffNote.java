package com.valtaza.piano.lib.widget;

/**
 * One note on the staff: its key code, the range it is written in, and whether it was played.
 */
public class StaffNote {
    /**
     * The same code can sit in both ranges, since F3 to E4 lies in each; isLow says which range
     * applies.
     */
    public int code;
    public boolean isLow;
    private boolean selected;

    public StaffNote(int code, boolean isLow) {
        this.code = code;
        this.isLow = isLow;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
