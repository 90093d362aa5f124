package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_idiom_guess: one choice of a quiz: its letter and its word; the root carries the tap colour.
 */
public abstract class ItemIdiomGuessBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvLetter;

    @NonNull
    public final TextView tvWord;

    /**
     * The Impl fills tvLetter and tvWord from slots 1 and 2 of its id lookup, in that order.
     */
    public ItemIdiomGuessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLetter, TextView tvWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLetter = tvLetter;
        this.tvWord = tvWord;
    }
}
