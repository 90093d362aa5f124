/*
 * Holds the views that a word quiz screen's code uses: four TextViews, a FrameLayout and a
 * RecyclerView. The generated subclass finds each view in the inflated tree and passes it to the
 * constructor, which only stores it. The fields are final, so each one refers to the same view for
 * the binding's whole life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The English word quiz: meaning, progress, time, the options list, back and tip.
 */
public abstract class ActivityLearnWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvMean;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow slots 1 to 7 of the subclass's bindings array. _localFieldCount goes to the
   * base class as the number of observed fields, and the subclass passes 0.
   */
  public ActivityLearnWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      FrameLayout container,
      RecyclerView rvWord,
      TextView tip,
      TextView tvMean,
      TextView tvProgress,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.rvWord = rvWord;
    this.tip = tip;
    this.tvMean = tvMean;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
  }
}
