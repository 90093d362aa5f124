package com.valtaza.piano.lib.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The recordings screen: a container for its fragment.
 */
public abstract class ActivityPianoRecListBinding extends ViewDataBinding {
  /**
   * No view fields: nothing in this layout is exposed by id.
   */
  public ActivityPianoRecListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
