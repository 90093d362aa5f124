/*
 * Turns an inflated dialog root into its binding. mapBindings fills five slots: the root
 * StkLinearLayout at 0 and tvTitle, tvContent, tvLeft and tvRight at 1 to 4. The constructor
 * passes slots 2, 3, 4 and 1 in the parent's order. Afterwards the binding only keeps a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

import syxx.qoso.saxg.R;

public class DialogPianoRecDelBindingImpl extends DialogPianoRecDelBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.tvLeft, 3);
    sViewsWithIds.put(R.id.tvRight, 4);
  }

  public DialogPianoRecDelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogPianoRecDelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvTitle sits in slot 1 but is the last argument, so the slot list and the argument list
    // differ for that view.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flags to 1 and requests a rebind; hasPendingBindings stays true until
    // executeBindings runs.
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
