/*
 * Learning screen. It shows a word with its 英 and 美 phonetics above a vertical list of option
 * words, and calls playByEn as each word arrives. The presenter pushes words through onGetWord. A
 * tapped option is marked selected and passed to the presenter, which replies with onSelOption,
 * and the right or wrong explanation appears half a second later. Two buttons replay the word
 * through playByEn and playByAm. Finishing all words opens the result screen as a learning result
 * and closes this one. The steady-error flag and ids go from start to createPresenter in the
 * "type" and "data" extras.
 */
package com.valtaza.endic.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.databinding.LayoutEdLearnWordBinding;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;
import com.valtaza.endic.lib.ui.adapter.LearnWordAdapter;
import com.valtaza.endic.lib.ui.base.BaseTestActivity;
import com.valtaza.endic.lib.ui.base.IBaseTest1View;
import com.valtaza.endic.lib.ui.constant.EnPageType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.IView;
import stark.common.basic.utils.IntentUtil;

import syxx.qoso.saxg.R;

public class LearnWordActivity extends BaseTestActivity<LearnWordPresenter> implements IBaseTest1View {

    private LearnWordAdapter mAdapter;

    private LayoutEdLearnWordBinding mSubBinding;

    /**
     * The presenter calls this once per word, and it needs mSubBinding and mAdapter from
     * getQuesView and initRvOption. curWord is given to the adapter before the new options are
     * bound.
     */
    @Override
    public void onGetWord(EnWord enWord, List<EnWord> optionList) {
        // 设置word
        mSubBinding.wordText.setText(enWord.word_name);
        // EnDicUtil gives "英/[...]" for ph_en and "美/[...]" for ph_am.
        mSubBinding.phEnText.setText(EnDicUtil.getWordPhEn(enWord));
        mSubBinding.phAmText.setText(EnDicUtil.getWordPhAm(enWord));

        // 设置option
        mAdapter.curWord = enWord;
        mAdapter.setNewInstance(optionList);

        showQuesView();
        // Plays each new word once the question view is shown; the En button repeats this same
        // call.
        mPresenter.playByEn();
    }

    /**
     * Called from getQuesView right after inflation, because the buttons exist only from then on.
     * Their clicks arrive in onClickCallback.
     */
    private void initSubView() {
        mSubBinding.playEnBtn.setOnClickListener(this);
        mSubBinding.playAmBtn.setOnClickListener(this);
    }

    public static void start(Context context, boolean isSteadyErr, ArrayList<Integer> IdList) {
        Intent it = IntentUtil.getIntent(context, LearnWordActivity.class);
        // SteadyErr为true时，根据idList创建LearnWordPresenter，否则默认从今天学习记录中创建LearnWordPresenter
        it.putExtra("type", isSteadyErr);
        it.putExtra("data", IdList);
        context.startActivity(it);
    }

    /**
     * Without "type" the flag is false, and without "data" the ids are null.
     */
    @Override
    public LearnWordPresenter createPresenter() {
        Intent it = getIntent();
        final boolean isSteadyErr = it.getBooleanExtra("type", false);
        ArrayList<Integer> ids = it.getIntegerArrayListExtra("data");
        return new LearnWordPresenter(isSteadyErr, ids);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ed_learning);
    }

    @Override
    public View getQuesView() {
        mSubBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_ed_learn_word, null, false);
        initSubView();
        return mSubBinding.getRoot();
    }

    @Override
    public void initRvOption(RecyclerView rv) {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        // Puts ed_rv_option_interval pixels below every option row, the last one included.
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.ed_rv_option_interval));
            }
        });
        mAdapter = new LearnWordAdapter();
        mAdapter.setOnItemClickListener(this);
        rv.setAdapter(mAdapter);
    }

    /**
     * super runs first so the base click handling is kept. The buttons are then matched by
     * identity.
     */
    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v == mSubBinding.playEnBtn) {
            mPresenter.playByEn();
        } else if (v == mSubBinding.playAmBtn) {
            mPresenter.playByAm();
        }
    }

    @Override
    public void onFinishAllWord(ArrayList<Integer> errorList, int score) {
        TestRetActivity.start(this, EnPageType.LEARN_WORD, errorList, score);
        finish();
    }

    /**
     * The selected flag is set on the word object itself and only that row is redrawn. The
     * presenter then grades the pick and records the word as learned when it is right.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        final EnWord enWord = mAdapter.getItem(position);
        // 设置选中状态
        enWord.setSelected(true);
        adapter.notifyItemChanged(position);
        // 传入选中的单词
        mPresenter.selOption(enWord);
    }

    /**
     * Shows the right or wrong explanation 500 ms after the pick. It is posted on explainView so
     * it runs on the UI thread.
     */
    @Override
    public void onSelOption(boolean isRight, EnWord curWord) {
        String statusStr = getString(isRight ? R.string.ed_answer_right : R.string.ed_answer_err);
        mDataBinding.explainView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showExplain(statusStr, false);
            }
        }, 500);
    }
}
