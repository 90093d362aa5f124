package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.valtaza.piano.lib.widget.PianoSeekBar;
import com.valtaza.piano.lib.widget.PianoSongPlayer;

/**
 * The song training screen, under the shrunk field names its screen uses (a add, b back, c minus, d progress, e scroll bar, f player, g song name, h mode).
 */
public abstract class ActivityPianoSongTrainBinding extends ViewDataBinding {
  public final ImageView a;

  public final ImageView b;

  public final ImageView c;

  public final ProgressBar d;

  public final PianoSeekBar e;

  public final PianoSongPlayer f;

  public final TextView g;

  public final TextView h;

  public ActivityPianoSongTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a,
      ImageView b,
      ImageView c,
      ProgressBar d,
      PianoSeekBar e,
      PianoSongPlayer f,
      TextView g,
      TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }
}
