/*
 * Keeps the back and next buttons as typed, non-null fields, set once in the constructor after
 * ViewDataBinding is built with the given local field count.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles to the views of dialog_game_yb_passed.xml.
 */
public abstract class DialogGameYbPassedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnNext;

  public DialogGameYbPassedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
  }
}
