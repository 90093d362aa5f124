/*
 * Base binding of the song-list fragment, holding its RecyclerView and the binding of the included
 * empty view; the subclass supplies both through the constructor.
 */
package com.valtaza.piano.lib.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The songs of a category, with the empty view included.
 */
public abstract class FragmentPianoSongListBinding extends ViewDataBinding {
  /**
   * A nested binding, so the empty view's llNoData is reached through it.
   */
  public final LayoutPianoNoDataBinding noDataLayout;

  public final RecyclerView rvSongList;

  public FragmentPianoSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPianoNoDataBinding noDataLayout,
      RecyclerView rvSongList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.rvSongList = rvSongList;
  }
}
