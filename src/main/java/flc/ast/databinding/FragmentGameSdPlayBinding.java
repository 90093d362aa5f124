/*
 * Holds a sudoku play screen's views, an StkRecycleView and a ShuDuView, as final fields. Both are
 * set once through the constructor, recycleView first and shuDuView second.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.shudu.ShuDuView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentGameSdPlayBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView recycleView;

  @NonNull
  public final ShuDuView shuDuView;

  public FragmentGameSdPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView recycleView, ShuDuView shuDuView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.shuDuView = shuDuView;
  }
}
