/*
 * Holds typed references to the four views of the level-picker layout, filled once by the
 * generated subclass constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_sel_pass_idiom: the crossword level picker: the level grid and the page arrows.
 */
public abstract class ActivitySelPassIdiomBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSelPass;

    @NonNull
    public final TextView ivPrePage;

    @NonNull
    public final TextView ivNextPage;

    @NonNull
    public final FrameLayout container;

    /**
     * The generated subclass calls this with views already found by id. _localFieldCount goes to
     * ViewDataBinding unchanged, and the Impl passes 0 because the layout observes nothing.
     */
    public ActivitySelPassIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSelPass, TextView ivPrePage, TextView ivNextPage, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSelPass = rvSelPass;
        this.ivPrePage = ivPrePage;
        this.ivNextPage = ivNextPage;
        this.container = container;
    }
}
