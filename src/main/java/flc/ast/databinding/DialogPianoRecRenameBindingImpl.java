/*
 * Creates a rename dialog binding from an inflated root. mapBindings fills five slots: the
 * StkLinearLayout root at 0 and tvTitle, etInput, tvLeft and tvRight at 1 to 4. Those slots are
 * passed to the parent as etInput, tvLeft, tvRight, then tvTitle. Here the root's tag is set to a
 * layout path string instead of being cleared to null.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkLinearLayout;

import syxx.qoso.saxg.R;

public class DialogPianoRecRenameBindingImpl extends DialogPianoRecRenameBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id is paired with the array slot that mapBindings will fill with the matching view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.etInput, 2);
    sViewsWithIds.put(R.id.tvLeft, 3);
    sViewsWithIds.put(R.id.tvRight, 4);
  }

  public DialogPianoRecRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 for the root and 1 to 4 for the registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogPianoRecRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] must hold an StkEditText and bindings[3] and [4] TextViews; a layout whose views
    // have other types fails these casts while the binding is being built.
    super(bindingComponent, root, 0
        , (StkEditText) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    ((StkLinearLayout) bindings[0]).setTag("layout/dialog_piano_rec_rename_0");
    // setRootTag attaches this binding to the root after the plain tag has been set just above.
    setRootTag(root);
    // The flags drop from all ones to 1 and a rebind is requested, so the new binding counts as
    // pending until executeBindings clears them.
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
    // Clearing is done under the lock that hasPendingBindings reads, so the two agree on whether
    // work remains.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
