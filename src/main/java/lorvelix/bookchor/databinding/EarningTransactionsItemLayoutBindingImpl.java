/*
 * Concrete binding for the earning transactions item layout. A static table gives each of the five
 * ids a slot, mapBindings fills a six-slot array from the view tree, and the constructor passes
 * slots 1 to 5 to the base fields. The ConstraintLayout root, in slot 0, is kept in a private
 * field. With no variables or observable fields, the dirty-flag cycle only sets and clears one
 * bit.
 */
package lorvelix.bookchor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lorvelix.bookchor.R;

public class EarningTransactionsItemLayoutBindingImpl extends EarningTransactionsItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root, so these ids take slots 1 to 5, and the array size passed
        // below is 6.
        sViewsWithIds.put(R.id.image_iv, 1);
        sViewsWithIds.put(R.id.heading_tv, 2);
        sViewsWithIds.put(R.id.description_tv, 3);
        sViewsWithIds.put(R.id.earned_tv, 4);
        sViewsWithIds.put(R.id.status_tv, 5);
    }
    /**
     * The root view, kept only so its tag can be cleared. It has no public field on the base
     * class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EarningTransactionsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EarningTransactionsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parameters: description (3), earned (4), heading (2),
        // image (1), status (5). The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The lock keeps this write consistent with executeBindings
                // clearing the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing anything, because the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only resets the flag, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
