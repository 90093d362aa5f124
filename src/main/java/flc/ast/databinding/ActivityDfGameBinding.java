/*
 * Declares typed references to a game screen's views: the DiffImgContainer, a level list, a
 * countdown SeekBar with its time text, a prompt text, retry and back buttons, and a layout. No
 * bindable variable is declared, so the Impl class only supplies the views, in the constructor's
 * parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.finddiff.lib.DiffImgContainer;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDfGameBinding extends ViewDataBinding {

    @NonNull
    public final DiffImgContainer diffContainer;

    @NonNull
    public final RelativeLayout event1Layout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRetryAgain;

    @NonNull
    public final StkRecycleView rvLevel;

    @NonNull
    public final SeekBar sbCountdown;

    @NonNull
    public final TextView tvCountDownTime;

    @NonNull
    public final TextView tvPrompt;

    /**
     * Parameter order must match the casts in the Impl constructor. Two ImageViews and two
     * TextViews share types, so swapping either pair would still compile but would bind the wrong
     * view.
     */
    public ActivityDfGameBinding(Object _bindingComponent, View _root, int _localFieldCount, DiffImgContainer diffImgContainer, RelativeLayout event1Layout, ImageView ivBack, ImageView ivRetryAgain, StkRecycleView rvLevel, SeekBar sbCountdown, TextView tvCountDownTime, TextView tvPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diffContainer = diffImgContainer;
        this.event1Layout = event1Layout;
        this.ivBack = ivBack;
        this.ivRetryAgain = ivRetryAgain;
        this.rvLevel = rvLevel;
        this.sbCountdown = sbCountdown;
        this.tvCountDownTime = tvCountDownTime;
        this.tvPrompt = tvPrompt;
    }
}
