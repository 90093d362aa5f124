// Stand-in for BRVAH (com.chad.library): its item long-click callback under the name the caller imports.
package listener;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

public interface ItemLongClickListener extends OnItemLongClickListener {
}
