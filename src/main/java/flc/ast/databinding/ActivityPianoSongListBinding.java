/*
 * Holds four views of a song list screen: a FrameLayout container, two ImageViews and a
 * RecyclerView. The subclass supplies them from the inflated tree, and the fields are final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The song list screen: categories, the songs container, back and import.
 */
public abstract class ActivityPianoSongListBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final ImageView ivBack;

  public final ImageView ivImport;

  public final RecyclerView rvCategory;

  /**
   * Parameters arrive in the order of slots 1 to 4 in the subclass's bindings array.
   */
  public ActivityPianoSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer,
      ImageView ivBack,
      ImageView ivImport,
      RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivImport = ivImport;
    this.rvCategory = rvCategory;
  }
}
