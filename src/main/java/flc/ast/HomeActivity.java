/*
 * Hosts the app's four tabs. getFragmentViewBinders pairs each tab view from the layout binding
 * with the fragment class it shows. getFragmentContainerId names the frame that receives the
 * chosen fragment. initData sets up the idiom library when the screen starts.
 */
package flc.ast;

import java.util.ArrayList;
import java.util.List;

import com.valtaza.idiom.lib.IdiomModule;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.GamesFragment;
import flc.ast.fragment.GraffitiFragment;
import flc.ast.fragment.HandSpeedFragment;
import flc.ast.fragment.KnowledgeFragment;

import stark.common.basic.base.BaseTabFragmentHomeActivity;

import syxx.qoso.saxg.R;

/**
 * The launcher: the four tabs of the app, each showing its fragment in the container.
 */
public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {

    /**
     * Returns a layout resource id rather than doing setup work; that id must be activity_home,
     * because mDataBinding is used as an ActivityHomeBinding to reach the tab views.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    /**
     * Builds a fresh list on each call, one binder per tab. Each binder joins a fragment class to
     * the TextView that selects it, and the list runs from games to knowledge to hand speed to
     * graffiti.
     */
    @Override
    protected List<FragmentViewBinder> getFragmentViewBinders() {
        List<FragmentViewBinder> binders = new ArrayList<>();
        binders.add(new FragmentViewBinder(GamesFragment.class, mDataBinding.tvGames));
        binders.add(new FragmentViewBinder(KnowledgeFragment.class, mDataBinding.tvKnowledge));
        binders.add(new FragmentViewBinder(HandSpeedFragment.class, mDataBinding.tvHandSpeed));
        binders.add(new FragmentViewBinder(GraffitiFragment.class, mDataBinding.tvGraffiti));
        return binders;
    }

    /**
     * The id must match the FrameLayout bound as flContainer in activity_home, or the fragments
     * have nowhere to go.
     */
    @Override
    protected int getFragmentContainerId() {
        return R.id.flContainer;
    }

    @Override
    public void initData() {
        // The idiom module is set up once here with a null argument, before any tab's idiom game
        // is opened.
        IdiomModule.init(null);
    }
}
