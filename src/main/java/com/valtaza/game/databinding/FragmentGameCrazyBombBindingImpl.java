/*
 * Maps the four views to slots 1 to 4 of the array that mapBindings fills, with the root at slot
 * 0, and hands them to the base class. The root must be a LinearLayout for the constructor's cast
 * to succeed. With no variables or expressions, a rebind does nothing but clear the dirty flag.
 */
package com.valtaza.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.game.view.CrazyBombView;

import syxx.qoso.saxg.R;

/**
 * Binding with no variables and no expressions.
 */
public class FragmentGameCrazyBombBindingImpl extends FragmentGameCrazyBombBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.viewSet, 2);
        sViewsWithIds.put(R.id.viewReplay, 3);
        sViewsWithIds.put(R.id.crazyBombView, 4);
    }

    /**
     * Starts with all bits set; this initializer runs once super() returns, so the invalidateAll
     * in the constructor leaves the flag at 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentGameCrazyBombBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentGameCrazyBombBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CrazyBombView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag was just cleared; setRootTag now ties the root to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind leads to executeBindings, which here only resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
