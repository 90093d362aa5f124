package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the typing level picker: the level grid, previous and next page.
 */
public abstract class ActivitySelPassDzBinding extends ViewDataBinding {

    @NonNull
    public final ViewGroup a;

    @NonNull
    public final View b;

    @NonNull
    public final View c;

    @NonNull
    public final RecyclerView d;

    public ActivitySelPassDzBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup a, View b, View c, RecyclerView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
