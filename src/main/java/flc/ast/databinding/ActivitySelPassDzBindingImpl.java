/*
 * Creates the level selection binding. One mapBindings walk fills five slots, the private
 * constructor casts slots 1 to 4, clears the LinearLayout root's tag and attaches the binding to
 * the root. A pass is then queued. The layout has no variables, so the only state is mDirtyFlags,
 * guarded by the object's monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import syxx.qoso.saxg.R;

/**
 * Binding with no variables and no expressions.
 */
public class ActivitySelPassDzBindingImpl extends ActivitySelPassDzBinding {

    /**
     * Maps each id to the slot its cast reads below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivNext, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    /**
     * Every bit is set at first. The constructor resets it to 0x1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivitySelPassDzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 and four ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 0 must be a LinearLayout and slot 4 a RecyclerView, or construction throws
     * ClassCastException. A missing id leaves its field null.
     */
    private ActivitySelPassDzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewGroup) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under a keyed tag.
        setRootTag(root);
        // Queues the first pass. hasPendingBindings returns true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Only schedules the pass, and is called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables, so every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
