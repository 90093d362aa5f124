/*
 * Holds a dialog's two radio buttons, their radio group and two text views, tvCancel and
 * tvPinyinShow, as final references. The subclass looks the views up and passes them to the
 * constructor; no variables are declared.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCharSetBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPinyinShow;

  public DialogCharSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton1, RadioButton radioButton2, RadioGroup radioGroup, TextView tvCancel,
      TextView tvPinyinShow) {
    // The subclass passes 0 here, so the base class watches no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.tvCancel = tvCancel;
    this.tvPinyinShow = tvPinyinShow;
  }
}
