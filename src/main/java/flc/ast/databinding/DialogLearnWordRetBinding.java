/*
 * Holds a word-learning result dialog's views: the tvTotalC, tvRightC and tvErrC StrokeTextViews,
 * the tvLeft and tvRight ImageViews, and the tvProgress TextView. Each is a final field set once
 * from the constructor's arguments. Which inflated view feeds each parameter is decided by the
 * caller that builds the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StrokeTextView;

public abstract class DialogLearnWordRetBinding extends ViewDataBinding {
  @NonNull
  public final StrokeTextView tvErrC;

  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final StrokeTextView tvRightC;

  @NonNull
  public final StrokeTextView tvTotalC;

  public DialogLearnWordRetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrokeTextView cwl, StrokeTextView dtl, StrokeTextView tvErrC, ImageView tvLeft,
      TextView tvProgress, ImageView tvRight, StrokeTextView tvRightC, StrokeTextView tvTotalC,
      StrokeTextView zql) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned straight from the same-named parameters; a caller that swaps two
    // StrokeTextView arguments gets no compile error, because the parameter types match.
    this.tvErrC = tvErrC;
    this.tvLeft = tvLeft;
    this.tvProgress = tvProgress;
    this.tvRight = tvRight;
    this.tvRightC = tvRightC;
    this.tvTotalC = tvTotalC;
  }
}
