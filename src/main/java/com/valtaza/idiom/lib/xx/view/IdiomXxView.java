/*
 * A FrameLayout that shows a grid of character cells and lets the user drag across neighbouring
 * cells in one row or column to pick four of them. setData builds one cell view per
 * IdiomXxCharCell and tags the view with that object, so onLayout and the touch code both read
 * grid coordinates from the tag. onMeasure fixes the view size and recomputes the cell size, and
 * onLayout places every cell by its tag's x and y. On a touch, onInterceptTouchEvent claims
 * gestures that start on a cell, onTouchEvent grows or trims selectedViews, and submitSelection
 * reports the result to the activity listener. When a completed idiom is released, the remaining
 * cells get new coordinates and translate animations, while the selected cells shrink.
 */
package com.valtaza.idiom.lib.xx.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.xx.IdiomXxCharCell;

import util.DensityUtil;

import anim.ScaleAnimationListener;
import anim.TranslateAnimationListener;

import flc.ast.activity.IdiomXxActivity;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.ViewUtil;

import syxx.qoso.saxg.R;

public class IdiomXxView extends FrameLayout {

    /**
     * Only read in submitSelection, which casts it to IdiomXxActivity.IdiomXxActivityListener, so
     * any other Listener implementation would throw ClassCastException when a selection is
     * submitted.
     */
    public Listener listener;
    
    /**
     * Grid size in cells, used by onMeasure both to size the view and to divide its space. The
     * setters below do not request a new layout.
     */
    public int xCellCount = 7;
    public int yCellCount = 8;

    /**
     * Serves as the default for the styled attribute, but onMeasure overwrites it from the
     * measured size, so setData uses whatever value the last measure pass left.
     */
    public int cellWidth = DensityUtil.dp2px(30.0F);
    public int cellHeight = cellWidth;
    /**
     * Applied on both sides of a cell, so each column takes cellWidth + 2 * cellGap pixels and
     * each row takes cellHeight + 2 * cellGap.
     */
    public int cellGap = 0;

    @ColorInt
    public int textColor = Color.parseColor("#FFFFFF");
    @ColorInt
    public int selectedTextColor = Color.parseColor("#FFFFFF");
    /**
     * Stored in pixels and applied with COMPLEX_UNIT_PX in setData, so it is not scaled a second
     * time.
     */
    public float textSize = DensityUtil.sp2px(20.0F);
    
    /**
     * These stay null when the attribute is absent, and setBackground then shows no background.
     */
    public Drawable normalBackground;
    public Drawable selectedBackground;

    /**
     * Kept in selection order: index 0 is the cell touched on ACTION_DOWN and the last entry is
     * the most recent one. isIdiomComplete and ACTION_UP rely on that order.
     */
    public List<View> selectedViews = new ArrayList<>();

    /**
     * Empty marker type; submitSelection needs the concrete activity listener class.
     */
    public interface Listener {

    }
    
    /**
     * Reads the styleable attributes by index, each falling back to the field's current default.
     */
    public IdiomXxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IdiomXxView);
        cellWidth = ta.getDimensionPixelSize(7, cellWidth);
        cellHeight = ta.getDimensionPixelSize(0, cellHeight);
        cellGap = ta.getDimensionPixelSize(1, cellGap);
        normalBackground = ta.getDrawable(2);
        selectedBackground = ta.getDrawable(3);
        textColor = ta.getColor(4, textColor);
        selectedTextColor = ta.getColor(5, selectedTextColor);
        textSize = ta.getDimension(6, textSize);
        // The TypedArray must be recycled once it has been read.
        ta.recycle();
    }

    /**
     * Lets FrameLayout place the children first, then moves each cell into its grid slot. For
     * example, with no padding, gap 5, width 50 and x = 2, left = 5 + 60 * 2 = 125 and right =
     * 175.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int length = getChildCount();
        for (int i = 0; i < length; i++) {
            View child = getChildAt(i);
            Object tag = child.getTag();
            if (tag != null && tag instanceof IdiomXxCharCell) {
                IdiomXxCharCell info = (IdiomXxCharCell) tag;
                int cl, ct, cr, cb;
                cl = getPaddingLeft() + cellGap + (cellWidth + 2 * cellGap) * info.x;
                ct = getPaddingTop() + cellGap + (cellHeight + 2 * cellGap) * info.y;
                cr = cl + cellWidth;
                cb = ct + cellHeight;
                child.layout(cl, ct, cr, cb);
            } else {
                // Only views tagged with an IdiomXxCharCell may live in the grid.
                removeView(child);
            }
        }
    }

    /**
     * Duration in milliseconds shared by the shrink and slide animations started on release.
     */
    public long cellAnimDuration = 500L;

    /**
     * UNSPECIFIED takes the natural grid size, AT_MOST caps the offered size at it, and EXACTLY
     * keeps the offered size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w, h;
        int horPadding = getPaddingLeft() + getPaddingRight();
        int verPadding = getPaddingTop() + getPaddingBottom();

        int mode = MeasureSpec.getMode(widthMeasureSpec);
        w = MeasureSpec.getSize(widthMeasureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                w = horPadding + (cellWidth + 2 * cellGap) * xCellCount;
                break;
            case MeasureSpec.AT_MOST:
                w = Math.min(w, horPadding + (cellWidth + 2 * cellGap) * xCellCount);
                break;
            case MeasureSpec.EXACTLY:
                break;
        }

        mode = MeasureSpec.getMode(heightMeasureSpec);
        h = MeasureSpec.getSize(heightMeasureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
                h = verPadding + (cellHeight + 2 * cellGap) * yCellCount;
                break;
            case MeasureSpec.AT_MOST:
                h = Math.min(h, verPadding + (cellHeight + 2 * cellGap) * yCellCount);
                break;
            case MeasureSpec.EXACTLY:
                break;
        }
        // Cell size is whatever fits after padding and gaps. For example, w = 420, no padding, gap
        // 0 and 7 columns give 60. Integer division drops the remainder, and a zero cell count
        // would divide by zero.
        cellWidth = ((w - getPaddingLeft() - getPaddingRight()) - 2 * cellGap * xCellCount) / xCellCount;
        cellHeight = ((h - getPaddingTop() - getPaddingBottom()) - 2 * cellGap * yCellCount) / yCellCount;
        setMeasuredDimension(w, h);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect at the next measure pass only.
     */
    public void setXCellCount(int xCellCount) {
        this.xCellCount = xCellCount;
    }

    public void setYCellCount(int yCellCount) {
        this.yCellCount = yCellCount;
    }

    /**
     * Clears the selection before removing views so the old list holds no detached cells. Each new
     * cell is sized from the current cellWidth and cellHeight, and the tag is the caller's own
     * object, so later coordinate changes in onTouchEvent modify the elements of the passed list.
     */
    public void setData(List<IdiomXxCharCell> idiomXxCharCellList) {
        resetSelected();
        removeAllViews();
        for (IdiomXxCharCell gridCell : idiomXxCharCellList) {
            RelativeLayout rootView = new RelativeLayout(getContext());
            rootView.setLayoutParams(new FrameLayout.LayoutParams(cellWidth, cellHeight));
            rootView.setBackground(normalBackground);
            TextView tv = new TextView(getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            tv.setLayoutParams(params);
            tv.setText(gridCell.word);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tv.setTextColor(textColor);
            tv.setGravity(Gravity.CENTER);
            rootView.addView(tv);
            rootView.setTag(gridCell);
            addView(rootView);
        }
        invalidate();
    }

    /**
     * Checks only the first and last tags: exactly four cells, last.number - first.number == 3,
     * and last.number a multiple of 4. Numbers 5 to 8 pass; 0 to 3 fail because 3 % 4 = 3;
     * selecting backwards gives -3 and fails.
     */
    public final boolean isIdiomComplete() {
        boolean isComplete = false;
        if (selectedViews.size() == 4) {
            IdiomXxCharCell firstInfo = (IdiomXxCharCell) selectedViews.get(0).getTag();
            IdiomXxCharCell lastInfo = (IdiomXxCharCell) selectedViews.get(selectedViews.size() - 1).getTag();
            
            int offset = lastInfo.number - firstInfo.number;
            if (offset == 3) {
                int offsetMod = lastInfo.number % 4;
                if (offsetMod == 0) {
                    isComplete = true;
                }
            }
        }
        return isComplete;
    }

    /**
     * Restores the normal look of each selected cell before emptying the list.
     */
    public final void resetSelected() {
        for (View childView : selectedViews) {
            setCellSelected(childView, false);
        }
        selectedViews.clear();
    }

    /**
     * 获取touch点所在的item
     */
    public final View findCellAt(MotionEvent event) {
        // Hit-tests with raw screen coordinates and returns the first child, in child order, that
        // ViewUtil reports as containing the point, or null.
        View cell = null;
        float x = event.getRawX();
        float y = event.getRawY();
        int length = getChildCount();
        for (int i = 0; i < length; i++) {
            View child = getChildAt(i);
            if (ViewUtil.isLocateInView(child, x, y)) {
                cell = child;
                break;
            }
        }
        return cell;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Claims a gesture only when ACTION_DOWN lands on a cell, so this view's onTouchEvent gets the
     * whole drag. Ancestors are also asked not to intercept the following moves.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN || findCellAt(event) == null) {
            return super.onInterceptTouchEvent(event);
        }
        requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Every new gesture starts from an empty selection, so the contains check below is
                // always false here.
                resetSelected();
                boolean needAdd = false;
                View view = findCellAt(event);
                if (view == null) {
                    // Returning false when no cell was hit leaves the gesture unconsumed, and no
                    // further events of it arrive.
                    return false;
                }
                if (!selectedViews.contains(view)) {
                    needAdd = true;
                }
                if (needAdd) {
                    selectedViews.add(view);
                    setCellSelected(view, true);
                    submitSelection(true);
                }
                return true;
            }
            // Moving back onto a selected cell trims the selection; moving onto a new cell may
            // extend it.
            case MotionEvent.ACTION_MOVE: {
                boolean needAdd = false;
                View view = findCellAt(event);
                if (view == null) {
                    return true;
                }
                //选择过了
                if (selectedViews.contains(view)) {
                    // For example, with A, B, C and D selected and the finger back on B, C and D
                    // are deselected and B becomes the last entry.
                    int i = selectedViews.indexOf(view);
                  
                    if (i >= 0) {
                        boolean isRemove = false;
                        //去除后续的选中的
                        for (int j = i + 1; j < selectedViews.size(); ++j) {
                            View remove = selectedViews.get(j);
                            setCellSelected(remove, false);
                            selectedViews.remove(remove);
                            // Removing shifts later entries down one index, so j is stepped back
                            // to read the same slot again.
                            j--;
                            isRemove = true;
                        }
                        if (isRemove) {
                            submitSelection(true);
                        }
                    }
                    return true;
                }
                
                //必须4个汉字，其余需要检查是否在同一个方向
                boolean isSameX, isSameY;
                // A new cell is accepted only while fewer than four are selected. It must share x
                // with every selected cell and be one row from the last one, or share y with them
                // and be one column away. For example, after (2,3) and (3,3), the cell (4,3) is
                // added but (4,4) is not.
                if (selectedViews.size() < 4) {
                    IdiomXxCharCell info = (IdiomXxCharCell) view.getTag();
                    isSameX = isSameY = true;
                    for (View childView : selectedViews) {
                        IdiomXxCharCell info2 = (IdiomXxCharCell) childView.getTag();
                        if (isSameX) {
                            if (info.x != info2.x) {
                                isSameX = false;
                            }
                        }
                        if (isSameY) {
                            if (info.y != info2.y) {
                                isSameY = false;
                            }
                        }
                    }
                    // Relies on ACTION_DOWN having added the first cell; an empty list would throw
                    // here.
                    View lastSelectedView = selectedViews.get(selectedViews.size() - 1);
                    IdiomXxCharCell lastSelectedInfo = (IdiomXxCharCell) lastSelectedView.getTag();
                    
                    boolean cond1 = false;
                    if (isSameX) {
                        int yOffset = Math.abs(info.y - lastSelectedInfo.y);
                        if (yOffset == 1) {
                            cond1 = true;
                        }
                    }
                    boolean cond2 = false;
                    if (isSameY) {
                        int xOffset = Math.abs(info.x - lastSelectedInfo.x);
                        if (xOffset == 1) {
                            cond2 = true;
                        }
                    }
                    if ((isSameX || isSameY) && (cond1 || cond2)) {
                        needAdd = true;
                    }
                }
                if (!needAdd) {
                    return true;
                }
                selectedViews.add(view);
                setCellSelected(view, true);
                submitSelection(true);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // Read before submitSelection(false), which starts the activity animation when the
                // idiom is complete.
                boolean isComplete = isIdiomComplete();
                submitSelection(false);
                //需要补位
                if (isComplete) {
                    // 第1个和最后一个
                    IdiomXxCharCell firstInfo = (IdiomXxCharCell) selectedViews.get(0).getTag();
                    IdiomXxCharCell lastInfo = (IdiomXxCharCell) selectedViews.get(selectedViews.size() - 1).getTag();
                    if (firstInfo.y == lastInfo.y) {//在同一行,该行上方往下移动，该行做横移动
                        IdiomXxCharCell firstLeftInfo, firstRightInfo;
                        if (firstInfo.x < lastInfo.x) {
                            firstLeftInfo = firstInfo;
                            firstRightInfo = lastInfo;
                        } else {
                            firstLeftInfo = lastInfo;
                            firstRightInfo = firstInfo;
                        }
                        int length = getChildCount();
                        for (int i = 0; i < length; i++) {
                            View child = getChildAt(i);
                            if (selectedViews.contains(child)) {
                                continue;
                            }
                            IdiomXxCharCell info = (IdiomXxCharCell) child.getTag();
                            // Unselected cells above the removed row, in the columns it spanned,
                            // fall one row to fill the gap.
                            if (info.x >= firstLeftInfo.x && info.x <= firstRightInfo.x && info.y < firstLeftInfo.y) {
                                info.preX = info.x;
                                info.preY = info.y;
                                info.y += 1;
                            }
                        }
                        // When the removed run was on the bottom row, this step collects the
                        // unselected cells whose y now equals that row, including any that just
                        // fell into it.
                        if (firstInfo.y == yCellCount - 1) {
                            List<IdiomXxCharCell> infos = new ArrayList<>();
                            int length1 = getChildCount();
                            for (int i = 0; i < length1; i++) {
                                View child = getChildAt(i);
                                if (selectedViews.contains(child)) {
                                    continue;
                                }
                                IdiomXxCharCell info = (IdiomXxCharCell) child.getTag();
                                if (info.y == firstInfo.y) {
                                    infos.add(info);
                                }
                            }
                            if (infos.size() != 0 && infos.size() < xCellCount - 1) {
                                int ix = infos.get(0).x;
                                for (int i = 1; i < infos.size(); ++i) {
                                    if (infos.get(i).x < ix) {
                                        ix = infos.get(i).x;
                                    }
                                }
                                // Shifts the group so its leftmost cell starts at (xCellCount -
                                // count) / 2. For example, 7 columns, 3 cells and minimum x 0 give
                                // offset 2. The loop below moves every unselected cell, not just
                                // this row.
                                int offset = (xCellCount - infos.size()) / 2 - ix;
                                if (offset != 0) {
                                    int length2 = getChildCount();
                                    for (int i = 0; i < length2; i++) {
                                        View child = getChildAt(i);
                                        if (selectedViews.contains(child)) {
                                            continue;
                                        }
                                        IdiomXxCharCell info = (IdiomXxCharCell) child.getTag();
                                        // A cell that already has a recorded start keeps it, so
                                        // its animation still begins where it was before this
                                        // release.
                                        if (info.preX == -1) {
                                            info.preX = info.x;
                                            info.preY = info.y;
                                        }
                                        info.x += offset;
                                    }
                                }
                            }
                        }
                    } else {
                        // For a vertical run, the cells above its upper end in that column fall
                        // four rows.
                        IdiomXxCharCell needUpdateInfo = firstInfo.y < lastInfo.y ? firstInfo : lastInfo;
                        int length = getChildCount();
                        for (int i = 0; i < length; i++) {
                            View child = getChildAt(i);
                            if (selectedViews.contains(child)) {
                                continue;
                            }
                            IdiomXxCharCell info = (IdiomXxCharCell) child.getTag();
                            if (info.x == needUpdateInfo.x && info.y < needUpdateInfo.y) {
                                info.preX = info.x;
                                info.preY = info.y;
                                info.y = info.y + 4;
                            }
                        }
                    }
                    // Counts the cells given a slide animation in this release.
                    movingCount = 0;
                    // 计算每一个需要做动画的view
                    int length = getChildCount();
                    for (int i = 0; i < length; i++) {
                        View child = getChildAt(i);
                        IdiomXxCharCell info = (IdiomXxCharCell) child.getTag();
                        // The four-argument ScaleAnimation pivots at the view's top-left corner,
                        // shrinking the cell to 20 percent.
                        if (selectedViews.contains(child)) {
                            //消失动画
                            ScaleAnimation scaleAnimation = new ScaleAnimation(
                                    1f, 0.2f, 1f, 0.2f);
                            scaleAnimation.setDuration(cellAnimDuration);
                            scaleAnimation.setAnimationListener(new ScaleAnimationListener(this));
                            child.startAnimation(scaleAnimation);
                        } else {
                            // Only cells whose isCellPosChanged() reports a move are animated.
                            if (info.isCellPosChanged()) {
                                movingCount++;
                                // 动画
                                float xFrom = 0;
                                float yFrom = 0;
                                // The distance is in whole cells with their gaps, as onLayout places
                                // them. For example, x going from 1 to 3 with cellWidth 50 and gap 5
                                // gives 120 px.
                                float xTo = (info.x - info.preX) * (cellWidth + 2 * cellGap);
                                float yTo = (info.y - info.preY) * (cellHeight + 2 * cellGap);
                                TranslateAnimation translateAnimation = new TranslateAnimation(xFrom, xTo, yFrom, yTo);
                                translateAnimation.setDuration(cellAnimDuration);
                                translateAnimation.setAnimationListener(new TranslateAnimationListener(this));
                                child.startAnimation(translateAnimation);
                            }
                        }
                    }
                } else {
                    resetSelected();
                }
            }
        }
        return true;
    }

    /**
     * Joins the words of the selected cells in order. Nothing further happens without a listener
     * or while the finger is still moving.
     */
    public final void submitSelection(boolean isMove) {
        StringBuilder selectedWord = new StringBuilder();
        for (View childView : selectedViews) {
            IdiomXxCharCell info = (IdiomXxCharCell) childView.getTag();
            selectedWord.append(info.word);
        }
        if (listener != null) {
            boolean isIdiomComplete = isIdiomComplete();
            IdiomXxActivity.IdiomXxActivityListener activityListener = (IdiomXxActivity.IdiomXxActivityListener) listener;
            // When the idiom is complete on release, the activity is reached through the
            // listener's this$0 field.
            if (!isMove && isIdiomComplete) {
                // 成语完成后，把选中的字飞入第一个空的成语位置
                IdiomXxActivity activity = activityListener.this$0;
                BaseQuickAdapter adapter = activity.idiomAdapter;
                List data = adapter.getData();
                ArrayList targetViews = null;
                if (data != null && data.size() != 0) {
                    int position;
                    // Stops at the first entry with empty text. If every entry is filled, position
                    // equals the data size and no holder is expected.
                    for (position = 0; position < data.size() && !TextUtils.isEmpty((CharSequence) data.get(position)); position++) {
                    }
                    RecyclerView.ViewHolder holder = adapter.getRecyclerView().findViewHolderForAdapterPosition(position);
                    // targetViews stays null when that row's holder is not available, and it is
                    // still passed on to the activity.
                    if (holder != null) {
                        targetViews = new ArrayList<>();
                        targetViews.add(holder.itemView.findViewById(R.id.tvChar1));
                        targetViews.add(holder.itemView.findViewById(R.id.tvChar2));
                        targetViews.add(holder.itemView.findViewById(R.id.tvChar3));
                        targetViews.add(holder.itemView.findViewById(R.id.tvChar4));
                    }
                }
                // The activity gets the live selectedViews list itself, not a copy.
                activity.startAnimation(selectedViews, targetViews, selectedWord.toString());
            }
        }
    }

    /**
     * Expects the layout built in setData, a ViewGroup whose first child is the TextView; other
     * shapes only get the background change.
     */
    public final void setCellSelected(View rootView, boolean isSelected) {
        rootView.setBackground(isSelected ? selectedBackground : normalBackground);
        if (rootView instanceof ViewGroup) {
            View textView = ((ViewGroup) rootView).getChildAt(0);
            if (textView == null) {
                return;
            }
            if (textView instanceof TextView) {
                ((TextView) textView).setTextColor(isSelected ? selectedTextColor : textColor);
            }
        }
    }

    public long getCellAnimDuration() {
        return cellAnimDuration;
    }

    public void setCellAnimDuration(long cellAnimDuration) {
        this.cellAnimDuration = cellAnimDuration;
    }

    /**
     * Public, so the animation listeners created with this view can read it. It is reset to zero
     * before counting on each complete release.
     */
    public int movingCount = 0;

    /**
     * Detaches the selected cells from the grid and empties the list without restoring their look,
     * since the views leave the grid.
     */
    public static void removeSelectedViews(IdiomXxView gridView) {
        for (View view : gridView.selectedViews) {
            gridView.removeView(view);
        }
        gridView.selectedViews.clear();
    }
}
