/*
 * Holds five views of a pinyin menu screen: three Views, a ViewGroup and a back View. The subclass
 * supplies them from the inflated tree, and the fields are final.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the pinyin hub: three entries, the start-event slot and back.
 */
public abstract class ActivityPinyinBinding extends ViewDataBinding {

    @NonNull
    public final View btn1;

    @NonNull
    public final View btn2;

    @NonNull
    public final View btn3;

    @NonNull
    public final ViewGroup event1;

    @NonNull
    public final View ivBack;

    /**
     * Parameters line up with slots 1 to 5 of the subclass's bindings array.
     */
    public ActivityPinyinBinding(Object _bindingComponent, View _root, int _localFieldCount, View btn1, View btn2, View btn3, ViewGroup event1, View ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.event1 = event1;
        this.ivBack = ivBack;
    }
}
