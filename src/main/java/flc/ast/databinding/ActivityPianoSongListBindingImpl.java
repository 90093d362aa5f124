/*
 * Creates the song list binding. mapBindings locates the four id'd views in one walk, the private
 * constructor casts and stores them, and a first pass is requested. The layout has no variables,
 * so that pass only clears mDirtyFlags, which is guarded by this object's monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import syxx.qoso.saxg.R;

/**
 * Binds activity_piano_song_list.xml by id lookup only, with no variables.
 */
public class ActivityPianoSongListBindingImpl extends ActivityPianoSongListBinding {
  /**
   * Id-to-slot table. Each slot here must be the index the matching cast reads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.flContainer, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivImport, 3);
    sViewsWithIds.put(R.id.rvCategory, 4);
  }

  /**
   * Starts with every bit set. The constructor resets it to 0x1 through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ActivityPianoSongListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root at 0 and four ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  /**
   * Casts fail with ClassCastException if the layout uses another view class. An id absent from
   * the tree yields a null field.
   */
  private ActivityPianoSongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]);
    // Clears the root's plain tag, while setRootTag stores the binding under its own key.
    root.setTag(null);
    setRootTag(root);
    // Leaves a pending pass, so hasPendingBindings returns true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the lock is released. It only schedules the pass.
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
    // No variables exist, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The pass has no views to update and just marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
