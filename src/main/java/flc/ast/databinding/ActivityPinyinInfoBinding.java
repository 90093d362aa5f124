package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the pinyin information: the text is in the layout.
 */
public abstract class ActivityPinyinInfoBinding extends ViewDataBinding {

    @NonNull
    public final ViewGroup a;

    @NonNull
    public final View b;

    public ActivityPinyinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup a, View b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }
}
