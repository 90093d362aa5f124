/*
 * Exposes the games tab's views as final fields, set once from the subclass constructor: one
 * FrameLayout and five TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the games tab: the ad slot and the five game entries.
 */
public abstract class FragmentGamesBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout event5;

    @NonNull
    public final TextView ivTab1;

    @NonNull
    public final TextView ivTab2;

    @NonNull
    public final TextView ivTab3;

    @NonNull
    public final TextView ivTab4;

    @NonNull
    public final TextView ivTab5;

    /**
     * The views arrive in the order of the Impl's mapBindings slots 1 to 6. _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    public FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout event5, TextView ivTab1, TextView ivTab2, TextView ivTab3, TextView ivTab4, TextView ivTab5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event5 = event5;
        this.ivTab1 = ivTab1;
        this.ivTab2 = ivTab2;
        this.ivTab3 = ivTab3;
        this.ivTab4 = ivTab4;
        this.ivTab5 = ivTab5;
    }
}
