/*
 * Keeps eight views of a song training screen: three ImageViews, a ProgressBar, a PianoSeekBar, a
 * PianoSongPlayer and two TextViews. The generated subclass passes them in from the inflated tree,
 * and the fields are final, so callers always reach the same view objects.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.valtaza.piano.lib.widget.PianoSeekBar;
import com.valtaza.piano.lib.widget.PianoSongPlayer;

/**
 * The song training screen: add, back, minus, progress, scroll bar, player, song name and mode.
 */
public abstract class ActivityPianoSongTrainBinding extends ViewDataBinding {
  public final ImageView ivAdd;

  public final ImageView ivBack;

  public final ImageView ivMinus;

  public final ProgressBar pbProgress;

  public final PianoSeekBar pianoBar;

  public final PianoSongPlayer songPlayer;

  public final TextView tvName;

  public final TextView tvTrainMode;

  /**
   * Parameters map to slots 1 to 8 of the subclass's bindings array. The order must match the
   * casts there.
   */
  public ActivityPianoSongTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd,
      ImageView ivBack,
      ImageView ivMinus,
      ProgressBar pbProgress,
      PianoSeekBar pianoBar,
      PianoSongPlayer songPlayer,
      TextView tvName,
      TextView tvTrainMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivMinus = ivMinus;
    this.pbProgress = pbProgress;
    this.pianoBar = pianoBar;
    this.songPlayer = songPlayer;
    this.tvName = tvName;
    this.tvTrainMode = tvTrainMode;
  }
}
