/*
 * Declares the view handles for a screen with four level buttons, an event layout and a back
 * image, plus a bindable click listener. A concrete subclass finds the views, passes them to the
 * constructor, and implements setClickListener so that the listener reaches the buttons.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShuduLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView levelButton1;

  @NonNull
  public final ImageView levelButton2;

  @NonNull
  public final ImageView levelButton3;

  @NonNull
  public final ImageView levelButton4;

  @NonNull
  public final RelativeLayout eventLayout;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  public View.OnClickListener clickListener;

  public ActivityShuduLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView levelButton1, ImageView levelButton2, ImageView levelButton3,
      ImageView levelButton4, RelativeLayout eventLayout, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelButton1 = levelButton1;
    this.levelButton2 = levelButton2;
    this.levelButton3 = levelButton3;
    this.levelButton4 = levelButton4;
    this.eventLayout = eventLayout;
    this.ivBack = ivBack;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
