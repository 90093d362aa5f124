// Stand-in for the maker's framework (stark.common): a countdown in seconds on the main thread;
// start() resumes, stop() pauses, restart() starts again from the original time.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownTimer {

    public interface IListener {
        void onUpdateTime(int time);

        void onEnd();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int oriTime;
    private int remainTime;
    private boolean running;
    private IListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainTime--;
            if (listener != null) {
                listener.onUpdateTime(remainTime);
            }
            if (remainTime <= 0) {
                running = false;
                if (listener != null) {
                    listener.onEnd();
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownTimer(int seconds) {
        this.oriTime = seconds;
        this.remainTime = seconds;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void setOriTime(int seconds) {
        this.oriTime = seconds;
    }

    public void start() {
        if (running || remainTime <= 0) {
            return;
        }
        running = true;
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void restart() {
        stop();
        remainTime = oriTime;
        if (listener != null) {
            listener.onUpdateTime(remainTime);
        }
        start();
    }
}
