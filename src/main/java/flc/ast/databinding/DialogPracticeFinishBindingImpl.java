/*
 * Builds the practice-finish dialog binding from an inflated root. mapBindings fills five slots:
 * the root LinearLayout at 0, then tvScores, ratingBar, tvLeft and tvRight at 1 to 4. The
 * constructor passes slots 2, 3, 4 and 1 to match the parent's parameters. With no variables to
 * bind, the binding's only state is mDirtyFlags, set to 1 on construction and cleared by
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import syxx.qoso.saxg.R;

public class DialogPracticeFinishBindingImpl extends DialogPracticeFinishBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers given here are the indices the private constructor reads from the bindings
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvScores, 1);
    sViewsWithIds.put(R.id.ratingBar, 2);
    sViewsWithIds.put(R.id.tvLeft, 3);
    sViewsWithIds.put(R.id.tvRight, 4);
  }

  public DialogPracticeFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root and four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogPracticeFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ratingBar is read from slot 2 and passed first; tvScores is read from slot 1 and passed
    // last, following the parent's parameter list.
    super(bindingComponent, root, 0
        , (RatingBar) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // A fresh binding ends construction with flags equal to 1 and a rebind requested.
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
    // Returns true for any non-zero flag value, such as the 1 left by invalidateAll.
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
    // No expressions exist, so the rebind only resets the flags to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
