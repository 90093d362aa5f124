/*
 * Draws a 9×9 sudoku grid in a square area, centred horizontally in the view, and turns taps into
 * a cell selection. Board state lives in three shared 9×9 arrays: number holds the current digits
 * (0 is empty), fixedNumber holds the given digits that setNumber copies in, and checkBoard fills
 * errorMarks. onDraw reads all three arrays together with the selection. onMeasure must run before
 * drawing or touch handling, because it sets cellSize, offsetX and the square side they rely on. A
 * tap sets the 1-based selection and notifies an OnCellClickListener with 0-based indexes, after
 * which setNewNumber writes a digit into the selected cell unless that cell is fixed.
 */
package com.valtaza.game.shudu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;

import java.text.DecimalFormat;

import shudu.game.app.R;

/**
 * 数独界面：只负责方格自身的数字绘制和基础交互
 */
public class ShuDuView extends View {
    /**
     * The first index is the horizontal cell position and the second the vertical one, as onDraw
     * and onTouchEvent place them; 0 means empty. After setNumber this is the caller's own array,
     * so edits write into it.
     */
    public int[][] number = new int[9][9];//存放数据，最终布局有数据存放也在这里
    /**
     * A nonzero entry locks its cell: setNewNumber skips it, onDraw paints it in hintColor with no
     * selection box, and a tap on it goes to onFixedCellClick.
     */
    public int[][] fixedNumber = new int[9][9];//存放不需要用户填写的固定数字（初始化时赋值）
    public int[][] errorMarks = new int[9][9];//判断出错了，需要显示的数据

    // 数独长宽
    public int viewHeight;
    public int viewWidth;
    // 当前选中的格子坐标，初始为(-1, -1)，表示未选中
    public int selectedRow = -1;
    /**
     * Both are 1-based in 1..9 once a tap lands in the grid; selectedRow follows the horizontal
     * axis and selectedCol the vertical one, so code subtracts 1 before indexing the arrays.
     */
    public int selectedCol = -1;
    // 格子大小
    public int cellSize;
    // 点击监听
    public OnCellClickListener listener;
    // 画笔
    public Paint paint;
    // 线条
    public float hLineStartY;
    /**
     * Scratch endpoints that onDraw rewrites before each of its 20 line draws; every horizontal
     * line starts at x 0 plus offsetX.
     */
    public float hLineEndX;
    public float hLineEndY;
    public float vLineStartX;
    public float vLineEndX;
    public float vLineEndY;
    // 格式化double为int
    public DecimalFormat numberFormat = new DecimalFormat("0");
    // 触摸位置
    public float touchX;
    public float touchY;
    // 宽度大于高度时，网格水平居中的左侧偏移
    public int offsetX;
    // 颜色
    public int outlineColor; // 九宫格外框颜色
    public int innerLineColor; // 九宫格内框颜色
    public int textColor; // 文字颜色
    public int hintColor; // 这格代表固定不可修改颜色（初始化时赋值地方）
    public int chosenColor; // 被选颜色
    public int errorColor; // 错误颜色

    public ShuDuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Colours are read by attribute position 0 to 5 in the ShuDuView styleable, each falling
        // back to a colour resource when the layout leaves it unset; recycle must come after the
        // last read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShuDuView);
        outlineColor = array.getColor(3, getResources().getColor(R.color.shudu_outline_border_color));
        innerLineColor = array.getColor(2, getResources().getColor(R.color.shudu_inline_border_color));
        textColor = array.getColor(5, getResources().getColor(R.color.shudu_text_color));
        hintColor = array.getColor(4, getResources().getColor(R.color.shudu_prompt_background_color));
        chosenColor = array.getColor(0, getResources().getColor(R.color.shudu_chose_index_color));
        errorColor = array.getColor(1, getResources().getColor(R.color.shudu_error_index_color));
        array.recycle();
        paint = new Paint();
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(1f);
        paint.setAntiAlias(true);
    }

    @Keep
    public enum PlayRet {
        //完成状态：未填完、存在冲突、完成
        UNCOMPLETE,
        ERR,
        COMPLETE
    }

    /**
     * Returns UNCOMPLETE as soon as any cell is 0, so conflicts are only fully reported on a
     * filled board. The selection and the marks of the last check are cleared first, so that
     * only this check's conflicts are highlighted.
     */
    public PlayRet checkBoard() {
        selectedRow = selectedCol = -1;
        errorMarks = new int[9][9];
        PlayRet rst = PlayRet.COMPLETE;
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                // 判断是否填完，无数字的单元格为0
                if (number[i][j] == 0) {
                    return PlayRet.UNCOMPLETE;
                }
                int tmpNum = number[i][j];
                // Compares only with later cells that share the second index (m > i), so each pair
                // is found once and both of its cells are marked.
                for (int m = i + 1; m < 9; m++) {
                    if (tmpNum == number[m][j]) {
                        rst = PlayRet.ERR;
                        // errorMarks holds the duplicated digit rather than a flag. Any nonzero
                        // entry is drawn in errorColor; each check starts from a cleared array.
                        errorMarks[m][j] = tmpNum;
                        errorMarks[i][j] = tmpNum;
                    }
                }

                for (int n = j + 1; n < 9; n++) {
                    if (tmpNum == number[i][n]) {
                        rst = PlayRet.ERR;
                        errorMarks[i][n] = tmpNum;
                        errorMarks[i][j] = tmpNum;
                    }
                }

                //这里取的是整除并不是四舍五入
                int x = i / 3;
                int y = j / 3;
                for (int m = 0; m < 3; m++) {
                    for (int n = 0; n < 3; n++) {
                        int tmpIndex1 = x * 3 + m;
                        int tmpIndex2 = y * 3 + n;
                        //只检查不同行且不同列的数字
                        if (tmpIndex1 != i && tmpIndex2 != j) {
                            if (tmpNum == number[tmpIndex1][tmpIndex2]) {
                                rst = PlayRet.ERR;
                                errorMarks[tmpIndex1][tmpIndex2] = tmpNum;
                                errorMarks[i][j] = tmpNum;
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a full board; redraws so the new marks appear.
        invalidate();
        return rst;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws 10 horizontal and 10 vertical lines: those at 0, 3, 6 and 9 are 4 px wide in
        // outlineColor, the rest 1 px in innerLineColor.
        for (int i = 0; i < 10; i++) {
            if (i % 3 == 0) {
                paint.setStrokeWidth(4);
                paint.setColor(outlineColor);
                // The outer edges use viewWidth and viewHeight instead of 9 * cellSize, which can
                // fall short after integer division: a 1000 px side gives cellSize 111 and 9 * 111
                // = 999. The top line sits at y 2 so the view edge does not cut off half of its 4
                // px stroke.
                if (i == 9) {
                    hLineStartY = viewHeight;
                    hLineEndX = viewWidth;
                    hLineEndY = viewHeight;
                    vLineStartX = viewWidth;
                    vLineEndX = viewWidth;
                } else if (i == 0) {
                    hLineStartY = 2;
                    hLineEndX = viewWidth;
                    hLineEndY = 2;
                    vLineStartX = 0;
                    vLineEndX = 0;
                }
            } else {
                paint.setStrokeWidth(1);
                paint.setColor(innerLineColor);
            }
            // True for every i except 0 and 9, whose endpoints were set above.
            if ((i % 3 != 0) || (i != 9 && i != 0)) {
                hLineStartY = i * cellSize;
                hLineEndX = viewWidth;
                hLineEndY = i * cellSize;
                vLineStartX = i * cellSize;
                vLineEndX = i * cellSize;
            }
            vLineEndY = viewHeight;
            canvas.drawLine(0 + offsetX, hLineStartY, hLineEndX + offsetX, hLineEndY, paint);
            canvas.drawLine(vLineStartX + offsetX, 0, vLineEndX + offsetX, vLineEndY, paint);
        }
        paint.setStrokeWidth(1);
        int drawSelectedRow = selectedRow;
        int drawSelectedCol = selectedCol;
        Paint tmpPaint = paint;
        // The selection is 1-based, so the unselected value -1 fails this test.
        if (drawSelectedRow > 0 && drawSelectedRow <= 9 && drawSelectedCol > 0 && drawSelectedCol <= 9) {
            //存在固定值不绘制选中框
            if (fixedNumber[drawSelectedRow - 1][drawSelectedCol - 1] == 0) {
                int x;
                int y;
                // The last cell stretches to the square's edge, so its box covers the pixels left
                // over by the integer cellSize.
                if (drawSelectedRow == 9) {
                    x = viewWidth;
                } else {
                    x = drawSelectedRow * cellSize;
                }
                if (drawSelectedCol == 9) {
                    y = viewHeight;
                } else {
                    y = drawSelectedCol * cellSize;
                }

                tmpPaint.setColor(chosenColor);
                //绘制选中格子背景
                drawRectAt(
                        (drawSelectedRow - 1) * cellSize,
                        (drawSelectedCol - 1) * cellSize,
                        x,
                        y,
                        canvas,
                        paint
                );
            }
        }
        //字体大小
        paint.setTextSize(cellSize / 2);

        //固定框 和 错误框
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                // Per cell, the fixed background is drawn first, then the error background over
                // it, then the digit. A conflicting given digit therefore shows errorColor, and
                // the text stays on top.
                if (fixedNumber[i][j] != 0) {
                    paint.setColor(hintColor);
                    //draw rect
                    drawCellHighlight(i, j, canvas, paint);
                }

                if (errorMarks[i][j] != 0) {
                    paint.setColor(errorColor);
                    //draw rect
                    drawCellHighlight(i, j, canvas, paint);
                }

                if (number[i][j] != 0) {
                    //draw text
                    paint.setColor(textColor);
                    String tmpStr = String.valueOf(number[i][j]);
                    // The text's left edge sits 3/8 of a cell in and its baseline 5/8 down: with
                    // cellSize 100, cell (0, 0) draws at x 37.5 + offsetX, y 62.5.
                    canvas.drawText(
                            tmpStr,
                            cellSize * (i - 0.625f + 1) + offsetX,
                            cellSize * (j - 0.375f + 1),
                            paint
                    );
                }
            }
        }
    }

    public final void drawCellHighlight(int i, int j, Canvas canvas, Paint paint) {
        // Insets the highlight by 6 px on each side, so the grid lines stay uncovered.
        int drawOffset = 6;
        drawRectAt(
                (0 + i) * cellSize + drawOffset,
                (0 + j) * cellSize + drawOffset,
                (1 + i) * cellSize - drawOffset,
                (1 + j) * cellSize - drawOffset,
                canvas,
                paint
        );
    }

    /**
     * Replaces all three arrays rather than zeroing them, so an array passed earlier to setNumber
     * keeps its contents.
     */
    public void clearBoard() {
        //清除所有计算数据
        number = null;
        fixedNumber = null;
        errorMarks = null;

        number = new int[9][9];
        fixedNumber = new int[9][9];
        errorMarks = new int[9][9];
        invalidate();
    }

    public final void drawRectAt(int left, int top, int right, int bottom, Canvas canvas, Paint paint) {
        // Only x is shifted by offsetX; the grid has no vertical offset.
        canvas.drawRect(
                new RectF(
                        (left + offsetX),
                        top,
                        (right + offsetX),
                        bottom
                ),
                paint
        );
    }

    public int[][] getNumber() {
        // Returns the live array, not a copy; changes made through it show on the next redraw.
        return number;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽高可能不相等，取较小值作为边长
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // When the view is wider than tall the square is centred: 1200 x 900 gives offsetX 150 and
        // a 900 side. When it is taller, the grid stays at the top with no vertical offset.
        if (viewWidth > viewHeight) {
            offsetX = (viewWidth - viewHeight) / 2;
            viewWidth = viewHeight;
        } else {
            viewHeight = viewWidth;
        }
        // Integer division: a 1000 side gives cellSize 111, leaving 1 px that the last row and
        // column take.
        cellSize = viewWidth / 9;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                // Returning true claims the gesture, so ACTION_UP is delivered here.
                return true;
            case MotionEvent.ACTION_UP:
                //移动距离不超过20视为点击
                float offsetX = Math.abs(touchX - event.getX());
                float offsetY = Math.abs(touchY - event.getY());
                // A move of at most 20 px on each axis between down and up counts as a tap; a
                // longer move selects nothing.
                if (offsetX <= 20 && offsetY <= 20) {
                    //只处理网格内的点击
                    if (touchX > this.offsetX && touchX <= this.offsetX + viewWidth && touchY <= viewHeight) {
                        //格子编号从1开始，touchX 需减去 offsetX
                        // The last cell also takes the few pixels left over by cellSize, and the top
                        // edge (y 0) belongs to the first cell, so both stay within 1..9.
                        selectedRow = Math.max(1, Math.min(9, Integer.valueOf(numberFormat.format(Math.ceil((touchX - this.offsetX) / cellSize)))));
                        selectedCol = Math.max(1, Math.min(9, Integer.valueOf(numberFormat.format(Math.ceil(touchY / cellSize)))));
                        invalidate();
                        //发出点击监听
                        if (listener != null) {
                            int row = selectedRow - 1;
                            int col = selectedCol - 1;
                            if (row < 9 && col < 9) {
                                // A fixed cell still becomes the selection, but onDraw draws no
                                // box for it and setNewNumber ignores it.
                                if (fixedNumber[row][col] != 0) {
                                    listener.onFixedCellClick(row, col);
                                } else {
                                    listener.onCellClick(row, col);
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Every action also passes on to the default View handling.
        return super.onTouchEvent(event);
    }

    public void setListener(OnCellClickListener onCellClickListener) {
        listener = onCellClickListener;
    }

    /**
     * The digit is stored without a range check; 0 empties the cell, which onDraw then leaves
     * blank and checkBoard counts as unfilled.
     */
    public void setNewNumber(int digit) {
        //未选中格子
        if (selectedRow == -1 || selectedCol == -1) {
            return;
        }
        if (fixedNumber[selectedRow - 1][selectedCol - 1] == 0) {
            number[selectedRow - 1][selectedCol - 1] = digit;
            invalidate();
        }
    }

    /**
     * Keeps levelArr itself as number, so play writes into it, but copies it value by value into
     * fixedNumber so the givens stay locked. levelArr must be at least 9 x 9. errorMarks is left
     * as it was.
     */
    public void setNumber(int[][] levelArr) {
        selectedRow = -1;
        selectedCol = -1;
        number = levelArr;
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                fixedNumber[i][j] = levelArr[i][j];
            }
        }
        invalidate();
    }

    /**
     * 点击可操作格子监听接口
     */
    public interface OnCellClickListener {
        /**
         * Both methods receive 0-based indexes: x from the horizontal tap position, y from the
         * vertical one.
         */
        void onFixedCellClick(int x, int y); //点击到固定不可操作的单元格

        void onCellClick(int x, int y);      //点击到可操作的单元格
    }
}
