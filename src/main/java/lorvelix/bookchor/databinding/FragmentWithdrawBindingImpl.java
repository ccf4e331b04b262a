/*
 * Concrete binding for fragment_withdraw that has no variables and no observable fields. At
 * construction, mapBindings walks the root and fills a 14-slot array, with slot 0 holding the root
 * ConstraintLayout and slots 1 to 13 holding the views listed in sViewsWithIds. The private
 * constructor casts those slots into the superclass fields. mDirtyFlags, guarded by
 * synchronized(this), is shared by invalidateAll, hasPendingBindings and executeBindings. Because
 * no expressions are bound, a rebind only clears that flag and writes nothing to any view.
 */
package lorvelix.bookchor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lorvelix.bookchor.R;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.amount_tv maps to 12,
     * and bindings[12] becomes amountTv, the first view argument of the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bookchor_iv, 1);
        sViewsWithIds.put(R.id.pay_using_bookchor_tv, 2);
        sViewsWithIds.put(R.id.pay_using_bookchor_cb, 3);
        sViewsWithIds.put(R.id.withdraw_title_tv, 4);
        sViewsWithIds.put(R.id.withdraw_value_tv, 5);
        sViewsWithIds.put(R.id.separator_view, 6);
        sViewsWithIds.put(R.id.upi_iv, 7);
        sViewsWithIds.put(R.id.upi_title_tv, 8);
        sViewsWithIds.put(R.id.upi_pay_chk_cb, 9);
        sViewsWithIds.put(R.id.upi_et, 10);
        sViewsWithIds.put(R.id.withdraw_btn_tv, 11);
        sViewsWithIds.put(R.id.amount_tv, 12);
        sViewsWithIds.put(R.id.final_amountTV, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 14 must exceed the highest index in sViewsWithIds, which is 13,
        // because slot 0 is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered. The casts are listed
        // in superclass parameter order, so the slot indices appear out of sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried from inflation. setRootTag then records this
        // binding on the root view, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and requests the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Taking the lock keeps this write from
                // racing with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, ignores the value, and reports success, because this layout
        // declares no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bound expressions would be applied here. With none, clearing the flags is the whole
            // rebind, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
