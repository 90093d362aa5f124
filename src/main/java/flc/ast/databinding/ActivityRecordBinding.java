/*
 * Holds three views of a list screen: a RelativeLayout, an ImageView and a RecyclerView. The
 * subclass passes them in from the inflated tree, and the fields are final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the list of all works: the ad slot, the back button and the list.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout event1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Parameters map to slots 1 to 3 of the subclass's bindings array, in order.
     */
    public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout event1, ImageView ivBack,
            RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.ivBack = ivBack;
        this.rvList = rvList;
    }
}
