/*
 * Binds the song-list fragment layout: mapBindings fills a three-slot array with the root at 0 and
 * the two views with ids at 1 and 2. The private constructor casts slot 1 to the RecyclerView and
 * wraps slot 2 in its own LayoutPianoNoDataBindingImpl before passing both to the base class. With
 * no variables, executeBindings only clears the dirty flags.
 */
package com.valtaza.piano.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import syxx.qoso.saxg.R;

/**
 * Binds fragment_piano_song_list.xml by id lookup only, with no variables.
 */
public class FragmentPianoSongListBindingImpl extends FragmentPianoSongListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers must match the indexes that the private constructor reads.
    sViewsWithIds.put(R.id.rvSongList, 1);
    sViewsWithIds.put(R.id.noDataLayout, 2);
  }

  public long mDirtyFlags = -1L;

  public FragmentPianoSongListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root and the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentPianoSongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The included layout gets a binding of its own, built over the view in slot 2.
    super(bindingComponent, root, 0
        , new LayoutPianoNoDataBindingImpl(bindingComponent, (View) bindings[2])
        , (RecyclerView) bindings[1]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit marks the whole layout as needing a rebind.
      mDirtyFlags = 0x1L;
    }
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
    // Always false, as the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
