package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One option row: its letter (A-D) and its text; the row root carries the option background.
 */
public abstract class ItemIdiomGuessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvWord;

  public ItemIdiomGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLetter,
      TextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLetter = tvLetter;
    this.tvWord = tvWord;
  }
}
