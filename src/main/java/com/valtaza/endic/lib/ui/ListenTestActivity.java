/*
 * Listening test screen. The word itself is not shown: playByEn plays it as each word arrives, and
 * the user picks the matching word from a vertical list. It uses WordTestPresenter and the same
 * option adapter as the learning screen. A tapped option is marked selected and sent to the
 * presenter, whose onSelOption reply shows the right or wrong explanation after 500 ms. A play
 * button replays the sound. Finishing all words opens the result screen as a listening-test result
 * and closes this screen. The steady-error flag and ids go from start to createPresenter in the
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
import com.valtaza.endic.lib.databinding.LayoutEdListenTestBinding;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.adapter.LearnWordAdapter;
import com.valtaza.endic.lib.ui.base.BaseTestActivity;
import com.valtaza.endic.lib.ui.base.IBaseTest1View;
import com.valtaza.endic.lib.ui.constant.EnPageType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.IView;
import stark.common.basic.utils.IntentUtil;

import syxx.qoso.saxg.R;

public class ListenTestActivity extends BaseTestActivity<WordTestPresenter> implements IBaseTest1View {

    private LearnWordAdapter mAdapter;

    private LayoutEdListenTestBinding mSubBinding;

    /**
     * No word text is set, so the sound is the whole question. Unlike the learning screen,
     * playback starts before showQuesView.
     */
    @Override
    public void onGetWord(EnWord enWord, List<EnWord> optionList) {
        // 设置option
        mAdapter.curWord = enWord;
        mAdapter.setNewInstance(optionList);

        mPresenter.playByEn();
        showQuesView();
    }

    /**
     * Called from getQuesView right after inflation, once playBtn exists.
     */
    private void initSubView() {
        mSubBinding.playBtn.setOnClickListener(this);
    }

    /**
     * The "type" and "data" keys must match those read in createPresenter.
     */
    public static void start(Context context, boolean isSteadyErr, ArrayList<Integer> IdList) {
        Intent it = IntentUtil.getIntent(context, ListenTestActivity.class);
        it.putExtra("type", isSteadyErr);
        it.putExtra("data", IdList);
        context.startActivity(it);
    }

    /**
     * Missing extras give false and null ids. The presenter here is WordTestPresenter, not the
     * learning one.
     */
    @Override
    public WordTestPresenter createPresenter() {
        Intent it = getIntent();
        final boolean isSteadyErr = it.getBooleanExtra("type", false);
        ArrayList<Integer> ids = it.getIntegerArrayListExtra("data");
        return new WordTestPresenter(isSteadyErr, ids);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ed_listen_test);
    }

    @Override
    public View getQuesView() {
        mSubBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_ed_listen_test, null, false);
        initSubView();
        return mSubBinding.getRoot();
    }

    @Override
    public void initRvOption(RecyclerView rv) {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        // Adds ed_rv_option_interval pixels of space below every option row.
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
     * super runs first, then only playBtn is matched by identity to replay the sound.
     */
    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        if (v == mSubBinding.playBtn) {
            mPresenter.playByEn();
        }
    }

    @Override
    public void onFinishAllWord(ArrayList<Integer> errorList, int score) {
        TestRetActivity.start(this, EnPageType.LISTEN_TEST, errorList, score);
        finish();
    }

    /**
     * Marks the word object selected and redraws only its row, then the presenter grades the pick.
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
     * The explanation appears 500 ms after the pick. It is posted on explainView so it runs on the
     * UI thread.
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
