/*
 * Holds the answer panel's star image and seven text views, which a subclass finds by id; they
 * stay fixed for the binding's life, and the constructor only stores them.
 */
package com.valtaza.endic.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The word test answer panel: the word, phonetics, meanings, play buttons, star and next.
 */
public abstract class LayoutEdTestAnswerBinding extends ViewDataBinding {
  /**
   * This is the only ImageView; the rest are TextViews.
   */
  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView playAm;

  @NonNull
  public final TextView playEn;

  @NonNull
  public final TextView tvMean;

  @NonNull
  public final TextView tvPhAm;

  @NonNull
  public final TextView tvPhEn;

  @NonNull
  public final TextView tvWord;

  /**
   * The parameter order matches the subclass's slots 1 to 8, with ivStar first; the casts there
   * are positional, so reordering the parameters mismatches views.
   */
  public LayoutEdTestAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStar,
      TextView next,
      TextView playAm,
      TextView playEn,
      TextView tvMean,
      TextView tvPhAm,
      TextView tvPhEn,
      TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar = ivStar;
    this.next = next;
    this.playAm = playAm;
    this.playEn = playEn;
    this.tvMean = tvMean;
    this.tvPhAm = tvPhAm;
    this.tvPhEn = tvPhEn;
    this.tvWord = tvWord;
  }
}
