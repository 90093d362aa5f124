/*
 * Holds the views of a pinyin alphabet screen: a ViewGroup, a back View, six RecyclerViews and a
 * TextView. The subclass looks them up in the inflated tree and passes them in, and the fields are
 * final.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the pinyin alphabet: six grids and the read-mode switch.
 */
public abstract class ActivityPinyinAlphabetBinding extends ViewDataBinding {

    @NonNull
    public final ViewGroup event1;

    @NonNull
    public final View ivBack;

    @NonNull
    public final RecyclerView rv1;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final RecyclerView rv3;

    @NonNull
    public final RecyclerView rv4;

    @NonNull
    public final RecyclerView rv5;

    @NonNull
    public final RecyclerView rv6;

    @NonNull
    public final TextView tvStudyKind2Read;

    /**
     * The nine view parameters match slots 1 to 9 of the subclass's bindings array, in that order.
     */
    public ActivityPinyinAlphabetBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup event1, View ivBack, RecyclerView rv1, RecyclerView rv2, RecyclerView rv3, RecyclerView rv4, RecyclerView rv5, RecyclerView rv6, TextView tvStudyKind2Read) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.ivBack = ivBack;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.rv3 = rv3;
        this.rv4 = rv4;
        this.rv5 = rv5;
        this.rv6 = rv6;
        this.tvStudyKind2Read = tvStudyKind2Read;
    }
}
