/*
 * Draws a keypad in which each SdNumBtnBean becomes a key. The key's background, text size, top
 * padding and label all depend on its type. Number keys show their name at a larger size. CLEAR,
 * NEXT and COMPLETE keys use their own drawables, a smaller size and a top padding, and CLEAR
 * shows the delete string instead of its name.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.shudu.SdNumBtnBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import syxx.qoso.saxg.R;

import util.DensityUtil;

public class SdNumBtnAdapter extends StkProviderMultiAdapter<SdNumBtnBean> {
    public SdNumBtnAdapter(int type) {
        super(type);
        addItemProvider(new NumButtonProvider());
    }

    public class NumButtonProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game_sd_num;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            SdNumBtnBean item = (SdNumBtnBean) o;
            TextView tvName = (TextView) baseViewHolder.getView(R.id.tvName);
            // Number keys take the layout's background again; each action key gets its own drawable.
            switch (item.type) {
                case NUM:
                    tvName.setBackgroundResource(R.drawable.sd_num_bg);
                    break;
                case CLEAR:
                    tvName.setBackgroundResource(R.drawable.shanc);
                    break;
                case NEXT:
                    tvName.setBackgroundResource(R.drawable.xyg);
                    break;
                case COMPLETE:
                    tvName.setBackgroundResource(R.drawable.wc);
                    break;
            }
            // Size and padding are set in both branches because holders are recycled between
            // number keys and action keys. The 20 dp top padding is converted to pixels for the
            // current screen density.
            if (item.type != SdNumBtnBean.Type.NUM) {
                tvName.setTextSize(18);
                tvName.setPadding(0, DensityUtil.dp2px(20.0F), 0, 0);
            } else {
                tvName.setTextSize(24);
                tvName.setPadding(0, 0, 0, 0);
            }

            // CLEAR takes its label from the delete string resource, so its name field never
            // appears on the key.
            if (item.type == SdNumBtnBean.Type.CLEAR) {
                tvName.setText(R.string.delete);
            } else {
                tvName.setText(item.name);
            }
        }
    }

}
