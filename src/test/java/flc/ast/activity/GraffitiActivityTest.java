/*
 * Drives the graffiti screen under Robolectric with native graphics, so strokes really paint into
 * a bitmap that can be read back pixel by pixel. One test picks a colour and switches between pen
 * and eraser, checking that each tool keeps its own size on the one size seek bar. Two tests tap
 * save and answer the permission request with a grant or a denial. Each test builds its own
 * visible activity and idles the main looper before reading views.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import flc.ast.PermissionAnswer;
import syxx.qoso.saxg.R;
import util.BitmapUtil;
import util.StorageDirs;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraffitiActivityTest {

    /**
     * Sends a down at x 30, then a move and an up at x 150, all at y 60 with the same event time.
     * Together they draw one horizontal line, and x 90 is its middle.
     */
    private static void stroke(View view) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, action == MotionEvent.ACTION_DOWN ? 30 : 150, 60, 0));
        }
    }

    /**
     * Renders the drawing container to a bitmap and reads the point (90, 60), halfway along the
     * stroke's path.
     */
    private static int pixel(GraffitiActivity activity) {
        return BitmapUtil.viewToBitmap(activity.mDataBinding.drawContainer).getPixel(90, 60);
    }

    @Test
    public void aPickedColourDrawsAndTheEraserWithItsOwnSizeRubsOut() {
        GraffitiActivity activity = Robolectric.buildActivity(GraffitiActivity.class).setup().visible().get();
        // Runs pending main-thread work so the colour list's rows are bound before they are read
        // and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView colors = activity.findViewById(R.id.rvColor);
        // Thirteen colours: the first starts marked as chosen, and the click on the seventh must
        // move the mark to it.
        assertEquals(13, colors.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, colors.getChildAt(0).findViewById(R.id.vMark).getVisibility());
        colors.getChildAt(6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, colors.getChildAt(0).findViewById(R.id.vMark).getVisibility());
        assertEquals(View.VISIBLE, colors.getChildAt(6).findViewById(R.id.vMark).getVisibility());

        View drawing = activity.findViewById(R.id.drawingView);
        stroke(drawing);
        assertEquals(Color.parseColor("#4053F0"), pixel(activity));

        // The brush is read once here and checked again after each tool switch. The tools are
        // therefore expected to resize this brush rather than replace it.
        PenBrush brush = (PenBrush) activity.mDataBinding.drawingView.getBrush();
        SeekBar size = activity.findViewById(R.id.sbSize);
        int penSize = size.getProgress();
        assertEquals(penSize, (int) brush.getSize());
        activity.findViewById(R.id.ivEraser).performClick();
        assertTrue(activity.findViewById(R.id.ivEraser).isSelected());
        assertFalse(activity.findViewById(R.id.ivPen).isSelected());
        // While the eraser is chosen, the seek bar sets the brush size. The white pixel after the
        // second stroke shows that the eraser rubbed out the colour.
        size.setProgress(30);
        assertEquals(30f, brush.getSize(), 0);
        stroke(drawing);
        assertEquals(Color.WHITE, pixel(activity));

        // Back on the pen, the bar and the brush return to the pen's earlier size. Going back to
        // the eraser brings back its 30, so each tool remembers its own size.
        activity.findViewById(R.id.ivPen).performClick();
        assertTrue(activity.findViewById(R.id.ivPen).isSelected());
        assertEquals(penSize, size.getProgress());
        assertEquals(penSize, (int) brush.getSize());
        activity.findViewById(R.id.ivEraser).performClick();
        assertEquals(30, size.getProgress());
    }

    @Test
    public void aFailedSaveStillTellsAndCloses() throws Exception {
        // A file where the works folder goes: the picture cannot be written.
        assertTrue(new File(StorageDirs.getPrimaryDir(), "work").createNewFile());
        GraffitiActivity activity = Robolectric.buildActivity(GraffitiActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ivSave).performClick();
        // Save first asks for image and video read permission. The helper's returned array must be
        // exactly these two, and granting lets the save run.
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                PermissionAnswer.answer(activity, true));
        // Saving finishes off the main thread. The loop therefore sleeps in real time and idles
        // the looper until the activity finishes, or for about 500 × 10 ms = 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        // Even though writing failed, the failure toast is shown and the screen still finishes.
        assertEquals("Saving failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeniedSaveSavesNothingAndStays() throws Exception {
        GraffitiActivity activity = Robolectric.buildActivity(GraffitiActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ivSave).performClick();
        // Denying the permission must leave the screen open with its tools shown, create no
        // work/img folder and show no toast.
        PermissionAnswer.answer(activity, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolLayout).getVisibility());
        assertFalse(new File(StorageDirs.getPrimaryDir(), "work/img").exists());
        assertNull(ShadowToast.getLatestToast());
    }
}
