/*
 * Holds the listening question's play button, which a subclass finds by id; the constructor only
 * stores it.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The listening test question: the play button.
 */
public abstract class LayoutEdListenTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView playBtn;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public LayoutEdListenTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playBtn = playBtn;
  }
}
