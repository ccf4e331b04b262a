/*
 * Binds the activity_bcpay_done layout, with a LinearLayout root, two buttons (contact and done)
 * and three TextViews: totalBal, transactionDate and transactionReference. Either inflate overload
 * builds the tree and passes its root to bind. bind finds each child by id in that order and
 * builds the binding through the private constructor. It throws NullPointerException naming the
 * first id it cannot find. The fields are final and set once.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityBcpayDoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button contact;

    @NonNull
    public final Button done;

    @NonNull
    public final TextView totalBal;

    @NonNull
    public final TextView transactionDate;

    @NonNull
    public final TextView transactionReference;

    /**
     * Private constructor. bind is the only caller and has already checked each view for null.
     */
    private ActivityBcpayDoneBinding(@NonNull LinearLayout rootView, @NonNull Button contact,
            @NonNull Button done, @NonNull TextView totalBal, @NonNull TextView transactionDate,
            @NonNull TextView transactionReference) {
        this.rootView = rootView;
        this.contact = contact;
        this.done = done;
        this.totalBal = totalBal;
        this.transactionDate = transactionDate;
        this.transactionReference = transactionReference;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBcpayDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBcpayDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bcpay_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBcpayDoneBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // id is updated before each lookup, so a break leaves it set to the missing child's id for
        // the message below.
        missingId: {
            id = R.id.contact;
            Button contact = ViewBindings.findChildViewById(rootView, id);
            if (contact == null) {
                break missingId;
            }

            id = R.id.done;
            Button done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            // The field totalBal comes from the id total_bal, converted to lower camel case.
            id = R.id.total_bal;
            TextView totalBal = ViewBindings.findChildViewById(rootView, id);
            if (totalBal == null) {
                break missingId;
            }

            id = R.id.transaction_date;
            TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
            if (transactionDate == null) {
                break missingId;
            }

            id = R.id.transaction_reference;
            TextView transactionReference = ViewBindings.findChildViewById(rootView, id);
            if (transactionReference == null) {
                break missingId;
            }

            // The cast to LinearLayout comes last, after all five children are found. A root of
            // another type fails with ClassCastException.
            return new ActivityBcpayDoneBinding((LinearLayout) rootView, contact, done, totalBal,
                    transactionDate, transactionReference);
        }
        // getResourceName gives a name of the form package:id/entry, for example ending in
        // id/transaction_date when that view is missing, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
