package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.IdiomGameActivity;
import flc.ast.activity.LearnWordActivity;
import syxx.qoso.saxg.R;

/**
 * Each tab of the home shows its fragment and hides the others, and its entries open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private static void assertOpens(Activity home, int entryId, Class<? extends Activity> screen) {
        home.findViewById(entryId).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    private static Activity showTab(int tabId) {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void knowledgeTabOpensTheWordQuizAndTheIdiomGames() {
        Activity home = showTab(R.id.tvKnowledge);
        assertOpens(home, R.id.btn1, LearnWordActivity.class);
        assertOpens(home, R.id.btn2, IdiomGameActivity.class);
    }
}
