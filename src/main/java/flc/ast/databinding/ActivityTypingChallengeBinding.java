/*
 * Holds final references to the views of a typing challenge screen: an input field, an event
 * layout, a back image, a list, a countdown text, a prompt image and a title. The subclass passes
 * each view to the constructor, and this class adds no behaviour or variables.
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

public abstract class ActivityTypingChallengeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StrokeTextView tvCountDownTime;

  @NonNull
  public final ImageView promptView;

  @NonNull
  public final StrokeTextView tvTitle;

  public ActivityTypingChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, RelativeLayout event1Layout, ImageView ivBack,
      RecyclerView rvList, StrokeTextView tvCountDownTime, ImageView promptView,
      StrokeTextView tvTitle) {
    // _localFieldCount sizes the base class's set of watched observables. The subclass passes 0,
    // so no observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvCountDownTime = tvCountDownTime;
    this.promptView = promptView;
    this.tvTitle = tvTitle;
  }
}
