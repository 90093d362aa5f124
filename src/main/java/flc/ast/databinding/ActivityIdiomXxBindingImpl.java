/*
 * Fills the idiom elimination binding by looking up four views by id into a 5-slot array and
 * casting them into fields. It has no variables, so a rebind only clears the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.idiom.lib.xx.view.IdiomXxView;

import syxx.qoso.saxg.R;

/**
 * Binds activity_idiom_xx by id lookup only, with no variables.
 */
public class ActivityIdiomXxBindingImpl extends ActivityIdiomXxBinding {

    /**
     * Ids map to slots 1 to 4; slot 0 is the LinearLayout root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvIdiom, 2);
        sViewsWithIds.put(R.id.idiomXxView, 3);
        sViewsWithIds.put(R.id.event1Container, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityIdiomXxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 is the four mapped views plus the root. It is one smaller than the sibling
        // screens because this one has no time view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityIdiomXxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (IdiomXxView) bindings[3]
            , (FrameLayout) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one empty rebind pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work until the flags are cleared.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Has no variables, so it rejects every id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply; it only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
