/*
 * Stacks the two images of one puzzle vertically and serves as the draw and event callback for
 * both. setDiffImage builds one DiffImgView per image, gives both the same DiffImage, links each
 * to the other and registers this container as their listener. The views then ask it to paint the
 * found, miss and hint marks with bitmaps taken from XML attributes or from defaults. It passes
 * finds and misses on to the ContainerListener set by setListener, and prompt asks each attached
 * view to pulse its hint.
 */
package com.valtaza.finddiff.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import util.BitmapUtil;

import java.util.List;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.RectUtil;
import stark.common.basic.view.container.StkLinearLayout;

import syxx.qoso.saxg.R;

@Keep
public class DiffImgContainer extends StkLinearLayout implements DiffImgView.DiffImgViewListener {

    public DiffImgContainer(Context context) {
        this(context, null);
    }

    public DiffImgContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiffImgContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attribute indices: 0 error mark, 1 prompt mark, 2 right mark, 3 corner radius
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DiffImgContainer);
        Drawable drawable = ta.getDrawable(2);
        // A missing attribute falls back to a bundled drawable, so each mark bitmap is built once
        // here and reused on every draw.
        drawable = drawable == null ? getResources().getDrawable(R.drawable.ic_df_right) : drawable;
        mRightBmp = BitmapUtil.drawableToBitmap(drawable);
        drawable = ta.getDrawable(0);
        drawable = drawable == null ? getResources().getDrawable(R.drawable.ic_df_err) : drawable;
        mErrBmp = BitmapUtil.drawableToBitmap(drawable);
        drawable = ta.getDrawable(1);
        drawable = drawable == null ? getResources().getDrawable(R.drawable.ic_df_circle_tip) : drawable;
        mPromptBmp = BitmapUtil.drawableToBitmap(drawable);
        // Defaults to 0, which leaves the images unrounded in setDiffImage.
        mCornerRadius = ta.getDimensionPixelSize(3, 0);
        ta.recycle();

        setOrientation(VERTICAL);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    private DiffImgView mDiffImgView1;
    private DiffImgView mDiffImgView2;

    private Bitmap mRightBmp;
    private Bitmap mErrBmp;
    private Bitmap mPromptBmp;
    private Paint mPaint;
    /**
     * Field initializers run after super() but before the constructor body, so this 0 never
     * overwrites the radius read from XML.
     */
    private int mCornerRadius = 0;

    private ContainerListener listener;

    @Override
    public void onDrawErr(Canvas canvas, List<Point> pointList) {
        if (pointList != null && pointList.size() != 0) {
            if (mErrBmp != null) {
                // One miss mark is drawn per tap point, and its rect is built from that point and
                // the bitmap's own width and height.
                for (Point point : pointList) {
                    RectF errRectF = RectUtil.getRectFCenterIn(point.x, point.y, mErrBmp.getWidth(), mErrBmp.getHeight());
                    canvas.drawBitmap(mErrBmp, null, errRectF, mPaint);
                }
            }
        }
    }

    @Override
    public void onDrawPrompt(Canvas canvas, DiffRect promptDiffRect) {
        if (mPromptBmp == null) {
            return;
        }

        // The rect arrives already scaled by the view's pulse value, so the hint bitmap is
        // stretched to whatever size the animation has reached.
        canvas.drawBitmap(mPromptBmp, null, promptDiffRect.rectF, mPaint);
    }

    @Override
    public void onDrawRight(Canvas canvas, RectF rectF) {
        if (mRightBmp == null) {
            return;
        }

        rectF = RectUtil.rectLargeThanWH(rectF, mRightBmp.getWidth(), mRightBmp.getHeight());
        canvas.drawBitmap(mRightBmp, null, rectF, mPaint);
    }

    @Override
    public void onFindOneDiff(DiffRect diffRect, boolean isDiffLeftGreaterThanFound) {
        if (listener != null) {
            // The view reports whether differences remain in it, and this flag inverts that. The
            // container listener gets false after 4 of 5 finds and true after the 5th.
            listener.onFindOneDiff(diffRect, !isDiffLeftGreaterThanFound);
        }
    }

    @Override
    public void onTouchSame(float x, float y) {
        if (listener != null) {
            // The tap coordinates are dropped. The listener hears of each miss once, because the
            // replay in the paired view does not notify.
            listener.onTouchSame();
        }
    }

    public void prompt() {
        if (mDiffImgView1 != null) {
            // Only views still attached to a parent are asked to pulse a hint.
            if (mDiffImgView1.getParent() != null) {
                mDiffImgView1.prompt();
            }
        }

        if (mDiffImgView2 != null) {
            if (mDiffImgView2.getParent() != null) {
                mDiffImgView2.prompt();
            }
        }
    }

    public void setDiffImage(DiffImage diffImage) {
        // The previous pair is removed first, so calling this again for a new level replaces both
        // views instead of stacking four.
        if (getChildCount() > 0) {
            removeAllViews();
        }

        mDiffImgView1 = new DiffImgView(getContext());
        mDiffImgView1.setListener(this);
        mDiffImgView1.setDiffImage(diffImage);
        // Each view loads its own asset image, but both share one DiffImage, so both build their
        // rects from the same points.
        Bitmap bmp = AssetUtil.getBitmap(diffImage.getImgPath1());
        mDiffImgView1.setImageBitmap(mCornerRadius > 0 ? BitmapUtil.toRoundCorner(bmp, mCornerRadius) : bmp);
        // Height 0 with weight 1 on both views splits the vertical space equally between the two
        // images.
        LayoutParams lp1 = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        lp1.weight = 1;
        mDiffImgView1.setLayoutParams(lp1);
        addView(mDiffImgView1);

        mDiffImgView2 = new DiffImgView(getContext());
        mDiffImgView2.setListener(this);
        mDiffImgView2.setDiffImage(diffImage);
        bmp = AssetUtil.getBitmap(diffImage.getImgPath2());
        mDiffImgView2.setImageBitmap(mCornerRadius > 0 ? BitmapUtil.toRoundCorner(bmp, mCornerRadius) : bmp);
        LayoutParams lp2 = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        lp2.weight = 1;
        mDiffImgView2.setLayoutParams(lp2);
        addView(mDiffImgView2);

        // Linking both ways lets a tap in either view be replayed at the same coordinates in the
        // other, which keeps the marks in step.
        mDiffImgView1.setReDiffImgView(mDiffImgView2);
        mDiffImgView2.setReDiffImgView(mDiffImgView1);
    }

    public void setListener(ContainerListener listener) {
        this.listener = listener;
    }

    /**
     * The second argument of onFindOneDiff is true when the tapped view has no differences left.
     */
    public interface ContainerListener {
        void onFindOneDiff(DiffRect foundDiffRect, boolean isLeftNotFound);

        void onTouchSame();
    }
}
