/*
 * Binds the free-play piano screen. The public constructor collects the views by id with
 * mapBindings, and the private one casts them into the parent's fields. It then marks the root and
 * schedules one initial pass. There are no variables or expressions, so the only shared state is
 * mDirtyFlags, read and written under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valtaza.piano.lib.widget.PianoKeyBoard;
import com.valtaza.piano.lib.widget.PianoSeekBar;

import syxx.qoso.saxg.R;

/**
 * Binds activity_piano_free_train.xml by id lookup only, with no variables.
 */
public class ActivityPianoFreeTrainBindingImpl extends ActivityPianoFreeTrainBinding {
  /**
   * Maps view id to slot index. The indices 1 to 9 must agree with the casts in the private
   * constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivAdd, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivMinus, 3);
    sViewsWithIds.put(R.id.ivRecList, 4);
    sViewsWithIds.put(R.id.ivRecord, 5);
    sViewsWithIds.put(R.id.ivSongList, 6);
    sViewsWithIds.put(R.id.pianoBar, 7);
    sViewsWithIds.put(R.id.pianoView, 8);
    sViewsWithIds.put(R.id.tvRecTime, 9);
  }

  /**
   * All bits set at first. invalidateAll in the constructor replaces the value with 0x1 before
   * anyone can observe it.
   */
  public long mDirtyFlags = -1L;

  public ActivityPianoFreeTrainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 slots: root at 0 plus nine ids. A smaller count would be too short for slot 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  /**
   * A view whose class differs from its cast throws ClassCastException here. A missing id leaves
   * its field null.
   */
  private ActivityPianoFreeTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (PianoSeekBar) bindings[7]
        , (PianoKeyBoard) bindings[8]
        , (TextView) bindings[9]);
    // Clears the plain tag on the root. setRootTag stores the binding under a separate keyed tag,
    // so the two do not collide.
    root.setTag(null);
    setRootTag(root);
    // Raises the dirty flag and asks for a rebind, so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit stands for the whole layout, since there is nothing finer to track.
      mDirtyFlags = 0x1L;
    }
    // Runs outside the synchronized block and only schedules the pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction until the scheduled pass clears the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions to evaluate, so the pass only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
