/*
 * Draws level buttons for two kinds of levels. An IdiomPj uses the pass count from
 * IdiomPrefs.getPjPass, and an IdiomErr uses the one from getErrPass. The button shows the item's
 * id and is unlocked when the stored pass count is at least that id. Items of any other type leave
 * the recycled view as it was.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import syxx.qoso.saxg.R;

import app.idiom.IdiomPrefs;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class IdiomSelPassAdapter extends StkProviderMultiAdapter<Object> {

    public IdiomSelPassAdapter(int defItemCount) {
        super(defItemCount);
        addItemProvider(new NumberProvider());
    }

    public class NumberProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gt_sel_pass;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The item's type decides which stored progress applies, so both level kinds can share
            // one list layout.
            if (item instanceof IdiomPj){
                drawNumber(helper, ((IdiomPj) item).getId(), IdiomPrefs.getPjPass());
            } else if (item instanceof IdiomErr){
                drawNumber(helper, ((IdiomErr) item).getId(), IdiomPrefs.getErrPass());
            }
        }

        public final void drawNumber(BaseViewHolder helper, int number, int pass){
            TextView textView = helper.getView(R.id.tvNumber);
            textView.setText(String.valueOf(number));
            // For example, with a stored pass of 3, ids 1 to 3 are unlocked and id 4 is locked.
            boolean isPass = pass >= number;
            textView.setBackgroundResource(!isPass ? R.drawable.suo : R.drawable.hsbtn);
        }
    }
}
