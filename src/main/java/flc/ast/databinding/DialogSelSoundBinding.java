/*
 * Keeps a dialog's single RecyclerView, rvMusic, as a final field set once from the constructor
 * argument.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelSoundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMusic;

  public DialogSelSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusic = rvMusic;
  }
}
