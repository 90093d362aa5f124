/*
 * Constructs the song training binding. A single mapBindings walk fills a nine-slot array, the
 * private constructor casts slots 1 to 8 into the parent's fields, and then the root is tagged and
 * one pass is queued. The layout has no variables, so the pass does nothing but reset mDirtyFlags
 * under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valtaza.piano.lib.widget.PianoSeekBar;
import com.valtaza.piano.lib.widget.PianoSongPlayer;

import syxx.qoso.saxg.R;

/**
 * Binds activity_piano_song_train.xml by id lookup only, with no variables.
 */
public class ActivityPianoSongTrainBindingImpl extends ActivityPianoSongTrainBinding {
  /**
   * Maps each id to its slot. Slot numbers 1 to 8 are read back by the casts below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivAdd, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivMinus, 3);
    sViewsWithIds.put(R.id.pbProgress, 4);
    sViewsWithIds.put(R.id.pianoBar, 5);
    sViewsWithIds.put(R.id.songPlayer, 6);
    sViewsWithIds.put(R.id.tvName, 7);
    sViewsWithIds.put(R.id.tvTrainMode, 8);
  }

  /**
   * Every bit is set here. invalidateAll in the constructor lowers it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ActivityPianoSongTrainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 slots: slot 0 for the root and 1 to 8 for the listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  /**
   * A mismatched view class throws ClassCastException during construction. A missing id leaves its
   * field null.
   */
  private ActivityPianoSongTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ProgressBar) bindings[4]
        , (PianoSeekBar) bindings[5]
        , (PianoSongPlayer) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    // Removes the root's plain tag. The binding goes under a separate keyed tag in setRootTag.
    root.setTag(null);
    setRootTag(root);
    // Queues the initial pass, so the binding reports pending bindings until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit covers the whole layout, which has nothing finer to track.
      mDirtyFlags = 0x1L;
    }
    // Only schedules executeBindings, and it is called after leaving the lock.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so any id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions, so the pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
}
