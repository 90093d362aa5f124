/*
 * Holds a typed reference to the play layout's single grid view, found once when the binding is
 * built.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.valtaza.game.yibi.YibiGridView;

/**
 * Typed handles to the views of fragment_game_yb_play.xml.
 */
public abstract class FragmentGameYbPlayBinding extends ViewDataBinding {
  @NonNull
  public final YibiGridView gridView;

  /**
   * Receives the grid view already cast by the subclass.
   */
  public FragmentGameYbPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YibiGridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
  }
}
