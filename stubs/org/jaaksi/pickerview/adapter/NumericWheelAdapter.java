// Stand-in for the picker library's NumericWheelAdapter: the whole numbers min..max, one item each.
package org.jaaksi.pickerview.adapter;

import org.jaaksi.pickerview.widget.PickerView;

public class NumericWheelAdapter extends PickerView.Adapter {
    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemCount() {
        return Math.max(0, max - min + 1);
    }

    @Override
    public Object getItem(int position) {
        return min + position;
    }
}
