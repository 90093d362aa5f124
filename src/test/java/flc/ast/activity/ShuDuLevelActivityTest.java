/*
 * Checks that each of the four sudoku level buttons starts GameContainerActivity with
 * ShuDuPlayFragment under "content" and the matching ShuDuLevel under "type", so button k maps to
 * ShuDuLevel.values()[k].
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valtaza.game.shudu.ShuDuLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.ShuDuPlayFragment;

import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
public class ShuDuLevelActivityTest {

    @Test
    public void eachLevelButtonOpensThePlayScreenWithItsLevel() {
        ShuDuLevelActivity activity = Robolectric.buildActivity(ShuDuLevelActivity.class).setup().get();
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4};
        for (int k = 0; k < buttons.length; k++) {
            activity.findViewById(buttons[k]).performClick();
            // Taking the next started intent uses it up, so each pass reads only its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(GameContainerActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(ShuDuPlayFragment.class, intent.getSerializableExtra("content"));
            // This relies on the enum's declaration order matching the order of btn1 to btn4.
            assertEquals(ShuDuLevel.values()[k], intent.getSerializableExtra("type"));
        }
    }
}
