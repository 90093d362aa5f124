/*
 * Abstract handle to the idiom elimination screen: the back button, the answer list, the
 * IdiomXxView board and a container frame. The Impl class fills these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valtaza.idiom.lib.xx.view.IdiomXxView;

/**
 * Binding of activity_idiom_xx: the elimination board and the answer slots above it.
 */
public abstract class ActivityIdiomXxBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final RecyclerView rvIdiom;

    /**
     * The board view comes from the idiom library and is found by its id like any other view.
     */
    @NonNull
    public final IdiomXxView idiomXxView;

    @NonNull
    public final FrameLayout event1Container;

    /**
     * The parameter order must match the Impl's casts of bindings[1] to bindings[4].
     */
    public ActivityIdiomXxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, RecyclerView rvIdiom, IdiomXxView idiomXxView, FrameLayout event1Container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvIdiom = rvIdiom;
        this.idiomXxView = idiomXxView;
        this.event1Container = event1Container;
    }
}
