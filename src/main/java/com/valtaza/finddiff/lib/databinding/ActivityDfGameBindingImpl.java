/*
 * Concrete binding for the game screen, with no variables to bind. A static table gives each child
 * view id a slot index, and the constructor gathers the views into those slots in one pass and
 * hands them to the parent's fields. It then tags the root and marks everything dirty, so a first
 * rebind is scheduled. The dirty-flag methods take part in the data-binding rebind cycle, but
 * executeBindings only clears the flag.
 */
package com.valtaza.finddiff.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkFrameLayout;

import syxx.qoso.saxg.R;

public class ActivityDfGameBindingImpl extends ActivityDfGameBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.ivBack, 1);
        sViewIdMap.put(R.id.tvCountDownTime, 2);
        sViewIdMap.put(R.id.viewBase, 3);
        sViewIdMap.put(R.id.tvPrompt, 4);
        sViewIdMap.put(R.id.rvLevel, 5);
        sViewIdMap.put(R.id.tvLevel, 6);
        sViewIdMap.put(R.id.diffContainer, 7);
    }

    /**
     * Starts with every bit set, meaning all is pending. invalidateAll narrows it to the single
     * bit 0x1, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityDfGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view whose id is in sViewIdMap
        // into its slot of an 8-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIdMap));
    }

    private ActivityDfGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.valtaza.finddiff.lib.DiffImgContainer) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (stark.common.basic.view.container.StkRecycleView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (stark.common.basic.view.StkTextView) bindings[4]
                , (android.view.View) bindings[3]
        );
        ((StkFrameLayout) bindings[0]).setTag(null);
        // Links this binding to its root view so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is always read and written under this object's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining dirty bit counts as pending; for example, right after construction the
            // value 0x1 makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views; clearing the flag is what makes
        // hasPendingBindings report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
