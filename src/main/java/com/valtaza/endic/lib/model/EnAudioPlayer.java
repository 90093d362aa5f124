/*
 * Resolves a letter's sound by resource name at run time and passes the inherited play a callback
 * that sets it as the player's data source, all through one shared instance.
 */
package com.valtaza.endic.lib.model;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.valtaza.endic.lib.model.bean.Letter;

import stark.common.basic.sound.SimpleAudioPlayer;

/** Plays a letter's sound: its own raw resource, ed_letter_a to ed_letter_z. */
public class EnAudioPlayer extends SimpleAudioPlayer {

    private static EnAudioPlayer sInstance;

    /**
     * Builds the single instance on the first call; synchronized so two threads cannot each create
     * one.
     */
    public static synchronized EnAudioPlayer getInstance() {
        if (sInstance == null) {
            sInstance = new EnAudioPlayer();
        }
        return sInstance;
    }

    public void playLetter(Letter letter) {
        String pkg = Utils.getApp().getPackageName();
        int sound = Utils.getApp().getResources().getIdentifier("ed_letter_" + letter.letter, "raw", pkg);
        // The resolved id becomes an android.resource URI within the app's own package, which
        // setDataSource can open.
        Uri uri = Uri.parse("android.resource://" + pkg + "/" + sound);
        play(player -> player.setDataSource(Utils.getApp(), uri));
    }
}
