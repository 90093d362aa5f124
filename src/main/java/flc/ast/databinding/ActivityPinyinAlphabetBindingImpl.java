/*
 * Builds the pinyin alphabet binding. mapBindings finds nine id'd views in one walk, the private
 * constructor casts them into the parent's fields, and it clears the LinearLayout root's tag
 * before tagging the root with the binding. A pass is then queued. The layout has no variables, so
 * that pass only resets mDirtyFlags, which the object's monitor guards.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import syxx.qoso.saxg.R;

/**
 * Binding with no variables and no expressions.
 */
public class ActivityPinyinAlphabetBindingImpl extends ActivityPinyinAlphabetBinding {

    /**
     * Id-to-slot table. Slots 3 to 8 are the six lists, in order rv1 to rv6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rv1, 3);
        sViewsWithIds.put(R.id.rv2, 4);
        sViewsWithIds.put(R.id.rv3, 5);
        sViewsWithIds.put(R.id.rv4, 6);
        sViewsWithIds.put(R.id.rv5, 7);
        sViewsWithIds.put(R.id.rv6, 8);
        sViewsWithIds.put(R.id.tvStudyKind2Read, 9);
    }

    /**
     * All bits start set. invalidateAll in the constructor changes the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPinyinAlphabetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus nine ids. The count must be one more than the largest slot,
        // which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    /**
     * Each cast must match the layout's view class, and slot 0 must be a LinearLayout, or
     * construction throws ClassCastException. A missing id leaves its field null.
     */
    private ActivityPinyinAlphabetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewGroup) bindings[1]
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root under its own tag key, separate from the plain tag
        // cleared just before.
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings returns true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, because the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings instead of running it.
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
        // False for every id, since no variables are declared.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind, so it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
