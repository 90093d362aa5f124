/*
 * Shows the letters from LetterProvider in a two-column grid and plays a letter when it is tapped.
 * The shared audio player is fetched and given a listener on the first tap only. That listener
 * highlights the playing letter on start and clears the highlight on end or error. mPlayingLetter
 * holds the latest tapped letter so that listener can read it, and leaving the view releases the
 * player.
 */
package com.valtaza.endic.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.databinding.FragmentEdLetterBinding;
import com.valtaza.endic.lib.model.EnAudioPlayer;
import com.valtaza.endic.lib.model.LetterProvider;
import com.valtaza.endic.lib.model.bean.Letter;
import com.valtaza.endic.lib.ui.adapter.LetterAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.sound.SimpleAudioPlayer;

import syxx.qoso.saxg.R;

public class LetterFragment extends BaseNoModelFragment<FragmentEdLetterBinding> {

    public LetterAdapter mLetterAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.pageRoot);

        GridLayoutManager glm = new GridLayoutManager(getContext(), 2);
        mDataBinding.rvLetters.setLayoutManager(glm);
        // The grid manager and the adapter both get span count 2.
        mLetterAdapter = new LetterAdapter(2);
        mLetterAdapter.setOnItemClickListener(this);
        mLetterAdapter.setNewInstance(LetterProvider.getLetters());
        mDataBinding.rvLetters.setAdapter(mLetterAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ed_letter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopLetter();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Letter letter = mLetterAdapter.getItem(position);
        playLetter(letter);
    }

    private EnAudioPlayer mAudioPlayer;
    /**
     * Set before each play, so the listener, which is created only once, highlights the letter
     * just tapped.
     */
    private Letter mPlayingLetter;

    private void playLetter(Letter letter) {
        mPlayingLetter = letter;
        if (mAudioPlayer == null) {
            mAudioPlayer = EnAudioPlayer.getInstance();
            mAudioPlayer.setListener(new SimpleAudioPlayer.IListener() {
                @Override
                public void onPlayStart() {
                    mLetterAdapter.setPlayingLetter(mPlayingLetter);
                }

                @Override
                public void onPlayEnd() {
                    mLetterAdapter.setPlayingLetter(null);
                }

                @Override
                public void onPlayErr() {
                    mLetterAdapter.setPlayingLetter(null);
                }
            });
        }
        mAudioPlayer.playLetter(letter);
    }

    /**
     * Releases the shared player only if a tap has fetched it.
     */
    private void stopLetter() {
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }
}
