/*
 * Works like the idiom quiz options, but for EnWord items showing word_name, and reuses the
 * item_idiom_guess layout. Options lettered A to D turn correct or wrong once tapped, judged
 * against the answer word. getAnswerEnWord and isAnswered let callers read the current question's
 * state, and setAnswerEnWord resets it.
 */
package flc.ast.adapter;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.endic.lib.model.bean.EnWord;

import flc.ast.databinding.ItemIdiomGuessBinding;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import stark.common.basic.adapter.BaseDBRVAdapter;

import syxx.qoso.saxg.R;

@Keep
public class LearnWordAdapter extends BaseDBRVAdapter<EnWord, ItemIdiomGuessBinding> {

    private EnWord mAnswerEnWord;
    private String[] LETTERS = new String[]{"A", "B", "C", "D"};
    /**
     * Positions tapped since the last setAnswerEnWord; no position is added twice.
     */
    private List<Integer> mSelPosList = new ArrayList<>();

    public LearnWordAdapter() {
        super(R.layout.item_idiom_guess, 0);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.DefaultImpls.addLoadMoreModule(this, baseQuickAdapter);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIdiomGuessBinding> holder, EnWord item) {
        super.convert(holder, item);
        int pos = holder.getAdapterPosition();
        ItemIdiomGuessBinding binding = holder.getDataBinding();
        // Letters are picked by position, so at most four options can be shown.
        binding.tvLetter.setText(LETTERS[pos]);
        binding.tvWord.setText(item.word_name);
        // select res
        int bgResId = R.drawable.xuanxiang;
        if (mSelPosList.contains(pos)) {
            // Only tapped options are revealed, using EnWord.equals against the stored answer.
            bgResId = item.equals(mAnswerEnWord) ? R.drawable.zq : R.drawable.cw;
        }
        binding.getRoot().setBackgroundResource(bgResId);
    }

    public EnWord getAnswerEnWord() {
        return mAnswerEnWord;
    }

    /** Whether an option of the current word has been tapped. */
    public boolean isAnswered() {
        return !mSelPosList.isEmpty();
    }

    public void onClick(int position) {
        // A repeat tap on the same option is ignored, and only that row is redrawn.
        if (!mSelPosList.contains(position)) {
            mSelPosList.add(position);
            notifyItemChanged(position);
        }
    }

    /**
     * Clearing the taps also makes isAnswered false again until the next tap.
     */
    public void setAnswerEnWord(EnWord answerIdiom) {
        mAnswerEnWord = answerIdiom;
        mSelPosList.clear();
        notifyDataSetChanged();
    }

}
