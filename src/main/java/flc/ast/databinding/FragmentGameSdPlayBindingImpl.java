/*
 * Looks up the sudoku layout's list and board views by id and passes them to the base binding.
 * Nothing is bound by expression, so executeBindings only resets mDirtyFlags. invalidateAll raises
 * the flag and asks for a rebind, and hasPendingBindings reports true until that rebind has run.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.shudu.ShuDuView;

import stark.common.basic.view.container.StkRecycleView;

import syxx.qoso.saxg.R;

/**
 * Binds the sudoku play layout by id lookup only; it has no variables.
 */
public class FragmentGameSdPlayBindingImpl extends FragmentGameSdPlayBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycleView, 1);
    sViewsWithIds.put(R.id.shuDuView, 2);
  }

  public FragmentGameSdPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 3 slots: 0 for the root, and 1 and 2 from sViewsWithIds, in the order the
    // casting constructor reads them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentGameSdPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (StkRecycleView) bindings[1]
        , (ShuDuView) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Field initializers have already set mDirtyFlags to all ones; this replaces it with 1 and
    // schedules the first rebind.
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
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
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
