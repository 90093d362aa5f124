package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.jfcz.JfczView;

/**
 * Typed handles to the pin-shooting screen: the ad container, the game view and the back button.
 */
public abstract class ActivityJfczBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Typed as ViewGroup, so any layout class under the id container fits the cast.
   */
  @NonNull
  public final ViewGroup container;

  @NonNull
  public final JfczView jfczView;

  /**
   * Arguments follow slots 1 to 3 of the impl's id table, in the same order.
   */
  public ActivityJfczBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ViewGroup container, JfczView jfczView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.jfczView = jfczView;
  }
}
