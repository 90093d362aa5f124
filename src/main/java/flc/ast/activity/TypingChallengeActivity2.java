/*
 * Runs an untimed typing drill over the single-character data set, with a horizontal strip of all
 * characters that highlights and scrolls to the current one. initView creates the text-to-speech
 * engine, both adapters and an input watcher; initData then fills the strip and loads the level
 * given by the intent's pos. The isBefore flag, set in the settings dialog, decides whether each
 * character is spoken shortly after it appears or only once it has been typed correctly. A correct
 * entry clears the input, may store a pass value and moves on to the next character, stopping
 * after the last one.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.letter.LetterDataSource;
import app.letter.LevelConfig;
import app.listener.TypingChallengeClickListener;

import util.SpWriter;

import flc.ast.BaseAc;
import flc.ast.adapter.CharAdapter;
import flc.ast.adapter.PinyinCharAdapter;
import flc.ast.bean.MyLetterBean;
import flc.ast.databinding.ActivityTypingChallenge2Binding;
import flc.ast.databinding.DialogCharSetBinding;
import flc.ast.dialog.CharSetDialog;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import pinyin.PinyinChar;

import syxx.qoso.saxg.R;

public class TypingChallengeActivity2 extends BaseAc<ActivityTypingChallenge2Binding> {

    private PinyinCharAdapter mPinyinCharAdapter;
    private CharAdapter mCharAdapter;

    private int mCurrentLevelIndex = 0;
    private List<PinyinChar> mPinyinCharList = new LinkedList<>();
    private List<MyLetterBean> mAllLevelData;
    /**
     * Created in initView and shut down in onDestroy. Language, pitch and rate are set only if its
     * initialisation reports success.
     */
    private TextToSpeech myTTS;

    @Override
    public void initData() {
        mCurrentLevelIndex = getIntent().getIntExtra("pos", 0);
        mAllLevelData = LetterDataSource.getSingleCharacters();
        // Relies on initView having created mCharAdapter. The strip gets one entry per level in
        // level order, so strip positions equal level indexes.
        for (MyLetterBean myLetterbean : mAllLevelData) {
            mCharAdapter.addData(myLetterbean.getLetter());
        }
        loadCurrentLevel();
    }

    private void loadCurrentLevel() {
        if (mAllLevelData == null || mAllLevelData.isEmpty()) {
            return;
        }
        if (mCurrentLevelIndex < 0 || mCurrentLevelIndex >= mAllLevelData.size()) {
            return;
        }
        if (!mPinyinCharList.isEmpty()) {
            mPinyinCharList.clear();
        }
        MyLetterBean myLetterBean = mAllLevelData.get(mCurrentLevelIndex);
        // Both the old and the new positions are refreshed, so the previous cell loses its
        // highlight and the new one gains it.
        if (mCharAdapter.selectedPos != mCurrentLevelIndex){
            mCharAdapter.notifyItemChanged(mCharAdapter.selectedPos);
            mCharAdapter.selectedPos = mCurrentLevelIndex;
            mCharAdapter.notifyItemChanged(mCharAdapter.selectedPos);
        }
        // Keeps the current character visible in the strip.
        mDataBinding.rvPreview.smoothScrollToPosition(mCurrentLevelIndex);
        processLevelData(myLetterBean);
    }

    /**
     * True speaks each character 200 ms after it is loaded; false speaks it once it has been typed
     * correctly. The radio group in the settings dialog changes it.
     */
    private boolean isBefore = true;

    /**
     * 根据当前数据的拼音来填充待显示的拼音集合
     */
    private void processLevelData(MyLetterBean myLetterBean) {
        if (myLetterBean == null) {
            return;
        }
        String letter = myLetterBean.getLetter();
        if (isBefore) {
            // Speaks 200 ms after the level is loaded; QUEUE_FLUSH replaces any speech still
            // queued or playing.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    myTTS.speak(letter, TextToSpeech.QUEUE_FLUSH, null, null);
                }
            },200);
        }
        // Pinyin tokens are split on single spaces and paired with characters by position;
        // anything beyond the shorter side is dropped.
        String[] strings = myLetterBean.pinyin.split(" ");
        int length = Math.min(letter.length(), strings.length);
        for (int i = 0; i < length; i++) {
            String letterChar = String.valueOf(letter.charAt(i));
            String pinyinChar = strings[i];
            PinyinChar pinyinCharBean = new PinyinChar(pinyinChar, letterChar);
            mPinyinCharList.add(pinyinCharBean);
        }
        mPinyinCharAdapter.setList(mPinyinCharList);
    }

    /**
     * 检测用户输入
     */
    private void checkInput(String str) {
        String letter = mAllLevelData.get(mCurrentLevelIndex).getLetter();
        if (str.equals(letter)) {
            // In after mode the solved character is read out here, before the next one loads; in
            // before mode, loading the next character speaks that one instead.
            if (!isBefore) {
                myTTS.speak(letter, TextToSpeech.QUEUE_FLUSH, null, null);
            }
            mDataBinding.etInput.setText("");
            updatePassLevel();
            loadNextLevel();
        }
    }

    private void updatePassLevel() {
        int nextLevel = mCurrentLevelIndex + 1;
        // Solving index 9 writes 11 under the character key, but only when 10 is at least
        // LevelConfig.getCharCount().
        if (nextLevel >= LevelConfig.getCharCount()) {
            SpWriter.putInt(LevelConfig.config.context, "key_DZ_Char_pass", nextLevel + 1);
        }
    }

    /**
     * 加载下一道题目
     */
    private void loadNextLevel() {
        // On the last character nothing new loads, so the solved one stays selected while the
        // input stays empty.
        if (mCurrentLevelIndex + 1 < mAllLevelData.size()) {
            mCurrentLevelIndex++;
            loadCurrentLevel();
        }
    }

    public static void start(Context context, int pos) {
        Intent intent = new Intent(context, TypingChallengeActivity2.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        myTTS = new TextToSpeech(mContext,  new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    myTTS.setLanguage(Locale.CHINA);//英文为Locale.US
                    myTTS.setPitch(1.0f);//音调
                    myTTS.setSpeechRate(1.0f);
                }
            }
        });
        mDataBinding.ivBack.setOnClickListener(new TypingChallengeClickListener(this, 0));
        mDataBinding.ivSet.setOnClickListener(this);

        mDataBinding.rvPreview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mCharAdapter = new CharAdapter();
        mDataBinding.rvPreview.setAdapter(mCharAdapter);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPinyinCharAdapter = new PinyinCharAdapter();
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
                String trim = editable.toString().trim();
                //检测用户输入是否正确
                checkInput(trim);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivSet) {
            CharSetDialog charSetDialog = new CharSetDialog(mContext);
            charSetDialog.show();
            DialogCharSetBinding binding = charSetDialog.getBinding();
            // The pinyin switch is shown selected while pinyin is hidden; handleSecondClick keeps
            // this inverted relation when it toggles.
            binding.tvPinyinShow.setSelected(!mPinyinCharAdapter.showPinyin);
            // Checks the radio button that matches isBefore; toggle on a radio button only checks
            // it and never unchecks it.
            switch (isBefore ? 1 : 2){
                case 1:
                binding.radioButton1.toggle();
                       break;
                case 2:
                binding.radioButton2.toggle();
                        break;
            }
            binding.tvCancel.setOnClickListener(v -> charSetDialog.dismiss());
            binding.tvPinyinShow.setOnClickListener(new TypingChallengeClickListener(TypingChallengeActivity2.this, 1));
            // Registered after the pre-check above, so the initial check does not reach it and
            // only the player's choice changes isBefore; any other id leaves the flag as it was.
            binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i) {
                        case R.id.rb1:
                            isBefore = true;
                            break;
                        case R.id.rb2:
                            isBefore = false;
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_typing_challenge2;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the speech engine created in initView.
        myTTS.shutdown();
    }

    /** The back click that the merged dispatcher (TypingChallengeClickListener index 0) hands on. */
    public static void handleFirstClick(TypingChallengeActivity2 activity, View v) {
        activity.onBackPressed();
    }

    /** The dialog's pinyin switch that the merged dispatcher (TypingChallengeClickListener) hands on. */
    public static void handleSecondClick(TypingChallengeActivity2 activity, View v) {
        // Flips the switch first, then shows pinyin only when the switch is not selected; turning
        // a selected switch off makes pinyin visible.
        v.setSelected(!v.isSelected());
        activity.mPinyinCharAdapter.setShowPinyin(!v.isSelected());
    }

    /** The dialog's cancel that the merged dispatcher (MultiTargetClickListener case 10) hands on. */
    public static void handleCharSetClick(CharSetDialog dialog, View v) {
        dialog.dismiss();
    }
}
