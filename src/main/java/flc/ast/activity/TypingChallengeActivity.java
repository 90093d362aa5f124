/*
 * Runs a timed typing drill in which the player types the shown characters, words or idioms one
 * level at a time, with pinyin hidden until the prompt is tapped. The intent's type picks the data
 * set and the title, and its pos picks the starting level. Each level's text is split into
 * per-character pinyin cells, and a text watcher compares every edit with that text. A match
 * clears the input, may store a pass value, advances to the next level and resets a count-down of
 * 300 (shown as 05:00). The count-down also restarts on its own when it runs out and is stopped
 * while the screen is stopped.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.letter.LetterDataSource;
import app.letter.LevelConfig;

import util.SpWriter;

import flc.ast.BaseAc;
import flc.ast.adapter.PinyinCharAdapter;
import flc.ast.bean.MyLetterBean;
import flc.ast.databinding.ActivityTypingChallengeBinding;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import pinyin.PinyinChar;

import stark.common.basic.utils.CountDownTimer;

import syxx.qoso.saxg.R;

public class TypingChallengeActivity extends BaseAc<ActivityTypingChallengeBinding> implements CountDownTimer.IListener {

    /**
     * Count-down length, formatted by onUpdateTime as seconds: 300 shows as 05:00.
     */
    private final int mTime = 300;
    private CountDownTimer mCountDownTimer;

    private PinyinCharAdapter mPinyinCharAdapter;

    /**
     * 1 means words, 2 means idioms, and any other value means single characters. It picks the
     * title, the data set and the pass key.
     */
    private int mType = 0;
    private int mCurrentLevelIndex = 0;
    /**
     * Reused for every level; loadCurrentLevel empties it before processLevelData refills it.
     */
    private List<PinyinChar> mPinyinCharList = new LinkedList<>();
    private List<MyLetterBean> mAllLevelData;

    @Override
    public void initData() {
        mType = getIntent().getIntExtra("type", 0);
        mCurrentLevelIndex = getIntent().getIntExtra("pos", 0);
        String title = "汉字挑战";
        switch (mType) {
            case 1:
                title = "词组挑战";
                break;
            case 2:
                title = "成语挑战";
                break;
        }
        mDataBinding.tvTitle.setText(title);
        // Both calls need initView to have run first, because processLevelData fills
        // mPinyinCharAdapter and restarts the timer.
        loadAllLevelData();
        loadCurrentLevel();
    }

    private void loadAllLevelData() {
        switch (mType) {
            case 1:
                mAllLevelData = LetterDataSource.getVirtueWords();
                break;
            case 2:
                mAllLevelData = LetterDataSource.getIdioms();
                break;
            default:
                mAllLevelData = LetterDataSource.getSingleCharacters();
                break;
        }
    }

    private void loadCurrentLevel() {
        if (mAllLevelData == null || mAllLevelData.isEmpty()) {
            return;
        }
        // An out-of-range pos from the intent leaves the cells empty and the timer untouched.
        if (mCurrentLevelIndex < 0 || mCurrentLevelIndex >= mAllLevelData.size()) {
            return;
        }
        if (!mPinyinCharList.isEmpty()) {
            mPinyinCharList.clear();
        }
        MyLetterBean myLetterBean = mAllLevelData.get(mCurrentLevelIndex);
        processLevelData(myLetterBean);
    }

    /**
     * 根据当前数据的拼音来填充待显示的拼音集合
     */
    private void processLevelData(MyLetterBean myLetterBean) {
        if (myLetterBean == null) {
            return;
        }
        String letter = myLetterBean.getLetter();
        // Pinyin is split on single spaces and paired with the text by position, and the shorter
        // side sets the count; a three-character text with two pinyin tokens gets two cells.
        String[] strings = myLetterBean.pinyin.split(" ");
        int length = Math.min(letter.length(), strings.length);
        for (int i = 0; i < length; i++) {
            String letterChar = String.valueOf(letter.charAt(i));
            String pinyinChar = strings[i];
            PinyinChar pinyinCharBean = new PinyinChar(pinyinChar, letterChar);
            mPinyinCharList.add(pinyinCharBean);
        }
        mPinyinCharAdapter.setList(mPinyinCharList);
        // Every level, including the first, starts with a full count-down.
        restartCountDownTime();
    }

    /**
     * 检测用户输入
     */
    private void checkInput(String str) {
        // Only an exact match after trimming passes; partial input is ignored until the whole text
        // has been typed.
        if (str.equals(mAllLevelData.get(mCurrentLevelIndex).getLetter())) {
            mDataBinding.etInput.setText("");
            // Hides pinyin again so a prompt used on one level does not carry over to the next.
            if (mPinyinCharAdapter.showPinyin) {
                mPinyinCharAdapter.setShowPinyin(false);
            }

            updatePassLevel();
            loadNextLevel();
        }
    }

    private void updatePassLevel() {
        // nextLevel is one past the solved index, and the stored value is one more again. Solving
        // index 9 with type 0 stores 11 under the character key, but only when 10 is at least
        // LevelConfig.getCharCount().
        int nextLevel = mCurrentLevelIndex + 1;
        switch (mType) {
            case 1:
                if (nextLevel >= LevelConfig.getStrCount()) {
                    SpWriter.putInt(LevelConfig.config.context, "key_DZ_Str_pass", nextLevel + 1);
                }
                break;
            case 2:
                if (nextLevel >= LevelConfig.getIdiomCount()) {
                    SpWriter.putInt(LevelConfig.config.context, "key_DZ_Idiom_pass", nextLevel + 1);
                }
                break;
            default:
                if (nextLevel >= LevelConfig.getCharCount()) {
                    SpWriter.putInt(LevelConfig.config.context, "key_DZ_Char_pass", nextLevel + 1);
                }
                break;
        }
    }

    /**
     * 加载下一道题目
     */
    private void loadNextLevel() {
        // After the last level no new text is loaded and the timer stops, leaving the solved
        // level's cells showing.
        if (mCurrentLevelIndex + 1 < mAllLevelData.size()) {
            mCurrentLevelIndex++;
            loadCurrentLevel();
        } else {
            stopCountDownTime();
        }
    }

    /**
     * Builds the launch intent with the two extras that initData reads; type takes the values
     * described for mType.
     */
    public static void start(Context context, int type, int pos) {
        Intent intent = new Intent(context, TypingChallengeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }


    //开始倒计时
    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    //关闭倒计时
    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.ivBack.setOnClickListener(view -> {
            onBackPressed();
        });
        mDataBinding.promptView.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPinyinCharAdapter = new PinyinCharAdapter();
        // Pinyin starts hidden; tapping promptView reveals it for the current level.
        mPinyinCharAdapter.setShowPinyin(false);
        mDataBinding.rvList.setAdapter(mPinyinCharAdapter);


        mDataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including the clear that checkInput does after a match.
                String trim = editable.toString().trim();
                //检测用户输入是否正确
                checkInput(trim);
            }
        });

        // Created last in initView; the start, stop and restart helpers skip their work while it
        // is still null.
        mCountDownTimer = new CountDownTimer(mTime);
        mCountDownTimer.setListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.promptView) {
            mPinyinCharAdapter.setShowPinyin(true);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_typing_challenge;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the timer each time the screen becomes visible; onStop stops it again.
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    @Override
    public void onEnd() {
        //关闭当前倒计时，并再次启动新的倒计时
        restartCountDownTime();
    }

    @Override
    public void onUpdateTime(int time) {
        //进行分秒的整理
        int minutes = time / 60;
        int seconds = time % 60;
        //转换成自己想要的格式
        String timeStr = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        mDataBinding.tvCountDownTime.setText(timeStr);
    }

    public void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // Resets the length to mTime before restarting, so every level gets the full 300.
            mCountDownTimer.setOriTime(mTime);
            mCountDownTimer.restart();
        }
    }

    /** The back click that the merged dispatcher (MultiTargetClickListener case 9) hands on. */
    public static void handleClick(TypingChallengeActivity activity, View v) {
        activity.onBackPressed();
    }
}
