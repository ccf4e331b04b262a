/*
 * Gives typed access to the activity_bc_pay layout, whose root is a FrameLayout, along with
 * fourteen named child views and the nested binding of the included app bar. The inflate overloads
 * build the tree and pass its root to bind. bind looks up each child by id in a fixed order, stops
 * at the first one missing and throws NullPointerException naming it; otherwise it calls the
 * private constructor. All fields are final and set once.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityBcPayBinding implements ViewBinding {
    /**
     * Kept private. getRoot returns it typed as FrameLayout, which differs from the LinearLayout
     * roots of the other screens.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout addBalance;

    /**
     * Stores the AppBarBinding built from the app_bar view, not the view itself.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final ScrollView mainLayout;

    @NonNull
    public final LinearLayout noInternet;

    @NonNull
    public final LinearLayout note;

    @NonNull
    public final LinearLayout offerLayout;

    @NonNull
    public final RecyclerView offers;

    @NonNull
    public final TextView payTotal;

    @NonNull
    public final LinearLayout recentTransaction;

    @NonNull
    public final Button retry;

    /**
     * The name comes from the id term_n_cond in lower camel case: each underscore-separated part
     * after the first is capitalised, giving termNCond.
     */
    @NonNull
    public final TextView termNCond;

    @NonNull
    public final LinearLayout termsLayout;

    /**
     * transactionLayout, transactionView and viewTransaction come from three distinct ids,
     * transaction_layout, transaction_view and view_transaction. The last two differ only in word
     * order, so check the id before choosing which one to use.
     */
    @NonNull
    public final LinearLayout transactionLayout;

    @NonNull
    public final TextView transactionView;

    @NonNull
    public final TextView viewTransaction;

    /**
     * Private, so only bind can create an instance, after it has found every argument. No null
     * checks are repeated here.
     */
    private ActivityBcPayBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addBalance,
            @NonNull AppBarBinding appBar, @NonNull ScrollView mainLayout,
            @NonNull LinearLayout noInternet, @NonNull LinearLayout note,
            @NonNull LinearLayout offerLayout, @NonNull RecyclerView offers,
            @NonNull TextView payTotal, @NonNull LinearLayout recentTransaction,
            @NonNull Button retry, @NonNull TextView termNCond, @NonNull LinearLayout termsLayout,
            @NonNull LinearLayout transactionLayout, @NonNull TextView transactionView,
            @NonNull TextView viewTransaction) {
        this.rootView = rootView;
        this.addBalance = addBalance;
        this.appBar = appBar;
        this.mainLayout = mainLayout;
        this.noInternet = noInternet;
        this.note = note;
        this.offerLayout = offerLayout;
        this.offers = offers;
        this.payTotal = payTotal;
        this.recentTransaction = recentTransaction;
        this.retry = retry;
        this.termNCond = termNCond;
        this.termsLayout = termsLayout;
        this.transactionLayout = transactionLayout;
        this.transactionView = transactionView;
        this.viewTransaction = viewTransaction;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBcPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
        // view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBcPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the returned view is this layout's root, which bind
        // casts. Attaching, when requested, happens on the next line, and it needs a non-null
        // parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_bc_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of an activity_bc_pay tree. A missing child throws NullPointerException,
     * and a root of another type throws ClassCastException.
     */
    @NonNull
    public static ActivityBcPayBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // id is assigned before each lookup, so after a break it names the child that was not
        // found. The block only exits by break or by the return at its end.
        missingId: {
            id = R.id.add_balance;
            LinearLayout addBalance = ViewBindings.findChildViewById(rootView, id);
            if (addBalance == null) {
                break missingId;
            }

            id = R.id.app_bar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Runs only after the null check above, so an absent app_bar is reported by its own id
            // rather than failing inside AppBarBinding.bind.
            AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

            id = R.id.mainLayout;
            ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.noInternet;
            LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
            if (noInternet == null) {
                break missingId;
            }

            id = R.id.note;
            LinearLayout note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.offer_layout;
            LinearLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
            if (offerLayout == null) {
                break missingId;
            }

            id = R.id.offers;
            RecyclerView offers = ViewBindings.findChildViewById(rootView, id);
            if (offers == null) {
                break missingId;
            }

            id = R.id.payTotal;
            TextView payTotal = ViewBindings.findChildViewById(rootView, id);
            if (payTotal == null) {
                break missingId;
            }

            id = R.id.recent_transaction;
            LinearLayout recentTransaction = ViewBindings.findChildViewById(rootView, id);
            if (recentTransaction == null) {
                break missingId;
            }

            id = R.id.retry;
            Button retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.term_n_cond;
            TextView termNCond = ViewBindings.findChildViewById(rootView, id);
            if (termNCond == null) {
                break missingId;
            }

            id = R.id.termsLayout;
            LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
            if (termsLayout == null) {
                break missingId;
            }

            id = R.id.transaction_layout;
            LinearLayout transactionLayout = ViewBindings.findChildViewById(rootView, id);
            if (transactionLayout == null) {
                break missingId;
            }

            id = R.id.transaction_view;
            TextView transactionView = ViewBindings.findChildViewById(rootView, id);
            if (transactionView == null) {
                break missingId;
            }

            id = R.id.view_transaction;
            TextView viewTransaction = ViewBindings.findChildViewById(rootView, id);
            if (viewTransaction == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The FrameLayout cast is the last
            // check.
            return new ActivityBcPayBinding((FrameLayout) rootView, addBalance, binding_appBar,
                    mainLayout, noInternet, note, offerLayout, offers, payTotal, recentTransaction,
                    retry, termNCond, termsLayout, transactionLayout, transactionView,
                    viewTransaction);
        }
        // Produces a name of the form package:id/entry. For example, it ends in id/pay_total… no:
        // it ends in id/payTotal when payTotal is missing, because that id is written in camel
        // case in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
