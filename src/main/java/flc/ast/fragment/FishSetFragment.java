/*
 * Settings page for the wooden fish that saves the knock mode and the chosen fish image to the
 * preferences FishFragment reads. The radio group writes "mode", and the image grid writes
 * "woodenFish" and highlights the selection through the adapter's selectedPosition. The label text
 * is loaded into an EditText exposed through getEditText, and nothing here writes it back.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.SpUtils;
import util.SpWriter;

import flc.ast.adapter.WoodenFishAdapter;
import flc.ast.databinding.FragmentFishSetBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import syxx.qoso.saxg.R;

public class FishSetFragment extends BaseNoModelFragment<FragmentFishSetBinding> {

    private int mAttackWay;
    private WoodenFishAdapter mWoodenFishAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_fish_set;
    }


    @Override
    public void initData() {
        // Cached so the radio listener can tell whether an automatic mode was already saved.
        mAttackWay = SpUtils.getInstance().sp.getInt("mode", -1);
        String tr = getString(R.string.lunck_add_tips);
        String label = SpUtils.getInstance().sp.getString("label", tr);
        mDataBinding.etInput.setText(label);
        //点击模式
        mDataBinding.rg.post(new Runnable() {
            @Override
            public void run() {
                // Toggling fires the group's change listener, which is how the saved mode
                // survives: any value other than -1 checks rb2.
                if (mAttackWay == -1) {
                    mDataBinding.rb1.toggle();
                } else {
                    mDataBinding.rb2.toggle();
                }
            }
        });
        // Positions must match FishFragment's list, because the clicked position is stored as
        // "woodenFish".
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.wf1);
        list.add(R.drawable.wf4);
        list.add(R.drawable.wf5);
        list.add(R.drawable.ef6);
        list.add(R.drawable.wf2);
        list.add(R.drawable.ef9);
        list.add(R.drawable.ef8);
        list.add(R.drawable.ef7);
        list.add(R.drawable.wf3);
        // Set before setList so the first bind highlights the saved item.
        mWoodenFishAdapter.selectedPosition = SpUtils.getInstance().sp.getInt("woodenFish", 0);
        mWoodenFishAdapter.setList(list);
    }

    public EditText getEditText() {
        return mDataBinding.etInput;
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        mWoodenFishAdapter = new WoodenFishAdapter();
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mDataBinding.rvList.setAdapter(mWoodenFishAdapter);
        mWoodenFishAdapter.setOnItemClickListener(this);
        mDataBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb2 writes 0 only when switching from manual. For example, with a saved mode of
                // 2, toggling rb2 returns early and keeps 2.
                switch (checkedId) {
                    case R.id.rb2://自动
                        if (mAttackWay != -1) return;
                        mAttackWay = 0;
                        SpWriter.put(SpUtils.getInstance().sp, "mode", mAttackWay);
                        break;
                    default://手动
                        mAttackWay = -1;
                        SpWriter.put(SpUtils.getInstance().sp, "mode", mAttackWay);
                        break;
                }
            }
        });
    }

    /**
     * 条目的点击事件
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both the old and the new item are redrawn so only one shows as selected, then the
        // position is saved.
        mWoodenFishAdapter.notifyItemChanged(mWoodenFishAdapter.selectedPosition);
        mWoodenFishAdapter.selectedPosition = position;
        mWoodenFishAdapter.notifyItemChanged(mWoodenFishAdapter.selectedPosition);
        SpWriter.put(SpUtils.getInstance().sp, "woodenFish", position);
    }
}
