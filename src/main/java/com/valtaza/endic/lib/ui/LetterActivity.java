/*
 * Hosts the letter-table fragment under a title bar with a transparent background and no divider
 * line. It sets the status bar text colour mode before the base onCreate runs.
 */
package com.valtaza.endic.lib.ui;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.StatusBarUtils;

import syxx.qoso.saxg.R;

public class LetterActivity extends BaseTitleBarFragmentActivity {

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        String title = getString(R.string.ed_letter_table);
        // The background is made fully transparent with alpha 00.
        titleBar.getTitleView().setText(title);
        titleBar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        titleBar.setLineVisible(false);
    }

    @Override
    @NonNull
    public Fragment getFragment() {
        // Each call returns a new fragment instance.
        return new LetterFragment();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return super.onCreate();
    }
}
