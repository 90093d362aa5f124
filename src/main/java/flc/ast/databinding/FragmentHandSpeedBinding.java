/*
 * Keeps final references to the hand-speed tab's nine views, two FrameLayouts and seven TextViews,
 * which the generated subclass passes in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the hand-speed tab: the ad slots, the four typing and pinyin entries and the three others.
 */
public abstract class FragmentHandSpeedBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout event1;

    @NonNull
    public final FrameLayout event5;

    @NonNull
    public final TextView item1;

    @NonNull
    public final TextView item2;

    @NonNull
    public final TextView item3;

    @NonNull
    public final TextView item4;

    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final TextView btn3;

    /**
     * Parameter order must match the Impl's casts of mapBindings slots 1 to 9: event1, event5,
     * item1 to item4, then btn1 to btn3. Swapping two TextView arguments would still compile and
     * wire the wrong view.
     */
    public FragmentHandSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout event1, FrameLayout event5, TextView item1, TextView item2, TextView item3, TextView item4, TextView btn1, TextView btn2, TextView btn3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.event5 = event5;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
    }
}
