/*
 * Tests the wooden fish screen. Taps add to the count and float labels, reset sets the count to
 * zero, the sound picker remembers its choice and the next knock plays that asset. The settings
 * screen changes the fish image and switches to automatic knocking with a custom label; changing
 * mode keeps one timer, automatic knocking goes on after pause and resume, and destroying the
 * screen before any knock leaves no receiver for the back-info broadcast. Tests that watch labels
 * or automatic counts pause the choreographer and move the clock in steps.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sound.SoundManager;
import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
public class WoodenFishActivityTest {

    private ActivityController<WoodenFishActivity> controller;
    private WoodenFishActivity activity;

    @Before
    public void setUp() {
        // Every sound is playable; an asset's data source is keyed by its place in the package.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        // Drops a player left by an earlier test, so the one checked later was made by this test's
        // knock.
        SoundManager.getInstance().mediaPlayer = null;
        // An empty intent starts the screen with no extras.
        controller = Robolectric.buildActivity(WoodenFishActivity.class, new Intent()).setup();
        activity = controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after each click lets posted work update the views before the checks.
        ShadowLooper.idleMainLooper();
    }

    private String count() {
        return ((TextView) activity.findViewById(R.id.tvCount)).getText().toString();
    }

    private List<String> labels() {
        // The fragment's own flContainer, inside the screen's.
        ViewGroup container = ((ViewGroup) activity.findViewById(R.id.flContainer)).getChildAt(0).findViewById(R.id.flContainer);
        List<String> labels = new ArrayList<>();
        collect(container, labels);
        return labels;
    }

    private static void collect(View view, List<String> out) {
        // Only TextViews with no id are collected, which keeps the floating labels and leaves out
        // any TextView with an id.
        if (view instanceof TextView && view.getId() == View.NO_ID) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // A width of exactly 1080 and a height of at most 1920, then a layout, so view holders
        // exist for findViewHolderForAdapterPosition.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    @Test
    public void threeTapsCountThreeAndShowTheLabel() {
        // The labels are looked at while they fly: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        for (int i = 0; i < 3; i++) {
            click(R.id.ivWoodenFish);
        }
        // 300 ms in three steps of 100 ms lets the three counts show while the labels are still in
        // flight.
        idleInSteps(300);
        assertEquals("记数：3", count());
        assertEquals(List.of("Merit +1", "Merit +1", "Merit +1"), labels());

        click(R.id.ivReset);
        assertEquals("记数：0", count());
    }

    @Test
    public void pickedSoundIsShownAgainAndPlaysOnTheNextKnock() throws Exception {
        click(R.id.flSel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = laidOut(dialog.findViewById(R.id.rvMusic));
        // The picker offers three sounds.
        assertEquals(3, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Picking a sound closes the dialog.
        assertTrue(!dialog.isShowing());

        click(R.id.flSel);
        rv = laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.rvMusic));
        TextView picked = (TextView) rv.findViewHolderForAdapterPosition(1).itemView;
        // Row 1 shows "02" and keeps the picked background ys2 when the picker opens again, while
        // other rows show wys.
        assertEquals("02", picked.getText().toString());
        assertEquals(R.drawable.ys2, resId(picked.getBackground()));
        assertEquals(R.drawable.wys, resId(rv.findViewHolderForAdapterPosition(0).itemView.getBackground()));
        ShadowDialog.getLatestDialog().dismiss();

        click(R.id.ivWoodenFish);
        // The expected source is built from the same asset's descriptor through the transform set
        // up earlier, so an equal value means the knock played 02.wav.
        AssetFileDescriptor fd = activity.getAssets().openFd("woodenFish/02.wav");
        assertEquals(DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength()),
                shadowOf(SoundManager.getInstance().mediaPlayer).getDataSource());
    }

    @Test
    public void settingsChangeStyleModeAndLabel() {
        click(R.id.ivSetting);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WoodenFishSetActivity.class.getName(), started.getComponent().getClassName());
        WoodenFishSetActivity set = Robolectric.buildActivity(WoodenFishSetActivity.class, started).setup().get();

        RecyclerView styles = laidOut(set.findViewById(R.id.rvList));
        // Style 1, the automatic mode (rb2) and the label "X" are set before going back.
        styles.findViewHolderForAdapterPosition(1).itemView.performClick();
        set.findViewById(R.id.rb2).performClick();
        ((EditText) set.findViewById(R.id.etInput)).setText("X");
        // Going back ends the settings screen, and idling lets the change reach the fish screen.
        set.onBackPressed();
        ShadowLooper.idleMainLooper();

        assertEquals(R.drawable.my4, resId(((ImageView) activity.findViewById(R.id.ivWoodenFish)).getDrawable()));
        // The count is still 0 because no automatic knock has happened yet.
        assertEquals("记数：0", count());
        // Frames run only as the clock is moved: the knocks' animations do not move it themselves.
        ShadowChoreographer.setPaused(true);
        // Each 2 s of clock adds one automatic knock here.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("记数：1", count());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("记数：2", count());
        assertEquals(List.of("X", "X"), labels());
        // Each label goes when its 3.5 s flight ends.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Two labels still fly: the oldest has ended and a newer knock's label has taken its
        // place.
        assertEquals(List.of("X", "X"), labels());
    }

    /** Opens the settings, picks manual (rb1) or automatic (rb2), goes back and lets the change arrive. */
    private void setMode(int radio) {
        // The settings icon starts the settings screen, which is built from the started intent.
        click(R.id.ivSetting);
        WoodenFishSetActivity set = Robolectric.buildActivity(WoodenFishSetActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        set.findViewById(radio).performClick();
        set.onBackPressed();
        // 200 ms lets the mode change arrive before the caller moves on.
        idleInSteps(200);
    }

    /** Frames run only as the clock moves: moving it in steps lets a knock's count show. */
    private static void idleInSteps(int ms) {
        // Steps are 100 ms, rounding up: 250 gives three steps, at 0, 100 and 200.
        for (int t = 0; t < ms; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void eachModeChangeLeavesOneTimerAndManualStopsIt() {
        ShadowChoreographer.setPaused(true);
        // Choosing automatic twice must not start two timers: the count reading 1 rather than 2
        // after the second wait shows one timer running.
        setMode(R.id.rb2);
        idleInSteps(2500);
        assertEquals("记数：1", count());
        setMode(R.id.rb2);
        idleInSteps(2500);
        assertEquals("记数：1", count());

        setMode(R.id.rb1);
        idleInSteps(4000);
        // After 4 s with no knock from a timer, one tap leaves the count at 1, so manual mode has
        // stopped the timer.
        click(R.id.ivWoodenFish);
        idleInSteps(500);
        assertEquals("记数：1", count());
    }

    @Test
    public void continuousKnockingGoesOnAfterLeavingAndComingBack() {
        ShadowChoreographer.setPaused(true);
        setMode(R.id.rb2);
        // Pausing for 1 s and resuming must not stop automatic knocking; the count still goes up
        // every 2 s after that.
        controller.pause();
        idleInSteps(1000);
        controller.resume();
        idleInSteps(2500);
        assertEquals("记数：1", count());
        idleInSteps(2000);
        assertEquals("记数：2", count());
    }

    @Test
    public void leavingBeforeAnyKnockDoesNotCrash() {
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
        // Destroying the screen leaves no receiver for "broadcast_back_info" registered.
        assertFalse(shadowOf(activity.getApplication()).hasReceiverForIntent(new Intent("broadcast_back_info")));
    }
}
