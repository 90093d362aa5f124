/*
 * Finds the recordings screen's three views by id when built, and afterwards only keeps
 * mDirtyFlags. invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings
 * returns its state under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import syxx.qoso.saxg.R;

/**
 * Binds fragment_piano_rec_list.xml by id lookup only, with no variables.
 */
public class FragmentPianoRecListBindingImpl extends FragmentPianoRecListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.llNoData, 2);
    sViewsWithIds.put(R.id.rvContainer, 3);
  }

  public long mDirtyFlags = -1L;

  public FragmentPianoRecListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentPianoRecListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]);
    // The root is used directly, without a cast, so any root view type is accepted. Its tag is
    // cleared before setRootTag stores this binding there.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No expressions exist, so a rebind only resets the flag.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
