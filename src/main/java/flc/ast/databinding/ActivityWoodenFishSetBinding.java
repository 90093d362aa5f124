/*
 * Keeps a reference to a screen's back image and a public bindable click listener. The event
 * layout and container passed to the constructor get no field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWoodenFishSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * This class declares no abstract setter; the subclass assigns the field in setVariable.
   */
  @Bindable
  public View.OnClickListener clickListener;

  public ActivityWoodenFishSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout event1Layout, FrameLayout flContainer, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }
}
