/*
 * Covers the level picker and the two typing screens. In words mode the first level is open and
 * the next is locked; typing the exact word moves on, the picker unlocks the next level when it
 * resumes, and a level further on gives a toast instead of opening. In single-character mode the
 * character is spoken at start and, with the setting on, again after a right answer, while the
 * next character is not spoken. The helpers read row views out of RecyclerViews.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import flc.ast.dialog.CharSetDialog;

import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
public class TypingChallengeTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView cell(RecyclerView rv, int pos, int id) {
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static int background(SelPassDZActivity picker, int pos) {
        // The resource id of a level cell's background tells an open level from a locked one.
        return shadowOf(cell(picker.mDataBinding.rvList, pos, R.id.tvNumber).getBackground()).getCreatedFromResId();
    }

    private static String shown(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        // Joins every row's tvChar, which gives the word on screen.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) s.append(cell(rv, i, R.id.tvChar).getText());
        return s.toString();
    }

    @Test
    public void wordTypedExactlyPassesLevelAndUnlocksTheNext() {
        // type 1 selects the words challenge in the picker.
        Intent words = new Intent().putExtra("type", 1);
        ActivityController<SelPassDZActivity> pickerCtl = Robolectric.buildActivity(SelPassDZActivity.class, words).setup().visible();
        SelPassDZActivity picker = pickerCtl.get();
        idle();
        assertEquals(R.drawable.hsbtn, background(picker, 0));
        assertEquals(R.drawable.suo, background(picker, 1));

        // Level 0 is open, so this click starts the typing screen.
        picker.mDataBinding.rvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(picker).getNextStartedActivity();
        TypingChallengeActivity ac = Robolectric.buildActivity(TypingChallengeActivity.class, started).setup().visible().get();
        idle();
        assertEquals("词组挑战", ac.mDataBinding.tvTitle.getText().toString());
        assertEquals("美好", shown(ac.mDataBinding.rvList));
        assertEquals("05:00", ac.mDataBinding.tvCountDownTime.getText().toString());
        // Moving the clock one second runs the countdown tick from 05:00 to 04:59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("04:59", ac.mDataBinding.tvCountDownTime.getText().toString());

        // The prompt shows the pinyin of the first character.
        ac.mDataBinding.promptView.performClick();
        idle();
        TextView pinyin = cell(ac.mDataBinding.rvList, 0, R.id.tvPinyin);
        assertEquals("měi", pinyin.getText().toString());
        assertEquals(android.view.View.VISIBLE, pinyin.getVisibility());

        // A wrong word stays in the input and the target word does not change.
        ac.mDataBinding.etInput.setText("美丽");
        idle();
        assertEquals("美丽", ac.mDataBinding.etInput.getText().toString());
        assertEquals("美好", shown(ac.mDataBinding.rvList));

        // The exact word clears the input and loads the next word.
        ac.mDataBinding.etInput.setText("美好");
        idle();
        assertEquals("", ac.mDataBinding.etInput.getText().toString());
        assertEquals("快乐", shown(ac.mDataBinding.rvList));

        // The picker reads progress again only when it resumes, so pause and resume are needed to
        // see level 1 unlocked.
        pickerCtl.pause().resume();
        idle();
        assertEquals(R.drawable.hsbtn, background(picker, 1));
        assertEquals(R.drawable.suo, background(picker, 2));
        picker.mDataBinding.rvList.findViewHolderForAdapterPosition(2).itemView.performClick();
        // null means the locked level started nothing.
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertEquals("请先通过前面的关卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void singleCharacterSpokenAfterRightAnswerWhenSoSet() {
        // pos 0 selects the first character of the single-character set.
        Intent chars = new Intent().putExtra("pos", 0);
        TypingChallengeActivity2 ac = Robolectric.buildActivity(TypingChallengeActivity2.class, chars).setup().visible().get();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // 300 ms of clock lets the speech at startup run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("安", tts.getLastSpokenText());

        ac.mDataBinding.ivSet.performClick();
        CharSetDialog dialog = (CharSetDialog) ShadowDialog.getLatestDialog();
        // The tvCancel click leaves the radioButton2 choice in effect, since speech after a right
        // answer follows below.
        dialog.getBinding().radioButton2.performClick();
        dialog.getBinding().tvCancel.performClick();
        // Clearing lets the next check see only new speech.
        tts.clearLastSpokenText();

        ac.mDataBinding.etInput.setText("安");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("安", tts.getLastSpokenText());
        assertEquals("悲", shown(ac.mDataBinding.rvList));
        // The next character is shown but never spoken.
        assertFalse(tts.getSpokenTextList().contains("悲"));
    }
}
