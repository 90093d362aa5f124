/*
 * Runs a box-opening game on a five-column grid: the view owns the box list, and its adapter
 * paints each box from its state and sends taps back to onClickBox. A tap opens, counts and
 * redraws a box before the listener hears of it; once a bomb is open, taps do nothing until
 * setBombCount deals a new list.
 */
package com.valtaza.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import util.DensityUtil;

/**
 * A grid of boxes with bombs hidden in some of them. A tap opens a shut box and tells the listener
 * whether it held a bomb; opening a bomb ends the game, and no box opens until a new grid is dealt.
 */
public class CrazyBombView extends GridView {

    /**
     * Told of each opened box; for a bomb, onClickBox comes first and onGameOver right after.
     */
    public interface CrazyBombListener {
        void onGameOver();

        void onClickBox(boolean isBomb);
    }

    /**
     * One box: isBomb is fixed when the grid is dealt, while isOpen is set on the first tap.
     */
    public static class DataBean {
        public final boolean isBomb;
        public boolean isOpen;

        public DataBean(boolean isBomb) {
            this.isBomb = isBomb;
        }
    }

    private static final int COLUMNS = 5;
    private static final int COLOR_SHUT = 0xFF8D6E63;
    private static final int COLOR_OPEN = 0xFFDCEDC8;
    private static final int COLOR_BOMB = 0xFFE53935;

    /** Boxes opened in this grid. */
    public int mClickCount;
    /**
     * 25 boxes in a 5 by 5 grid; setBombCount deals a new list but keeps this size.
     */
    public int mBoxCount = COLUMNS * COLUMNS;
    public int mBombCount = 3;
    public BoxAdapter mAdapter = new BoxAdapter();

    private CrazyBombListener mListener;

    public CrazyBombView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(COLUMNS);
        setHorizontalSpacing(DensityUtil.dp2px(4));
        setVerticalSpacing(DensityUtil.dp2px(4));
        mAdapter.dataList = createDataList(mBoxCount, mBombCount);
        setAdapter(mAdapter);
    }

    public void setListener(CrazyBombListener listener) {
        mListener = listener;
    }

    public int getTotalCount() {
        return mBoxCount;
    }

    /** A new bomb count deals a new grid. */
    public void setBombCount(int bombCount) {
        mBombCount = bombCount;
        // Starts a new game: the count resets, and isGameOver reads the new list, so an earlier
        // bomb no longer blocks taps.
        mClickCount = 0;
        mAdapter.dataList = createDataList(mBoxCount, mBombCount);
        mAdapter.notifyDataSetChanged();
    }

    /** boxCount shut boxes, bombCount of them with a bomb, in random order. */
    public List<DataBean> createDataList(int boxCount, int bombCount) {
        // The first bombCount boxes are bombs before the shuffle: for 25 boxes and 3 bombs, boxes
        // 0 to 2. A count of boxCount or more makes every box a bomb.
        List<DataBean> list = new ArrayList<>();
        for (int i = 0; i < boxCount; i++) {
            list.add(new DataBean(i < bombCount));
        }
        Collections.shuffle(list);
        return list;
    }

    /**
     * Scans every box, so the game is over as soon as any bomb is open.
     */
    private boolean isGameOver() {
        for (DataBean bean : mAdapter.dataList) {
            if (bean.isBomb && bean.isOpen) {
                return true;
            }
        }
        return false;
    }

    private void onClickBox(DataBean bean) {
        // Ignores a box already open, and any tap once a bomb is open.
        if (bean.isOpen || isGameOver()) {
            return;
        }
        bean.isOpen = true;
        mClickCount++;
        mAdapter.notifyDataSetChanged();
        if (mListener != null) {
            mListener.onClickBox(bean.isBomb);
            if (bean.isBomb) {
                mListener.onGameOver();
            }
        }
    }

    public class BoxAdapter extends BaseAdapter {
        public List<DataBean> dataList = new ArrayList<>();

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public DataBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View box = convertView;
            if (box == null) {
                box = new View(parent.getContext());
                box.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(56)));
            }
            DataBean bean = getItem(position);
            // A shut box shows COLOR_SHUT whatever it holds; an open one shows COLOR_BOMB or
            // COLOR_OPEN.
            box.setBackgroundColor(!bean.isOpen ? COLOR_SHUT : bean.isBomb ? COLOR_BOMB : COLOR_OPEN);
            // Set on every bind because recycled views move between positions, so a tap refers to
            // the box now shown.
            box.setOnClickListener(v -> onClickBox(bean));
            return box;
        }
    }
}
