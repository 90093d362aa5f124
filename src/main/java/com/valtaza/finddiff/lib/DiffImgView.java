/*
 * Shows one image of a spot-the-difference puzzle, maps the puzzle's difference points to
 * on-screen rects and judges taps against them. On the first draw after layout, initDiffRect
 * converts each DiffPoint to view pixels. A tap up then either moves a hit rect from diffRectList
 * to findDiffRectList or records a timed miss point, and it replays itself in the paired view
 * without notifying a second time. Drawing of the found, miss and hint marks is left to the
 * DiffImgViewListener. prompt starts an endless pulse that lasts until any difference is found or
 * the view is detached.
 */
package com.valtaza.finddiff.lib;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RectUtil;

@Keep
public class DiffImgView extends AppCompatImageView {

    public DiffImgView(Context context) {
        this(context, null);
    }

    public DiffImgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiffImgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private DiffImage diffImage;
    // 所有区分的点，当全部找出来时表示找到所有的点
    private List<DiffRect> diffRectList;
    /**
     * Rects already found. A rect only arrives here after being removed from diffRectList, so the
     * two lists never hold it at once.
     */
    private List<DiffRect> findDiffRectList;
    /**
     * Miss points in view pixels; each one is removed by its own RemoveErrPointTask after
     * showErrTime.
     */
    private List<Point> mErrPoints;
    private DiffRect mPromptDiffRect;
    private DiffImgViewListener listener;
    /**
     * The other image's view, where taps are replayed at the same coordinates.
     */
    private DiffImgView mReDiffImgView;

    /**
     * 没有找到差异时，显示误差红点的时间
     */
    private long showErrTime = 2000;

    /**
     * Set only after the rects are built, so initDiffRect is retried on each draw until a
     * DiffImage with points is present.
     */
    private boolean hasInitDiffRect = false;

    private void addErrPoint(Point errPoint) {
        if (mErrPoints == null) {
            mErrPoints = new ArrayList<>();
        }

        // Point equality compares x and y, so two taps on the same pixel share one mark, and that
        // mark goes when the first tap's timer runs.
        if (!mErrPoints.contains(errPoint)) {
            mErrPoints.add(errPoint);
        }
    }

    private void addFindDiffRect(DiffRect diffRect) {
        if (findDiffRectList == null) {
            findDiffRectList = new ArrayList<>();
        }

        if (!findDiffRectList.contains(diffRect)) {
            findDiffRectList.add(diffRect);
        }
    }

    private Animator mAnimator;
    private float mPromptScaleValue = 1;

    private void animatePrompt() {
        // Any running pulse is cancelled first, so repeated prompt calls never leave two animators
        // redrawing.
        stopAnimator();
        // The scale runs from 1 to 1.5 and back over 1000 ms, linearly and forever, and each frame
        // stores the value and redraws. The hint grows to 150% of its rect and shrinks back once a
        // second.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 1.5f, 1f);
        mAnimator = valueAnimator;
        valueAnimator.setDuration(1000);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPromptScaleValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    private void drawErr(Canvas canvas) {
        if (mErrPoints != null) {
            if (listener != null) {
                listener.onDrawErr(canvas, mErrPoints);
            }
        }
    }

    private void drawPrompt(Canvas canvas) {
        if (mPromptDiffRect == null) {
            return;
        }

        if (listener == null) return;

        // Works on a copy so the stored hint keeps its base size. A 40x20 rect at scale 1.5 is
        // passed on as 60 by 30 with its original centre values.
        DiffRect promptDiffRect = mPromptDiffRect.copy();
        float w = promptDiffRect.rectF.width();
        float h = promptDiffRect.rectF.height();
        promptDiffRect.rectF = RectUtil.getRectFCenterIn(promptDiffRect.rectF.centerX(), promptDiffRect.rectF.centerY(), w * mPromptScaleValue, h * mPromptScaleValue);

        listener.onDrawPrompt(canvas, promptDiffRect);
    }

    private void drawRight(Canvas canvas) {
        if (findDiffRectList != null) {
            if (listener != null) {
                for (DiffRect findDiffRect : findDiffRectList) {
                    listener.onDrawRight(canvas, findDiffRect.rectF);
                }
            }
        }
    }

    private DiffRect getDiffRectBy(List<DiffRect> list, float x, float y) {
        DiffRect foundDiffRect = null;
        if (list != null && list.size() != 0) {
            for (DiffRect tempDiffRect : list) {
                // The first containing rect wins, so overlapping rects are resolved by list order.
                if (tempDiffRect.contains(x, y)) {
                    foundDiffRect = tempDiffRect;
                    break;
                }
            }
        }
        return foundDiffRect;
    }

    private void initDiffRect() {
        if (hasInitDiffRect) {
            return;
        }

        if (diffImage != null && diffImage.diffPoints != null) {
            // Needs the laid-out view size and the image matrix, which is why it runs from onDraw.
            // values[0] and values[4] are the matrix's x and y scale.
            int intrinsicWidth = getDrawable().getIntrinsicWidth();
            int intrinsicHeight = getDrawable().getIntrinsicHeight();
            Matrix imageMatrix = getImageMatrix();
            float[] values = new float[10];
            imageMatrix.getValues(values);
            float widthScale = values[0];
            float heightScale = values[4];
            // Size of the image as drawn. Half the leftover space on each axis, in integer
            // division, becomes the offset below, which places the image centered in the view.
            int dfWidth = (int) (intrinsicWidth * widthScale);
            int dfHeight = (int) (intrinsicHeight * heightScale);
            int viewWidth = getWidth();
            int viewHeight = getHeight();

            if (diffRectList == null) {
                diffRectList = new ArrayList<>();
            }
            for (DiffPoint diffPoint : diffImage.diffPoints) {
                // DiffPoint x and y are the centre of a difference in image pixels, with y counted
                // up from the bottom, hence intrinsicHeight - y. Example: a 400x300 image scaled
                // by 2 in a 1000x600 view gives offsets 100 and 0. A point at x 100, y 50, w 40, h
                // 20 then gives l = 100 + (100 - 20) * 2 = 260, t = (300 - 50 - 10) * 2 = 480, r =
                // 340 and b = 520.
                float l = (viewWidth - dfWidth) / 2 + (diffPoint.x - diffPoint.w / 2) * widthScale;
                float t = (viewHeight - dfHeight) / 2 + (intrinsicHeight - diffPoint.y - diffPoint.h / 2) * heightScale;
                float r = l + diffPoint.w * widthScale;
                float b = t + diffPoint.h * heightScale;
                RectF rectF = new RectF(l, t, r, b);
                DiffRect diffRect = new DiffRect();
                diffRect.id = diffPoint.id;
                diffRect.rectF = rectF;
                diffRectList.add(diffRect);
            }

            hasInitDiffRect = true;
        }
    }

    private void removeErrPoint(Point errPoint) {
        if (mErrPoints != null && mErrPoints.contains(errPoint)) {
            mErrPoints.remove(errPoint);
            invalidate();
        }
    }

    private void stopAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void testDrawAllDiffRect(Canvas canvas) {
        if (diffRectList != null) {
            if (listener != null) {
                for (DiffRect diffRect : diffRectList) {
                    listener.onDrawRight(canvas, diffRect.rectF);
                }
            }
        }
    }

    /**
     * A real tap and its replay from the paired view both come here. shouldNotifyRe is true only
     * for the real tap, so the listener hears once and the replay does not bounce back.
     */
    public void handleTouchUp(float x, float y, boolean shouldNotifyRe) {
        DiffRect foundDiffRect = getDiffRectBy(diffRectList, x, y);
        if (foundDiffRect != null) {
            // Any find, even of a different difference than the one hinted, clears the hint and
            // stops its pulse.
            if (mPromptDiffRect != null) {
                mPromptDiffRect = null;
                stopAnimator();
            }
            diffRectList.remove(foundDiffRect);
            addFindDiffRect(foundDiffRect);
            invalidate();
            if (shouldNotifyRe) {
                if (listener != null) {
                    // True while this view still has differences left to find.
                    listener.onFindOneDiff(foundDiffRect, diffRectList.size() > 0);
                }
            }
        } else {
            // A tap inside an already found rect is neither a find nor a miss, so it leaves no
            // mark and sends no callback.
            if (getDiffRectBy(findDiffRectList, x, y) == null) {
                Point errPoint = new Point();
                errPoint.x = (int) x;
                errPoint.y = (int) y;
                addErrPoint(errPoint);
                // Each miss schedules its own removal after showErrTime, 2000 ms by default.
                postDelayed(new RemoveErrPointTask(errPoint), showErrTime);
                invalidate();
                if (shouldNotifyRe) {
                    if (listener != null) {
                        listener.onTouchSame(x, y);
                    }
                }
            }
        }

        // The replay runs for finds and misses alike, so both images show the same marks.
        if (shouldNotifyRe) {
            if (mReDiffImgView != null) {
                mReDiffImgView.handleTouchUp(x, y, false);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The order sets the layering: found marks first, then miss marks, with the hint on top.
        initDiffRect();
        drawRight(canvas);
        drawErr(canvas);
        drawPrompt(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detached view is not shown again (a new level or retry builds new views), so the
        // endless prompt pulse ends with it.
        stopAnimator();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // 除了 down 事件才会被消费，后续事件才会被处理
        if (action == MotionEvent.ACTION_DOWN) {
            return true;
        } else if (action == MotionEvent.ACTION_UP) {
            handleTouchUp(event.getX(), event.getY(), true);
        }
        return super.onTouchEvent(event);
    }

    public void prompt() {
        if (diffRectList == null || diffRectList.size() == 0) {
            return;
        }

        // Always hints the first remaining rect, which is the earliest listed point not yet found.
        mPromptDiffRect = diffRectList.get(0).copy();
        animatePrompt();
        invalidate();
    }

    public void setDiffImage(DiffImage diffImage) {
        this.diffImage = diffImage;
    }

    public void setListener(DiffImgViewListener listener) {
        this.listener = listener;
    }

    public void setReDiffImgView(DiffImgView reDiffImgView) {
        mReDiffImgView = reDiffImgView;
    }

    public interface DiffImgViewListener {
        void onDrawErr(Canvas canvas, List<Point> errPoints);

        void onDrawPrompt(Canvas canvas, DiffRect promptRect);

        void onDrawRight(Canvas canvas, RectF rightRect);

        // canContinue 表示当前是否可继续找圈
        void onFindOneDiff(DiffRect diffRect, boolean canContinue);

        void onTouchSame(float x, float y);
    }

    /**
     * Holds one miss point so that exactly that point is removed after the delay, while later
     * misses stay on screen.
     */
    public class RemoveErrPointTask implements Runnable {
        public Point point;

        public RemoveErrPointTask(Point point) {
            this.point = point;
        }

        @Override
        public void run() {
            removeErrPoint(point);
        }
    }
}
