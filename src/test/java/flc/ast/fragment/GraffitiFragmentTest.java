package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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

import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import flc.ast.HomeActivity;
import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.RecordActivity;
import syxx.qoso.saxg.R;
import util.FileUtils;
import util.StorageDirs;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraffitiFragmentTest {

    private final File works = new File(StorageDirs.getPrimaryDir(), "work/img");

    /** The home with its graffiti tab shown. */
    private ActivityController<HomeActivity> openTab() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.tvGraffiti).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    private static RecyclerView list(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rvList);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aRedStrokeSavedFromTheTabIsListedWithTodaysDate() throws Exception {
        ActivityController<HomeActivity> home = openTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        home.get().findViewById(R.id.btn1).performClick();
        GraffitiActivity draw = next(home.get(), GraffitiActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        View drawingView = draw.findViewById(R.id.drawingView);
        ((PenBrush) draw.mDataBinding.drawingView.getBrush()).setColor(Color.RED);
        touch(drawingView, MotionEvent.ACTION_DOWN, 40, 40);
        touch(drawingView, MotionEvent.ACTION_MOVE, 120, 40);
        touch(drawingView, MotionEvent.ACTION_UP, 120, 40);

        draw.findViewById(R.id.ivSave).performClick();
        assertEquals(View.INVISIBLE, draw.findViewById(R.id.toolLayout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        for (int i = 0; i < 500 && !draw.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(draw.isFinishing());
        assertEquals("Saved to the gallery", ShadowToast.getTextOfLatestToast());

        List<File> files = FileUtils.listFiles(works.getPath());
        assertEquals(1, files.size());
        Bitmap saved = BitmapFactory.decodeFile(files.get(0).getPath());
        int stroke = saved.getPixel(80, 40);
        assertTrue(Color.red(stroke) > 200 && Color.green(stroke) < 60 && Color.blue(stroke) < 60);
        assertEquals(Color.WHITE, saved.getPixel(10, saved.getHeight() - 10) | 0x030303);

        home.pause().resume();
        RecyclerView rv = list(home.get());
        assertEquals(1, rv.getAdapter().getItemCount());
        View cell = rv.getChildAt(0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()),
                ((TextView) cell.findViewById(R.id.tvDate)).getText().toString());
        assertTrue(((ImageView) cell.findViewById(R.id.ivImage)).getDrawable() instanceof BitmapDrawable);
        cell.performClick();
        Intent view = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(files.get(0).getPath(), view.getData().getPath());
    }

    @Test
    public void templateThreeIsShownUnderTheDrawing() {
        ActivityController<HomeActivity> home = openTab();
        home.get().findViewById(R.id.btn2).performClick();
        CopyActivity copy = next(home.get(), CopyActivity.class);
        RecyclerView rv = list(copy);
        assertEquals(16, rv.getAdapter().getItemCount());
        rv.getChildAt(2).performClick();
        assertTrue(copy.isFinishing());
        GraffitiActivity draw = next(copy, GraffitiActivity.class);
        ImageView picture = draw.findViewById(R.id.ivPicture);
        Bitmap lm3 = BitmapFactory.decodeResource(draw.getResources(), R.drawable.lm3);
        assertTrue(((BitmapDrawable) picture.getDrawable()).getBitmap().sameAs(lm3));
        Robolectric.buildActivity(GraffitiActivity.class).setup().destroy();
        assertEquals(-1, GraffitiActivity.sPos);
    }

    @Test
    public void theTabShowsSixWorksAndTheListAllOfThem() throws Exception {
        ActivityController<HomeActivity> home = openTab();
        assertEquals("Nothing here yet", ((TextView) list(home.get()).getChildAt(0)).getText().toString());
        home.get().findViewById(R.id.ivMore).performClick();
        RecordActivity empty = next(home.get(), RecordActivity.class);
        assertEquals("Nothing here yet", ((TextView) list(empty).getChildAt(0)).getText().toString());

        works.mkdirs();
        for (int i = 0; i < 7; i++) {
            assertTrue(new File(works, i + ".jpg").createNewFile());
        }
        home.pause().resume();
        assertEquals(6, list(home.get()).getAdapter().getItemCount());
        home.get().findViewById(R.id.ivMore).performClick();
        RecordActivity all = next(home.get(), RecordActivity.class);
        RecyclerView rv = list(all);
        assertEquals(7, rv.getAdapter().getItemCount());
        rv.getChildAt(1).performClick();
        Intent view = shadowOf(all).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(new File(works, "1.jpg").getPath(), view.getData().getPath());
    }
}
