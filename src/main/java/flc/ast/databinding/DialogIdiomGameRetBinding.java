/*
 * Keeps the exit and resume ImageViews of a dialog as final fields, assigned once from constructor
 * arguments in ivExit then ivResume order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogIdiomGameRetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivResume;

  public DialogIdiomGameRetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExit, ImageView ivResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExit = ivExit;
    this.ivResume = ivResume;
  }
}
