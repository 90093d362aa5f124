// Stand-in for com.hjq.bar.TitleBar (the title-bar library): a back button, the title (getTitleView) and a
// line under the bar that setLineVisible shows or hides.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {

    private final TextView titleView;
    private final TextView back;
    private final View line;

    /**
     * The stub has only this code constructor, so unlike the library the bar cannot be inflated
     * from XML.
     */
    public TitleBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        FrameLayout bar = new FrameLayout(context);
        back = new TextView(context);
        back.setText("<");
        back.setTextSize(20);
        back.setTextColor(Color.BLACK);
        back.setGravity(Gravity.CENTER_VERTICAL);
        back.setPadding(30, 0, 30, 0);
        bar.addView(back, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setTextColor(Color.BLACK);
        bar.addView(titleView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setOnBackClickListener(OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** Shows or hides the line under the bar. */
    public void setLineVisible(boolean show) {
        line.setVisibility(show ? VISIBLE : GONE);
    }
}
