/*
 * Keeps a dialog's StkEditText input and its left and right TextViews as final fields, assigned
 * once in the constructor from the matching arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogPianoRecRenameBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etInput;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  public DialogPianoRecRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etInput, TextView tvLeft, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }
}
