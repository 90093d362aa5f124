/*
 * Holds references to an event layout, a back image and a YibiGridView, plus a public bindable
 * click listener. The subclass finds the three views and passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.yibi.YibiGridView;

public abstract class ActivityYiBiBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final YibiGridView yibiView;

  /**
   * No abstract setter exists; setVariable in the subclass writes this field.
   */
  @Bindable
  public View.OnClickListener clickListener;

  public ActivityYiBiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, ImageView ivBack, YibiGridView yibiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.yibiView = yibiView;
  }
}
