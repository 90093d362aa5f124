/*
 * Holds the fill-in question's text view, which a subclass finds by id; the constructor only
 * stores it.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The fill-in test question: the word with its blank.
 */
public abstract class LayoutEdFillWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionText;

  /**
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public LayoutEdFillWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView questionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = questionText;
  }
}
