// Stand-in for SmartRefreshLayout 1.1.x, under the shrunk name of its auto-refresh task: opens the
// header and starts the refresh, telling the refresh listener unless only the animation is wanted.
package e0;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class a_2 implements Runnable {
    private final SmartRefreshLayout layout;
    private final boolean animationOnly;

    public a_2(SmartRefreshLayout layout, float dragRate, int duration, boolean animationOnly) {
        this.layout = layout;
        this.animationOnly = animationOnly;
    }

    @Override
    public void run() {
        layout.setStateRefreshing(!animationOnly);
    }
}
