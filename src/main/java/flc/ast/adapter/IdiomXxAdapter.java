/*
 * Shows each string as four character boxes. An empty or null string gives four blank boxes.
 * Otherwise the first four characters fill the boxes, so a word shorter than four characters makes
 * substring throw. Boxes that hold text are marked selected.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import syxx.qoso.saxg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class IdiomXxAdapter extends StkProviderMultiAdapter<String> {

    public IdiomXxAdapter() {
        super(1);
        addItemProvider(new CharProvider());
    }

    public class CharProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_idiom_xx_char;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            String word = (String) item;
            TextView tvChar1 = (TextView) helper.getView(R.id.tvChar1);
            TextView tvChar2 = (TextView) helper.getView(R.id.tvChar2);
            TextView tvChar3 = (TextView) helper.getView(R.id.tvChar3);
            TextView tvChar4 = (TextView) helper.getView(R.id.tvChar4);

            // Starts empty, so the fourth box is also cleared in the empty-word branch.
            String ch4 = "";
            if (TextUtils.isEmpty(word)) {
                setCharText(tvChar1, "");
                setCharText(tvChar2, "");
                setCharText(tvChar3, "");
            } else {
                setCharText(tvChar1, word.substring(0, 1));
                setCharText(tvChar2, word.substring(1, 2));
                setCharText(tvChar3, word.substring(2, 3));
                ch4 = word.substring(3, 4);
            }
            setCharText(tvChar4, ch4);
        }

        public final void setCharText(TextView view, String text){
            // The selected state lets state-dependent drawables style filled boxes differently
            // from blank ones.
            view.setSelected(!TextUtils.isEmpty(text));
            view.setText(text);
        }
    }
}
