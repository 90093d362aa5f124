/*
 * Builds the wooden-fish fragment binding from an inflated root. mapBindings fills seven slots:
 * the root LinearLayout at 0 and six id-mapped views at 1 to 6. The constructor rearranges those
 * slots into the parent's alphabetical parameter order. After that the binding holds only a dirty
 * flag, because no variables or observable fields exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import syxx.qoso.saxg.R;

public class FragmentFishBindingImpl extends FragmentFishBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six ids mapped to slots 1 to 6; each slot number is the index the constructor reads back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCount, 1);
    sViewsWithIds.put(R.id.ivReset, 2);
    sViewsWithIds.put(R.id.flContainer, 3);
    sViewsWithIds.put(R.id.tvShowContent, 4);
    sViewsWithIds.put(R.id.ivWoodenFish, 5);
    sViewsWithIds.put(R.id.flSel, 6);
  }

  public FragmentFishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private FragmentFishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are ordered by the parent's parameter names, not by slot: slot 3 (flContainer), 6
    // (flSel), 2 (ivReset), 5 (ivWoodenFish), 1 (tvCount), 4 (tvShowContent).
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Flags go from all ones to 1 and a rebind is requested, so the binding reports pending work
    // until executeBindings clears it.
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
    // Checked under the same lock that guards every write to mDirtyFlags.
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
    // No bound expressions exist, so clearing the flag completes the rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
