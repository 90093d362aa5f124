// Stand-in for the maker's framework (stark.common): a home screen whose tabs each show one fragment
// in a container; a tab click shows that tab's fragment and hides the others.
package stark.common.basic.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import app.adapter.listeners.DispatchClickListener;

public abstract class BaseTabFragmentHomeActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /** One tab: its fragment class and the view that selects it. */
    public static class FragmentViewBinder {
        public final Class<? extends Fragment> fragmentClass;
        public final View tabView;
        Fragment fragment;

        public FragmentViewBinder(Class<? extends Fragment> fragmentClass, View tabView) {
            this.fragmentClass = fragmentClass;
            this.tabView = tabView;
        }
    }

    private List<FragmentViewBinder> mBinders;

    /** The tabs, in order; the first is shown at the start. */
    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    /** The id of the view that holds the tabs' fragments. */
    protected abstract int getFragmentContainerId();

    @Override
    public void initView() {
        mBinders = getFragmentViewBinders();
        for (FragmentViewBinder binder : mBinders) {
            binder.tabView.setOnClickListener(new DispatchClickListener(this, binder));
        }
        if (!mBinders.isEmpty()) {
            showTab(mBinders.get(0));
        }
    }

    public static void onTabClick(BaseTabFragmentHomeActivity activity, FragmentViewBinder binder, View v) {
        activity.showTab(binder);
    }

    private void showTab(FragmentViewBinder selected) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (FragmentViewBinder binder : mBinders) {
            binder.tabView.setSelected(binder == selected);
            if (binder == selected) {
                if (binder.fragment == null) {
                    binder.fragment = manager.getFragmentFactory().instantiate(getClassLoader(), binder.fragmentClass.getName());
                    transaction.add(getFragmentContainerId(), binder.fragment);
                } else {
                    transaction.show(binder.fragment);
                }
            } else if (binder.fragment != null) {
                transaction.hide(binder.fragment);
            }
        }
        transaction.commitNow();
    }
}
