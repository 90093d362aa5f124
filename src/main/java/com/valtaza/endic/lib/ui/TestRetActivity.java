/*
 * Shows a test's result. start packs the test type, the wrong ids and the score into extras under
 * "type", "data" and "score", and onCreate reads them back under the same keys to set the title
 * and the result line.
 */
package com.valtaza.endic.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtaza.endic.lib.ui.constant.EnPageType;

import java.util.ArrayList;

import stark.common.basic.utils.IntentUtil;

import syxx.qoso.saxg.R;

/** The end of a word test: which test, its words' count and how many were answered wrong. */
public class TestRetActivity extends AppCompatActivity {

    public static void start(Context context, EnPageType type, ArrayList<Integer> errIds, int score) {
        Intent it = IntentUtil.getIntent(context, TestRetActivity.class);
        it.putExtra("type", type);
        it.putExtra("data", errIds);
        it.putExtra("score", score);
        context.startActivity(it);
    }

    /**
     * Handler for the back view: it leaves the page as the system back key would.
     */
    public static void onViewClick(TestRetActivity activity, View v) {
        activity.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ed_test_ret);
        EnPageType type = (EnPageType) getIntent().getSerializableExtra("type");
        ArrayList<Integer> errIds = getIntent().getIntegerArrayListExtra("data");
        int score = getIntent().getIntExtra("score", 0);
        // FILL_WORD and LISTEN_TEST have titles of their own; LEARN_WORD, or a missing type, falls
        // through to ed_learning.
        int title = type == EnPageType.FILL_WORD ? R.string.ed_tk_px
                : type == EnPageType.LISTEN_TEST ? R.string.ed_listen_test : R.string.ed_learning;
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        ((TextView) findViewById(R.id.tvRet)).setText(getString(R.string.ed_test_ret, score,
                errIds == null ? 0 : errIds.size()));
        // The listener goes through the static handler with this activity as its target.
        findViewById(R.id.back).setOnClickListener(v -> onViewClick(this, v));
    }
}
