/*
 * Holds the views of a wooden-fish style list item, whose root is a FrameLayout over two
 * ImageViews. mapBindings fills a three-slot array from the root using the id table. Slots 1 and 2
 * become ivImg and ivSelect in the superclass, in that order, and slot 0 is kept as the root
 * layout. No variables are bound, so the class only tracks one dirty flag from the constructor's
 * invalidateAll until executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import syxx.qoso.saxg.R;

public class ItemRvWoodenFishStyleBindingImpl extends ItemRvWoodenFishStyleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 1);
        // These slot numbers fix the superclass argument order: bindings[1] is passed as ivImg and
        // bindings[2] as ivSelect, so swapping them here would swap the two fields.
        sViewsWithIds.put(R.id.ivSelect, 2);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemRvWoodenFishStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers the root at 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRvWoodenFishStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root tag is cleared and then replaced with the binding reference on the next line.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used in this layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized, like every write to mDirtyFlags in this class, because
            // rebinds may be requested from other threads.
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
        // Nothing is pushed to the ImageViews here. Callers set their images directly through the
        // public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
