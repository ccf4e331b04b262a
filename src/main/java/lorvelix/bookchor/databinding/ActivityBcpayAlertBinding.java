/*
 * Binds the activity_bcpay_alert layout: a LinearLayout root holding two buttons, addMoney and
 * cancel, and a TextView, txt. inflate builds the tree and hands it to bind. bind requires all
 * three children and otherwise throws NullPointerException naming the first missing id.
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

public final class ActivityBcpayAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addMoney;

    @NonNull
    public final Button cancel;

    @NonNull
    public final TextView txt;

    /**
     * Private, so instances come only from bind, with every view already found.
     */
    private ActivityBcpayAlertBinding(@NonNull LinearLayout rootView, @NonNull Button addMoney,
            @NonNull Button cancel, @NonNull TextView txt) {
        this.rootView = rootView;
        this.addMoney = addMoney;
        this.cancel = cancel;
        this.txt = txt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBcpayAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBcpayAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bcpay_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBcpayAlertBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // Lookups run in the order add_money, cancel, txt. That order decides which id is reported
        // when more than one child is absent.
        missingId: {
            id = R.id.add_money;
            Button addMoney = ViewBindings.findChildViewById(rootView, id);
            if (addMoney == null) {
                break missingId;
            }

            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = ViewBindings.findChildViewById(rootView, id);
            if (txt == null) {
                break missingId;
            }

            // Casting the root to LinearLayout happens only after all three children are found. A
            // different root type throws ClassCastException here.
            return new ActivityBcpayAlertBinding((LinearLayout) rootView, addMoney, cancel, txt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
