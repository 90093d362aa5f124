/*
 * Abstract handle to the idiom guess screen: the back button, the countdown text, the explanation,
 * the list of choices and a container frame. The Impl class fills these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_idiom_guess: the guess game: the explanation, the four choices and the countdown.
 */
public abstract class ActivityIdiomGuessBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvExplanation;

    /**
     * Holds the choices; its adapter and layout manager are set by whatever code uses this
     * binding.
     */
    @NonNull
    public final RecyclerView rvIdiom;

    @NonNull
    public final FrameLayout event1Container;

    /**
     * The parameter order must match the Impl's casts of bindings[1] to bindings[5].
     */
    public ActivityIdiomGuessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView tvTime, TextView tvExplanation, RecyclerView rvIdiom, FrameLayout event1Container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTime = tvTime;
        this.tvExplanation = tvExplanation;
        this.rvIdiom = rvIdiom;
        this.event1Container = event1Container;
    }
}
