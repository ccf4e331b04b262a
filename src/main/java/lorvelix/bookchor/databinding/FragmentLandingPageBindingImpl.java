/*
 * Generated binding implementation that maps the landing-page layout's views into the fields of
 * FragmentLandingPageBinding. mapBindings walks the inflated tree once into an array of 36 slots.
 * Ids in the static sViewsWithIds table pick slots 3 to 35, and slots 0 to 2 are filled from
 * binding tags on the root, the shimmer frame and an included layout. The private constructor
 * casts each slot into the matching superclass field. There are no variables or observed fields,
 * so the rebind cycle only sets and clears a dirty flag.
 */
package lorvelix.bookchor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lorvelix.bookchor.R;

public class FragmentLandingPageBindingImpl extends FragmentLandingPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array, e.g. R.id.card_view goes
        // to slot 4, which the constructor casts to CardView for the cardView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.layout_rl_main, 5);
        sViewsWithIds.put(R.id.total_earning_title_tv, 6);
        sViewsWithIds.put(R.id.total_withdrawal_earning_tv, 7);
        sViewsWithIds.put(R.id.withdraw_tv, 8);
        sViewsWithIds.put(R.id.total_earning_tv, 9);
        sViewsWithIds.put(R.id.in_process_layout, 10);
        sViewsWithIds.put(R.id.in_process_earning_Tv, 11);
        sViewsWithIds.put(R.id.month_lin_lay, 12);
        sViewsWithIds.put(R.id.today_tv, 13);
        sViewsWithIds.put(R.id.this_month_tv, 14);
        sViewsWithIds.put(R.id.custom_layout, 15);
        sViewsWithIds.put(R.id.custom_tv, 16);
        sViewsWithIds.put(R.id.time_wise_cv, 17);
        sViewsWithIds.put(R.id.dw_books_click_count_tv, 18);
        sViewsWithIds.put(R.id.dw_books_more_clicks_tv, 19);
        sViewsWithIds.put(R.id.dw_books_clicks_iv, 20);
        sViewsWithIds.put(R.id.time_wise_line_chart, 21);
        sViewsWithIds.put(R.id.total_click_title_tv, 22);
        sViewsWithIds.put(R.id.total_click_cv, 23);
        sViewsWithIds.put(R.id.top_earning_books_click_count_tv, 24);
        sViewsWithIds.put(R.id.top_earning_books_more_clicks_tv, 25);
        sViewsWithIds.put(R.id.top_earning_books_clicks_iv, 26);
        sViewsWithIds.put(R.id.total_click_line_chart, 27);
        sViewsWithIds.put(R.id.top_earning_books_title_tv, 28);
        sViewsWithIds.put(R.id.top_earning_book_cv, 29);
        sViewsWithIds.put(R.id.top_earning_book_rv, 30);
        sViewsWithIds.put(R.id.viewtransactionCard, 31);
        sViewsWithIds.put(R.id.earn_more_with_bookchor_title_tv, 32);
        sViewsWithIds.put(R.id.ewb_bookchor_sub_title_tv, 33);
        sViewsWithIds.put(R.id.earn_more_with_bookchor_rv, 34);
        sViewsWithIds.put(R.id.left_guideline, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding for the included layout in slot 2; null when mapBindings found no view there.
     */
    @Nullable
    private final ShimmerDataHomeBinding mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array length: the highest slot used is 35 (left_guideline), plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no fields; the casts
        // then follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.github.mikephil.charting.charts.LineChart) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.github.mikephil.charting.charts.BarChart) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root into slot 0.
        this.mboundView0.setTag(null);
        Object child1 = bindings[2];
        // The included layout is bound through its own generated class, so its child views are
        // reachable through mboundView1.
        this.mboundView1 = (child1 != null) ? ShimmerDataHomeBinding.bind((android.view.View) child1) : null;
        // shimmerFrameLayout also came from a binding tag (slot 1), which is cleared the same way.
        this.shimmerFrameLayout.setTag(null);
        // Stores this binding on the root view so the data-binding library can find it from the
        // view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock that hasPendingBindings and executeBindings also take, so a
                // pending check never sees a half-updated flag.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports work pending until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
