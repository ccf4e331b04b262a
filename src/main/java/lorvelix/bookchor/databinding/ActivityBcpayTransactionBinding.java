/*
 * Binds the activity_bcpay_transaction layout: a LinearLayout root with one LinearLayout child,
 * allTransaction, and the included app bar, which is kept as its own AppBarBinding. bind requires
 * both children and throws NullPointerException naming the first missing id, in the order
 * all_transaction, then app_bar.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityBcpayTransactionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout allTransaction;

    /**
     * Holds the nested AppBarBinding rather than the raw app_bar view, so callers go through it
     * for the app bar's contents.
     */
    @NonNull
    public final AppBarBinding appBar;

    private ActivityBcpayTransactionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout allTransaction, @NonNull AppBarBinding appBar) {
        this.rootView = rootView;
        this.allTransaction = allTransaction;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBcpayTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBcpayTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bcpay_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBcpayTransactionBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.all_transaction;
            LinearLayout allTransaction = ViewBindings.findChildViewById(rootView, id);
            if (allTransaction == null) {
                break missingId;
            }

            id = R.id.app_bar;
            // Fetched as a plain View, because only the binding built from it is stored. The null
            // check comes first, so an absent app bar is reported by its id.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

            // Reached only if both lookups succeed. The root must be a LinearLayout or the cast
            // throws.
            return new ActivityBcpayTransactionBinding((LinearLayout) rootView, allTransaction,
                    binding_appBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
