/*
 * Dialog that lets the player pick a bomb count on a numeric wheel running from 1 up to a maximum
 * that can be set. Confirm closes the dialog and reports the selected number to the listener;
 * cancel only closes it. The wheel's adapter is built at view setup from the stored maximum and
 * rebuilt straight away when the maximum changes after the view exists.
 */
package com.valtaza.game;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.DialogGameCbvSetBinding;

import org.jaaksi.pickerview.adapter.NumericWheelAdapter;
import org.jaaksi.pickerview.util.Util;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

import stark.common.basic.base.BaseNoModelDialog;

import syxx.qoso.saxg.R;

public class CrazyBombSetDialog extends BaseNoModelDialog<DialogGameCbvSetBinding> {

    public interface OnCountSetListener {
        void onCountSet(int bombCount);
    }

    private OnCountSetListener listener;

    /**
     * Starts at 1, so a wheel built before any setMaxBombCount call offers only the count 1.
     */
    private int mMaxBombCount = 1;

    public CrazyBombSetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_cbv_set;
    }

    @Override
    public void initView(View view) {
        mDataBinding.btnCancel.setOnClickListener(v -> onCancelClicked(v));
        mDataBinding.btnConfirm.setOnClickListener(v -> onConfirmClicked(v));
        configPickerView();
    }

    public void setListener(OnCountSetListener listener) {
        this.listener = listener;
    }

    public void setMaxBombCount(int maxBombCount) {
        // An unchanged maximum skips rebuilding the adapter.
        if (this.mMaxBombCount == maxBombCount) {
            return;
        }
        this.mMaxBombCount = maxBombCount;
        // Before initView the binding is null; configPickerView later builds the adapter from the
        // stored value.
        if (mDataBinding != null) {
            mDataBinding.pickerView.setAdapter(createAdapter());
        }
    }

    private void onConfirmClicked(View v) {
        dismiss();
        if (listener != null) {
            int selectedPosition = mDataBinding.pickerView.getSelectedPosition();
            // The adapter starts at 1, so the count is read from it at the selected position;
            // position 0 gives 1.
            int selectedItem = (int) mDataBinding.pickerView.getAdapter().getItem(selectedPosition);
            listener.onCountSet(selectedItem);
        }
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void configPickerView() {
        PickerView pickerView = mDataBinding.pickerView;
        pickerView.setAdapter(createAdapter());
        pickerView.setCanTap(false);
        pickerView.setDisallowInterceptTouch(false);
        pickerView.setShadowsColors(null);
        DefaultCenterDecoration decoration = new DefaultCenterDecoration(getContext());
        float lineHeight = Util.dip2px(decoration.mContext, 0.0F);
        decoration.mPaint.setStrokeWidth(lineHeight);
        // The centre line and the centre band share one colour.
        decoration.mPaint.setColor(Color.parseColor("#934218"));
        decoration.mDrawable = new ColorDrawable(Color.parseColor("#934218"));
        pickerView.setCenterDecoration(decoration);
    }

    private NumericWheelAdapter createAdapter() {
        // Both ends are included, so a maximum of 12 offers the counts 1 to 12.
        return new NumericWheelAdapter(1, mMaxBombCount);
    }
}
