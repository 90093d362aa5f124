/*
 * Holds the two views of the activity_game_yibi layout that code uses as typed, non-null fields.
 * The generated implementation fills them once, after ViewDataBinding is built with the given
 * local field count.
 */
package com.valtaza.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handles to the views of activity_game_yibi.xml.
 */
public abstract class ActivityGameYibiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout event1Container;

  @NonNull
  public final ImageView ivBack;

  public ActivityGameYibiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout event1Container, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
  }
}
