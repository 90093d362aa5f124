// Stand-in for the maker's framework (stark.common): flies a copy of each source view to its target view
// over the activity's content, then reports the end. With no target the end is reported at once.
package stark.common.basic.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ViewFlyAnimator {

    public interface IListener {
        void onAnimEnd();
    }

    private static final long DEFAULT_DURATION = 300;

    private final Activity activity;
    private boolean canTouch = true;
    private boolean animRunning;

    public ViewFlyAnimator(Activity activity) {
        this.activity = activity;
    }

    public boolean isAnimRunning() {
        return animRunning;
    }

    /** Whether the screen takes touches while a flight runs. */
    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void start(View from, View to, IListener listener) {
        start(Collections.singletonList(from), Collections.singletonList(to), DEFAULT_DURATION, null, listener);
    }

    /** Each view of from flies to the view of to at the same index; a missing target ends the flight at once. */
    public void start(List<View> from, List<View> to, long duration, TimeInterpolator interpolator, IListener listener) {
        List<View> sources = new ArrayList<>(from);
        List<View> targets = to == null ? new ArrayList<>() : new ArrayList<>(to);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || targets.size() != sources.size() || targets.contains(null)) {
            if (listener != null) {
                listener.onAnimEnd();
            }
            return;
        }
        int[] base = new int[2];
        content.getLocationInWindow(base);
        List<Animator> animators = new ArrayList<>();
        List<View> flying = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            View src = sources.get(i);
            View dst = targets.get(i);
            int[] a = new int[2];
            int[] b = new int[2];
            src.getLocationInWindow(a);
            dst.getLocationInWindow(b);
            ImageView copy = new ImageView(activity);
            copy.setImageBitmap(snapshot(src));
            content.addView(copy, new FrameLayout.LayoutParams(Math.max(1, src.getWidth()), Math.max(1, src.getHeight())));
            copy.setX(a[0] - base[0]);
            copy.setY(a[1] - base[1]);
            flying.add(copy);
            animators.add(ObjectAnimator.ofFloat(copy, View.X, b[0] - base[0]));
            animators.add(ObjectAnimator.ofFloat(copy, View.Y, b[1] - base[1]));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        animRunning = true;
        if (!canTouch) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (View v : flying) {
                    content.removeView(v);
                }
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                animRunning = false;
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }
        });
        set.start();
    }

    private static Bitmap snapshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
