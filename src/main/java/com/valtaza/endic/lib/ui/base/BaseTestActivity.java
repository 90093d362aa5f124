/*
 * Runs a word quiz screen that shows a question area and an answer area in one layout and switches
 * between them, while a presenter supplies the words. initView sets up the title bar, the
 * subclass's question view and option list, and the answer buttons; initData then asks the
 * presenter for the first word. The presenter updates the screen through onGetNextWord,
 * onUpdateNum and onWordStarOrNot. Every click goes through onClickCallback to a presenter call,
 * and isShowLookAnswer decides whether back returns to the question or leaves the screen.
 */
package com.valtaza.endic.lib.ui.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.endic.lib.databinding.ActivityEdBaseTestBinding;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

import syxx.qoso.saxg.R;

public abstract class BaseTestActivity<P extends BaseTestPresenter> extends BaseMvpActivity<P, ActivityEdBaseTestBinding> implements IBaseTestView {

    /**
     * Set by showExplain and cleared by showQuesView; while true, back returns to the question
     * view instead of closing the screen.
     */
    private boolean isShowLookAnswer = false;

    /**
     * Static form of the back click that takes the activity as an argument; it goes through
     * onBackPressed, so the answer-panel check there still applies.
     */
    public static void onBackClick(BaseTestActivity activity, View v) {
        activity.onBackPressed();
    }

    @Override
    public void initData() {
        // 初始化第一个单词
        mPresenter.getFirstWord();
    }

    private void initAnswer() {
        mDataBinding.includeAnswer.playEn.setOnClickListener(this);
        mDataBinding.includeAnswer.playAm.setOnClickListener(this);
        mDataBinding.includeAnswer.next.setOnClickListener(this);
        mDataBinding.includeAnswer.ivStar.setOnClickListener(this);
    }

    private void initQues() {
        mDataBinding.lookAnswer.setOnClickListener(this);
        // The subclass builds the question view, and initView adds it to quesContainer once before
        // the option list is set up.
        mDataBinding.quesContainer.addView(getQuesView());
        initRvOption(mDataBinding.rvOption);
    }

    private void initTopTitle() {
        mDataBinding.includeTitle.back.setOnClickListener(view -> onBackPressed());
        mDataBinding.includeTitle.tvTitle.setText(getPageTitle());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        initTopTitle();
        initQues();
        initAnswer();
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity only from the question view, or from an answer panel shown with
        // the flag set to false.
        if (isShowLookAnswer) {
            showQuesView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.lookAnswer) {
            clickLookAnswer();
        } else if (v == mDataBinding.includeAnswer.playEn) {
            mPresenter.playByEn();
        } else if (v == mDataBinding.includeAnswer.playAm) {
            mPresenter.playByAm();
        } else if (v == mDataBinding.includeAnswer.next) {
            // 下一步
            mPresenter.next();
        } else if (v == mDataBinding.includeAnswer.ivStar) {
            mPresenter.clickStar();
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_base_test;
    }

    @Override
    public void onGetNextWord(@NonNull EnWord word) {
        mDataBinding.includeAnswer.tvWord.setText(word.word_name);
        mDataBinding.includeAnswer.tvPhEn.setText(EnDicUtil.getWordPhEn(word));
        mDataBinding.includeAnswer.tvPhAm.setText(EnDicUtil.getWordPhAm(word));
        // Meanings are joined with newlines so that each one sits on its own line in tvMean.
        mDataBinding.includeAnswer.tvMean.setText(EnDicUtil.getMeanStr(word.getMeanList(), "\n"));
    }

    @Override
    public void onUpdateNum(int cur, int total) {
        // The presenter passes a one-based position, so the second of ten words shows as 2/10.
        mDataBinding.tvNum.setText(cur + "/" + total);
    }

    @Override
    public void onWordStarOrNot(boolean isStar) {
        mDataBinding.includeAnswer.ivStar.setImageResource(isStar ? R.drawable.ic_ed_star_s : R.drawable.ic_ed_star_n);
    }

    /**
     * 点击查看答案
     */
    public void clickLookAnswer() {
        // Opens the answer panel with the look-answer title and sets the flag, so back returns to
        // the question.
        showExplain(getString(R.string.ed_look_answer), true);
    }

    /**
     * 初始化选项
     */
    public abstract void initRvOption(RecyclerView rv);


    public abstract View getQuesView();

    public abstract String getPageTitle();

    /**
     * 显示解析
     */
    public void showExplain(String pageTitle, boolean isShowLookAnswer) {
        // Only visibility changes here, so the question view and option list keep their state for
        // showQuesView.
        mDataBinding.includeAnswer.getRoot().setVisibility(View.VISIBLE);
        mDataBinding.quesLayout.setVisibility(View.GONE);
        mDataBinding.includeTitle.tvTitle.setText(pageTitle);
        this.isShowLookAnswer = isShowLookAnswer;
    }

    /**
     * 展现提问View
     */
    public void showQuesView() {
        mDataBinding.includeAnswer.getRoot().setVisibility(View.GONE);
        mDataBinding.quesLayout.setVisibility(View.VISIBLE);
        // Restores the subclass title that showExplain replaced.
        mDataBinding.includeTitle.tvTitle.setText(getPageTitle());
        isShowLookAnswer = false;
    }
}
