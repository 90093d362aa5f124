package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the pinyin alphabet: six grids and the read-mode switch.
 */
public abstract class ActivityPinyinAlphabetBinding extends ViewDataBinding {

    @NonNull
    public final ViewGroup a;

    @NonNull
    public final View b;

    @NonNull
    public final RecyclerView c;

    @NonNull
    public final RecyclerView d;

    @NonNull
    public final RecyclerView e;

    @NonNull
    public final RecyclerView f;

    @NonNull
    public final RecyclerView g;

    @NonNull
    public final RecyclerView h;

    @NonNull
    public final TextView i;

    public ActivityPinyinAlphabetBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup a, View b, RecyclerView c, RecyclerView d, RecyclerView e, RecyclerView f, RecyclerView g, RecyclerView h, TextView i) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
