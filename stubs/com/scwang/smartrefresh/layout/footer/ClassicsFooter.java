// Stand-in for SmartRefreshLayout 1.1.x: its ClassicsFooter.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {
    /**
     * This constructor is the only one here, so the footer cannot be inflated from XML, unlike the
     * library's ClassicsFooter, which also takes an AttributeSet.
     */
    public ClassicsFooter(Context context) {
        super(context, "Loading…");
    }
}
