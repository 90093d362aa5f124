package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the graffiti tab: the two ways to start a work, the link to all works, and the
 * recent works.
 */
public abstract class FragmentGraffitiBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout event1;

    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final TextView ivMore;

    @NonNull
    public final RecyclerView rvList;

    /**
     * The Impl passes the views in the order of its id table: event1, btn1, btn2, ivMore, rvList.
     * The types must match, since each slot is cast to them.
     */
    public FragmentGraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout event1,
            TextView btn1, TextView btn2, TextView ivMore, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.ivMore = ivMore;
        this.rvList = rvList;
    }
}
