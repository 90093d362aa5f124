/*
 * Holds typed, final references to the game screen's views: the difference-image container, back
 * button, level list, countdown and level texts, and prompt text. Screen code can then reach them
 * as fields instead of looking each one up by id.
 */
package com.valtaza.finddiff.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.finddiff.lib.DiffImgContainer;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDfGameBinding extends ViewDataBinding {
  @NonNull
  public final DiffImgContainer diffContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StkRecycleView rvLevel;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final StkTextView tvPrompt;

  /**
   * The generated subclass passes views it has already found in the inflated layout. They are
   * stored once here, so the references stay fixed for the life of the binding.
   */
  public ActivityDfGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiffImgContainer diffContainer, ImageView ivBack, StkRecycleView rvLevel,
      TextView tvCountDownTime, TextView tvLevel, StkTextView tvPrompt, View viewBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diffContainer = diffContainer;
    this.ivBack = ivBack;
    this.rvLevel = rvLevel;
    this.tvCountDownTime = tvCountDownTime;
    this.tvLevel = tvLevel;
    this.tvPrompt = tvPrompt;
  }
}
