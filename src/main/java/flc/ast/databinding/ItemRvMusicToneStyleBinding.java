/*
 * Base binding type for the tone-style list item. It exposes the layout's only TextView as
 * toneText, set once in the constructor after ViewDataBinding is initialised.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvMusicToneStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView toneText;

  public ItemRvMusicToneStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toneText = toneText;
  }
}
