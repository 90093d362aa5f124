/*
 * Holds the word test screen's views, which a subclass finds by id, plus two nested bindings for
 * included layouts; the constructor only stores them.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The word test screen: title, question area with options, and the answer panel.
 */
public abstract class ActivityEdBaseTestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout eventContainer;

  @NonNull
  public final FrameLayout explainView;

  /**
   * This is a binding of the included answer layout rather than a view, so its views are reached
   * through it, for example includeAnswer.next.
   */
  @NonNull
  public final LayoutEdTestAnswerBinding includeAnswer;

  /**
   * Likewise for the included title layout, for example includeTitle.back.
   */
  @NonNull
  public final LayoutEdTestTitleBinding includeTitle;

  @NonNull
  public final TextView lookAnswer;

  @NonNull
  public final FrameLayout quesContainer;

  @NonNull
  public final LinearLayout quesLayout;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvNum;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the subclass
   * passes 0. Every field is final, so the views stay fixed for the binding's life.
   */
  public ActivityEdBaseTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout eventContainer,
      FrameLayout explainView,
      LayoutEdTestAnswerBinding includeAnswer,
      LayoutEdTestTitleBinding includeTitle,
      TextView lookAnswer,
      FrameLayout quesContainer,
      LinearLayout quesLayout,
      RecyclerView rvOption,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer = eventContainer;
    this.explainView = explainView;
    this.includeAnswer = includeAnswer;
    this.includeTitle = includeTitle;
    this.lookAnswer = lookAnswer;
    this.quesContainer = quesContainer;
    this.quesLayout = quesLayout;
    this.rvOption = rvOption;
    this.tvNum = tvNum;
  }
}
