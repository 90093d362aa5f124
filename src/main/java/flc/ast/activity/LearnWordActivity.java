/*
 * Runs a timed word quiz for today's learning record. The record's word ids are loaded into
 * mWordList, and for each word its first meaning is shown with several candidate words to pick
 * from. Each word gets a fresh countdown. On timeout a dialog either closes the activity or
 * reshuffles the list and starts over. Wrong picks add to mErrCount, and after the last word a
 * result dialog shows the total, wrong and right counts and a percentage. The click handler, the
 * delayed runnable, the record observer and onTryAgain all read and change mIndex, mErrCount and
 * mWordList.
 */
package flc.ast.activity;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import util.DensityUtil;

import app.listener.LearnWordRetClickListener;

import flc.ast.BaseAc;
import flc.ast.adapter.LearnWordAdapter;
import flc.ast.databinding.ActivityLearnWordBinding;
import flc.ast.databinding.DialogLearnWordRetBinding;
import flc.ast.dialog.IdiomGameRetDialog;
import flc.ast.dialog.LearnWordRetDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.RandomUtil;

import syxx.qoso.saxg.R;

public class LearnWordActivity extends BaseAc<ActivityLearnWordBinding> implements CountDownTimer.IListener {

    /**
     * Stays null until the record observer first fires. It is public and is handed along with the
     * activity to LearnWordRetClickListener.
     */
    public List<EnWord> mWordList;
    /**
     * Position of the current word in mWordList. The progress label shows it as mIndex + 1.
     */
    private int mIndex;
    /**
     * Wrong picks since the last reset. Only onTryAgain clears it, and the observer does not.
     */
    private int mErrCount;
    public CountDownTimer mCountDownTimer;
    private LearnWordAdapter mGuessAdapter;
    public IdiomGameRetDialog mGameRetDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_learn_word;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDataBinding.rvWord.setLayoutManager(linearLayoutManager);
        mDataBinding.rvWord.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 20dp gap below every choice row.
                outRect.set(0, 0, 0, DensityUtil.dp2px(20f));
            }
        });
        mGuessAdapter = new LearnWordAdapter();
        mGuessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Once the current word is answered, any further taps are dropped until the next
                // word is loaded.
                if (mGuessAdapter.isAnswered()) {
                    return;
                }
                mGuessAdapter.onClick(position);
                EnWord clickWord = (EnWord) mGuessAdapter.getItem(position);
                // Only a pick that is not equal to the answer word counts as an error.
                if (!clickWord.equals(mGuessAdapter.getAnswerEnWord())) {
                    mErrCount++;
                }
                // The next word is shown after 500 ms so the adapter's click feedback stays
                // visible. Taps before then are ignored, so each word takes one answer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may be closing when the delayed task runs, so it stops
                        // before touching views or dialogs.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        mIndex++;
                        if (mIndex >= mWordList.size()) {
                            //over
                            LearnWordRetDialog retDialog = new LearnWordRetDialog(mContext);
                            retDialog.show();
                            stopCountDownTime();
                            DialogLearnWordRetBinding binding = retDialog.getBinding();
                            int totalCount = mWordList.size();
                            // The right count is the total minus errors, and the cast truncates.
                            // For example, 8 words with 2 wrong gives 6/8 = 0.75, which shows as
                            // 75, and 2 right of 3 shows as 66.
                            int rightCount = totalCount - mErrCount;
                            int percent = 0;
                            if (totalCount > 0) {
                                float ratio = rightCount * 1.0f / totalCount;
                                percent = (int) (ratio * 100);
                            }
                            binding.tvProgress.setText(String.valueOf(percent));
                            binding.tvTotalC.setText(String.valueOf(totalCount));
                            binding.tvErrC.setText(String.valueOf(mErrCount));
                            binding.tvRightC.setText(String.valueOf(totalCount - mErrCount));
                            binding.tvLeft.setOnClickListener(new LearnWordRetClickListener(LearnWordActivity.this, retDialog, 1));
                            binding.tvRight.setOnClickListener(new LearnWordRetClickListener(LearnWordActivity.this, retDialog, 0));
                        } else {
                            onGetNextWord(mWordList.get(mIndex));
                        }
                    }
                }, 500);
            }
        });
        mDataBinding.rvWord.setAdapter(mGuessAdapter);
        // The timer starts from 30, and restartCountDownTime sets it back to 30 for each word.
        // This activity receives its ticks in onUpdateTime and its end in onEnd.
        mCountDownTimer = new CountDownTimer(30);
        mCountDownTimer.setListener(this);

        mDataBinding.back.setOnClickListener(v -> onBackPressed());
        mDataBinding.tip.setOnClickListener(v -> {
            // The hint shows the current answer word's name as a short toast.
            ToastUtils.showShort(mGuessAdapter.getAnswerEnWord().word_name);
        });
    }

    /**
     * Static form of the back button's action.
     */
    public static void handleFirstClick(LearnWordActivity activity, View v) {
        activity.onBackPressed();
    }

    /**
     * Static form of the hint button's action.
     */
    public static void handleSecondClick(LearnWordActivity activity, View v) {
        ToastUtils.showShort(activity.mGuessAdapter.getAnswerEnWord().word_name);
    }

    @Override
    public void initData() {
        // The observer can fire again when today's record changes. Each time it reloads the word
        // list and restarts from the first word. With no word to learn the screen says so and
        // closes.
        EnDataManager.getInstance().getTodayLearnRec().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                DayLearnRec todayLearnRec = (DayLearnRec) o;
                if (null != todayLearnRec) {
                    List<Integer> needLearnWordIdList = todayLearnRec.getNeedLearnWordIdList();
                    mWordList = EnDbHelper.getWordByIds(needLearnWordIdList);
                    mIndex = 0;
                    if (mWordList.isEmpty()) {
                        ToastUtils.showShort(getString(R.string.no_data));
                        finish();
                        return;
                    }
                    onGetNextWord(mWordList.get(mIndex));
                }
            }
        });
    }

    /**
     * Builds the choices from the answer plus the words whose ids are answer id + 1 to + 3. If
     * fewer than four are found, it pads with words whose ids count up from 1. For example, if
     * only one neighbour exists the list holds 2 words, so ids 1 and 2 are requested. The choices
     * are then shuffled and given to the adapter with the answer, and the timer is restarted.
     */
    private void onGetNextWord(@NonNull EnWord answerEnWord) {
        List<EnWord> choiceWordList = new ArrayList<>();
        choiceWordList.add(answerEnWord);
        List<Integer> idList = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            idList.add(answerEnWord.id + i);
        }
        List<EnWord> wordByIds = EnDbHelper.getWordByIds(idList);
        if (null != wordByIds) {
            choiceWordList.addAll(wordByIds);
        }
        if (choiceWordList.size() < 4) {
            idList.clear();
            // The list does not change inside this loop, so the bound 4 - size stays fixed while
            // it runs.
            for (int i = 1; i <= 4 - choiceWordList.size(); i++) {
                idList.add(i);
            }
            choiceWordList.addAll(EnDbHelper.getWordByIds(idList));
        }
        choiceWordList = RandomUtil.randomSortList(choiceWordList);
        // Shown as, for example, "3/10" for the third of ten words.
        mDataBinding.tvProgress.setText((mIndex + 1) + "/" + mWordList.size());
        mDataBinding.tvMean.setText(answerEnWord.getFirstMean().getMeanStr());
        mGuessAdapter.setNewInstance(choiceWordList);
        mGuessAdapter.setAnswerEnWord(answerEnWord);
        restartCountDownTime();
    }

    @Override
    public void onUpdateTime(int time) {
        mDataBinding.tvTime.setText(String.valueOf(time));
    }

    @Override
    public void onEnd() {
        showGameRetDialog();
    }

    private void showGameRetDialog() {
        // The dialog is built once and reused. Its listener closes the activity when isFinish is
        // true and otherwise starts a retry.
        if (null == mGameRetDialog) {
            mGameRetDialog = new IdiomGameRetDialog(mContext);
            mGameRetDialog.setListener(isFinish -> {
                if (isFinish) {
                    finish();
                } else {
                    onTryAgain();
                }
            });
        }
        mGameRetDialog.show();
        // The countdown stops while the dialog is open, so onEnd cannot fire again behind it.
        stopCountDownTime();
    }

    public void onTryAgain() {
        // A retry shuffles the list, so the words come back in a new order, and it clears both the
        // position and the error count.
        Collections.shuffle(mWordList);
        mIndex = 0;
        mErrCount = 0;
        onGetNextWord(mWordList.get(mIndex));
        restartCountDownTime();
    }

    /**
     * The timer is created in initView, and this null check keeps the helper harmless if it is
     * ever called before that.
     */
    private void startCountDownTime() {
        if (null != mCountDownTimer) {
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (null != mCountDownTimer) {
            mCountDownTimer.stop();
        }
    }

    public void restartCountDownTime() {
        if (null != mCountDownTimer) {
            // Resets the start value to 30 before restarting, so each word gets the full time.
            mCountDownTimer.setOriTime(30);
            mCountDownTimer.restart();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The timer runs only while the activity is visible and the word waits for an answer.
        // onStop pauses it and onStart resumes it.
        if (!mGuessAdapter.isAnswered()) {
            startCountDownTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }
}
