/*
 * Holds typed references to a level container layout's pager and its indicator list, both found
 * once when the binding is built.
 */
package com.valtaza.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Typed handles to the views of fragment_game_yb_level_container.xml.
 */
public abstract class FragmentGameYbLevelContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RecyclerView rvIndicator;

  /**
   * Called by the subclass with views cast from its bindings array.
   */
  public FragmentGameYbLevelContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, RecyclerView rvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.rvIndicator = rvIndicator;
  }
}
