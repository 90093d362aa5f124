/*
 * Shows the list of saved piano recordings by placing a PianoRecFragment into the flContainer
 * layout slot when the view is set up.
 */
package flc.ast.activity;

import com.valtaza.piano.lib.databinding.ActivityPianoRecListBinding;

import util.FragmentHelper;

import flc.ast.fragment.PianoRecFragment;

import stark.common.basic.base.BaseNoModelActivity;

import syxx.qoso.saxg.R;

public class PianoRecListActivity extends BaseNoModelActivity<ActivityPianoRecListBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_piano_rec_list;
    }

    @Override
    public void initView() {
        PianoRecFragment pianoCollectFragment = new PianoRecFragment();
        FragmentHelper.add(getSupportFragmentManager(), pianoCollectFragment, R.id.flContainer);
    }

    @Override
    public void initData() {

    }
}
