package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_knowledge: the knowledge tab: the entries to the word quiz and the idiom games.
 */
public abstract class FragmentKnowledgeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final TextView btn3;

    /**
     * The Impl fills btn1 to btn3 from slots 1 to 3 of its id lookup, in this order.
     */
    public FragmentKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn1, TextView btn2, TextView btn3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
    }
}
