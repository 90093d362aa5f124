/*
 * Base binding of the empty view, exposing its root LinearLayout as llNoData.
 */
package com.valtaza.piano.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The empty view of a list.
 */
public abstract class LayoutPianoNoDataBinding extends ViewDataBinding {
  public final LinearLayout llNoData;

  public LayoutPianoNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
  }
}
