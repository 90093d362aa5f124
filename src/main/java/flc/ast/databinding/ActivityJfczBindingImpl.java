/*
 * Fills the pin-shooting binding by looking up three views by id into a 4-slot array: back,
 * container and jfczView. It casts each into the parent's fields. It declares no expressions, so
 * each rebind only resets the dirty flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.jfcz.JfczView;

import syxx.qoso.saxg.R;

/**
 * Binds the pin-shooting layout by id lookup only, with no variables or observed fields.
 */
public class ActivityJfczBindingImpl extends ActivityJfczBinding {

  /**
   * Assigned and filled in one static block, before any constructor can read it.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.jfczView, 3);
  }

  public ActivityJfczBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 4 is the three mapped views plus the LinearLayout root at slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityJfczBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, so onFieldChange is never given anything to observe.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ViewGroup) bindings[2]
        , (JfczView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The flags field's initializer has already run by this point, so invalidateAll narrows it
    // from all bits set to 0x1.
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
        // Stays true until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and any value, yet stores nothing and marks nothing dirty.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No views depend on data, so clearing the flags is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
