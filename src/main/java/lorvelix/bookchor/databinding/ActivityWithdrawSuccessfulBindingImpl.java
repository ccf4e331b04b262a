/*
 * Concrete binding for the withdraw-success layout. A static table maps each view ID to a slot
 * index. The public constructor has mapBindings fill a 13-slot array from the view tree, and the
 * private one casts each slot to its field type. The layout declares no variables, so a rebind
 * only clears the dirty flag.
 */
package lorvelix.bookchor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lorvelix.bookchor.R;

public class ActivityWithdrawSuccessfulBindingImpl extends ActivityWithdrawSuccessfulBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so IDs start at 1. Twelve IDs plus the
        // root make the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.intro_title, 3);
        sViewsWithIds.put(R.id.amount_title, 4);
        sViewsWithIds.put(R.id.success_message_tv, 5);
        sViewsWithIds.put(R.id.transaction_id_layout, 6);
        sViewsWithIds.put(R.id.transaction_id_detail_tv, 7);
        sViewsWithIds.put(R.id.transaction_date_tv, 8);
        sViewsWithIds.put(R.id.go_to_home_tv, 9);
        sViewsWithIds.put(R.id.term_cond_txt, 10);
        sViewsWithIds.put(R.id.left_guideline, 11);
        sViewsWithIds.put(R.id.right_guideline, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWithdrawSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so no include is registered as a nested binding. app_bar is taken
        // from slot 1 and wrapped in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the table. For example, slot 4 is amount_title and comes
        // first. A null slot 1 leaves appBar null instead of calling AppBarBinding.bind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , bindings[1] != null ? AppBarBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so the
        // binding can later be recovered from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit, then requestRebind schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // There is nothing to push into the views, so execution only marks the binding clean.
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
