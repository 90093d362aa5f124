// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime). mapBindings follows the
// real rule: a root tagged "layout/<name>_0" is slot 0, a view tagged "binding_N" is slot N, and a
// view whose id is in viewsWithIds takes that slot. Bindings run at once when requested.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private static final java.util.Map<View, ViewDataBinding> BINDINGS = new java.util.WeakHashMap<>();
    private static final String BINDING_PREFIX = "binding_";

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private boolean mRebinding;

    /**
     * localFieldCount is ignored in this stub, so no observed fields are tracked, unlike the real
     * class.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.mRoot = root;
    }

    /** Layouts included through &lt;include&gt;; no layout here has one. */
    public static class IncludedLayouts {
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the bindings at once on the calling thread; the real class marks them pending and runs
     * them on the next frame.
     */
    protected void requestRebind() {
        if (mRebinding) {
            return;
        }
        mRebinding = true;
        try {
            executeBindings();
        } finally {
            mRebinding = false;
        }
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Does nothing in this stub; the real class tells registered property-change callbacks.
     */
    public void notifyPropertyChanged(int fieldId) {
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return BINDINGS.get(view);
    }

    /**
     * includes and bindingComponent are ignored here, so included layouts get no bindings of their
     * own.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            if (bindings[0] == null) {
                bindings[0] = view;
            }
            isBound = true;
        } else if (tag != null && tag.startsWith(BINDING_PREFIX)) {
            int index = Integer.parseInt(tag.substring(BINDING_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
