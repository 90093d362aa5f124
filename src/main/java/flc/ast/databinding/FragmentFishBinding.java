/*
 * Holds the wooden-fish screen's views: the flContainer and flSel FrameLayouts, the ivReset and
 * ivWoodenFish ImageViews, and the tvCount TextView. Each is a final field assigned once from the
 * constructor argument of the same name. The caller decides which inflated view fills each
 * parameter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flSel;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivWoodenFish;

  @NonNull
  public final TextView tvCount;

  public FragmentFishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, FrameLayout flSel, ImageView ivReset, ImageView ivWoodenFish,
      TextView tvCount, TextView tvShowContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments match parameters by name; the two FrameLayouts, the two ImageViews and the
    // TextViews share types, so a swapped argument still compiles.
    this.flContainer = flContainer;
    this.flSel = flSel;
    this.ivReset = ivReset;
    this.ivWoodenFish = ivWoodenFish;
    this.tvCount = tvCount;
  }
}
