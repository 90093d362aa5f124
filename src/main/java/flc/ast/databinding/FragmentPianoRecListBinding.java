/*
 * Holds the recordings screen's back button, empty-state layout and list as final fields, set once
 * by the generated subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The recordings list, its back button and its empty view.
 */
public abstract class FragmentPianoRecListBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final LinearLayout llNoData;

  public final RecyclerView rvContainer;

  /**
   * The arguments arrive from mapBindings slots 1, 2 and 3, in this order.
   */
  public FragmentPianoRecListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      LinearLayout llNoData,
      RecyclerView rvContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llNoData = llNoData;
    this.rvContainer = rvContainer;
  }
}
