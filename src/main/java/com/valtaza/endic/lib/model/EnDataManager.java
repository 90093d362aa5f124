package com.valtaza.endic.lib.model;

import androidx.lifecycle.LiveData;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

import record.LearnRecRepository;

/**
 * The word module's data: today's learning record.
 */
public class EnDataManager {

    private static EnDataManager sInstance;

    public static synchronized EnDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new EnDataManager();
        }
        return sInstance;
    }

    public LiveData<DayLearnRec> getTodayLearnRec() {
        return LearnRecRepository.getInstance().getTodayLearnRec();
    }
}
