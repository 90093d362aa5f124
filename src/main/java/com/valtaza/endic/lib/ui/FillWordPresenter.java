/*
 * Drives the fill-in-the-blank test. It loads words either from the given ids or from all learned
 * words. For each word it takes two or three middle letters as the answer and builds five wrong
 * groups of the same length, then shuffles them in with the answer. selOption grades a pick, plays
 * a sound and records a wrong word once in mErrIdList and with the data manager, then sends back
 * the word completed with the pick. replaceMiddle uses the same start rule as onGetNextWord, so
 * blanking and filling hit the same letters.
 */
package com.valtaza.endic.lib.ui;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.endic.lib.EdSoundManager;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.base.BaseTestPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import letter.LetterTable;

import stark.common.basic.utils.RandomUtil;

@Keep
public class FillWordPresenter extends BaseTestPresenter<FillWordView> {

    // 当前正确答案
    private String mCurRightChar;

    public FillWordPresenter(boolean isSteadyErr, List<Integer> wlist) {
        super(isSteadyErr, wlist);
    }

    @Override
    public void getFirstWord() {
        // With isSteadyErr set, the words come from the ids passed to the constructor; otherwise
        // they come from all learned words.
        mWordList = isSteadyErr ?
                EnDbHelper.getWordByIds(mWordIdList) :
                EnDataManager.getInstance().getFillWordFromAllLearnedWords();
        next();
    }

    @Override
    public void onGetNextWord(@NonNull EnWord option) {
        String word = option.word_name;

        // 取单词的中间两个或三个字母作为正确答案
        int start = (word.length() / 2 - 1);
        // Worked: "apple" (5 letters) gives start 1, length 2 and answer "pp"; "wonderful" (9
        // letters) gives start 3, length 3 and answer "der". A word needs at least two letters for
        // the substring to stay in range.
        int len = (word.length() > 8 ? 3 : 2);
        mCurRightChar = word.substring(start, start + len);

        // 为每个挖空位置准备不含正确字母的候选字母
        List<List<String>> options = new ArrayList<>();
        // Each blank position gets its own copy of the letter table with that position's correct
        // letter removed, so wrong letters are drawn per position.
        for (int i = 0; i < mCurRightChar.length(); i++) {
            List<String> tmp = new ArrayList<>(LetterTable.LETTERS);
            tmp.remove(String.valueOf(mCurRightChar.charAt(i)));
            options.add(tmp);
        }
        List<String> rlist = new ArrayList<>();
        rlist.add(mCurRightChar);
        int cnt = 0;
        Random random = new Random();
        // 生成5个错误答案
        while (cnt < 5) {
            // Each drawn letter is removed from its position's list, so later groups pick from
            // what is left. Each list therefore needs at least five letters.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mCurRightChar.length(); i++) {
                List<String> dlist = options.get(i);
                int idx = random.nextInt(dlist.size());
                sb.append(dlist.get(idx));
                dlist.remove(idx);
            }
            rlist.add(sb.toString());
            cnt++;
        }
        // The right answer was added first, so shuffling keeps it from always being the first
        // option.
        rlist = RandomUtil.randomSortList(rlist);
        view.onGetOptions(option, mCurRightChar, rlist);
    }

    public void selOption(@NonNull String selOption) {
        boolean isRight = mCurRightChar.equals(selOption);
        EdSoundManager soundManager = EdSoundManager.getInstance();
        if (isRight) {
            soundManager.playPass();
        } else {
            soundManager.playError();
            if (!mErrIdList.contains(mCurEnWord.id)) {
                mErrIdList.add(mCurEnWord.id);
            }
            EnDataManager.getInstance().addErrWordId(mCurEnWord);
        }
        // 用所选选项补全的单词
        String fullWord = replaceMiddle(mCurEnWord.word_name, mCurRightChar.length(), selOption);
        // For example, "apple" with answer "pp" and pick "xq" gives "axqle".
        view.onSelOption(isRight, fullWord);
    }

    /** The word with its len middle letters, where onGetNextWord takes them from, replaced by with. */
    public static String replaceMiddle(String word, int len, String with) {
        // The start must match the rule in onGetNextWord. The replacement may differ in length
        // from len, as the single "_" blank in the activity shows.
        int start = word.length() / 2 - 1;
        return word.substring(0, start) + with + word.substring(start + len);
    }

}
