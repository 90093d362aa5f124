package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the pinyin hub: three entries, the start-event slot and back.
 */
public abstract class ActivityPinyinBinding extends ViewDataBinding {

    @NonNull
    public final View a;

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    @NonNull
    public final ViewGroup d;

    @NonNull
    public final View e;

    public ActivityPinyinBinding(Object _bindingComponent, View _root, int _localFieldCount, View a, View b, View c, ViewGroup d, View e) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
