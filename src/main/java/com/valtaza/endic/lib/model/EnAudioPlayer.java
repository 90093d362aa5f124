package com.valtaza.endic.lib.model;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.valtaza.endic.lib.model.bean.Letter;

import stark.common.basic.sound.SimpleAudioPlayer;

import syxx.qoso.saxg.R;

/** Plays a letter's sound (the raw resource ed_letter serves every letter). */
public class EnAudioPlayer extends SimpleAudioPlayer {

    private static EnAudioPlayer sInstance;

    public static synchronized EnAudioPlayer getInstance() {
        if (sInstance == null) {
            sInstance = new EnAudioPlayer();
        }
        return sInstance;
    }

    public void playLetter(Letter letter) {
        Uri uri = Uri.parse("android.resource://" + Utils.getApp().getPackageName() + "/" + R.raw.ed_letter);
        play(player -> player.setDataSource(Utils.getApp(), uri));
    }
}
