/*
 * Passes three piano widget callbacks, seek bar moves, song playback progress and keyboard reports
 * from the song player, to static handlers on PianoSongTrainActivity, so one object can be
 * registered for all three.
 */
package app.listener;

import com.valtaza.piano.lib.widget.PianoKeyBoard;
import com.valtaza.piano.lib.widget.PianoSeekBar;
import com.valtaza.piano.lib.widget.PianoSongPlayer;

import flc.ast.activity.PianoSongTrainActivity;

public final class PianoSongTrainSeekListener implements PianoSeekBar.OnSeekListener, PianoSongPlayer.ProgressListener, PianoSongPlayer.KeyBoardListener {

    public final PianoSongTrainActivity activity;

    public PianoSongTrainSeekListener(PianoSongTrainActivity activity, int index) {
        this.activity = activity;
    }

    /**
     * Each callback passes its value to the activity's handler unchanged, with no conversion or
     * range check here.
     */
    @Override
    public void onSeek(float i) {
        PianoSongTrainActivity.handleSeek(activity, i);
    }

    @Override
    public void onProgress(float position) {
        PianoSongTrainActivity.handleProgress(activity, position);
    }

    @Override
    public void onKeyBoard(PianoKeyBoard keyBoard) {
        PianoSongTrainActivity.handleKeyBoard(activity, keyBoard);
    }
}
