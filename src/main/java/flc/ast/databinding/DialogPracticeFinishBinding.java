/*
 * Keeps a practice-finish dialog's RatingBar, its tvLeft and tvRight ImageViews and its tvScores
 * TextView as final fields. Each is set once from the constructor argument of the same name, in
 * the parameter order the builder has to follow.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPracticeFinishBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ImageView tvLeft;

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final TextView tvScores;

  public DialogPracticeFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBar ratingBar, ImageView tvLeft, ImageView tvRight,
      TextView tvScores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvScores = tvScores;
  }
}
