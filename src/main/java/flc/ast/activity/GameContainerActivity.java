/*
 * Hosts any Fragment class. start puts the class and an optional Bundle into an Intent; initView
 * reads the class back, creates an instance, gives it the intent's extras as arguments and places
 * it in flContainer.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import util.FragmentHelper;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGameContainerBinding;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.ObjectUtil;

import syxx.qoso.saxg.R;

public class GameContainerActivity extends BaseAc<ActivityGameContainerBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_game_container;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        if (intent != null) {
            // The class was stored with putExtra as a Serializable, so the unchecked cast restores
            // the type passed to start.
            Class<? extends Fragment> cls = (Class<? extends Fragment>) intent.getSerializableExtra("content");
            Fragment fragment = ObjectUtil.createFragment(cls);

            // getExtras holds the content entry as well as any caller bundle, so the fragment's
            // arguments contain both.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }

            FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.flContainer);
        }
    }

    public static void onBackClick(GameContainerActivity activity, View v) {
        activity.onBackPressed();
    }

    @Override
    public void initData() {
    }


    /**
     * 启动游戏
     */
    public static void start(Context context, Class<? extends Fragment> content) {
        start(context, content, null);
    }

    /**
     * 启动游戏
     */
    public static void start(Context context, Class<? extends Fragment> content, Bundle bundle) {
        Intent intent = IntentUtil.getIntent(context, GameContainerActivity.class);
        intent.putExtra("content", content);
        // The bundle is copied in after the class, so a caller key named content would replace the
        // fragment class.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
