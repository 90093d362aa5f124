/*
 * Declares the back button and a bindable click listener for a layout. The Impl class finds these
 * views by id and passes them into this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGameContainerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @Bindable
    public View.OnClickListener clickListener;

    public ActivityGameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }
}
