/*
 * Routes clicks from many screens through one listener class: the constructor chosen for the
 * target records a type code, and onClick switches on that code to call the matching static click
 * handler with the target and the clicked view. Most codes only delegate; code 16 runs the pin
 * game's shot inline, launching the last waiting pin toward the target line and animating every
 * remaining waiting pin one slot along. Each listener holds just its code and target.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.valtaza.endic.lib.ui.TestRetActivity;
import com.valtaza.endic.lib.ui.base.BaseTestActivity;
import com.valtaza.finddiff.lib.DiffGameActivity;
import com.valtaza.game.BaseCrazyBombFragment;
import com.valtaza.game.BaseFingerTurnFragment;
import com.valtaza.game.BaseTurnTableFragment;
import com.valtaza.game.CrazyBombFragment;
import com.valtaza.game.YibiActivity;
import com.valtaza.game.jfcz.JfczView;

import flc.ast.activity.AllActivity;
import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.IdiomGameActivity;
import flc.ast.activity.IdiomGuessActivity;
import flc.ast.activity.IdiomPjActivity;

import java.util.List;

import pins.Pin;
import pins.PinAnimation;
import pins.PinShiftEndListener;
import pins.PinShiftUpdateListener;
import pins.PinShootEndListener;
import pins.PinShootUpdateListener;

/**
 * One click listener for many targets: each constructor stores a type code, and onClick casts
 * target back by that code. Java overload resolution picks the constructor from the argument's
 * static type, so the two DiffGameActivity classes get separate codes.
 */
public final class BackClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor and has to match a case in onClick, since onClick casts target
     * according to it.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 5: {
                TestRetActivity.onViewClick((TestRetActivity) target, v);
                return;
            }
            case 7: {
                BaseTestActivity.onBackClick((BaseTestActivity) target, v);
                return;
            }
            case 8: {
                DiffGameActivity.onBackClick((DiffGameActivity) target, v);
                return;
            }
            case 9: {
                BaseCrazyBombFragment.onReplayClick((BaseCrazyBombFragment) target, v);
                return;
            }
            case 10: {
                BaseFingerTurnFragment.onReplayClick((BaseFingerTurnFragment) target, v);
                return;
            }
            case 11: {
                BaseTurnTableFragment.onStartClick((BaseTurnTableFragment) target, v);
                return;
            }
            case 12: {
                CrazyBombFragment.onSetClick((CrazyBombFragment) target, v);
                return;
            }
            case 15: {
                YibiActivity.onBackClicked((YibiActivity) target, v);
                return;
            }
            case 16: {
                JfczView that = (JfczView) target;
                // While the game is not playing, a click does nothing.
                if (that.playing) {
                    // shoot the last waiting pin
                    if (that.waitingPins.size() > 0) {
                        List<Pin> list = that.waitingPins;
                        // Only the pin at the last index of waitingPins is fired.
                        int pos = list.size() - 1;
                        Pin moveCell = list.get(pos);
                        // With baseY 1000 and pinRadius 20 the pin stops at 880, which is 90% of
                        // baseY less one radius.
                        float targetX = (float) (that.baseY * 0.9 - that.pinRadius);
                        // Duration is distance over shootSpeed, truncated to whole milliseconds:
                        // from position 1200 at shootSpeed 2 it is (1200 - 880) / 2 = 160 ms.
                        int animDuration = (int) ((moveCell.position - targetX) / that.shootSpeed);
                        // Removed before the shift loop below, so that loop only moves the pins
                        // still waiting.
                        that.waitingPins.remove(pos);
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(moveCell.position, targetX);
                        PinAnimation animationInfo = new PinAnimation(pos, valueAnimator);
                        valueAnimator.setDuration(animDuration);
                        valueAnimator.setRepeatCount(0);
                        // The pin keeps a reference to its own PinAnimation, and it is moved to
                        // flyingPins while it travels.
                        moveCell.animation = animationInfo;
                        that.flyingPins.add(moveCell);
                        valueAnimator.addUpdateListener(new PinShootUpdateListener(that, moveCell));
                        valueAnimator.addListener(new PinShootEndListener(that, moveCell, animationInfo));
                        valueAnimator.start();
                        // Seeks the started animator to the play time held by the PinAnimation
                        // just attached to the pin.
                        valueAnimator.setCurrentPlayTime(moveCell.animation.playTime);
                    }
                    // move the remaining waiting pins up one slot
                    int cellSize = (int) ((that.pinGap + (that.pinRadius * 2.0f)) / that.shiftSpeed);
                    // Counting down from the last index gives the last waiting pin order 0, the
                    // one before it order 1 and so on; an empty list skips the loop.
                    int maxPos = that.waitingPins.size() - 1;
                    for (int i = maxPos; i >= 0; i--) {
                        Pin cell = that.waitingPins.get(i);
                        int order = maxPos - i;
                        // The centre of slot order lies order*(pinGap + 2*pinRadius) + pinRadius
                        // beyond baseY + offsetY: with pinRadius 10, pinGap 5, baseY 100 and
                        // offsetY 0, orders 0 and 1 go to 110 and 135, 25 apart.
                        ValueAnimator valueAnimator = ValueAnimator.ofFloat(cell.position, order * that.pinGap + (that.pinRadius * (order * 2 + 1) + (that.baseY + that.offsetY)));
                        // Every shift uses the same duration, one slot spacing divided by
                        // shiftSpeed, whatever distance the pin actually travels: 25 / 0.5 gives
                        // 50 ms.
                        valueAnimator.setDuration(cellSize);
                        valueAnimator.addUpdateListener(new PinShiftUpdateListener(that, cell));
                        cell.animation = new PinAnimation(order, valueAnimator);
                        valueAnimator.start();
                        valueAnimator.setCurrentPlayTime(cell.animation.playTime);
                        valueAnimator.addListener(new PinShiftEndListener(that, cell));
                    }
                }
                return;
            }
            case 22: {
                AllActivity.onBackClick((AllActivity) target, v);
                return;
            }
            case 23: {
                CopyActivity.onBackClick((CopyActivity) target, v);
                return;
            }
            case 24: {
                flc.ast.activity.DiffGameActivity.onBackClick((flc.ast.activity.DiffGameActivity) target, v);
                return;
            }
            case 25: {
                flc.ast.activity.GameContainerActivity.onBackClick((flc.ast.activity.GameContainerActivity) target, v);
                return;
            }
            case 26: {
                GraffitiActivity.onBackClick((GraffitiActivity) target, v);
                return;
            }
            case 27: {
                IdiomGameActivity.onBackClick((IdiomGameActivity) target, v);
                return;
            }
            case 28: {
                IdiomGuessActivity.onBackClick((IdiomGuessActivity) target, v);
                return;
            }
            // Only code 29, from the IdiomPjActivity constructor, reaches this branch, since every
            // other constructor sets a code that has its own case.
            default: {
                IdiomPjActivity.onBackClick((IdiomPjActivity) target, v);
                return;
            }

        }
    }

    /**
     * Codes have gaps and only need to agree with the cases in onClick; a new target type needs
     * both a constructor with an unused code and a matching case.
     */
    public BackClickListener(TestRetActivity target) {this.type = 5; this.target = target; }
    public BackClickListener(BaseTestActivity target) {this.type = 7; this.target = target; }
    public BackClickListener(DiffGameActivity target) {this.type = 8; this.target = target; }
    public BackClickListener(BaseCrazyBombFragment target) {this.type = 9; this.target = target; }
    public BackClickListener(BaseFingerTurnFragment target) {this.type = 10; this.target = target; }
    public BackClickListener(BaseTurnTableFragment target) {this.type = 11; this.target = target; }
    public BackClickListener(CrazyBombFragment target) {this.type = 12; this.target = target; }
    public BackClickListener(YibiActivity target) {this.type = 15; this.target = target; }
    public BackClickListener(JfczView target) {this.type = 16; this.target = target; }
    public BackClickListener(AllActivity target) {this.type = 22; this.target = target; }
    public BackClickListener(CopyActivity target) {this.type = 23; this.target = target; }
    public BackClickListener(flc.ast.activity.DiffGameActivity target) {this.type = 24; this.target = target; }
    public BackClickListener(flc.ast.activity.GameContainerActivity target) {this.type = 25; this.target = target; }
    public BackClickListener(GraffitiActivity target) {this.type = 26; this.target = target; }
    public BackClickListener(IdiomGameActivity target) {this.type = 27; this.target = target; }
    public BackClickListener(IdiomGuessActivity target) {this.type = 28; this.target = target; }
    public BackClickListener(IdiomPjActivity target) {this.type = 29; this.target = target; }
}
