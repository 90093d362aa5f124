/*
 * Holds a typed reference to the level selection layout's list of levels, found once when the
 * binding is built.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed handles to the views of fragment_game_yb_sel_level.xml.
 */
public abstract class FragmentGameYbSelLevelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLevel;

  /**
   * Receives the list already cast by the subclass.
   */
  public FragmentGameYbSelLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLevel = rvLevel;
  }
}
