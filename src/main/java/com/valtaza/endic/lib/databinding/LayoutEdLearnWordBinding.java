/*
 * Holds the learn question's five text views, which a subclass finds by id; they stay final for
 * the binding's life, and the constructor only stores them.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The learn test question: the word, its phonetics and play buttons.
 */
public abstract class LayoutEdLearnWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView phAmText;

  @NonNull
  public final TextView phEnText;

  @NonNull
  public final TextView playAmBtn;

  @NonNull
  public final TextView playEnBtn;

  @NonNull
  public final TextView wordText;

  /**
   * The arguments follow the subclass's binding slots 1 to 5 in order, so reordering either side
   * swaps views.
   */
  public LayoutEdLearnWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView phAmText,
      TextView phEnText,
      TextView playAmBtn,
      TextView playEnBtn,
      TextView wordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phAmText = phAmText;
    this.phEnText = phEnText;
    this.playAmBtn = playAmBtn;
    this.playEnBtn = playEnBtn;
    this.wordText = wordText;
  }
}
