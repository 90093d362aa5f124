/*
 * Abstract handle to the idiom crossword screen: the back button, the countdown, the grid of
 * cells, the pool of characters and a container frame. The Impl class fills these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_idiom_pj: the crossword board, its character pool and the countdown.
 */
public abstract class ActivityIdiomPjBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvTime;

    /**
     * Holds the board cells; rvChar holds the characters to place. Both get their adapters from
     * the code that uses this binding.
     */
    @NonNull
    public final RecyclerView rvCell;

    @NonNull
    public final RecyclerView rvChar;

    @NonNull
    public final FrameLayout event1Container;

    /**
     * The parameter order must match the Impl's casts of bindings[1] to bindings[5].
     */
    public ActivityIdiomPjBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView tvTime, RecyclerView rvCell, RecyclerView rvChar, FrameLayout event1Container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTime = tvTime;
        this.rvCell = rvCell;
        this.rvChar = rvChar;
        this.event1Container = event1Container;
    }
}
