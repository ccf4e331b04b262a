// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served here).
// It does what the generated *BindingImpl classes rely on: it finds each bound view of a plain layout, by the id the
// binding lists in sViewsWithIds or by a tag "binding_N" (index 0 is the layout's root), keeps the root, and runs the
// bindings when they are invalidated.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {

    /** The included layouts of a binding, as the generated code declares them (the app's bindings declare none). */
    protected static class IncludedLayouts {
    }

    private final View mRoot;
    private final DataBindingComponent mBindingComponent;
    private boolean mRebindPending;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null;
        this.mRoot = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings now. */
    public void executePendingBindings() {
        mRebindPending = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** The generated code asks for a rebind after a change; it runs at once (no frame scheduler here). */
    protected void requestRebind() {
        if (mRebindPending) {
            return;
        }
        mRebindPending = true;
        executePendingBindings();
    }

    /** The generated code marks its root as bound; nothing here looks a binding up by its root. */
    protected void setRootTag(View view) {
    }

    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        return DataBindingUtil.bind(root, layoutId,
                bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null);
    }

    /**
     * Collects the bound views of the tree under root: index 0 is the root (unless its id is listed), a view whose id
     * is in viewsWithIds takes that index, a view tagged "binding_N" takes N.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            try {
                index = Integer.parseInt(((String) tag).substring("binding_".length()));
            } catch (NumberFormatException ignored) {
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index < 0 && isRoot) {
            index = 0;
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
