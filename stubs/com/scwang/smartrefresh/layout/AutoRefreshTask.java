// Stand-in for SmartRefreshLayout 1.1.x: the task its autoRefresh runs (an anonymous Runnable in the
// library): opens the header and starts the refresh, telling the refresh listener unless only the
// animation is wanted.
package com.scwang.smartrefresh.layout;

public class AutoRefreshTask implements Runnable {
    private final SmartRefreshLayout layout;
    private final boolean animationOnly;

    /**
     * Ignores dragRate and duration, so no opening animation runs.
     */
    public AutoRefreshTask(SmartRefreshLayout layout, float dragRate, int duration, boolean animationOnly) {
        this.layout = layout;
        this.animationOnly = animationOnly;
    }

    @Override
    public void run() {
        layout.setStateRefreshing(!animationOnly);
    }
}
