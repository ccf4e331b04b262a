/*
 * Concrete binding for the earn-with-bookchor item layout. A static table assigns each view id a
 * slot, mapBindings fills a twelve-slot array from the view tree, and the constructor hands the
 * slots to the base fields. The layout has no variables and no observable fields. So the
 * dirty-flag cycle (invalidateAll, then requestRebind, then executeBindings) only sets and clears
 * one bit and never writes to a view.
 */
package lorvelix.bookchor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lorvelix.bookchor.R;

public class EarnWithBookchorItemLayoutBindingImpl extends EarnWithBookchorItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indexes in the array mapBindings returns. Slot 0 is kept for the
        // root, so the eleven ids use slots 1 to 11, and mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_cv, 1);
        sViewsWithIds.put(R.id.earningTV, 2);
        sViewsWithIds.put(R.id.ewb_item_book_iv, 3);
        sViewsWithIds.put(R.id.ewb_item_book_title_tv, 4);
        sViewsWithIds.put(R.id.ewb_item_book_rating_bar, 5);
        sViewsWithIds.put(R.id.ewb_item_ratings_tv, 6);
        sViewsWithIds.put(R.id.ewb_item_book_author_tv, 7);
        sViewsWithIds.put(R.id.ewb_item_new_price_tv, 8);
        sViewsWithIds.put(R.id.ewb_item_old_price_tv, 9);
        sViewsWithIds.put(R.id.ewb_item_offer_percentage_tv, 10);
        sViewsWithIds.put(R.id.ewb_item_share_earn_tv, 11);
    }

    public EarnWithBookchorItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EarnWithBookchorItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. For example, slot 2 (earningTV)
        // goes first, slot 7 (the author view) goes second, and slot 0 becomes rootCl. The 0
        // before them means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the tag on the root layout. setRootTag then attaches this binding to the root
        // view.
        this.rootCl.setTag(null);
        setRootTag(root);
        // Forces one pending rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because nothing else can become dirty. The lock keeps this
                // write consistent with executeBindings clearing the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only marks the binding clean, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
