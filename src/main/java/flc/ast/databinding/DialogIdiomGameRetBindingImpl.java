/*
 * Creates the exit/resume dialog binding from an inflated root. mapBindings puts the root
 * LinearLayout at index 0, ivExit at 1 and ivResume at 2, and the constructor hands slots 1 and 2
 * to the parent. mDirtyFlags goes to 1 at construction, is reported by hasPendingBindings while
 * non-zero, and is zeroed by executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import syxx.qoso.saxg.R;

public class DialogIdiomGameRetBindingImpl extends DialogIdiomGameRetBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivExit, 1);
    sViewsWithIds.put(R.id.ivResume, 2);
  }

  public DialogIdiomGameRetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are needed: the root at 0 and the two ids registered in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private DialogIdiomGameRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matches parameter order here, bindings[1] to ivExit and bindings[2] to ivResume,
    // because the ids were registered as 1 and 2 in that order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll replaces the all-ones initial value with 1 and requests a rebind; until that
    // rebind clears it, hasPendingBindings returns true.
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
    // Reads the flags under the same lock that invalidateAll and executeBindings take.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
