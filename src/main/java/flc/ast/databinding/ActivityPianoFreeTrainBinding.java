/*
 * Keeps references to nine views of a piano screen: six ImageViews, a PianoSeekBar, a
 * PianoKeyBoard and a TextView. The generated subclass finds them in the inflated tree and hands
 * them to the constructor in a fixed order. The fields are final, so they stay the same views
 * while the binding lives.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.valtaza.piano.lib.widget.PianoKeyBoard;
import com.valtaza.piano.lib.widget.PianoSeekBar;

/**
 * The free-play screen: its buttons, the keyboard, its scroll bar and the recording time.
 */
public abstract class ActivityPianoFreeTrainBinding extends ViewDataBinding {
  public final ImageView ivAdd;

  public final ImageView ivBack;

  public final ImageView ivMinus;

  public final ImageView ivRecList;

  public final ImageView ivRecord;

  public final ImageView ivSongList;

  public final PianoSeekBar pianoBar;

  public final PianoKeyBoard pianoView;

  public final TextView tvRecTime;

  /**
   * Parameters follow slots 1 to 9 of the subclass's bindings array. Reordering them here means
   * reordering the casts there too.
   */
  public ActivityPianoFreeTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd,
      ImageView ivBack,
      ImageView ivMinus,
      ImageView ivRecList,
      ImageView ivRecord,
      ImageView ivSongList,
      PianoSeekBar pianoBar,
      PianoKeyBoard pianoView,
      TextView tvRecTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivMinus = ivMinus;
    this.ivRecList = ivRecList;
    this.ivRecord = ivRecord;
    this.ivSongList = ivSongList;
    this.pianoBar = pianoBar;
    this.pianoView = pianoView;
    this.tvRecTime = tvRecTime;
  }
}
