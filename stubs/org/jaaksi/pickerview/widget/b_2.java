// Stand-in for the picker library's DefaultCenterDecoration (shrunk name b_2): the band behind the
// selected item, drawn with background c and lines of paint b above and below it.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class b_2 {
    public Context a;
    public Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Drawable c;

    public b_2(Context context) {
        a = context;
    }

    void draw(Canvas canvas, int left, int top, int right, int bottom) {
        if (c != null) {
            c.setBounds(left, top, right, bottom);
            c.draw(canvas);
        }
        canvas.drawLine(left, top, right, top, b);
        canvas.drawLine(left, bottom, right, bottom, b);
    }
}
