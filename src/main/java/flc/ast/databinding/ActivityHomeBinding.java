/*
 * Abstract handle to the home layout: the fragment container and four tab labels. The Impl class
 * fills these fields, and HomeActivity reads them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home: the fragment container and the four tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    /**
     * HomeActivity uses this frame's id as the place where tab fragments go.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvGames;

    @NonNull
    public final TextView tvKnowledge;

    @NonNull
    public final TextView tvHandSpeed;

    @NonNull
    public final TextView tvGraffiti;

    /**
     * The parameter order must match the Impl's casts of bindings[1] to bindings[5], from
     * container through the graffiti tab.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer,
            TextView tvGames, TextView tvKnowledge, TextView tvHandSpeed, TextView tvGraffiti) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvGames = tvGames;
        this.tvKnowledge = tvKnowledge;
        this.tvHandSpeed = tvHandSpeed;
        this.tvGraffiti = tvGraffiti;
    }
}
