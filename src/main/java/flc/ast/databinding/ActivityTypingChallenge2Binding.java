/*
 * Holds final references to the views of a typing screen: an input field, an event layout, a back
 * image, the rvList and rvPreview lists, and the ivSet image. The subclass supplies every view
 * through the constructor, and this class declares no bindable variables.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StrokeTextView;

public abstract class ActivityTypingChallenge2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final ImageView ivSet;

  public ActivityTypingChallenge2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, RelativeLayout event1Layout, ImageView ivBack,
      RecyclerView rvList, RecyclerView rvPreview, ImageView ivSet, StrokeTextView tvTitle) {
    // _localFieldCount sizes the base class's table of watched observables. The subclass passes 0,
    // so nothing is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.rvPreview = rvPreview;
    this.ivSet = ivSet;
  }
}
