/*
 * Runs AllActivity, whose list sits in a SmartRefreshLayout, and checks its paging. Pages of ten
 * load, each pull-up adds the next page until the list stops at 24 items, and a pull-down
 * refreshes back to the first page. Touches go straight to the layout, and the test reads the
 * layout's mState field, sleeping and idling the main looper until a load or refresh has finished.
 * It also opens the third item and checks the title and loaded URL of the web screen it starts.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.adapter.HomeAdapter;
import stark.common.basic.base.BaseWebviewActivity;
import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
public class AllActivityTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about five seconds, and returns quietly when time runs
        // out, so the assertions after the call are what fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Drags from y {@code from} to y {@code to}, then waits for the load or refresh it starts. */
    private static void drag(SmartRefreshLayout layout, int from, int to, RefreshState started) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 4; i++) {
            // Four moves in quarter steps; dragging from 300 to 100 gives 250, 200, 150 and 100.
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 4, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, to, 0));
        // Right after release the layout must already be in the expected state, so the drag has to
        // be long enough to start it.
        assertSame(started, layout.mState);
        waitFor(() -> layout.mState == RefreshState.None);
    }

    /** Scrolls the list to its end and pulls up, then waits for the load to finish. */
    private static void pullUp(SmartRefreshLayout layout, RecyclerView list) throws InterruptedException {
        // Scrolling to the last item first makes the pull-up happen at the end of the list.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        drag(layout, 300, 100, RefreshState.Loading);
    }

    @Test
    public void pagesOfTenLoadAndTheThirdOpensItsPage() throws Exception {
        AllActivity activity = Robolectric.buildActivity(AllActivity.class).setup().visible().get();
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        RecyclerView list = activity.findViewById(R.id.rvList);
        // Advances the main looper 400 ms so the first page's work can run before polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor(() -> list.getAdapter().getItemCount() > 0 && layout.mState == RefreshState.None);
        assertEquals(10, list.getAdapter().getItemCount());
        // Each row is a TextView, and the first page starts with this item.
        assertEquals("Pinyin 1", ((TextView) list.getChildAt(0)).getText().toString());

        // Clicks the third row, index 2, which must start a BaseWebviewActivity.
        list.getChildAt(2).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, intent).setup().get();
        // The web screen's content root holds the title TextView first and the WebView second.
        ViewGroup root = (ViewGroup) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("English words 1", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("https://example.org/english/1.html", shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());

        pullUp(layout, list);
        assertEquals(20, list.getAdapter().getItemCount());
        pullUp(layout, list);
        // The third page adds only four items: 10 + 10 + 4 = 24, so the last index is 23.
        assertEquals(24, list.getAdapter().getItemCount());
        assertEquals("Puzzles 4", ((HomeAdapter) list.getAdapter()).getItem(23).getName());
        // A pull past the last page must still enter Loading, yet add nothing.
        pullUp(layout, list);
        assertEquals(24, list.getAdapter().getItemCount());

        // a pull down past the top, and the touches after it, refresh back to the first page
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Dragging down from 100 to 300 at the top must start Refreshing and leave only the first
        // page.
        drag(layout, 100, 300, RefreshState.Refreshing);
        assertEquals(10, list.getAdapter().getItemCount());
        // After the refresh, paging starts again, so one pull-up gives 20 items.
        pullUp(layout, list);
        assertEquals(20, list.getAdapter().getItemCount());
    }
}
