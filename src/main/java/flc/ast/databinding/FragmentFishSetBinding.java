/*
 * Holds a settings screen's views: an EditText, the rb1 and rb2 RadioButtons, their RadioGroup rg
 * and the rvList RecyclerView. Each is a final field assigned once from the constructor argument
 * of the same name, in the order the builder must pass them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFishSetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RecyclerView rvList;

  public FragmentFishSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, RadioButton rb1, RadioButton rb2, RadioGroup rg, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes its same-named parameter; since rb1 and rb2 share a type, passing them in
    // the wrong order would compile and quietly swap the buttons.
    this.etInput = etInput;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.rvList = rvList;
  }
}
