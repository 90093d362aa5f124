/*
 * Declares the typed view references and a bindable click listener for a layout with a back
 * button, a pull-to-refresh container and a list. The Impl class finds these views and passes them
 * into this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAllBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Unlike the views, this field is not final, because it is filled in after construction
     * through setVariable.
     */
    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final RecyclerView rvList;

    public ActivityAllBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout contentLayout, ImageView ivBack, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
