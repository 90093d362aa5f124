/*
 * Plays or scores one song from a static playlist on a falling-note piano view. start stores the
 * list, position and mode in static fields before launching, and initData then loads the chosen
 * MIDI file off the main thread, sizes the progress bar to its note events and feeds each NoteOn
 * and NoteOff to the song player. When the counted events reach the bar's maximum, the processor
 * stops and, after the note fall duration, a finish dialog for the current mode appears. The
 * keyboard and the scroll bar keep each other in step through ratio callbacks, and onResume and
 * onPause start and stop the processor.
 */
package flc.ast.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.midi.lib.mid.MidiFile;
import com.valtaza.midi.lib.mid.event.MidiEvent;
import com.valtaza.midi.lib.mid.event.NoteOff;
import com.valtaza.midi.lib.mid.event.NoteOn;
import com.valtaza.midi.lib.mid.util.MidiEventListener;
import com.valtaza.midi.lib.mid.util.MidiProcessor;
import com.valtaza.midi.lib.model.MidFileBean;
import com.valtaza.piano.lib.widget.PianoKeyBoard;
import com.valtaza.piano.lib.widget.PianoSongPlayer;

import util.HandlerHolder;

import flc.ast.databinding.ActivityPianoSongTrainBinding;
import flc.ast.databinding.DialogPracticeFinishBinding;
import flc.ast.dialog.PianoAppreciateFinishDialog;
import flc.ast.dialog.PianoPracticeFinishDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

import syxx.qoso.saxg.R;

public class PianoSongTrainActivity extends BaseNoModelActivity<ActivityPianoSongTrainBinding> {

    /**
     * Static, so they are shared by all instances; start sets them before the activity exists, and
     * initView and initData read them.
     */
    private static List<MidFileBean> sPlaySongList;
    private static int sCurPlayPos;
    private static PianoSongPlayer.PlayMode sMode = PianoSongPlayer.PlayMode.APPRECIATE;

    /**
     * Counts NoteOn and NoteOff together, so a song of 10 notes, each with its off event, counts
     * to 20.
     */
    private int mNoteEventCount;
    /**
     * Volatile because the loading code assigns it off the main thread while lifecycle methods
     * read it.
     */
    private volatile MidiProcessor mProcessor;

    /**
     * The statics are assigned before startActivity so the new instance sees them; each call
     * overwrites the previous values.
     */
    public static void start(Context context, @NonNull List<MidFileBean> playSongList, int curPlayPos, @NonNull PianoSongPlayer.PlayMode mode) {
        Intent intent = IntentUtil.getIntent(context, PianoSongTrainActivity.class);
        sPlaySongList = playSongList;
        sCurPlayPos = curPlayPos;
        sMode = mode;
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_piano_song_train;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> {
            goBack(v);
        });
        mDataBinding.ivAdd.setOnClickListener(v -> {
            increaseKeyCount(v);
        });
        mDataBinding.ivMinus.setOnClickListener(v -> {
            decreaseKeyCount(v);
        });
        // The label names the mode to switch to: in APPRECIATE it shows the practice text.
        mDataBinding.tvTrainMode.setText(getString(sMode == PianoSongPlayer.PlayMode.APPRECIATE ? R.string.piano_practice : R.string.piano_appreciate));
        mDataBinding.tvTrainMode.setOnClickListener(v -> {
            trainModeClick(v);
        });
        // Dragging the bar scrolls the keyboard, and the player's move listener below moves the
        // bar back, so the two stay aligned.
        mDataBinding.pianoBar.setProgressChangeListener(ratio -> {
            movePiano(ratio);
        });
        mDataBinding.songPlayer.setMode(sMode);
        mDataBinding.songPlayer.setReleaseSoundWhenDetachWindow(false);
        mDataBinding.songPlayer.setPianoMoveListener(ratio -> {
            moveProgress(ratio);
        });
        mDataBinding.songPlayer.setAddPianoListener(keyBoard -> {
            updateRatio(keyBoard);
        });
    }

    @Override
    public void initData() {
        createMidiProcessorAndPlay();
    }

    /**
     * Static forwarders that take the activity explicitly, each calling the matching private
     * handler.
     */
    public static void handleFirstClick(PianoSongTrainActivity activity, View v) {
        activity.goBack(v);
    }

    public static void handleSecondClick(PianoSongTrainActivity activity, View v) {
        activity.increaseKeyCount(v);
    }

    public static void handleThirdClick(PianoSongTrainActivity activity, View v) {
        activity.decreaseKeyCount(v);
    }

    public static void handleFourthClick(PianoSongTrainActivity activity, View v) {
        activity.trainModeClick(v);
    }

    public static void handleFifthClick(PianoSongTrainActivity activity, View v) {
        activity.appreciateFinishClick(v);
    }

    public static void handleSeek(PianoSongTrainActivity activity, float ratio) {
        activity.movePiano(ratio);
    }

    public static void handleProgress(PianoSongTrainActivity activity, float ratio) {
        activity.moveProgress(ratio);
    }

    public static void handleKeyBoard(PianoSongTrainActivity activity, PianoKeyBoard keyBoard) {
        activity.updateRatio(keyBoard);
    }

    public static void onNoteEventFinished(PianoSongTrainActivity activity) {
        activity.finishNoteEvents();
    }

    private void finishNoteEvents() {
        // The delayed runnable from onNoteEventComplete can fire after the screen has closed, so
        // no dialog is shown then.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The player's mode was set from sMode in initView, so the dialog matches the mode the
        // song ran in.
        if (mDataBinding.songPlayer.getMode() == PianoSongPlayer.PlayMode.APPRECIATE) {
            showAppreciateFinishDialog();
        } else {
            showPracticeFinishDialog();
        }
    }

    private void handleClickTrainMode() {
        // Relaunches with the same list and position but the other mode; unregistering stops the
        // old processor from updating views of this closing screen.
        PianoSongTrainActivity.start(this, sPlaySongList, sCurPlayPos,
            sMode == PianoSongPlayer.PlayMode.APPRECIATE ? PianoSongPlayer.PlayMode.PRACTICE : PianoSongPlayer.PlayMode.APPRECIATE);
        if (mProcessor != null) {
            mProcessor.unregisterAllEventListeners();
        }
        finish();
    }

    private void createMidiProcessorAndPlay() {
        // Drops the previous song's listener so its remaining events no longer advance this
        // progress bar or player.
        if (mProcessor != null) {
            mProcessor.unregisterAllEventListeners();
        }
        // An empty list or an out-of-range position loads nothing.
        if (sPlaySongList == null
            || sCurPlayPos < 0 || sCurPlayPos >= sPlaySongList.size()) {
            return;
        }
        MidFileBean bean = sPlaySongList.get(sCurPlayPos);
        mDataBinding.tvName.post(() -> showSongName(bean));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Becomes false on any failure to open or parse the file, and accept then does not
                // start playback.
                boolean ok = true;
                InputStream is = null;
                try {
                    // Asset songs are opened through the asset manager using a path taken from the
                    // URI; all others go through the content resolver.
                    if (bean.isAssetFile()) {
                        String assetFilePath = AssetUtil.getAssetFilePathFromAssetUri(bean.getFileUriStr());
                        is = getAssets().open(assetFilePath);
                    } else {
                        ContentResolver resolver = getContentResolver();
                        Uri uri = Uri.parse(bean.getFileUriStr());
                        is = resolver.openInputStream(uri);
                    }
                    MidiFile midiFile = new MidiFile(is);
                    // The progress maximum is the file's NoteOn and NoteOff events, which the count
                    // below counts.
                    mDataBinding.pbProgress.post(() -> mDataBinding.pbProgress.setMax(midiFile.getMidiEventCount()));
                    MidiProcessor processor = new MidiProcessor(midiFile);
                    processor.registerEventListener(new MidiEventListener() {
                        @Override
                        public void onStart(boolean isPlaying) {
                            if (isPlaying) {
                                // Starting a run resets the count, so playback restarted with
                                // reset and start begins again from zero.
                                mNoteEventCount = 0;
                                mDataBinding.pbProgress.setProgress(mNoteEventCount);
                            }
                        }

                        @Override
                        public void onEvent(MidiEvent event, long ms) {
                            if (event instanceof NoteOn) {
                                mNoteEventCount++;
                                mDataBinding.pbProgress.setProgress(mNoteEventCount);
                                NoteOn noteOn = (NoteOn) event;
                                // The last argument is true only for the first NoteOn of a run.
                                mDataBinding.songPlayer.noteOn(noteOn.getNoteValue(), noteOn.getTick(), mNoteEventCount == 1);
                            } else if (event instanceof NoteOff) {
                                mNoteEventCount++;
                                mDataBinding.pbProgress.setProgress(mNoteEventCount);
                                NoteOff noteOff = (NoteOff) event;
                                mDataBinding.songPlayer.noteOff(noteOff.getNoteValue(), noteOff.getTick());
                                // All note events of the song have been handled
                                if (mNoteEventCount >= mDataBinding.pbProgress.getMax()) {
                                    // Completion is only checked after a NoteOff; with a maximum
                                    // of 20 the 20th event stops the processor so no further
                                    // events arrive.
                                    processor.stop();
                                    onNoteEventComplete();
                                }
                            }
                        }

                        @Override
                        public void onStop(boolean force) {

                        }
                    }, MidiEvent.class);
                    // Assigned on the background thread once its listener is in place; accept then
                    // starts this processor, and onResume/onPause start and stop it.
                    mProcessor = processor;
                } catch (Exception e) {
                    e.printStackTrace();
                    ok = false;
                } finally {
                    // The stream is closed whether parsing succeeded or failed.
                    IOUtil.close(is);
                }
                emitter.onNext(ok);
            }

            @Override
            public void accept(Boolean ok) {
                if (ok) {
                    mProcessor.start();
                }
            }
        });
    }

    private void onNoteEventComplete() {
        // Wait until the last notes have fallen before showing the result
        Runnable runnable = () -> finishNoteEvents();
        // Delaying by the fall duration lets the last notes reach the keyboard before the dialog
        // covers it.
        long noteFallDuration = mDataBinding.songPlayer.getNoteFallDuration();
        HandlerHolder.handler.postDelayed(runnable, noteFallDuration);
    }

    private void showSongName(MidFileBean bean) {
        mDataBinding.tvName.setText(bean.getFileName());
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void increaseKeyCount(View v) {
        changeKeyCount(true);
    }

    private void decreaseKeyCount(View v) {
        changeKeyCount(false);
    }

    private void trainModeClick(View v) {
        handleClickTrainMode();
    }

    private void appreciateFinishClick(View v) {
        handleClickTrainMode();
    }

    private void playAgain() {
        if (mProcessor == null) {
            return;
        }
        // reset rewinds to the start; calling start alone would resume from where playback
        // stopped.
        mProcessor.reset();
        mProcessor.start();
    }

    private void next() {
        // Wraps around: with 5 songs, index 4 goes back to 0.
        if (sCurPlayPos < sPlaySongList.size() - 1) {
            sCurPlayPos++;
        } else {
            sCurPlayPos = 0;
        }
        createMidiProcessorAndPlay();
    }

    private void moveProgress(float ratio) {
        mDataBinding.pianoBar.moveTo(ratio);
    }

    private void movePiano(float viewRatio) {
        mDataBinding.songPlayer.getPianoKeyBoard().move(viewRatio);
    }

    private void changeKeyCount(boolean isGrow) {
        PianoKeyBoard keyBoard = mDataBinding.songPlayer.getPianoKeyBoard();
        if (keyBoard == null) {
            return;
        }
        int keyCount = keyBoard.getKeyCount();
        int step = 1;
        // One key per tap, so 20 keys become 21 or 19; the keyboard's setKeyCount handles any
        // limits.
        int newKeyCount = keyCount + (isGrow ? step : -step);
        keyBoard.setKeyCount(newKeyCount);
        // The bar's visible-range ratio follows the new key count.
        updateRatio(keyBoard);
    }

    private void updateRatio(PianoKeyBoard keyBoard) {
        mDataBinding.pianoBar.setRatioKeyCountInScreen(keyBoard.getRatioKeyCountInScreen());
    }

    private void showAppreciateFinishDialog() {
        PianoAppreciateFinishDialog dialog = new PianoAppreciateFinishDialog(this);
        dialog.show();
        // The right button switches mode through the same path as the mode label.
        dialog.getBinding().ivRight.setOnClickListener(v -> {
            appreciateFinishClick(v);
        });
    }

    private void showPracticeFinishDialog() {
        int score = mDataBinding.songPlayer.getScore();
        PianoPracticeFinishDialog dialog = new PianoPracticeFinishDialog(this);
        dialog.show();
        DialogPracticeFinishBinding binding = dialog.getDataBinding();
        binding.tvScores.setText(String.format("本次得分%d分", score));
        // Maps the score to stars: 95 gives 4, 85 gives 3, 70 gives 2, anything below 60 gives 1.
        float starCount = score >= 90 ? 4 : score >= 80 ? 3 : score >= 60 ? 2 : 1;
        binding.ratingBar.setRating(starCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the file may still be loading and this is null; accept starts the
        // processor once it is ready.
        if (mProcessor != null) {
            mProcessor.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping pauses event delivery and progress while the screen is hidden.
        if (mProcessor != null) {
            mProcessor.stop();
        }
    }

}
