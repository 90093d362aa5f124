/*
 * Fills the shared SoundManager's SoundPool with 88 raw audio resources, p01 through p88 in that
 * order, as an RxUtil task, then emits a single true. doBackground reads the pool from the manager
 * on every call and uses the application context from Utils.getApp(). The pool must be assigned
 * before the task runs, or the first load throws and nothing is emitted. SoundPool.load returns a
 * sound ID straight away while decoding continues asynchronously, so the emitted true means that
 * every load was requested, not that every sample is ready to play.
 */
package app.sprite;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import syxx.qoso.saxg.R;

// 加载音频数据的RxJava任务
public class SoundLoader implements RxUtil.Callback<Boolean> {

    /**
     * The manager whose pool receives every sample; it is final, so the task always loads into the
     * instance it was built with.
     */
    public final SoundManager soundManager;

    /**
     * Only stores the manager; the pool is read when doBackground runs, so it may be assigned
     * after construction.
     */
    public SoundLoader(SoundManager manager) {
        soundManager = manager;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // Every load uses this Application context, so the loads are not tied to any Activity.
        Application application = Utils.getApp();
        // Each call uses priority 1 and discards the ID that load returns, so this class keeps no
        // mapping from a resource to its sound ID.
        soundManager.soundPool.load(application, R.raw.p01, 1);
        soundManager.soundPool.load(application, R.raw.p02, 1);
        soundManager.soundPool.load(application, R.raw.p03, 1);
        soundManager.soundPool.load(application, R.raw.p04, 1);
        soundManager.soundPool.load(application, R.raw.p05, 1);
        soundManager.soundPool.load(application, R.raw.p06, 1);
        soundManager.soundPool.load(application, R.raw.p07, 1);
        soundManager.soundPool.load(application, R.raw.p08, 1);
        soundManager.soundPool.load(application, R.raw.p09, 1);
        soundManager.soundPool.load(application, R.raw.p10, 1);
        soundManager.soundPool.load(application, R.raw.p11, 1);
        soundManager.soundPool.load(application, R.raw.p12, 1);
        soundManager.soundPool.load(application, R.raw.p13, 1);
        soundManager.soundPool.load(application, R.raw.p14, 1);
        soundManager.soundPool.load(application, R.raw.p15, 1);
        soundManager.soundPool.load(application, R.raw.p16, 1);
        soundManager.soundPool.load(application, R.raw.p17, 1);
        soundManager.soundPool.load(application, R.raw.p18, 1);
        soundManager.soundPool.load(application, R.raw.p19, 1);
        soundManager.soundPool.load(application, R.raw.p20, 1);
        soundManager.soundPool.load(application, R.raw.p21, 1);
        soundManager.soundPool.load(application, R.raw.p22, 1);
        soundManager.soundPool.load(application, R.raw.p23, 1);
        soundManager.soundPool.load(application, R.raw.p24, 1);
        soundManager.soundPool.load(application, R.raw.p25, 1);
        soundManager.soundPool.load(application, R.raw.p26, 1);
        soundManager.soundPool.load(application, R.raw.p27, 1);
        soundManager.soundPool.load(application, R.raw.p28, 1);
        soundManager.soundPool.load(application, R.raw.p29, 1);
        soundManager.soundPool.load(application, R.raw.p30, 1);
        soundManager.soundPool.load(application, R.raw.p31, 1);
        soundManager.soundPool.load(application, R.raw.p32, 1);
        soundManager.soundPool.load(application, R.raw.p33, 1);
        soundManager.soundPool.load(application, R.raw.p34, 1);
        soundManager.soundPool.load(application, R.raw.p35, 1);
        soundManager.soundPool.load(application, R.raw.p36, 1);
        soundManager.soundPool.load(application, R.raw.p37, 1);
        soundManager.soundPool.load(application, R.raw.p38, 1);
        soundManager.soundPool.load(application, R.raw.p39, 1);
        soundManager.soundPool.load(application, R.raw.p40, 1);
        soundManager.soundPool.load(application, R.raw.p41, 1);
        soundManager.soundPool.load(application, R.raw.p42, 1);
        soundManager.soundPool.load(application, R.raw.p43, 1);
        soundManager.soundPool.load(application, R.raw.p44, 1);
        soundManager.soundPool.load(application, R.raw.p45, 1);
        soundManager.soundPool.load(application, R.raw.p46, 1);
        soundManager.soundPool.load(application, R.raw.p47, 1);
        soundManager.soundPool.load(application, R.raw.p48, 1);
        soundManager.soundPool.load(application, R.raw.p49, 1);
        soundManager.soundPool.load(application, R.raw.p50, 1);
        soundManager.soundPool.load(application, R.raw.p51, 1);
        soundManager.soundPool.load(application, R.raw.p52, 1);
        soundManager.soundPool.load(application, R.raw.p53, 1);
        soundManager.soundPool.load(application, R.raw.p54, 1);
        soundManager.soundPool.load(application, R.raw.p55, 1);
        soundManager.soundPool.load(application, R.raw.p56, 1);
        soundManager.soundPool.load(application, R.raw.p57, 1);
        soundManager.soundPool.load(application, R.raw.p58, 1);
        soundManager.soundPool.load(application, R.raw.p59, 1);
        soundManager.soundPool.load(application, R.raw.p60, 1);
        soundManager.soundPool.load(application, R.raw.p61, 1);
        soundManager.soundPool.load(application, R.raw.p62, 1);
        soundManager.soundPool.load(application, R.raw.p63, 1);
        soundManager.soundPool.load(application, R.raw.p64, 1);
        soundManager.soundPool.load(application, R.raw.p65, 1);
        soundManager.soundPool.load(application, R.raw.p66, 1);
        soundManager.soundPool.load(application, R.raw.p67, 1);
        soundManager.soundPool.load(application, R.raw.p68, 1);
        soundManager.soundPool.load(application, R.raw.p69, 1);
        soundManager.soundPool.load(application, R.raw.p70, 1);
        soundManager.soundPool.load(application, R.raw.p71, 1);
        soundManager.soundPool.load(application, R.raw.p72, 1);
        soundManager.soundPool.load(application, R.raw.p73, 1);
        soundManager.soundPool.load(application, R.raw.p74, 1);
        soundManager.soundPool.load(application, R.raw.p75, 1);
        soundManager.soundPool.load(application, R.raw.p76, 1);
        soundManager.soundPool.load(application, R.raw.p77, 1);
        soundManager.soundPool.load(application, R.raw.p78, 1);
        soundManager.soundPool.load(application, R.raw.p79, 1);
        soundManager.soundPool.load(application, R.raw.p80, 1);
        soundManager.soundPool.load(application, R.raw.p81, 1);
        soundManager.soundPool.load(application, R.raw.p82, 1);
        soundManager.soundPool.load(application, R.raw.p83, 1);
        soundManager.soundPool.load(application, R.raw.p84, 1);
        soundManager.soundPool.load(application, R.raw.p85, 1);
        soundManager.soundPool.load(application, R.raw.p86, 1);
        soundManager.soundPool.load(application, R.raw.p87, 1);
        soundManager.soundPool.load(application, R.raw.p88, 1);
        // Reached only after all 88 load calls return; an exception from any of them, such as one
        // caused by a null pool, skips this emission.
        emitter.onNext(true);
    }

    /**
     * Receives the true emitted by doBackground; nothing here reacts to it.
     */
    @Override
    public void accept(Boolean result) {

    }
}
