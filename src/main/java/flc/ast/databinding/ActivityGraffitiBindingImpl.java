/*
 * Fills the graffiti binding from the inflated layout and keeps the click listener in step with
 * three buttons. The constructor maps the views by id into a 12-slot array, casts each slot into a
 * field, then marks everything dirty. setClickListener or setVariable(1, ...) stores the listener
 * and sets dirty bit 0x1. executeBindings takes and clears the flags under the lock, and if either
 * bit is set it puts the listener on the eraser, pen and save buttons.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;

import syxx.qoso.saxg.R;

/**
 * Binding whose one variable, the click listener, goes to the pen, eraser and save buttons.
 */
public class ActivityGraffitiBindingImpl extends ActivityGraffitiBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is left for the root, so the numbers
     * run from 1 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivSave, 3);
        sViewsWithIds.put(R.id.drawContainer, 4);
        sViewsWithIds.put(R.id.ivPicture, 5);
        sViewsWithIds.put(R.id.drawingView, 6);
        sViewsWithIds.put(R.id.toolLayout, 7);
        sViewsWithIds.put(R.id.rvColor, 8);
        sViewsWithIds.put(R.id.ivPen, 9);
        sViewsWithIds.put(R.id.ivEraser, 10);
        sViewsWithIds.put(R.id.sbSize, 11);
    }

    public ActivityGraffitiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 matches the highest slot, 11, plus the root at slot 0. A smaller count would drop
        // the sbSize slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (DrawingView) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (SeekBar) bindings[11]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from the view. The root's own tag was cleared
        // just before this, in the line that casts bindings[0] to LinearLayout.
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first executeBindings passes the 0x3 test. It then
        // applies the listener even if none has been set, which is null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them; the initial -1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending; executeBindings is what resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the clickListener variable; any other id is reported back as not handled,
        // returning false.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written before the flag, so a rebind that sees bit 0x1 also reads the new
        // listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 1 changed, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during the pass
        // sets a fresh bit and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once into a local, so all three buttons get the same value in this
        // pass.
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both the listener bit and the invalidate-all bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 is not 0, so the listeners are set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivEraser.setOnClickListener(clickListener);
            this.ivPen.setOnClickListener(clickListener);
            this.ivSave.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
