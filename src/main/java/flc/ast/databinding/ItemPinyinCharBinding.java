/*
 * Keeps one list item's character and pinyin TextViews as final fields. A generated subclass
 * passes them in once, along with the root and the local field count for ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a character with its pinyin above.
 */
public abstract class ItemPinyinCharBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvChar;

    @NonNull
    public final TextView tvPinyin;

    public ItemPinyinCharBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvChar, TextView tvPinyin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChar = tvChar;
        this.tvPinyin = tvPinyin;
    }
}
