/*
 * Holds the views of a pinyin-and-character list item, whose root is a LinearLayout with two
 * TextViews. The public constructor has mapBindings fill a three-slot array from the root view,
 * using the static id table to place each TextView. The private constructor passes the two
 * TextViews to the superclass and keeps slot 0 as the root layout. No variables or observable
 * fields are bound here, so mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import syxx.qoso.saxg.R;

public class ItemPinyinCharBindingImpl extends ItemPinyinCharBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers given to the two ids here must match the bindings[] indexes read in the
        // private constructor. The array size 3 passed to mapBindings covers slot 0, the root,
        // plus these two.
        sViewsWithIds.put(R.id.tvPinyin, 1);
        sViewsWithIds.put(R.id.tvChar, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPinyinCharBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPinyinCharBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is replaced right after with setRootTag, which attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, and setting it replaces the all-ones starting value.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so clearing the flags is all that is needed for
        // hasPendingBindings to report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
