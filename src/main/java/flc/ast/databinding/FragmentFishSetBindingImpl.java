/*
 * Builds the settings fragment binding from an inflated root. mapBindings fills six slots: the
 * root LinearLayout at 0, then etInput, rvList, rg, rb1 and rb2 at 1 to 5. The constructor hands
 * them to the parent as etInput, rb1, rb2, rg, rvList. mDirtyFlags is the only binding state: 1
 * after construction and 0 after executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import syxx.qoso.saxg.R;

public class FragmentFishSetBindingImpl extends FragmentFishSetBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers follow the order the ids are registered in, not the parent's parameter
    // order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etInput, 1);
    sViewsWithIds.put(R.id.rvList, 2);
    sViewsWithIds.put(R.id.rg, 3);
    sViewsWithIds.put(R.id.rb1, 4);
    sViewsWithIds.put(R.id.rb2, 5);
  }

  public FragmentFishSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and five registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentFishSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reordered for the parent: slot 1, then 4 and 5 for the radio buttons, 3 for the group, and 2
    // for the list.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[5]
        , (RadioGroup) bindings[3]
        , (RecyclerView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flags to 1 and requests a rebind; a new binding stays pending until executeBindings
    // zeroes them.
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
