/*
 * Plays DiffGameActivity against two levels made in setUp. It writes a level JSON and four
 * pictures into a temporary zip laid out like an APK, adds that zip to the app's asset paths by
 * reflection, and clears two static fields before starting the activity. Taps are aimed by mapping
 * picture coordinates through each image view's matrix. Results are read from the slot list of the
 * level RecyclerView, from pixels of views drawn into bitmaps, and from the sound manager's
 * SoundPool through its shadow. The tests cover finding both differences, a miss, the prompt,
 * closing the screen and running out of time.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimationHandler;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.valtaza.finddiff.lib.DiffDataProvider;
import com.valtaza.finddiff.lib.DiffImgContainer;
import com.valtaza.finddiff.lib.DiffImgView;
import com.valtaza.finddiff.lib.DiffLevelManager;
import com.valtaza.finddiff.lib.DiffSoundManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiffGameActivityTest {
    // Two levels: level 1 pictures are 200x100, level 2 pictures 160x120; points are {x, y from bottom}.
    private static final String LEVELS = "{\"images\":{\"image\":["
            + "{\"id\":1,\"diffPoints\":[{\"id\":1,\"x\":50,\"y\":50,\"w\":20,\"h\":20},{\"id\":2,\"x\":150,\"y\":30,\"w\":20,\"h\":20}]},"
            + "{\"id\":2,\"diffPoints\":[{\"id\":1,\"x\":40,\"y\":90,\"w\":20,\"h\":20},{\"id\":2,\"x\":120,\"y\":30,\"w\":20,\"h\":20}]}]}}";
    /**
     * One row per level, {x1, y1, x2, y2}, with the x and y of that level's two diffPoints in
     * LEVELS.
     */
    private static final int[][] POINTS = {{50, 50, 150, 30}, {40, 90, 120, 30}};

    /**
     * The temporary folder holding the zip is deleted after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ActivityController<DiffGameActivity> controller;
    private DiffGameActivity activity;

    @Before
    public void setUp() throws Exception {
        File apk = tmp.newFile("levels.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            put(zip, "assets/levels.json", LEVELS.getBytes("UTF-8"));
            for (String name : new String[]{"1_1", "1_2"}) {
                put(zip, "assets/levels/level_" + name + ".jpg", picture(200, 100));
            }
            for (String name : new String[]{"2_1", "2_2"}) {
                put(zip, "assets/levels/level_" + name + ".jpg", picture(160, 120));
            }
        }
        // addAssetPath is looked up by reflection on the app's AssetManager; it has to run before
        // the activity is built so the game reads these assets.
        Object assets = Utils.getApp().getAssets();
        assets.getClass().getMethod("addAssetPath", String.class).invoke(assets, apk.getAbsolutePath());
        // Clearing these static fields before the activity starts makes each test begin without
        // the level data or manager instance left by an earlier test.
        setStatic(DiffDataProvider.class, "sDiffImages", null);
        setStatic(DiffLevelManager.class, "sInstance", null);
        controller = Robolectric.buildActivity(DiffGameActivity.class).setup();
        activity = controller.get();
        // Runs work that setup posted to the main looper before any test step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void findingEveryDifferenceOpensTheNextLevelAndWrapsAfterTheLast() {
        // Level 0 uses the 200-wide pictures, level 1 the 160-wide ones, and level 2 must show the
        // 200-wide ones again; l = level % 2 picks the expected row.
        for (int level = 0; level < 3; level++) {
            int l = level % 2;
            assertEquals(l == 0 ? 200 : 160, view(0).getDrawable().getIntrinsicWidth());
            assertEquals(l == 0 ? 200 : 160, view(1).getDrawable().getIntrinsicWidth());
            // On the third pass only the wrap back to the first pictures is checked.
            if (level == 2) {
                break;
            }
            // The first difference is tapped on picture 0 and the second on picture 1, so a hit on
            // either picture counts.
            tap(0, POINTS[l][0], POINTS[l][1]);
            assertEquals(List.of(true, false), slots());
            // A hit must draw its mark near the same point on both pictures.
            assertTrue(hasColorNear(0, POINTS[l][0], POINTS[l][1], Color.rgb(46, 160, 67)));
            assertTrue(hasColorNear(1, POINTS[l][0], POINTS[l][1], Color.rgb(46, 160, 67)));
            assertTrue(played(R.raw.fd_right));
            tap(1, POINTS[l][2], POINTS[l][3]);
            assertEquals(List.of(true, true), slots());
            assertTrue(played(R.raw.fd_success));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertEquals(List.of(false, false), slots());
            // The saved level is 1 after the first level and 0 after the second, which shows the
            // wrap.
            assertEquals(level == 0 ? 1 : 0, activity.getSharedPreferences("diffLevel", Context.MODE_PRIVATE).getInt("key_cur_level", -1));
        }
    }

    @Test
    public void aMissPlaysTheWrongSoundAndShowsTheErrorMarkForTwoSeconds() {
        // The point (100, 80) lies more than 30 pixels in picture units from both differences of
        // the first level.
        tap(0, 100, 80);
        assertTrue(played(R.raw.fd_wrong));
        assertEquals(List.of(false, false), slots());
        assertTrue(hasColorNear(0, 100, 80, Color.rgb(220, 40, 40)));
        // Advancing 2.1 seconds must remove the error mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertFalse(hasColorNear(0, 100, 80, Color.rgb(220, 40, 40)));
    }

    @Test
    public void promptMarksTheFirstDifferenceNotYetFound() {
        // Finds the first difference, so the prompt has to skip it and mark (150, 30).
        tap(0, 50, 50);
        activity.findViewById(R.id.tvPrompt).performClick();
        int orange = Color.rgb(255, 152, 0);
        assertTrue(hasColorNear(0, 150, 30, orange));
        assertTrue(hasColorNear(1, 150, 30, orange));
        assertFalse(hasColorNear(0, 50, 50, orange));
    }

    @Test
    public void closingTheScreenEndsThePromptPulse() {
        // Both pictures are drawn before the prompt is clicked, as tap also does.
        render(view(0));
        render(view(1));
        activity.findViewById(R.id.tvPrompt).performClick();
        assertTrue(AnimationHandler.getAnimationCount() > 0);
        // After destroy, no animation may remain registered with AnimationHandler.
        controller.pause().stop().destroy();
        assertEquals(0, AnimationHandler.getAnimationCount());
    }

    @Test
    public void timeUpShowsTheFailDialogWhoseButtonRetriesTheLevel() {
        // The tap's 600 ms idle happens before the time label is read.
        tap(0, 50, 50);
        TextView time = activity.findViewById(R.id.tvCountDownTime);
        assertEquals("02:29", time.getText().toString());
        // Advancing 149 seconds runs the countdown down from 02:29.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(149));
        assertTrue(played(R.raw.fd_fail));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The retry button restores the time, the countdown bar, empty slots and the first level's
        // pictures.
        assertEquals("02:29", time.getText().toString());
        assertEquals(149, ((SeekBar) activity.findViewById(R.id.sbCountdown)).getProgress());
        assertEquals(List.of(false, false), slots());
        assertEquals(200, view(0).getDrawable().getIntrinsicWidth());
    }

    private DiffImgView view(int i) {
        return (DiffImgView) ((DiffImgContainer) activity.findViewById(R.id.diffContainer)).getChildAt(i);
    }

    @SuppressWarnings("unchecked")
    private List<Boolean> slots() {
        RecyclerView rv = activity.findViewById(R.id.rvLevel);
        return (List<Boolean>) ((com.chad.library.adapter.base.BaseQuickAdapter<Boolean, ?>) rv.getAdapter()).getData();
    }

    /** The view position of an image point (y from the image bottom). */
    private float[] at(DiffImgView v, int x, int y) {
        // Turns y from the bottom into y from the top: with height 100, y = 30 becomes 70.
        float[] p = {x, v.getDrawable().getIntrinsicHeight() - y};
        // Works on a copy so the view's matrix is left as it is; the image matrix leaves out
        // padding, so padding is added after it.
        Matrix m = new Matrix(v.getImageMatrix());
        m.postTranslate(v.getPaddingLeft(), v.getPaddingTop());
        m.mapPoints(p);
        return p;
    }

    private Bitmap render(DiffImgView v) {
        // Draws the view into a new bitmap of the view's own size.
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bmp));
        return bmp;
    }

    private void tap(int i, int x, int y) {
        // Both views are drawn, running their onDraw, before any touch reaches them.
        render(view(0));
        render(view(1));
        float[] p = at(view(i), x, y);
        long t = SystemClock.uptimeMillis();
        view(i).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
        // The down and up share one point and are 50 ms apart.
        view(i).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], p[1], 0));
        // Advancing 600 ms lets the view's response to the tap run before the caller checks it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private boolean hasColorNear(int i, int x, int y, int color) {
        Bitmap bmp = render(view(i));
        float[] p = at(view(i), x, y);
        // Searches a 61 by 61 pixel square around the mapped point, clipped to the bitmap, for an
        // exact ARGB match; Color.rgb gives alpha 255.
        for (int dx = -30; dx <= 30; dx++) {
            for (int dy = -30; dy <= 30; dy++) {
                int px = (int) p[0] + dx, py = (int) p[1] + dy;
                if (px >= 0 && py >= 0 && px < bmp.getWidth() && py < bmp.getHeight() && bmp.getPixel(px, py) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean played(int rawId) {
        try {
            // mSoundPool is declared on DiffSoundManager's superclass, so it is read there.
            Field f = DiffSoundManager.class.getSuperclass().getDeclaredField("mSoundPool");
            f.setAccessible(true);
            SoundPool pool = (SoundPool) f.get(DiffSoundManager.getInstance());
            // A null pool counts as nothing played.
            return pool != null && shadowOf(pool).wasResourcePlayed(rawId);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, so it fails the test.
            throw new AssertionError(e);
        }
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    /** A plain white picture, PNG-coded (the decoder reads the content, not the name). */
    private static byte[] picture(int w, int h) throws Exception {
        // TYPE_INT_RGB starts all black, so every pixel is set to white below.
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                img.setRGB(x, y, 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        // A null target is used because the field is static.
        f.set(null, value);
    }
}
