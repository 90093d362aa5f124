/*
 * Shows a FishSetFragment for editing a label. On leaving, it saves the fragment's trimmed text as
 * the "label" preference and announces the return with a "broadcast_back_info" broadcast. ivBack
 * goes through onBackPressed, so it takes the same save-and-broadcast path as the system back key.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import util.FragmentHelper;
import util.SpUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWoodenFishSetBinding;
import flc.ast.fragment.FishSetFragment;

import syxx.qoso.saxg.R;

public class WoodenFishSetActivity extends BaseAc<ActivityWoodenFishSetBinding> {

    /**
     * Assigned in initData. onBackPressed dereferences it, so back must not run before initData
     * has created the fragment.
     */
    private FishSetFragment mFishSetFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_wooden_fish_set;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::goBack);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    public static void handleClick(WoodenFishSetActivity activity, View v) {
        activity.goBack(v);
    }

    @Override
    public void onBackPressed() {
        EditText etEdit = mFishSetFragment.getEditText();
        String newWord = etEdit.getText().toString().trim();
        // Blank or whitespace-only input leaves the stored label as it was, because the text is
        // trimmed first.
        if (!TextUtils.isEmpty(newWord)) {
            SpUtils spUtils = SpUtils.getInstance();
            // Used as the fallback when no label is stored. Typing exactly this default text is
            // therefore treated as no change and nothing is written.
            String defLabel = getString(R.string.lunck_add_tips);
            // only write the label when it actually changed
            if (!spUtils.sharedPreferences.getString("label", defLabel).equals(newWord)) {
                spUtils.sharedPreferences.edit().putString("label", newWord).apply();
            }
        }

        // Sent on every back press with changed=true, whether or not a new label was written.
        Intent intent = new Intent("broadcast_back_info");
        intent.putExtra("changed", true);
        sendBroadcast(intent);

        super.onBackPressed();
    }

    @Override
    public void initData() {
        mFishSetFragment = new FishSetFragment();
        FragmentHelper.add(getSupportFragmentManager(), mFishSetFragment, R.id.flContainer);
    }
}
