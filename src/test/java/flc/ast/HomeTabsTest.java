/*
 * Starts HomeActivity and, for each of three tabs, clicks the tab label, checks that only that
 * tab's fragment is visible and the label is selected, then clicks each entry in that fragment's
 * view. After each click, it checks the activity class named by the next started intent. For the
 * hand-speed tab it also checks the int extra "type" that three entries pass to SelPassDZActivity.
 * showTab must run before open for a tab, since open searches the view that showTab returns.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.AllActivity;
import flc.ast.activity.DiffGameActivity;
import flc.ast.activity.IdiomGameActivity;
import flc.ast.activity.JfczActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.activity.PianoFreeTrainActivity;
import flc.ast.activity.PinyinActivity;
import flc.ast.activity.SelPassDZActivity;
import flc.ast.activity.ShuDuLevelActivity;
import flc.ast.activity.WoodenFishActivity;
import flc.ast.activity.YiBiActivity;
import flc.ast.fragment.GamesFragment;
import flc.ast.fragment.HandSpeedFragment;
import flc.ast.fragment.KnowledgeFragment;
import syxx.qoso.saxg.R;

/**
 * Each tab of the home shows its fragment and hides the others, and its entries open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** The home with the tab shown; returns the tab's own view (the tabs' views share ids). */
    private static View showTab(FragmentActivity home, int tabId, Class<? extends Fragment> tab) {
        home.findViewById(tabId).performClick();
        // Idling the main looper lets the pending fragment transaction commit before hidden states
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        View shown = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Each fragment must be shown exactly when it is of the tab's class, so every other
            // tab's fragment has to be hidden.
            assertEquals(tab.isInstance(fragment), !fragment.isHidden());
            if (tab.isInstance(fragment)) {
                shown = fragment.getView();
            }
        }
        assertTrue(home.findViewById(tabId).isSelected());
        return shown;
    }

    private static Intent open(Activity home, View tab, int entryId, Class<? extends Activity> screen) {
        tab.findViewById(entryId).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what the
        // click just started; if the click started nothing, started is null and the next line
        // throws.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void eachTabOpensEachOfItsScreens() {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        View games = showTab(home, R.id.tvGames, GamesFragment.class);
        open(home, games, R.id.ivTab1, DiffGameActivity.class);
        open(home, games, R.id.ivTab2, ShuDuLevelActivity.class);
        open(home, games, R.id.ivTab3, WoodenFishActivity.class);
        open(home, games, R.id.ivTab4, JfczActivity.class);
        open(home, games, R.id.ivTab5, YiBiActivity.class);

        View knowledge = showTab(home, R.id.tvKnowledge, KnowledgeFragment.class);
        open(home, knowledge, R.id.btn1, LearnWordActivity.class);
        open(home, knowledge, R.id.btn2, IdiomGameActivity.class);
        open(home, knowledge, R.id.btn3, AllActivity.class);

        View handSpeed = showTab(home, R.id.tvHandSpeed, HandSpeedFragment.class);
        // The default of -1 keeps a missing extra apart from the 0 that item4 must pass.
        assertEquals(1, open(home, handSpeed, R.id.item1, SelPassDZActivity.class).getIntExtra("type", -1));
        assertEquals(2, open(home, handSpeed, R.id.item2, SelPassDZActivity.class).getIntExtra("type", -1));
        open(home, handSpeed, R.id.item3, PinyinActivity.class);
        assertEquals(0, open(home, handSpeed, R.id.item4, SelPassDZActivity.class).getIntExtra("type", -1));
        // btn1 to btn3 also exist in the knowledge tab; searching handSpeed's own view picks this
        // tab's buttons.
        open(home, handSpeed, R.id.btn1, PianoFreeTrainActivity.class);
        open(home, handSpeed, R.id.btn2, LearnWordActivity.class);
        open(home, handSpeed, R.id.btn3, IdiomGameActivity.class);
    }
}
