/*
 * Keeps the two views the syllable list screen's code uses: a ViewGroup and a back View. Both
 * fields are final.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the syllable table: the table is in the layout.
 */
public abstract class ActivityPinyinSyllabaryListBinding extends ViewDataBinding {

    @NonNull
    public final ViewGroup event1;

    @NonNull
    public final View ivBack;

    /**
     * event1 and ivBack come from slots 1 and 2 of the subclass's bindings array, in that order.
     */
    public ActivityPinyinSyllabaryListBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup event1, View ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.ivBack = ivBack;
    }
}
