/*
 * Runs a one-stroke puzzle on a GridView. setRoad loads a YibiRoad, resets the stroke to the
 * road's start cell and builds one cell view per grid position. onTouchEvent then grows or shrinks
 * the stroke as the finger drags. The stroke is kept in mPath as row-major positions. Each change
 * repaints the visible cells through paintCell and gives the GridListener a copy of the path. When
 * the path is as long as the road, the level is passed and touches go back to GridView's default
 * handling.
 */
package com.valtaza.game.yibi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import app.ui.FallEndRunnable;

import java.util.ArrayList;
import java.util.List;

import syxx.qoso.saxg.R;

/**
 * One-stroke puzzle grid. The stroke starts on the road's first cell and is drawn by dragging: it
 * moves to a 4-neighbour open cell not yet on it, or steps back onto its previous cell. When it
 * covers every open cell the level is passed.
 */
public class YibiGridView extends GridView {

    /** Told when hints are shown. */
    public interface Listener {
        void onHelp(boolean on);
    }

    /** The grid's listener; onHelp is its onProgress. */
    public interface GridListener extends Listener {
        void onLevelPassed(YibiRoad road);

        void onProgress(boolean on);

        void onRoadChanged(YibiRoad road, List<Integer> intersectList);

        boolean isSelectable();

        boolean isHintEnabled();

        /**
         * Lets a GridListener stand in where a plain Listener is wanted, sending the hint on/off
         * state to onProgress.
         */
        @Override
        default void onHelp(boolean on) {
            onProgress(on);
        }
    }

    public YibiRoad puzzle;
    public Listener listener;
    private GridListener mGridListener;
    /**
     * Stroke positions in drawing order. After setRoad this list is never empty, and its first
     * entry is the road's start cell.
     */
    private final List<Integer> mPath = new ArrayList<>();
    /**
     * True only while a drag that began on the stroke's last cell is under way; moves are ignored
     * otherwise.
     */
    private boolean mDrawing;
    private boolean mPassed;

    public YibiGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoad(YibiRoad road, GridListener l) {
        puzzle = road;
        listener = l;
        mGridListener = l;
        mPassed = false;
        mPath.clear();
        mPath.add(road.getStart());
        setNumColumns(road.getColumns());
        setAdapter(new CellAdapter());
        if (l != null && l.isHintEnabled()) {
            // Shows the solution's steps once the cells are laid out.
            post(new FallEndRunnable(this));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before setRoad, and after the level is passed, touches get GridView's default handling.
        if (puzzle == null || mPassed) {
            return super.onTouchEvent(event);
        }
        int pos = pointToPosition((int) event.getX(), (int) event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing the start cell wipes the stroke and restarts it; pressing any other
                // cell keeps the stroke as it is.
                if (pos == puzzle.getStart()) {
                    mPath.clear();
                    mPath.add(pos);
                    onPathChanged();
                }
                // Drawing resumes only from the stroke's end cell, which after a restart is the
                // start cell. A press anywhere else, or off the cells (INVALID_POSITION), leaves
                // mDrawing false.
                mDrawing = pos == mPath.get(mPath.size() - 1);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDrawing && pos != INVALID_POSITION) {
                    moveTo(pos);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDrawing = false;
                return true;
            default:
                return true;
        }
    }

    private void moveTo(int pos) {
        int last = mPath.get(mPath.size() - 1);
        if (pos == last) {
            return;
        }
        // Stepping back onto the next-to-last cell undoes the last step: path 4,1,0 with the
        // finger on 1 becomes 4,1. Otherwise the cell must be open, not yet on the stroke, and
        // next to the end.
        if (mPath.size() > 1 && pos == mPath.get(mPath.size() - 2)) {
            mPath.remove(mPath.size() - 1);
        } else if (puzzle.isOpen(pos) && !mPath.contains(pos) && isNeighbour(last, pos)) {
            mPath.add(pos);
        } else {
            return;
        }
        onPathChanged();
        // The road lists every open cell once and the stroke never repeats a cell, so equal sizes
        // mean every open cell is covered.
        if (mPath.size() == puzzle.getRoadList().size()) {
            mPassed = true;
            mDrawing = false;
            if (mGridListener != null) {
                mGridListener.onLevelPassed(puzzle);
            }
        }
    }

    private boolean isNeighbour(int a, int b) {
        int cols = puzzle.getColumns();
        // Vertical neighbours differ by cols. Horizontal ones differ by 1 and must share a row, so
        // with 3 columns cells 2 and 3 are not neighbours (rows 0 and 1).
        return Math.abs(a - b) == cols || (Math.abs(a - b) == 1 && a / cols == b / cols);
    }

    private void onPathChanged() {
        for (int i = 0; i < getChildCount(); i++) {
            // Child views exist only for visible positions, so each child's position is offset by
            // the first visible one.
            paintCell(getChildAt(i), getFirstVisiblePosition() + i);
        }
        if (mGridListener != null) {
            // A copy is passed, so the listener cannot edit the stroke, and later steps do not
            // show in the list it holds.
            mGridListener.onRoadChanged(puzzle, new ArrayList<>(mPath));
        }
    }

    /** A cell shows whether it is blocked, free or on the stroke, and the stroke's links to its neighbours. */
    private void paintCell(View cell, int pos) {
        int idx = mPath.indexOf(pos);
        View base = cell.findViewById(R.id.baseyibi);
        base.setVisibility(puzzle.isOpen(pos) ? VISIBLE : INVISIBLE);
        base.setBackgroundResource(idx < 0 ? R.drawable.yb_cell_normal : R.drawable.yb_cell_selected);
        int[] ids = {R.id.leftyibi, R.id.rightyibi, R.id.topyibi, R.id.bottomyibi};
        int cols = puzzle.getColumns();
        int[] others = {pos - 1, pos + 1, pos - cols, pos + cols};
        for (int k = 0; k < 4; k++) {
            // A side is linked when the stroke's cell just before or just after this one is the
            // cell on that side. With path 0,1,4 in 3 columns, cell 1 links left (0) and bottom
            // (4).
            boolean linked = idx >= 0 && ((idx > 0 && mPath.get(idx - 1) == others[k])
                    || (idx < mPath.size() - 1 && mPath.get(idx + 1) == others[k]));
            cell.findViewById(ids[k]).setBackgroundResource(linked ? R.color.yb_color_path : android.R.color.transparent);
        }
    }

    private class CellAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One view per grid position, blocked cells included; paintCell hides the base of
            // blocked cells.
            return puzzle.getColumns() * puzzle.getRows();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // paintCell sets every part it uses, so a recycled cell view is fully repainted for
            // its new position.
            View cell = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yb_cell, parent, false);
            paintCell(cell, position);
            return cell;
        }
    }
}
