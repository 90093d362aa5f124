/*
 * Draws a high- or low-range staff with its lines, short guide lines, letter prompts, a clef
 * bitmap and one column per note with head and stem, and tracks which notes have been played.
 * Everything sits on one grid of half-interval rows: an even row r lies at paddingTop +
 * lineInterval / 2 + (r / 2) * lineInterval, and an odd row lies halfway below it. onDraw paints
 * the staff and labels first, then the clef, then the notes. setNoteList picks the range from the
 * first note, and pressKey selects notes strictly in list order and reports each press to the
 * PressKeyListener.
 */
package com.valtaza.piano.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import util.BitmapUtil;
import util.DensityUtil;

import java.util.List;

@Keep
public class StaffView extends View {

    /**
     * 谱线间距
     */
    private int lineInterval = DensityUtil.dpToPx(12.0F);

    /**
     * 是否显示低音区(或不再高音区)
     */
    private boolean showLowRange = false;

    /**
     * 右侧短横线宽度
     */
    private int shortLineWidth = DensityUtil.dpToPx(25.0F);

    /**
     * onMeasure never reports a width below this, even when the parent offers less.
     */
    private static final int MIN_WIDTH = DensityUtil.dpToPx(100.0F);

    /**
     * Held by reference: pressKey sets selection on these same StaffNote objects, and the list
     * size splits the content width into one column per note.
     */
    private List<StaffNote> noteList;

    private PressKeyListener pressKeyListener;

    private Paint rightTextPaint;

    private Paint linePaint;

    private Paint intervalPaint;

    private Paint intervalTextPaint;

    private Paint notePaint;

    private Bitmap bmpHighNote;

    private Bitmap bmpLowNote;

    @ColorInt
    private int rightTextColor;

    @ColorInt
    private int intervalTextColor;

    @ColorInt
    private int intervalColor;

    /**
     * Colour of unplayed notes and also of every staff line, since linePaint starts with it;
     * selected notes use noteSelColor.
     */
    private int noteNormalColor;

    private int noteSelColor;

    /**
     * Raw values added to the clef bitmap's top in pixels, so each clef can be shifted vertically;
     * the low clef's defaults to -4.
     */
    private int highNoteBmpTopOffset;

    private int lowNoteBmpTopOffset;

    /**
     * 是否显示提示文字
     */
    private boolean showPrompt = true;

    public StaffView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaffView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Reads attributes by index into the StaffView styleable array, using the defaults shown when
     * they are absent, then builds the paints. textSize is shared by the letter paint and the
     * interval paint.
     */
    public StaffView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, syxx.qoso.saxg.R.styleable.StaffView);

        lineInterval =
                typedArray.getDimensionPixelSize(4,
                        DensityUtil.dpToPx(12.0F));

        rightTextColor =
                typedArray.getColor(10,
                        Color.parseColor("#FFFFFF"));

        intervalTextColor =
                typedArray.getColor(3,
                        Color.parseColor("#0000FF"));

        noteNormalColor =
                typedArray.getColor(8,
                        Color.parseColor("#000000"));

        noteSelColor =
                typedArray.getColor(9,
                        Color.parseColor("#79EAAF"));

        intervalColor =
                typedArray.getColor(2,
                        Color.parseColor("#FFFFFF"));

        Drawable highNoteBmp =
                typedArray.getDrawable(1);
        if (highNoteBmp != null) {
            bmpHighNote = BitmapUtil.drawableToBitmap(highNoteBmp);
        }
        // Falls back to the bundled drawable both when the attribute is missing and when
        // converting it returned null; the low clef below does the same.
        if (bmpHighNote == null) {
            Drawable drawable =
                    context.getResources().getDrawable(syxx.qoso.saxg.R.drawable.ic_piano_high_note);
            bmpHighNote = BitmapUtil.drawableToBitmap(drawable);
        }

        Drawable lowNoteBmp =
                typedArray.getDrawable(7);
        if (lowNoteBmp != null) {
            bmpLowNote = BitmapUtil.drawableToBitmap(lowNoteBmp);
        }
        if (bmpLowNote == null) {
            Drawable drawable =
                    context.getResources().getDrawable(syxx.qoso.saxg.R.drawable.ic_piano_low_note);
            bmpLowNote = BitmapUtil.drawableToBitmap(drawable);
        }

        int textSize = typedArray.getDimensionPixelSize(11, DensityUtil.spToPx(12.0F));
        int lineThick = typedArray.getDimensionPixelSize(5, DensityUtil.dpToPx(1.0F));

        highNoteBmpTopOffset =
                typedArray.getInt(0, 0);
        lowNoteBmpTopOffset =
                typedArray.getInt(6, -4);

        // Recycled only after every attribute, both drawables included, has been read.
        typedArray.recycle();

        rightTextPaint = new Paint();
        rightTextPaint.setAntiAlias(true);
        rightTextPaint.setTextAlign(Paint.Align.CENTER);
        rightTextPaint.setColor(rightTextColor);
        rightTextPaint.setTextSize(textSize);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineThick);
        // linePaint is shared by the staff lines, the clef bitmap and the note stems, and drawNote
        // recolours it for each note.
        linePaint.setColor(noteNormalColor);

        intervalPaint = new Paint();
        intervalPaint.setAntiAlias(true);
        intervalPaint.setColor(intervalColor);

        intervalTextPaint = new Paint();
        intervalTextPaint.setAntiAlias(true);
        intervalTextPaint.setTextAlign(Paint.Align.CENTER);
        intervalTextPaint.setColor(intervalTextColor);
        intervalTextPaint.setTextSize(textSize);

        notePaint = new Paint();
        notePaint.setAntiAlias(true);
        notePaint.setColor(noteNormalColor);
        notePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 绘制高低音区图标
     */
    private void drawHighLowNoteFlag(Canvas canvas) {
        Rect rect = new Rect();
        Bitmap bmp;
        int left;
        int right;
        int top;
        int bottom;
        // Both clefs start at row 4, two and a half intervals below the padding, plus their
        // offset. (11 - 4) / 2 and (16 - 4) / 2 are integer divisions giving 3 and 6. With
        // lineInterval 24, top is 12 + 48 = 60, so the low clef ends at 132 and the high clef at
        // 204.
        if (showLowRange) {
            left = getPaddingLeft() + DensityUtil.dpToPx(20.0F);
            right = left + DensityUtil.dpToPx(30.0F);
            bmp = bmpLowNote;
            top = getPaddingTop() + lineInterval / 2 + lineInterval * 2 + lowNoteBmpTopOffset;
            bottom = top + lineInterval * ((11 - 4) / 2);
        } else {
            left = getPaddingLeft() + DensityUtil.dpToPx(10.0F);
            right = left + DensityUtil.dpToPx(40.0F);
            bmp = bmpHighNote;
            top = getPaddingTop() + lineInterval / 2 + lineInterval * 2 + highNoteBmpTopOffset;
            bottom = top + lineInterval * ((16 - 4) / 2);
        }

        rect.left = left;
        rect.right = right;
        rect.top = top;
        rect.bottom = bottom;
        canvas.drawBitmap(bmp, null, rect, linePaint);
    }

    /**
     * Draws one note head, its stem and the short lines along the stem; position is 1-based and
     * picks the note's column.
     */
    private void drawNote(int position, Canvas canvas, StaffNote staffNote) {
        int curr = staffNote.code;
        // A black key is drawn on the row of the code one below it, with no extra sign.
        if (PianoConst.isBlackKeyCode(curr)) {
            curr -= 1;
        }

        boolean isHighRange = true;
        int realIndex = StaffConst.indexInHighRange(curr);
        if (realIndex == -1) {
            isHighRange = false;
            realIndex = StaffConst.indexInLowRange(curr);
        }
        // A code found in neither range is not drawn at all.
        if (realIndex == -1) {
            return;
        }

        // Turns the range index into a top-down row, because index 0 of the letter array is the
        // bottom row.
        int arrIndex = StaffConst.rightLetterArray.length - 1 - realIndex;
        // Example with lineInterval 24 and no padding: arrIndex 5 gives 12 + 2 * 24 = 60, then the
        // odd row adds 12, so y = 72, in the space between two lines.
        int newY = getPaddingTop() + lineInterval / 2 + arrIndex / 2 * lineInterval;
        if (arrIndex % 2 == 1) {
            newY += lineInterval / 2;
        }
        RectF rectF = new RectF();
        // The head is two integer thirds of an interval tall and one interval wide.
        rectF.top = newY - lineInterval / 3;
        rectF.bottom = newY + lineInterval / 3;

        // Each note gets an equal column. With 400 px of content and 4 notes, colWidth is 100, and
        // position 2 centres its head at x 150, so left is 150 - lineInterval / 2.
        int colWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / noteList.size();
        rectF.left = getPaddingLeft() + (position - 1) * colWidth + colWidth / 2 - lineInterval / 2;
        rectF.right = rectF.left + lineInterval;
        notePaint.setColor(staffNote.isSelected() ? noteSelColor : noteNormalColor);
        canvas.drawOval(rectF, notePaint);

        // 画音符线
        boolean direction = false; //音符朝向,false表正,true表反

        // Rows lower on screen (row 12 or below in the high range, row 10 or below in the low
        // range) get a stem on the head's right pointing up. The other notes get a stem on the
        // left pointing down.
        if (isHighRange) {
            if (arrIndex >= 12) {
                direction = true;
            }
        } else {
            if (arrIndex >= 10) {
                direction = true;
            }
        }

        float startX = direction ? rectF.right : rectF.left;
        float startY = newY;
        float stopX = startX;
        float stopY = direction ? newY - lineInterval * 3 : newY + lineInterval * 3;
        // 竖线
        linePaint.setColor(staffNote.isSelected() ? noteSelColor : noteNormalColor);
        canvas.drawLine(startX, startY, stopX, stopY, linePaint);

        // The short lines start 5dp outside the stem and run shortLineWidth back across it, away
        // from that side.
        float finX = direction ? stopX + DensityUtil.dpToPx(5.0F) : stopX - DensityUtil.dpToPx(5.0F);
        float finStopX = finX + shortLineWidth * (!direction ? 1 : -1);
        float finY;
        // 短横线
        linePaint.setColor(noteNormalColor);
        if (direction) {
            // Walks up one row at a time from the head's own row, skipping odd rows (spaces), and
            // draws a short line on each line row until it reaches the stem tip. The stem spans
            // six rows, so at most three lines are drawn.
            int iterCnt = 6; // 最多循环6次，即短横线最多绘制6条
            for (int i = 0; i < iterCnt; i++) {
                if (i > 0) {
                    arrIndex--;
                }
                if (arrIndex % 2 == 1) {
                    continue;
                }

                finY = getPaddingTop() + lineInterval / 2 + arrIndex / 2 * lineInterval;
                if (finY <= stopY) {
                    break;
                }
                canvas.drawLine(finX, finY, finStopX, finY, linePaint);
            }
        } else {
            // The same walk, going downward along a down stem.
            int iterCnt = 6;
            for (int i = 0; i < iterCnt; i++) {
                if (i > 0) {
                    arrIndex++;
                }
                if (arrIndex % 2 == 1) {
                    continue;
                }

                finY = getPaddingTop() + lineInterval / 2 + arrIndex / 2 * lineInterval;
                if (finY >= stopY) {
                    break;
                }
                canvas.drawLine(finX, finY, finStopX, finY, linePaint);
            }
        }
    }

    private void drawNote(Canvas canvas) {
        if (noteList == null || noteList.size() == 0) {
            return;
        }
        for (int i = 0; i < noteList.size(); i++) {
            // Passes i + 1 because the per-note drawNote treats positions as 1-based when it picks
            // columns.
            drawNote(i + 1, canvas, noteList.get(i));
        }
    }

    /**
     * 绘制右侧短横线和文字
     */
    private void drawRightShortLineText(Canvas canvas) {
        // rg1 and rg2 are the top and bottom even rows of the five staff lines: rows 4 to 12 in
        // the low range and 6 to 14 in the high range.
        int rg1 = 0;
        int rg2 = 0;
        if (showLowRange) {
            rg1 = 4;
            rg2 = 12;
        } else {
            rg1 = 6;
            rg2 = 14;
        }
        int viewRight = getWidth() - getPaddingRight();
        //字母宽度
        float letterWidth = rightTextPaint.measureText("E");
        // This simplifies to about viewRight - letterWidth / 2, which centres each letter half a
        // letter width in from the right edge.
        int textX = (int) (letterWidth / 2f + (DensityUtil.dpToPx(10.0F)
                + (int) (viewRight - letterWidth - DensityUtil.dpToPx(10.0F) - shortLineWidth) + shortLineWidth));

        int lineLeft = getPaddingLeft() + (int) (linePaint.getStrokeWidth() / 2f);
        int firY = getPaddingTop() + lineInterval / 2;

        int shortLineWidth = this.shortLineWidth;
        // The short lines end 10dp plus one letter width left of the right edge, leaving room for
        // the letters.
        int shortLFirX = (int) (viewRight - letterWidth - DensityUtil.dpToPx(10.0F) - shortLineWidth);
        int shortLFirXEnd = shortLFirX + shortLineWidth;
        int shortIntervalX = shortLFirX + shortLineWidth / 2; // 音程的x坐标

        Paint.FontMetrics fontMetrics = rightTextPaint.getFontMetrics();
        // Half of ascent minus descent moves the baseline down, so the centred text sits
        // vertically on the row's y.
        int letterDst = (int) ((Math.abs(fontMetrics.ascent) - Math.abs(fontMetrics.descent)) / 2f);
        int intervalDst;
        Paint.FontMetrics fontMetrics1 = intervalTextPaint.getFontMetrics();
        intervalDst = (int) ((Math.abs(fontMetrics1.ascent) - Math.abs(fontMetrics1.descent)) / 2f);

        int rg1X = 0;
        int rg2X = 0;
        for (int i = 0; i < StaffConst.rightLetterArray.length; i++) {
            // The letter array is indexed from the bottom, while rows count from the top.
            int letIndex = StaffConst.rightLetterArray.length - 1 - i;
            // Integer division gives an odd row the y of the line above it; the interval branch
            // adds the missing half interval itself.
            int newY = firY + i / 2 * lineInterval;
            if (i % 2 == 0) {
                //偶数线，音符直线和文字
                // 短横线
                if (showPrompt) canvas.drawLine(shortLFirX, newY, shortLFirXEnd, newY, linePaint);
                // 谱线
                if (i >= rg1 && i <= rg2) {
                    // rg1X and rg2X store y values: those of the first and last staff lines, used
                    // for the closing vertical bar.
                    if (i == rg1) {
                        rg1X = newY;
                    }
                    if (i == rg2) {
                        rg2X = newY;
                    }
                    canvas.drawLine(lineLeft, newY, shortLFirXEnd, newY, linePaint);
                }
                // 文字
                if ((i <= 6 || i >= 14) && showPrompt) {
                    // Letters appear only on even rows 6 or above and 14 or below; rows 7 to 13
                    // get interval letters instead.
                    canvas.drawText(StaffConst.rightLetterArray[letIndex],
                            textX, newY + letterDst, rightTextPaint);
                }
            } else {
                // 绘制间隔
                if (i > rg1 && i < rg2) {
                    // Fills only the spaces inside the staff, inset by half the stroke at top and
                    // bottom so the band does not cover the lines.
                    Rect rect = new Rect();
                    rect.left = lineLeft;
                    rect.right = shortLFirXEnd;
                    rect.top = (int) (newY + linePaint.getStrokeWidth() / 2f);
                    rect.bottom = (int) (newY + lineInterval - linePaint.getStrokeWidth() / 2f);
                    canvas.drawRect(rect, intervalPaint);
                }

                // 绘制音程提示
                if (i >= 7 && i <= 13) {
                    // Centres the interval letter in its space, over the middle of the short line.
                    newY += lineInterval / 2;
                    if (showPrompt)
                        canvas.drawText(StaffConst.rightLetterArray[letIndex],
                                shortIntervalX, newY + intervalDst, intervalTextPaint);
                }
            }
        }
        // Joins the first and last staff lines at the left edge.
        canvas.drawLine(lineLeft, rg1X, lineLeft, rg2X, linePaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The order matters: the staff and labels are painted first, so the clef and notes are
        // drawn over them.
        super.onDraw(canvas);

        // 绘制右侧短横线
        drawRightShortLineText(canvas);
        // 绘制高低音区图标
        drawHighLowNoteFlag(canvas);
        // 绘制音符
        drawNote(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        width = Math.max(width, MIN_WIDTH);
        // The height spec and width mode are ignored. For an odd-length array the last row sits at
        // lineInterval / 2 + (length / 2) * lineInterval, so length / 2 + 1 intervals leave half
        // an interval of margin below it.
        int height = lineInterval * (StaffConst.rightLetterArray.length / 2 + 1) + getPaddingTop();
        height += getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    public void setNoteList(List<StaffNote> noteList) {
        this.noteList = noteList;
        if (noteList != null && noteList.size() > 0) {
            // Only the first note's isLow sets the range; drawNote places each note by its code,
            // not by this flag.
            StaffNote staffNote = noteList.get(0);
            setShowLowRange(staffNote.isLow);
        }
        invalidate();
    }

    public void setShowLowRange(boolean showLowRange) {
        this.showLowRange = showLowRange;
        invalidate();
    }

    public void setShowPrompt(boolean showPrompt) {
        // Skips the redraw when the value is unchanged.
        if (this.showPrompt == showPrompt) {
            return;
        }
        this.showPrompt = showPrompt;
        invalidate();
    }

    /**
     * Returns the first unselected note in list order, or null when the list is null, empty or
     * fully selected.
     */
    public StaffNote getNextStaffNote() {
        if (noteList == null || noteList.isEmpty()) {
            return null;
        }

        for (StaffNote staffNote : noteList) {
            if (staffNote.isSelected()) {
                continue;
            }
            return staffNote;
        }
        return null;
    }

    public void pressKey(int keyCode) {
        if (noteList == null || noteList.isEmpty()) {
            return;
        }

        // Only the first unselected note can match: earlier selected notes are counted, and the
        // loop stops at the first unselected note whether or not it matches. Example with three
        // notes, the first already selected: pressing the second note's code selects it,
        // selectedCnt becomes 2, and the listener gets matched true and allSelected false. A wrong
        // code leaves selectedCnt at 1 and matched false.
        boolean keyCodeInList = false;
        int selectedCnt = 0;
        // 只检查第一个未选中的音符
        for (StaffNote staffNote : noteList) {
            if (staffNote.isSelected()) {
                selectedCnt++;
                continue;
            }
            if (staffNote.code == keyCode) {
                keyCodeInList = true;
                staffNote.setSelected(true);
                invalidate();
                selectedCnt++;
                break;
            }
            break;
        }
        // The listener hears every press on a non-empty list. If all notes were already selected,
        // it gets matched false and allSelected true.
        if (pressKeyListener != null) {
            pressKeyListener.onPressKey(keyCode, keyCodeInList, selectedCnt == noteList.size());
        }
    }

    public void setPressKeyListener(PressKeyListener pressKeyListener) {
        this.pressKeyListener = pressKeyListener;
    }

    /**
     * matched tells whether this press selected a note; allSelected tells whether the count of
     * selected notes reached the list size.
     */
    public interface PressKeyListener {
        void onPressKey(int keyCode, boolean matched, boolean allSelected);
    }

}
