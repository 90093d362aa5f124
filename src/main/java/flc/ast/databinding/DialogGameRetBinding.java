/*
 * Holds the two ImageViews of a result dialog, a button and a result image, and adds alias fields
 * that point at those same two view objects.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGameRetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn;

  @NonNull
  public final ImageView image;

  /** The names the callers read: the button is btn, the result image is image. */
  @NonNull
  public final ImageView ivConfirm, btnNext, ivNext, ivResult;

  public DialogGameRetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.image = image;
    // The three names hold the btn reference itself, so a listener or image set through any of
    // them lands on one view.
    this.ivConfirm = this.btnNext = this.ivNext = btn;
    this.ivResult = image;
  }
}
