/*
 * Base binding type for the wooden-fish style list item. It exposes the item's two ImageViews,
 * ivImg and ivSelect, which are assigned in the constructor after ViewDataBinding is initialised
 * and never change after that.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvWoodenFishStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelect;

  public ItemRvWoodenFishStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivSelect = ivSelect;
  }
}
