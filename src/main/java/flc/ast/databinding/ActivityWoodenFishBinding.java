/*
 * Holds references to a screen's event layout, back image and ivFish image, plus a bindable click
 * listener. The subclass resolves the views, supplies them through the constructor and implements
 * the abstract setter that routes the listener to the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWoodenFishBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFish;

  /**
   * The subclass's executeBindings reads this field. Set it through setClickListener so that a
   * rebind is scheduled.
   */
  @Bindable
  public View.OnClickListener clickListener;

  public ActivityWoodenFishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, FrameLayout flContainer, ImageView ivBack, ImageView ivFish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.ivFish = ivFish;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
