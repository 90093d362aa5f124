/*
 * Screen for the fill-in-the-blank test. For each word the presenter cuts two or three middle
 * letters out as the answer and sends six letter groups as options. This activity shows the word
 * with a blank and the options in a three-column grid. A tap records the pick on the adapter and
 * passes it to the presenter, which replies through onSelOption with the word completed by the
 * chosen letters; the right or wrong explanation follows a second later. When all words are done,
 * the result screen opens and this one finishes. The steady-error flag and word ids travel from
 * start to createPresenter in the "type" and "data" extras.
 */
package com.valtaza.endic.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.databinding.LayoutEdFillWordBinding;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.adapter.FillWordAdapter;
import com.valtaza.endic.lib.ui.base.BaseTestActivity;
import com.valtaza.endic.lib.ui.constant.EnPageType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.IView;
import stark.common.basic.utils.IntentUtil;

import syxx.qoso.saxg.R;

public class FillWordActivity extends BaseTestActivity<FillWordPresenter> implements FillWordView {

    private FillWordAdapter mAdapter;

    private LayoutEdFillWordBinding mSubBinding;

    /**
     * The presenter calls this once per word. mSubBinding and mAdapter must already exist, since
     * getQuesView and initRvOption create them. selectedOption is cleared before the new options
     * are bound, so the last pick is not carried into the next question.
     */
    @Override
    public void onGetOptions(@NonNull EnWord option, @NonNull String rightChar, @NonNull List<String> options) {
        // 挖空单词: only the middle letters the presenter took, not their repeats
        String fillWord = FillWordPresenter.replaceMiddle(option.word_name, rightChar.length(), "_");
        // For "elephant", start 3 and length 2 give "ele_ant": one underscore stands for the whole
        // removed group.
        mSubBinding.questionText.setText(fillWord);
        // 设置选项
        mAdapter.blankChar = rightChar;
        mAdapter.selectedOption = null;
        mAdapter.setNewInstance(options);
        showQuesView();
    }

    /**
     * Stores the pick on the adapter and redraws only that cell, then the presenter grades it by
     * exact string equality.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String selOption = mAdapter.getItem(position);
        mAdapter.selectedOption = selOption;
        mAdapter.notifyItemChanged(position);
        mPresenter.selOption(selOption);
    }

    /**
     * Keys "type" and "data" must stay the same as those read in createPresenter.
     */
    public static void start(Context context, boolean isSteadyErr, ArrayList<Integer> idList) {
        Intent it = IntentUtil.getIntent(context, FillWordActivity.class);
        // SteadyErr为true时，根据idList创建FillWordPresenter，否则从所有已学单词中取题
        it.putExtra("type", isSteadyErr);
        it.putExtra("data", idList);
        context.startActivity(it);
    }

    /**
     * A missing "type" extra means false, and a missing "data" extra gives null ids, which go to
     * the presenter as they are.
     */
    @Override
    public FillWordPresenter createPresenter() {
        Intent it = getIntent();
        final boolean isSteadyErr = it.getBooleanExtra("type", false);
        ArrayList<Integer> ids = it.getIntegerArrayListExtra("data");
        return new FillWordPresenter(isSteadyErr, ids);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ed_tk_px);
    }

    @Override
    public View getQuesView() {
        mSubBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_ed_fill_word, null, false);
        return mSubBinding.getRoot();
    }

    @Override
    public void initRvOption(RecyclerView rv) {
        GridLayoutManager glm = new GridLayoutManager(this, 3);
        rv.setLayoutManager(glm);
        // The grid manager and the adapter both get 3, so the six options fill two rows.
        mAdapter = new FillWordAdapter(3);
        mAdapter.setOnItemClickListener(this);
        rv.setAdapter(mAdapter);
    }

    /**
     * Finishing after the result screen opens means back navigation does not return to the
     * finished test.
     */
    @Override
    public void onFinishAllWord(ArrayList<Integer> errorList, int score) {
        TestRetActivity.start(this, EnPageType.FILL_WORD, errorList, score);
        finish();
    }

    /**
     * Shows the word completed with the chosen letters at once, right or wrong, then the
     * explanation after 1000 ms. Posting through explainView runs it on the UI thread.
     */
    @Override
    public void onSelOption(boolean isRight, String fullWord) {
        String statusStr = getString(isRight ? R.string.ed_answer_right : R.string.ed_answer_err);
        mSubBinding.questionText.setText(fullWord);
        mDataBinding.explainView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showExplain(statusStr, false);
            }
        }, 1000);
    }
}
