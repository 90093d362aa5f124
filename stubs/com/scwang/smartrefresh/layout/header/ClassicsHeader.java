// Stand-in for SmartRefreshLayout 1.1.x: its ClassicsHeader.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {
    /**
     * This constructor is the only one here, so the header cannot be inflated from XML, unlike the
     * library's ClassicsHeader, which also takes an AttributeSet.
     */
    public ClassicsHeader(Context context) {
        super(context, "Refreshing…");
    }
}
