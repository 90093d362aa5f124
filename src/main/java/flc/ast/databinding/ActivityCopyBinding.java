/*
 * Declares the back button, the list and a bindable click listener for a layout. The Impl class
 * finds these views and passes them into this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCopyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    /**
     * Set through setVariable after construction, so it is not final.
     */
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final RecyclerView rvList;

    public ActivityCopyBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout2, ImageView ivBack, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvList = rvList;
    }
}
