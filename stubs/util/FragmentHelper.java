// Stand-in for utilcode's FragmentUtils: adds, replaces, shows and hides fragments.
package util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentHelper {
    public static final int TYPE_SHOW_FRAGMENT = 2;
    public static final int TYPE_HIDE_FRAGMENT = 4;

    private FragmentHelper() {
    }

    public static void add(FragmentManager manager, Fragment fragment, int containerId) {
        // Commits with commitNow here and in replaceFragment, unlike utilcode's FragmentUtils,
        // which commits allowing state loss.
        manager.beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commitNow();
    }

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId) {
        add(manager, fragment, containerId);
    }

    public static void replaceFragment(FragmentManager manager, Fragment fragment, int containerId) {
        manager.beginTransaction().replace(containerId, fragment, fragment.getClass().getName()).commitNow();
    }

    /** Adds the fragment, hidden or shown, and on the back stack when asked. */
    public static void addFragmentToStack(FragmentManager manager, Fragment fragment, int containerId, String tag,
            boolean isHide, boolean isAddStack) {
        FragmentTransaction transaction = manager.beginTransaction().add(containerId, fragment, tag);
        if (isHide) {
            transaction.hide(fragment);
        }
        if (isAddStack) {
            transaction.addToBackStack(tag);
            transaction.commit();
            manager.executePendingTransactions();
        } else {
            transaction.commitNow();
        }
    }

    /** Shows (type 2) or hides (type 4) the fragments. */
    public static void operate(int type, FragmentManager manager, Fragment src, Fragment... dest) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : dest) {
            if (type == TYPE_SHOW_FRAGMENT) {
                transaction.show(fragment);
            } else if (type == TYPE_HIDE_FRAGMENT) {
                transaction.hide(fragment);
            }
        }
        // commitNow throws once the host's state is saved, whereas utilcode's FragmentUtils
        // commits allowing state loss and then runs the pending transactions.
        transaction.commitNow();
    }
}
