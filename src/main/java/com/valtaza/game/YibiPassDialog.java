/*
 * Shown when a Yibi level is passed. "Next" asks the play fragment to advance, and "back" calls
 * the activity's onBackPressed, which in YibiActivity pops the play fragment and re-shows the
 * level list. The play fragment comes from the listener; with no listener set, either button only
 * closes the dialog.
 */
package com.valtaza.game;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.DialogGameYbPassedBinding;

import stark.common.basic.base.BaseEventDialog;

import syxx.qoso.saxg.R;

public class YibiPassDialog extends BaseEventDialog<DialogGameYbPassedBinding> {

    private PassDialogListener listener;

    private void dismissToNext(View v) {
        // Dismisses before acting, so the dialog closes even when there is no listener.
        dismiss();
        if (listener != null) {
            listener.getPlayFragment().next();
        }
    }

    private void dismissToActivity(View v) {
        dismiss();
        if (listener != null) {
            listener.getPlayFragment().getActivity().onBackPressed();
        }
    }

    public YibiPassDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_game_yb_passed;
    }

    @Override
    public void initContentView(View contentView) {
        mContentDataBinding.btnBack.setOnClickListener(v -> dismissToActivity(v));
        mContentDataBinding.btnNext.setOnClickListener(v -> dismissToNext(v));
    }

    public void setListener(PassDialogListener listener) {
        this.listener = listener;
    }

    public interface PassDialogListener {
        YibiPlayFragment getPlayFragment();
    }
}
