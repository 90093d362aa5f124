// Stand-in for SmartRefreshLayout 1.1.x: its InternalClassics, the classic
// header or footer, a title with a spinning mark beside it, built on app.refresh.RefreshHeaderBuilder.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.refresh.RefreshHeaderBuilder;
import app.refresh.TintedDrawable;
import util.DensityUtil;

public abstract class InternalClassics<T extends InternalClassics> extends RefreshHeaderBuilder<T> {

    protected InternalClassics(Context context, String title) {
        super(context, null, 0);
        titleView = new TextView(context);
        titleView.setId(View.generateViewId());
        titleView.setText(title);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(titleView, lp);
        arrowView = mark(accentDrawable = new TintedDrawable());
        successView = mark(primaryDrawable = new TintedDrawable());
        arrowView.setVisibility(GONE);
        successView.setVisibility(GONE);
    }

    private ImageView mark(TintedDrawable drawable) {
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(drawable);
        int size = DensityUtil.dp2px(16);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(LEFT_OF, titleView.getId());
        lp.addRule(CENTER_VERTICAL);
        lp.rightMargin = size;
        addView(view, lp);
        return view;
    }
}
