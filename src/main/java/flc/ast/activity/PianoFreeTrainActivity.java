/*
 * Runs a free-play piano screen with a recorder for what is played. The key-count buttons resize
 * the piano view and keep the scroll bar's ratio in step, and dragging the bar moves the view. The
 * record button toggles the shared recorder, and the recorder's state callbacks swap the icon, run
 * a pulsing animation and drive a one-second timer posted on the main-thread handler. After a
 * stop, a rename dialog either renames the new file within the record folder or deletes it.
 * Destroying the screen stops the recorder, clears its listeners and drops the static instance
 * reference.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.media.recorder.RecorderState;

import util.FileUtils;

import flc.ast.databinding.ActivityPianoFreeTrainBinding;
import flc.ast.dialog.PianoRenameDialog;

import app.audio.recorder.AmrRecorder;
import app.audio.recorder.RecorderStateListener;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

import syxx.qoso.saxg.R;

public class PianoFreeTrainActivity extends BaseNoModelActivity<ActivityPianoFreeTrainBinding> implements RecorderStateListener {

    /**
     * Shared recorder set up in initData; its state field chooses whether a click starts or stops
     * recording.
     */
    private AmrRecorder mRecorder;
    private Handler mHandler;
    private Runnable mUpdateTimeRunnable;
    /**
     * Whole seconds shown on the timer, counted up by the posted runnable.
     */
    private int mStartRecordTime;

    private void clickAdd() {
        // The ratio of keys on screen depends on the key count, so the bar is synced after every
        // change.
        mDataBinding.pianoView.setKeyCount(mDataBinding.pianoView.getKeyCount() + 1);
        mDataBinding.pianoBar.setRatioKeyCountInScreen(mDataBinding.pianoView.getRatioKeyCountInScreen());
    }

    private void clickMinus() {
        mDataBinding.pianoView.setKeyCount(mDataBinding.pianoView.getKeyCount() - 1);
        mDataBinding.pianoBar.setRatioKeyCountInScreen(mDataBinding.pianoView.getRatioKeyCountInScreen());
    }

    private void startUpdateRecordTime() {
        mStartRecordTime = 0;
        // Removing pending posts first keeps a single tick chain running, even though both
        // onGranted and onStateChanged call this for one recording.
        mHandler.removeCallbacks(mUpdateTimeRunnable);
        mHandler.postDelayed(mUpdateTimeRunnable, 1000);
    }

    private void stopUpdateRecordTime() {
        mDataBinding.tvRecTime.setText(R.string._00_00_00);
        // mHandler is null after onDestroy, so a later call must not dereference it.
        if (mHandler != null) {
            mHandler.removeCallbacks(mUpdateTimeRunnable);
        }
    }

    private void clickRecord() {
        // Recording starts only after the audio permission is granted; any other state is treated
        // as a stop request.
        if (mRecorder.state == RecorderState.IDLE) {
            StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                    .reqPermissionDesc(getString(R.string.piano_req_rec_audio_per_tip))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            mRecorder.startRecording();
                            mDataBinding.tvRecTime.setVisibility(View.VISIBLE);
                            startUpdateRecordTime();
                        }
                    }).request();
        } else {
            if (!mRecorder.isMinDurationReached()) {
                // With minDuration 3000 the toast is formatted with 3000 / 1000 = 3 seconds, and
                // the recording keeps going.
                ToastUtils.showShort(getString(R.string.piano_rec_time_too_short_tip_fmt, mRecorder.minDuration / 1000));
                return;
            }
            mRecorder.stopRecording();
            mDataBinding.tvRecTime.setVisibility(View.INVISIBLE);
            stopUpdateRecordTime();

            PianoRenameDialog renameDialog = new PianoRenameDialog(this);
            // For an output file named take1.ext this gives originalName "take1" and extension
            // "ext", and the dialog is pre-filled with "take1".
            String originalName = FileUtils.getFileNameNoExtension(mRecorder.outputFile);
            String extension = FileUtils.getFileExtension(mRecorder.outputFile);
            renameDialog.setFileName(originalName);
            renameDialog.setListener(new PianoRenameDialog.RenameListener() {

                @Override
                public void onRename(String newName) {
                    // An unchanged name needs no rename, so the dialog just closes and the file
                    // stays as it is.
                    if (originalName.equals(newName)) {
                        renameDialog.dismiss();
                        return;
                    }

                    StringBuilder pathBuilder = new StringBuilder();
                    // Builds the full target path, for example recordDir/song.ext, only to compare
                    // it with the files already in the folder.
                    pathBuilder.append(mRecorder.getRecordDir()).append(File.separator).append(newName).append(".").append(extension);
                    String newPath = pathBuilder.toString();
                    List<File> files = FileUtils.listFilesInDir(mRecorder.getRecordDir());
                    for (File file : files) {
                        if (file.getAbsolutePath().equals(newPath)) {
                            // The dialog stays open on a clash so another name can be entered.
                            ToastUtils.showShort(R.string.piano_file_name_exist_tip);
                            return;
                        }
                    }
                    String srcFilePath = mRecorder.outputFile;
                    StringBuilder destPathBuilder = new StringBuilder();
                    // rename takes a bare file name, so the file keeps its folder and extension.
                    destPathBuilder.append(newName).append(".").append(extension);
                    FileUtils.rename(FileUtils.getFileByPath(srcFilePath), destPathBuilder.toString());
                    renameDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    // Cancelling discards the recording.
                    FileUtils.delete(mRecorder.outputFile);
                }
            });
            renameDialog.show();
        }
    }

    private void startRecAnim() {
        // Passing true makes the scale and alpha animations share one interpolator.
        AnimationSet animationSet = new AnimationSet(true);

        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 0.5f, 1.0f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // Scales between full and half size about the view's centre, reversing forever, so the
        // icon pulses until clearAnimation runs in onStateChanged.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(scaleAnimation);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(alphaAnimation);

        // A duration set on the set applies to both children, so each shrink or grow phase takes
        // one second.
        animationSet.setDuration(1000);

        mDataBinding.ivRecord.startAnimation(animationSet);
    }

    public static void handleFirstClick(PianoFreeTrainActivity activity, View v) {
        activity.onBackPressed();
    }

    public static void handleSecondClick(PianoFreeTrainActivity activity, View v) {
        activity.startActivity(PianoSongListActivity.class);
    }

    public static void handleThirdClick(PianoFreeTrainActivity activity, View v) {
        activity.clickAdd();
    }

    public static void handleFourthClick(PianoFreeTrainActivity activity, View v) {
        activity.clickMinus();
    }

    public static void handleFifthClick(PianoFreeTrainActivity activity, View v) {
        activity.clickRecord();
    }

    public static void handleSixthClick(PianoFreeTrainActivity activity, View v) {
        activity.startActivity(PianoRecListActivity.class);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_piano_free_train;
    }

    @Override
    public void initView() {
        // Back, song list, key count, record and recording list each get a click handler; the
        // bar's progress scrolls the piano view.
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());

        mDataBinding.ivSongList.setOnClickListener(v -> startActivity(PianoSongListActivity.class));
        mDataBinding.ivAdd.setOnClickListener(v -> clickAdd());
        mDataBinding.ivMinus.setOnClickListener(v -> clickMinus());
        mDataBinding.ivRecord.setOnClickListener(v -> clickRecord());
        mDataBinding.ivRecList.setOnClickListener(v -> startActivity(PianoRecListActivity.class));
        mDataBinding.pianoBar.setProgressChangeListener(progress -> mDataBinding.pianoView.move(progress));
        mDataBinding.pianoBar.setRatioKeyCountInScreen(mDataBinding.pianoView.getRatioKeyCountInScreen());
    }

    @Override
    public void initData() {
        // Sets the recorder's folder and minimum length and registers this screen for state
        // callbacks before any recording can start.
        mRecorder = AmrRecorder.getInstance();
        mRecorder.setRecFolder("/pianoRec");
        mRecorder.minDuration = 3000L;
        mRecorder.addListener(this);
        mHandler = new Handler(getMainLooper());
        // Each tick adds one second and shows it as hh:mm:ss from milliseconds, e.g. 65 becomes
        // 65000 ms, then reposts itself one second later.
        mUpdateTimeRunnable = new Runnable() {
            @Override
            public void run() {
                mStartRecordTime++;
                mDataBinding.tvRecTime.setText(TimeUtil.getHHmmss(mStartRecordTime * 1000L));
                mHandler.postDelayed(this, 1000);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before stopping, so the stop's state callback does not reach
        // this destroyed screen.
        mRecorder.removeListener(this);
        // stop and drop the shared recorder instance
        mRecorder.stopRecording();
        mRecorder.listeners.clear();
        AmrRecorder.instance = null;
        if (mHandler != null) {
            // Cancels the tick chain so the runnable no longer touches the binding after
            // destruction.
            mHandler.removeCallbacks(mUpdateTimeRunnable);
            mHandler = null;
        }
    }

    @Override
    public void onStateChanged(RecorderState state) {
        // RECORDING shows the stop icon, pulse and timer; every other state restores the record
        // icon and resets the timer to zero.
        if (state == RecorderState.RECORDING) {
            mDataBinding.ivRecord.setImageResource(R.drawable.ic_piano_record_stop);
            startRecAnim();
            mDataBinding.tvRecTime.setVisibility(View.VISIBLE);
            startUpdateRecordTime();
        } else {
            mDataBinding.ivRecord.setImageResource(R.drawable.ic_piano_record);
            mDataBinding.ivRecord.clearAnimation();
            mDataBinding.tvRecTime.setVisibility(View.INVISIBLE);
            stopUpdateRecordTime();
        }
    }
}
