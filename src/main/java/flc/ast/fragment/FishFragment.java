/*
 * Shows a wooden fish image and, on each knock, plays the chosen sound, optionally vibrates, zooms
 * the image, floats a label upward and raises an on-screen counter. Knocks come from taps in
 * manual mode, or from a Handler runnable in the automatic modes selected by the saved "mode"
 * preference. The runnable reposts itself every "interval" seconds while isRunning is set and
 * isPaused is clear, and the lifecycle callbacks pause and resume that chain. A broadcast with
 * action "broadcast_back_info" reloads the icon and mode. onDestroyView stops the chain and
 * unregisters the receiver. The SpUtils preferences are the state shared with FishSetFragment,
 * which writes "mode" and "woodenFish".
 */
package flc.ast.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import util.SpUtils;
import util.VibratorUtils;

import flc.ast.databinding.FragmentFishBinding;
import flc.ast.dialog.SelSoundDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import sound.SoundManager;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.AssetUtil;

import syxx.qoso.saxg.R;

public class FishFragment extends BaseNoModelFragment<FragmentFishBinding> {
    //计数模式倒计时跟次数模式需要的参数
    private int mAllCount;                  //次数
    /**
     * Starting value copied from the "count" preference together with mAllCount; only mAllCount is
     * decremented by the tick.
     */
    private int mAllCountTimes;
    //倒计时模式需要的参数
    private long mAllMillis;                //总量
    private long mResidueMillis;            //剩余量
    //倒计时和计数模式自定义悬浮窗需要的参数
    private TextView mTvCountDownResidueTime;
    private TextView mTvTimesResidueCount;
    private TextView mTvFloatPlay;
    private ImageView mIvAlwaysFloatIcon;
    private ImageView mIvCountDownFloatIcon;
    private ImageView mIvTimesFloatIcon;
    private ImageView mIvFloatPlay;
    private Animation mZoomAnimation;
    /**
     * Knock counter shown as "记数：n"; the reset button clears it, and so does every run of
     * getAttackMode.
     */
    private int mNumber = 0;        //敲击计数
    /**
     * Drawable id of the chosen fish, set in getWoodenFishIconData at the same time as the main
     * image.
     */
    private int mFloatIcon;
    /**
     * Blocks ticks without clearing isRunning, so a queued tick returns and the chain waits for
     * resumeAlwaysAndTimesTask to post again.
     */
    private boolean isPaused = false;
    /**
     * Set when an automatic mode starts; only stopAlwaysAndTimesTask clears it.
     */
    private boolean isRunning = false;
    private boolean mHasPlay;
    private boolean mHasFloatWindow;
    /**
     * Selects the count branch of the runnable instead of the endless one.
     */
    private boolean mHasTimes;       //是否是次数模式
    /**
     * Bound to the looper of the thread that creates the fragment, so ticks and the knocks they
     * trigger run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * One tick returns without reposting when stopped or paused. In count mode it decrements
     * before knocking: with a count of 3, ticks one to three knock (3→2→1→0), tick four stops the
     * chain, and the tick it reposts returns at the isRunning check.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mHasTimes) {
                if (!isRunning) return;
                if (isPaused) {
                    return;
                }
                if (mAllCount > 0) {
                    mAllCount--;
                    if (mHasFloatWindow) {
                        mTvTimesResidueCount.setText(mAllCount + "");
                    } else {
                        clickWoodenFish();
                    }
                } else {
                    if (mHasFloatWindow) {
                        mTvTimesResidueCount.setText("0");
                    }
                    stopAlwaysAndTimesTask();
                }
                // The interval is read again on each tick, so a changed "interval" preference
                // takes effect from the next tick; the default is 2 seconds.
                int i = SpUtils.getInstance().sp.getInt("interval", 2);
                handler.postDelayed(this, i * 1000);
            } else {
                if (!isRunning) return;
                if (isPaused) {
                    return;
                }
                if (!mHasFloatWindow) {
                    clickWoodenFish();
                }
                int i = SpUtils.getInstance().sp.getInt("interval", 2);
                handler.postDelayed(this, i * 1000);
            }
        }
    };

    @Override
    public int onCreate() {
        return R.layout.fragment_fish;
    }

    @Override
    public void initView() {
        // Both flags start cleared on every view creation; the mode style methods set them again
        // later.
        mHasPlay = false;
        mHasFloatWindow = false;
        // Loaded once and restarted by PlayMusic on every knock.
        mZoomAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_small_big);
        mDataBinding.ivWoodenFish.setOnClickListener(this);
        mDataBinding.flSel.setOnClickListener(this);
        mDataBinding.ivReset.setOnClickListener(this);
        IntentFilter intentFilter = new IntentFilter("broadcast_back_info"); //只有持有相同的action的接受者才能接收此广播
        // Registered on the host activity while this view lives; onDestroyView unregisters it.
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    @Override
    public void initData() {
        // The icon is loaded before the mode so the image is set before an automatic chain can
        // knock.
        isPaused = false;
        getWoodenFishIconData();
        getAttackMode();
    }

    @Override
    public void onClickCallback(View view) {
        // ivWoodenFish only delivers clicks in manual mode, because autoTouchMode disables it.
        switch (view.getId()) {
            case R.id.ivWoodenFish:
                clickWoodenFish();
                break;
            case R.id.flSel:
                new SelSoundDialog(mContext).show();
                break;
            case R.id.ivReset:
                mNumber = 0;
                mDataBinding.tvCount.setText("记数：" + mNumber);
                break;
        }
    }

    /**
     * The "musicTone" index picks a file from the asset folder "woodenFish", so it must be below
     * that folder's file count. The Vibrator is cached in VibratorUtils and vibrates for 200 ms
     * only while "shake" is true.
     */
    private void PlayMusic() {
        mDataBinding.ivWoodenFish.startAnimation(mZoomAnimation);
        List<String> files = AssetUtil.getFilePaths(mContext, "woodenFish");
        int anInt = SpUtils.getInstance().sp.getInt("musicTone", 0);
        SoundManager.getInstance().playSound(mContext, files.get(anInt));
        if (SpUtils.getInstance().sp.getBoolean("shake", false)) {
            if (VibratorUtils.vibrator == null) {
                VibratorUtils.vibrator = (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
            }
            Vibrator vibrator = VibratorUtils.vibrator;
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAlwaysAndTimesTask();
        mHasPlay = false;
        // Leaving the screen pauses the timer and the player (none before the first knock), but the
        // running flag is kept so resumeAlwaysAndTimesTask can restart the timer.
        if (SoundManager.getInstance().mediaPlayer != null) {
            SoundManager.getInstance().mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The chain restarts only if an automatic mode was running before the pause.
        resumeAlwaysAndTimesTask();
    }

    /**
     * 计数模式与次数模式 点击任务
     */
    public void startAlwaysOrTimesTask() {
        // isRunning is set before posting so the first tick passes its check; while paused, only
        // the flag is set and resume posts the first tick.
        isRunning = true;
        if (!isPaused) {
            int i = SpUtils.getInstance().sp.getInt("interval", 2);
            handler.postDelayed(runnable, i * 1000L);
        }
    }

    /**
     * 计数模式与次数模式 暂停点击任务
     */
    public void pauseAlwaysAndTimesTask() {
        // Only a flag; ticks already queued still fire and return, which ends the chain until
        // resume.
        isPaused = true;
    }

    /**
     * 计数模式与次数模式 恢复点击任务
     */
    public void resumeAlwaysAndTimesTask() {
        isPaused = false;
        if (isRunning) {
            // A tick still queued from before the pause is dropped, so one chain runs.
            handler.removeCallbacks(runnable);
            int i = SpUtils.getInstance().sp.getInt("interval", 2);
            handler.postDelayed(runnable, i * 1000);
        }
    }

    /**
     * 计数模式与次数模式 停止点击任务
     */
    public void stopAlwaysAndTimesTask() {
        // isRunning is cleared before removing callbacks, so a tick that is mid-run and reposts
        // itself returns at its next check.
        isRunning = false;
        mHasPlay = false;
        handler.removeCallbacks(runnable);
    }

    /**
     * 获取选择的模式
     */
    private void getAttackMode() {
        // Saved mode values: -1 is manual, 0 is continuous knocking, 1 is a fixed count and 2 is
        // the countdown style.
        mNumber = 0;
        int anInt = SpUtils.getInstance().sp.getInt("mode", -1);
        if (anInt == -1) {
            //手动模式
            manualOperationMode();
        } else {
            autoTouchMode();
            switch (anInt) {
                case 0://持续敲击
                    alwaysModeStyle();
                    startAlwaysOrTimesTask();
                    break;
                case 1://次数
                    startCountMode();
                    break;
                case 2://倒计时
                    countDownModeStyle();
                    break;
            }
        }
    }

    /**
     * 点击
     */
    private void clickWoodenFish() {
        //播放并且震动功能
        PlayMusic();
        //随机动画
        randomAnimation();
        // The counter is raised straight away, but the label text is set through the image view's
        // message queue.
        mNumber++;
        //计数器
        mDataBinding.ivWoodenFish.post(new Runnable() {
            @Override
            public void run() {
                mDataBinding.tvCount.setText("记数：" + mNumber);
            }
        });
    }

    /**
     * 获取木鱼默认图标
     */
    private void getWoodenFishIconData() {
        // Index order must match the grid list in FishSetFragment, whose clicked position is saved
        // as "woodenFish"; for example, position 3 selects my6q here.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.my1);
        list.add(R.drawable.my4);
        list.add(R.drawable.my5);
        list.add(R.drawable.my6q);
        list.add(R.drawable.my2);
        list.add(R.drawable.my9);
        list.add(R.drawable.my8);
        list.add(R.drawable.my7);
        list.add(R.drawable.my3);
        int anInt = SpUtils.getInstance().sp.getInt("woodenFish", 0);
        mDataBinding.ivWoodenFish.setImageResource(list.get(anInt));
        mFloatIcon = list.get(anInt);
    }

    /**
     * 持续敲击模式
     */
    private void alwaysModeStyle() {
        mHasPlay = false;
        mHasFloatWindow = false;
        mHasTimes = false;
    }

    /**
     * 次数模式
     */
    private void countModeStyle() {
        mHasPlay = true;
        mHasTimes = true;
        mHasFloatWindow = false;
    }

    /**
     * 倒计时模式
     */
    private void countDownModeStyle() {
        mHasPlay = true;
        mHasFloatWindow = false;
        // Minutes become milliseconds; for example, 5 gives 5 × 60000 = 300000.
        mAllMillis = SpUtils.getInstance().sp.getInt("count_down_time", -1) * (60 * 1000);
    }

    /**
     * 次数模式
     */
    private void startCountMode() {
        // The default -1 fails the mAllCount > 0 test, so the first tick stops the chain without a
        // knock.
        int anInt1 = SpUtils.getInstance().sp.getInt("count", -1);
        mAllCountTimes = anInt1;
        mAllCount = anInt1;
        countModeStyle();
        startAlwaysOrTimesTask();
    }

    /**
     * 自动模式，禁止手动点击
     */
    private void autoTouchMode() {
        mDataBinding.ivWoodenFish.setEnabled(false);
    }

    /**
     * 手动模式
     */
    private void manualOperationMode() {
        mDataBinding.ivWoodenFish.setEnabled(true);
    }

    private boolean isGrantedDrawOverlays() {
        // Below API 23 drawing over other apps is not a runtime permission, so it counts as
        // granted.
        return Build.VERSION.SDK_INT >= 23 ? PermissionUtils.isGrantedDrawOverlays() : true;
    }

    /**
     * 敲击 效果
     */
    private void randomAnimation() {
        // nextInt(10) yields 0 to 9, and the switch maps each value to a horizontal end offset for
        // the floating label.
        float dataX;
        Random random = new Random();
        int i = random.nextInt(10);
        switch (i) {
            case 0:
                dataX = 0;
                break;
            case 1:
                dataX = 50;
                break;
            case 2:
                dataX = 100;
                break;
            case 3:
                dataX = 200;
                break;
            case 4:
                dataX = 600;
                break;
            case 5:
                dataX = 650;
                break;
            case 6:
                dataX = 400;
                break;
            case 7:
                dataX = 450;
                break;
            case 8:
                dataX = 550;
                break;
            case 9:
                dataX = 700;
                break;
            case 10:
                dataX = 880;
                break;
            default:
                return;
        }
        PlayAnimation(dataX);
    }

    /**
     * 敲击动画
     */
    private TextView mTvShowContent;

    /**
     * 基础模式添加文字
     */
    private void PlayAnimation(float dataX) {
        // Each knock adds a new view to the container; it is removed when its animation ends.
        mTvShowContent = new TextView(getContext());
        mDataBinding.flContainer.addView(mTvShowContent);
        String tr = getString(R.string.lunck_add_tips);
        // A label equal to the empty_text resource is shown as blank text.
        String label = SpUtils.getInstance().sp.getString("label", tr);
        String de = getString(R.string.empty_text);
        if (label.equals(de)) label = "";
        mTvShowContent.setText(label);
        mTvShowContent.setTextSize(36f);
        mTvShowContent.setTextColor(Color.WHITE);
        AnimatorSet mAnimator = new AnimatorSet();
        // Over 3500 ms the label slides from x 380 to dataX, rises from y 480 to 0 and fades from
        // opaque to clear.
        ObjectAnimator animator_Y = ObjectAnimator.ofFloat(mTvShowContent, "translationX", 380f, dataX);
        ObjectAnimator animator_X = ObjectAnimator.ofFloat(mTvShowContent, "translationY", 480, 0);
        ObjectAnimator animator_a = ObjectAnimator.ofFloat(mTvShowContent, "alpha", 1, 0);
        mAnimator.play(animator_X).with(animator_Y).with(animator_X).with(animator_a);
        mAnimator.setDuration(3500);
        // A local copy is kept because the next knock overwrites mTvShowContent; without it the
        // listener would remove the wrong view.
        TextView shown = mTvShowContent;
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mDataBinding.flContainer.removeView(shown);
            }
        });
        mAnimator.start();
    }

    /**
     * 敲击倒计时计数 _小球动画
     */
    private void PlayAnimationFloat(float dataX, RelativeLayout layout, TextView textView) {
        // Same floating label, but added to the given layout, starting lower at y 880, with alpha
        // first set from the "font" percentage (for example, 80 gives 0.8).
        TextView mTvShowContent = new TextView(getContext());
        layout.addView(mTvShowContent);
        String tr = getString(R.string.lunck_add_tips);
        String label = SpUtils.getInstance().sp.getString("label", tr);
        String de = getString(R.string.empty_text);
        if (label.equals(de)) label = "";
        mTvShowContent.setText(label);
        mTvShowContent.setAlpha(SpUtils.getInstance().sp.getInt("font", 100) * 0.01f);
        mTvShowContent.setTextSize(36f);
        mTvShowContent.setTextColor(Color.WHITE);
        AnimatorSet mAnimator = new AnimatorSet();
        ObjectAnimator animator_Y = ObjectAnimator.ofFloat(mTvShowContent, "translationX", 380f, dataX);
        ObjectAnimator animator_X = ObjectAnimator.ofFloat(mTvShowContent, "translationY", 880, 0);
        ObjectAnimator animator_a = ObjectAnimator.ofFloat(mTvShowContent, "alpha", 1, 0);
        mAnimator.play(animator_X).with(animator_Y).with(animator_X).with(animator_a);
        mAnimator.setDuration(3500);
        mAnimator.start();
    }

    /**
     * 敲击 效果
     */
    private void randomAnimationFloat(RelativeLayout layout, TextView textView) {
        // Same offset table as randomAnimation, passed on to PlayAnimationFloat with the given
        // layout.
        float dataX;
        Random random = new Random();
        int i = random.nextInt(10);
        switch (i) {
            case 0:
                dataX = 0;
                break;
            case 1:
                dataX = 50;
                break;
            case 2:
                dataX = 100;
                break;
            case 3:
                dataX = 200;
                break;
            case 4:
                dataX = 600;
                break;
            case 5:
                dataX = 650;
                break;
            case 6:
                dataX = 400;
                break;
            case 7:
                dataX = 450;
                break;
            case 8:
                dataX = 550;
                break;
            case 9:
                dataX = 700;
                break;
            case 10:
                dataX = 880;
                break;
            default:
                return;
        }
        PlayAnimationFloat(dataX, layout, textView);
    }

    /**
     * The "changed" extra rebuilds the icon and mode from preferences. The "close" extra only
     * clears the play and pause flags and reloads the icon.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras().getBoolean("changed", false)) {
                isPaused = false;
                //更换悬浮窗及木鱼图片
                getWoodenFishIconData();
                //停止模式发生变化 需要重新设置对应模式
                stopAlwaysAndTimesTask();
                // The old chain is stopped first because startAlwaysOrTimesTask does not remove
                // earlier posts; without the stop, two chains would tick.
                getAttackMode();
            }
            if (intent.getExtras().getBoolean("close", false)) {
                mHasPlay = false;
                isPaused = false;
                getWoodenFishIconData();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //停止 倒计时计数模式
        stopAlwaysAndTimesTask();
        // Matches the registration on the same activity in initView.
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}
