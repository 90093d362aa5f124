/*
 * Holds the test title's back and title text views, which a subclass finds by id; the constructor
 * only stores them.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The word test title: back and title.
 */
public abstract class LayoutEdTestTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow slots 1 and 2 of the subclass: back, then tvTitle.
   */
  public LayoutEdTestTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvTitle = tvTitle;
  }
}
