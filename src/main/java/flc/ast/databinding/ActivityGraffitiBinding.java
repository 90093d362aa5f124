/*
 * Abstract handle to the drawing screen's views, which the Impl class fills by id lookup. It holds
 * the title bar and the drawing area: a DrawingView stacked over an ImageView in drawContainer. It
 * also holds the tool row with the colour list, the pen and eraser buttons, and the size SeekBar.
 * clickListener is the single bindable variable.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

/**
 * Binding for the drawing screen: the drawing area over the template, and the tools.
 */
public abstract class ActivityGraffitiBinding extends ViewDataBinding {

    /**
     * Filled from the view with id event1, slot 1 in the Impl's id table.
     */
    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as a TextView even though its name begins with iv; the Impl casts slot 3 to
     * TextView.
     */
    @NonNull
    public final TextView ivSave;

    @NonNull
    public final FrameLayout drawContainer;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final DrawingView drawingView;

    @NonNull
    public final LinearLayout toolLayout;

    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final TextView ivPen;

    @NonNull
    public final TextView ivEraser;

    @NonNull
    public final SeekBar sbSize;

    /**
     * Set through setClickListener in the Impl; reaches the buttons only when executeBindings
     * runs.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The parameters must stay in the order of the Impl's casts of bindings[1] to bindings[11].
     * Reordering them would hand a view to the wrong field or fail the cast.
     */
    public ActivityGraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout titleLayout,
            ImageView ivBack, TextView ivSave, FrameLayout drawContainer, ImageView ivPicture, DrawingView drawingView,
            LinearLayout toolLayout, RecyclerView rvColor, TextView ivPen, TextView ivEraser, SeekBar sbSize) {
        // The Impl passes 0 as the local field count, so this binding observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.drawContainer = drawContainer;
        this.ivPicture = ivPicture;
        this.drawingView = drawingView;
        this.toolLayout = toolLayout;
        this.rvColor = rvColor;
        this.ivPen = ivPen;
        this.ivEraser = ivEraser;
        this.sbSize = sbSize;
    }

    /** The listener of the pen, eraser and save buttons. */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
