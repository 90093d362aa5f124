/*
 * Holds four views of a level selection screen: a ViewGroup, two Views and a RecyclerView. The
 * subclass supplies them from the inflated tree, and the fields are final.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the typing level picker: the level grid, previous and next page.
 */
public abstract class ActivitySelPassDzBinding extends ViewDataBinding {

    @NonNull
    public final ViewGroup event1;

    @NonNull
    public final View ivBack;

    @NonNull
    public final View ivNext;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Parameters arrive in the order of slots 1 to 4 in the subclass's bindings array.
     */
    public ActivitySelPassDzBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup event1, View ivBack, View ivNext, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.rvList = rvList;
    }
}
