/*
 * Draws numbered level buttons. Each shows offset + position + 1 and is drawn with the locked
 * drawable when that number is above the limit LevelConfig gives for the current mode.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyLetterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import syxx.qoso.saxg.R;

import app.letter.LevelConfig;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class DZSelPassAdapter extends StkProviderMultiAdapter<MyLetterBean> {

    /**
     * Chooses the limit: 1 uses the level-1 limit, 2 uses the level-2 limit, and any other value
     * uses the default limit.
     */
    public int mode = 0;
    /**
     * Shifts the numbering, e.g. with offset 20 the item at position 0 shows 21.
     */
    public int offset = 0;

    public class PassNumberProvider extends BaseItemProvider {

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
            int pos = helper.getBindingAdapterPosition();
            TextView textView = (TextView) helper.getView(R.id.tvNumber);
            int number = offset + pos + 1;
            textView.setText(String.valueOf(number));
            boolean isPass = false;
            int maxPass = -1;
            switch (mode) {
                case 1:
                    maxPass = LevelConfig.getLevel1Limit();
                    break;
                case 2:
                    maxPass = LevelConfig.getLevel2Limit();
                    break;
                default:
                    maxPass = LevelConfig.getDefaultLimit();
                    break;
            }
            // With a limit of 5, numbers 1 to 5 get the unlocked drawable and 6 onward the locked
            // one.
            if (number <= maxPass) {
                isPass = true;
            }
            textView.setBackgroundResource(!isPass ? R.drawable.suo : R.drawable.hsbtn);
        }
    }

    public DZSelPassAdapter(int defItemCount) {
        super(defItemCount);
        addItemProvider(new PassNumberProvider());
    }
}
