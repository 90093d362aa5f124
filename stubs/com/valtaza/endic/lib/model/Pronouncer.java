// Stand-in for the word module's online pronunciation (a dictionary server's word audio): the device's
// own text-to-speech reads the word in British or American English.
package com.valtaza.endic.lib.model;

import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

public class Pronouncer {

    private static Pronouncer sInstance;
    private TextToSpeech mTts;

    public static synchronized Pronouncer getInstance() {
        if (sInstance == null) {
            sInstance = new Pronouncer();
        }
        return sInstance;
    }

    public void playByEn(String word) {
        speak(word, Locale.UK);
    }

    public void playByAm(String word) {
        speak(word, Locale.US);
    }

    private void speak(String word, Locale locale) {
        if (mTts == null) {
            mTts = new TextToSpeech(Utils.getApp(), status -> {
            });
        }
        mTts.setLanguage(locale);
        mTts.speak(word, TextToSpeech.QUEUE_FLUSH, null, word);
    }

    public void stop() {
        if (mTts != null) {
            mTts.stop();
        }
    }
}
