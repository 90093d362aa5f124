/*
 * Shows idiom answer options lettered A to D. A tapped option is marked correct or wrong by
 * comparing it with the answer idiom, while untapped options keep the neutral background.
 * setAnswerIdiom starts a new question by clearing the taps and redrawing everything.
 */
package flc.ast.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.idiom.lib.model.bean.Idiom;

import flc.ast.databinding.ItemIdiomGuessBinding;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import stark.common.basic.adapter.BaseDBRVAdapter;

import syxx.qoso.saxg.R;

@Keep
public class IdiomGuessAdapter extends BaseDBRVAdapter<Idiom, ItemIdiomGuessBinding> {

    private Idiom mAnswerIdiom;
    /**
     * Indexed by adapter position, so a fifth item would throw ArrayIndexOutOfBoundsException.
     */
    private String[] LETTERS = new String[]{"A", "B", "C", "D"};
    /**
     * Positions tapped for the current question. Each appears at most once and is kept until
     * setAnswerIdiom.
     */
    private List<Integer> mSelPosList = new ArrayList<>();

    public IdiomGuessAdapter() {
        super(R.layout.item_idiom_guess, 0);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseQuickAdapter);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomGuessBinding> holder, Idiom item) {
        super.convert(holder, item);
        int pos = holder.getAdapterPosition();
        ItemIdiomGuessBinding binding = holder.getDataBinding();
        binding.tvLetter.setText(LETTERS[pos]);
        binding.tvWord.setText(item.getWord());
        // select res
        int bgResId = R.drawable.xuanxiang;
        if (mSelPosList.contains(pos)) {
            // Only tapped options are revealed. Comparison uses Idiom.equals against the stored
            // answer.
            bgResId = item.equals(mAnswerIdiom) ? R.drawable.zq : R.drawable.cw;
        }
        binding.getRoot().setBackgroundResource(bgResId);
    }

    public void onClick(int position) {
        // A repeat tap is ignored, so the list holds no duplicates and only a newly tapped row is
        // redrawn.
        if (!mSelPosList.contains(position)) {
            mSelPosList.add(position);
            notifyItemChanged(position);
        }
    }

    /**
     * Clears all marks and refreshes every row so the previous question's results disappear.
     */
    public void setAnswerIdiom(Idiom answerIdiom) {
        mAnswerIdiom = answerIdiom;
        mSelPosList.clear();
        notifyDataSetChanged();
    }

}
