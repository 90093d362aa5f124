package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_idiom_game: the menu of the three idiom games; the click listener variable goes to the three game buttons.
 */
public abstract class ActivityIdiomGameBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final TextView btn3;

    @NonNull
    public final FrameLayout event1Container;

    /**
     * Stays null until setOnClickListener; only btn1 to btn3 receive it, never ivBack or
     * event1Container.
     */
    @Bindable
    public View.OnClickListener mOnClickListener;

    /**
     * Arguments follow slots 1 to 5 of the impl's id table, in the same order.
     */
    public ActivityIdiomGameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivBack, TextView btn1, TextView btn2, TextView btn3, FrameLayout event1Container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.event1Container = event1Container;
    }

    /** The listener of the three game buttons; it reaches them when the bindings run. */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
