package record;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Keeps the learning records in SharedPreferences: today's record (the words to learn today, the
 * first DAY_WORD_COUNT not learnt before, and those learnt) and the ids learnt on any day.
 */
public class LearnRecRepository {

    public static final int DAY_WORD_COUNT = 10;
    private static final String KEY_DAY_REC = "day_rec";
    private static final String KEY_LEARNED = "learned_ids";
    /**
     * Created on first use under the class lock, so every caller shares one LiveData for today's
     * record.
     */
    private static LearnRecRepository sInstance;
    private final MutableLiveData<DayLearnRec> mTodayRec = new MutableLiveData<>();

    public static synchronized LearnRecRepository getInstance() {
        if (sInstance == null) {
            sInstance = new LearnRecRepository();
        }
        return sInstance;
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return Utils.getApp().getSharedPreferences("endic_learn_rec", 0);
    }

    /** Today's record; a new one is made when none is stored for today. */
    public LiveData<DayLearnRec> getTodayLearnRec() {
        // An eight-digit yyyyMMdd day string; Locale.US keeps the digits ASCII, so stored and
        // fresh strings compare equal. A record from any other day counts as stale.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        DayLearnRec rec = mTodayRec.getValue();
        // The cached record is used only if it is from today. Otherwise the stored one is read,
        // and a new one is made if that is missing or from another day.
        if (rec == null || !today.equals(rec.date)) {
            // An unset key gives null, and Gson turns a null string into a null record, which the
            // check below replaces.
            rec = new Gson().fromJson(prefs().getString(KEY_DAY_REC, null), DayLearnRec.class);
            if (rec == null || !today.equals(rec.date)) {
                rec = new DayLearnRec(today, pickNewWordIds());
                // Saved at once, so a later call today reads the same word list.
                prefs().edit().putString(KEY_DAY_REC, new Gson().toJson(rec)).apply();
            }
            mTodayRec.setValue(rec);
        }
        return mTodayRec;
    }

    /** Stores the record, adds its learnt words to those of all days, and hands it to the observers. */
    public void update(DayLearnRec rec) {
        // Copied because the set returned by getStringSet must not be changed in place. Ids are
        // stored as strings, and the set keeps each only once, so words learnt on several days
        // count once.
        Set<String> learned = new HashSet<>(prefs().getStringSet(KEY_LEARNED, new HashSet<>()));
        for (Integer id : rec.learnedWordIdList) {
            learned.add(String.valueOf(id));
        }
        prefs().edit().putString(KEY_DAY_REC, new Gson().toJson(rec)).putStringSet(KEY_LEARNED, learned).apply();
        // setValue works only on the main thread; from other threads postValue hands the value
        // over to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mTodayRec.setValue(rec);
        } else {
            mTodayRec.postValue(rec);
        }
    }

    /** The ids learnt on any day, in id order. */
    public List<Integer> getLearnedWordIds() {
        List<Integer> ids = new ArrayList<>();
        for (String id : prefs().getStringSet(KEY_LEARNED, new HashSet<>())) {
            ids.add(Integer.valueOf(id));
        }
        // The stored set has no order, so the ids are sorted here as numbers.
        java.util.Collections.sort(ids);
        return ids;
    }

    /** The first DAY_WORD_COUNT words not learnt yet; once all are learnt, the list starts over. */
    private List<Integer> pickNewWordIds() {
        List<Integer> all = EnDbHelper.getAllWordIds();
        List<Integer> learned = getLearnedWordIds();
        List<Integer> ids = new ArrayList<>();
        for (Integer id : all) {
            // The loop still goes through all ids after the list is full, but adds nothing more.
            if (ids.size() < DAY_WORD_COUNT && !learned.contains(id)) {
                ids.add(id);
            }
        }
        // An empty list means every word is learnt or none exist. Then the first DAY_WORD_COUNT of
        // all ids are taken again, or none if the database is empty.
        if (ids.isEmpty()) {
            // For example, 4 ids in all gives min(10, 4) = 4, so all four are taken.
            ids.addAll(all.subList(0, Math.min(DAY_WORD_COUNT, all.size())));
        }
        return ids;
    }
}
