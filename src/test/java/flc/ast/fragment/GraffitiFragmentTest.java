/*
 * Robolectric tests that drive the graffiti tab of HomeActivity and the screens it opens: drawing
 * and saving a stroke in GraffitiActivity, picking a template in CopyActivity, and listing saved
 * works in the tab and in RecordActivity. openTab shows the tab, next checks which activity the
 * previous one started and launches it with that same intent, and tab and tabList look inside the
 * GraffitiFragment's own view. The tests share the works folder on primary storage; the first
 * expects exactly one file after saving and the third writes seven files of its own, so each test
 * needs that folder empty when it starts.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import flc.ast.HomeActivity;
import flc.ast.PermissionAnswer;
import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.RecordActivity;
import syxx.qoso.saxg.R;
import util.FileUtils;
import util.StorageDirs;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraffitiFragmentTest {

    /**
     * Folder where saved works land and which the tab and RecordActivity list. Files are counted
     * here, so any file left over from outside a test would change the asserted counts.
     */
    private final File works = new File(StorageDirs.getPrimaryDir(), "work/img");

    @Before
    public void forgetFileProviderRoots() throws Exception {
        // FileProvider keeps the folders it read in a static cache; each Robolectric test has others.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it must be made accessible before it can be read.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The home with its graffiti tab shown. */
    private ActivityController<HomeActivity> openTab() {
        // setup() runs the activity through create, start, resume and visible, so its views are
        // laid out and can take clicks.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.tvGraffiti).performClick();
        // Runs work posted to the main looper so the tab's fragment is attached before anything
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Consumes the intent the activity last started; it is null if none was started, and the
        // next line would then throw.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The target is built from the captured intent, so any extras the caller put in (a chosen
        // template, say) reach it as they would on a device.
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    private static RecyclerView list(Activity activity) {
        // Lets loading posted to the main looper finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rvList);
    }

    private static RecyclerView tabList(ActivityController<HomeActivity> home) {
        return tab(home).findViewById(R.id.rvList);
    }

    /** The graffiti tab's own view: the other tabs' views hold the same ids. */
    private static View tab(ActivityController<HomeActivity> home) {
        shadowOf(Looper.getMainLooper()).idle();
        // Other tabs inflate views with the same ids, so the tab's view is found through its
        // fragment rather than through the activity.
        for (androidx.fragment.app.Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GraffitiFragment) {
                return fragment.getView();
            }
        }
        // Reached only when no GraffitiFragment is attached to the home.
        throw new AssertionError("no graffiti tab");
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same instant. Each call builds one standalone event
        // with no meta state.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aRedStrokeSavedFromTheTabIsListedWithTodaysDate() throws Exception {
        ActivityController<HomeActivity> home = openTab();
        // btn1 of the tab is expected to start GraffitiActivity with a blank canvas.
        tab(home).findViewById(R.id.btn1).performClick();
        GraffitiActivity draw = next(home.get(), GraffitiActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The pen colour is set on the drawing view's brush before the stroke, so the pixel check
        // below can look for red.
        View drawingView = draw.findViewById(R.id.drawingView);
        ((PenBrush) draw.mDataBinding.drawingView.getBrush()).setColor(Color.RED);
        // A horizontal stroke from (40, 40) to (120, 40); its midpoint (80, 40) is sampled after
        // saving.
        touch(drawingView, MotionEvent.ACTION_DOWN, 40, 40);
        touch(drawingView, MotionEvent.ACTION_MOVE, 120, 40);
        touch(drawingView, MotionEvent.ACTION_UP, 120, 40);

        draw.findViewById(R.id.ivSave).performClick();
        // Before permission is answered the tools must still show, so nothing is hidden until
        // storage access is granted.
        assertEquals(View.VISIBLE, draw.findViewById(R.id.toolLayout).getVisibility());
        // Grants the permission request that the save click raised.
        PermissionAnswer.answer(draw, true);
        assertEquals(View.INVISIBLE, draw.findViewById(R.id.toolLayout).getVisibility());
        // The save finishes off the main thread. This first pass gives posted delays up to 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // Polls up to 500 times with 10 ms sleeps, about 5 s in all, idling the main looper each
        // time so the completion callback that finishes the activity can run.
        for (int i = 0; i < 500 && !draw.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(draw.isFinishing());
        assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast());

        // The save must produce exactly one file in the works folder.
        List<File> files = FileUtils.listFiles(works.getPath());
        assertEquals(1, files.size());
        Bitmap saved = BitmapFactory.decodeFile(files.get(0).getPath());
        // (80, 40) lies on the stroke. The loose thresholds allow for edge smoothing and lossy
        // encoding of the saved image.
        int stroke = saved.getPixel(80, 40);
        assertTrue(Color.red(stroke) > 200 && Color.green(stroke) < 60 && Color.blue(stroke) < 60);
        // OR-ing 0x030303 sets the two low bits of each colour channel, so near-white survives
        // encoding noise. For example, 0xFFFDFEFC becomes 0xFFFFFFFF, which equals Color.WHITE. A
        // point near the bottom-left corner, away from the stroke, must be background white.
        assertEquals(Color.WHITE, saved.getPixel(10, saved.getHeight() - 10) | 0x030303);

        // Pausing and resuming the home is what the test relies on to make the tab read the folder
        // again.
        home.pause().resume();
        RecyclerView rv = tabList(home);
        assertEquals(1, rv.getAdapter().getItemCount());
        View cell = rv.getChildAt(0);
        // The cell shows the file's date as yyyy-MM-dd in the default locale, compared with
        // today's date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()),
                ((TextView) cell.findViewById(R.id.tvDate)).getText().toString());
        assertTrue(((ImageView) cell.findViewById(R.id.ivImage)).getDrawable() instanceof BitmapDrawable);
        // Tapping a work must open it in an outside viewer rather than inside the app.
        cell.performClick();
        Intent view = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        // The viewer needs read permission on the content URI, since it cannot open the app's
        // private path.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading back through the content resolver proves the FileProvider URI maps to the saved
        // file byte for byte.
        try (InputStream in = home.get().getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(Files.readAllBytes(files.get(0).toPath()), in.readAllBytes());
        }
    }

    @Test
    public void templateThreeIsShownUnderTheDrawing() {
        ActivityController<HomeActivity> home = openTab();
        // btn2 of the tab is expected to open the template picker.
        tab(home).findViewById(R.id.btn2).performClick();
        CopyActivity copy = next(home.get(), CopyActivity.class);
        RecyclerView rv = list(copy);
        // The picker lists 16 templates.
        assertEquals(16, rv.getAdapter().getItemCount());
        // Child 2 is the third template. Picking it must close the picker and start
        // GraffitiActivity from it.
        rv.getChildAt(2).performClick();
        assertTrue(copy.isFinishing());
        GraffitiActivity draw = next(copy, GraffitiActivity.class);
        ImageView picture = draw.findViewById(R.id.ivPicture);
        Bitmap lm3 = BitmapFactory.decodeResource(draw.getResources(), R.drawable.lm3);
        // sameAs compares size, config and pixels, so the picture under the drawing must be
        // exactly the lm3 drawable.
        assertTrue(((BitmapDrawable) picture.getDrawable()).getBitmap().sameAs(lm3));
        // A GraffitiActivity launched with no intent extras is created and destroyed. The static
        // sPos, shared by every instance, must then be back at -1.
        Robolectric.buildActivity(GraffitiActivity.class).setup().destroy();
        assertEquals(-1, GraffitiActivity.sPos);
    }

    @Test
    public void theTabShowsSixWorksAndTheListAllOfThem() throws Exception {
        ActivityController<HomeActivity> home = openTab();
        // With no works, the tab's list shows a single text row instead of items.
        assertEquals("Nothing here yet", ((TextView) tabList(home).getChildAt(0)).getText().toString());
        // ivMore opens RecordActivity, which must show the same empty row.
        tab(home).findViewById(R.id.ivMore).performClick();
        RecordActivity empty = next(home.get(), RecordActivity.class);
        assertEquals("Nothing here yet", ((TextView) list(empty).getChildAt(0)).getText().toString());

        // The seven files are empty; the lists count them by file alone, without decoding them.
        works.mkdirs();
        for (int i = 0; i < 7; i++) {
            assertTrue(new File(works, i + ".jpg").createNewFile());
        }
        home.pause().resume();
        // Seven works exist, but the tab shows at most six.
        assertEquals(6, tabList(home).getAdapter().getItemCount());
        tab(home).findViewById(R.id.ivMore).performClick();
        RecordActivity all = next(home.get(), RecordActivity.class);
        RecyclerView rv = list(all);
        // RecordActivity lists all seven works.
        assertEquals(7, rv.getAdapter().getItemCount());
        rv.getChildAt(1).performClick();
        Intent view = shadowOf(all).getNextStartedActivity();
        assertNotNull(view);
        assertEquals("content", view.getData().getScheme());
        // The second row is expected to be 1.jpg, and its content URI keeps the file name as its
        // last segment.
        assertEquals("1.jpg", view.getData().getLastPathSegment());
    }
}
