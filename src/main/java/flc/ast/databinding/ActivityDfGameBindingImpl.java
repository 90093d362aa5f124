/*
 * Looks up the game screen's eight id views once, passes them to ActivityDfGameBinding and keeps a
 * dirty mask for pending rebinds. There are no variables or observed fields, so invalidateAll only
 * sets the mask and requests a rebind, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.finddiff.lib.DiffImgContainer;

import stark.common.basic.view.container.StkRecycleView;

import syxx.qoso.saxg.R;

public class ActivityDfGameBindingImpl extends ActivityDfGameBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvPrompt, 2);
        sViewsWithIds.put(R.id.event1, 3);
        sViewsWithIds.put(R.id.tvCountDownTime, 4);
        sViewsWithIds.put(R.id.sbCountdown, 5);
        sViewsWithIds.put(R.id.diffContainer, 6);
        sViewsWithIds.put(R.id.rvLevel, 7);
        sViewsWithIds.put(R.id.ivRetryAgain, 8);
    }

    public long mDirtyFlags = -1L;

    public ActivityDfGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityDfGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table. For example, slot 6 (diffContainer) is the first view
        // argument and slot 2 (tvPrompt) is the last.
        super(bindingComponent, root, 0
            , (DiffImgContainer) bindings[6]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (StkRecycleView) bindings[7]
            , (SeekBar) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask makes hasPendingBindings true until executeBindings resets it
                // to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base was given a count of 0, so field
        // changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply to views, so executing bindings only clears the mask.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
