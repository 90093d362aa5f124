package listener;

import androidx.fragment.app.Fragment;

import com.valtaza.game.YibiPlayFragment;

/**
 * Hands a fragment to the screen it opens, so that screen can reach it back.
 */
public class FragmentKeyListener implements YibiPlayFragment.PlayFragmentListener {
    /**
     * Kept as given and final; the listener adds no behaviour of its own.
     */
    public final Fragment fragment;

    public FragmentKeyListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
