// Stand-in for the picker library's DefaultCenterDecoration: the band behind the selected item, drawn
// with its drawable and lines of its paint above and below it.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class DefaultCenterDecoration {
    public Context mContext;
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Drawable mDrawable;

    public DefaultCenterDecoration(Context context) {
        mContext = context;
    }

    void draw(Canvas canvas, int left, int top, int right, int bottom) {
        if (mDrawable != null) {
            mDrawable.setBounds(left, top, right, bottom);
            mDrawable.draw(canvas);
        }
        canvas.drawLine(left, top, right, top, mPaint);
        canvas.drawLine(left, bottom, right, bottom, mPaint);
    }
}
