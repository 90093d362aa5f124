/*
 * Lets one click listener class serve many screens and dialogs: each constructor overload stores
 * its target and a fixed index that names the target's type. onClick switches on that index, casts
 * the target back, and calls the matching static handler with the clicked view. The overload the
 * compiler picks therefore decides the handler, and the index and the target's real type must
 * always agree, or the cast in onClick throws ClassCastException.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.IdiomXxActivity;
import flc.ast.activity.JfczActivity;
import flc.ast.activity.PinyinActivity;
import flc.ast.activity.PinyinAlphabetActivity;
import flc.ast.activity.PinyinInfoActivity;
import flc.ast.activity.PinyinSyllabaryListActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.activity.ShuDuLevelActivity;
import flc.ast.activity.TypingChallengeActivity;
import flc.ast.activity.TypingChallengeActivity2;
import flc.ast.activity.WoodenFishActivity;
import flc.ast.activity.WoodenFishSetActivity;
import flc.ast.activity.YiBiActivity;
import flc.ast.dialog.CharSetDialog;
import flc.ast.dialog.PianoAppreciateFinishDialog;
import flc.ast.fragment.PianoRecFragment;

public final class MultiTargetClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors, to 0 through 6 or 8 through 15; it selects the branch in
     * onClick.
     */
    public final int index;

    /**
     * Held as Object so one field fits every target type; onClick restores the type by casting
     * according to index.
     */
    public final Object target;

    public MultiTargetClickListener(IdiomXxActivity target) {
        this.index = 0;
        this.target = target;
    }

    public MultiTargetClickListener(JfczActivity target) {
        this.index = 1;
        this.target = target;
    }

    public MultiTargetClickListener(PinyinActivity target) {
        this.index = 2;
        this.target = target;
    }

    public MultiTargetClickListener(PinyinAlphabetActivity target) {
        this.index = 3;
        this.target = target;
    }

    public MultiTargetClickListener(PinyinInfoActivity target) {
        this.index = 4;
        this.target = target;
    }

    public MultiTargetClickListener(PinyinSyllabaryListActivity target) {
        this.index = 5;
        this.target = target;
    }

    public MultiTargetClickListener(RecordActivity target) {
        this.index = 6;
        this.target = target;
    }

    /**
     * The numbers go from 6 to 8 here, so any new target needs a number that no constructor and no
     * case already use.
     */
    public MultiTargetClickListener(ShuDuLevelActivity target) {
        this.index = 8;
        this.target = target;
    }

    public MultiTargetClickListener(TypingChallengeActivity target) {
        this.index = 9;
        this.target = target;
    }

    public MultiTargetClickListener(WoodenFishActivity target) {
        this.index = 11;
        this.target = target;
    }

    public MultiTargetClickListener(WoodenFishSetActivity target) {
        this.index = 12;
        this.target = target;
    }

    public MultiTargetClickListener(YiBiActivity target) {
        this.index = 13;
        this.target = target;
    }

    /**
     * The numbers follow the order of the cases in onClick rather than the order of the
     * constructors, so this dialog takes 10, between the typing and wooden-fish activities.
     */
    public MultiTargetClickListener(CharSetDialog target) {
        this.index = 10;
        this.target = target;
    }

    public MultiTargetClickListener(PianoAppreciateFinishDialog target) {
        this.index = 14;
        this.target = target;
    }

    public MultiTargetClickListener(PianoRecFragment target) {
        this.index = 15;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // There is no default branch, so a number without a case would do nothing, but every
        // number set by a constructor has a case.
        switch (this.index) {
            case 0 -> IdiomXxActivity.handleClick((IdiomXxActivity) target, view);
            case 1 -> JfczActivity.handleClick((JfczActivity) target, view);
            case 2 -> PinyinActivity.handleClick((PinyinActivity) target, view);
            case 3 -> PinyinAlphabetActivity.handleClick((PinyinAlphabetActivity) target, view);
            case 4 -> PinyinInfoActivity.handleClick((PinyinInfoActivity) target, view);
            case 5 -> PinyinSyllabaryListActivity.handleClick((PinyinSyllabaryListActivity) target, view);
            case 6 -> RecordActivity.handleClick((RecordActivity) target, view);
            case 8 -> ShuDuLevelActivity.handleClick((ShuDuLevelActivity) target, view);
            case 9 -> TypingChallengeActivity.handleClick((TypingChallengeActivity) target, view);
            // The only branch whose handler is on a class other than its target's: the
            // CharSetDialog click is handled by TypingChallengeActivity2.
            case 10 -> TypingChallengeActivity2.handleCharSetClick((CharSetDialog) target, view);
            case 11 -> WoodenFishActivity.handleClick((WoodenFishActivity) target, view);
            case 12 -> WoodenFishSetActivity.handleClick((WoodenFishSetActivity) target, view);
            case 13 -> YiBiActivity.handleClick((YiBiActivity) target, view);
            case 14 -> PianoAppreciateFinishDialog.handleClick((PianoAppreciateFinishDialog) target, view);
            case 15 -> PianoRecFragment.handleClick((PianoRecFragment) target, view);
        }
    }
}
