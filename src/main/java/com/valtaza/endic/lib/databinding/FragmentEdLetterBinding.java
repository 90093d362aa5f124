/*
 * Holds the letters page's frame and list views, which a subclass finds by id; they stay fixed for
 * the binding's life.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The letters table page.
 */
public abstract class FragmentEdLetterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout pageRoot;

  @NonNull
  public final RecyclerView rvLetters;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the count of observed fields.
   */
  public FragmentEdLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout pageRoot,
      RecyclerView rvLetters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRoot = pageRoot;
    this.rvLetters = rvLetters;
  }
}
