/*
 * Wraps the activity_bc_coins layout so callers get typed references to its root LinearLayout and
 * nineteen named child views, instead of calling findViewById themselves. The app_bar child is not
 * stored as a view: it is wrapped in its own AppBarBinding. Both inflate overloads build the view
 * tree and pass its root to bind. bind can also be called directly on a tree inflated elsewhere.
 * bind looks up every required child by id in a fixed order and hands them to the private
 * constructor. Once built, the object does not change, because every field is final and set once.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityBcCoinsBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private, so callers reach it only through getRoot, which
     * returns it already typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout activeCoinLayout;

    @NonNull
    public final TextView activeCoins;

    /**
     * Holds the binding of the included app bar rather than its raw view, so callers go through
     * AppBarBinding to reach what is inside it.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final ScrollView mainLayout;

    @NonNull
    public final LinearLayout noInternet;

    @NonNull
    public final TextView pendingCoins;

    @NonNull
    public final RelativeLayout pendingCoinsLayout;

    @NonNull
    public final RelativeLayout referLayout;

    @NonNull
    public final Button retry;

    @NonNull
    public final CardView shareBtn;

    @NonNull
    public final TextView terms;

    @NonNull
    public final LinearLayout termsDetail;

    @NonNull
    public final ImageView termsIcon;

    @NonNull
    public final LinearLayout termsLayout;

    /**
     * termsLayout1 and termsLayout are separate views bound from the ids termsLayout1 and
     * termsLayout. The trailing 1 is part of the id, not an index.
     */
    @NonNull
    public final LinearLayout termsLayout1;

    @NonNull
    public final TextView totalCoin;

    @NonNull
    public final TextView totalCoinDes;

    @NonNull
    public final RecyclerView transactionRecyclerview;

    /**
     * The field name follows the id transction_layout exactly as it is spelled. Every field here
     * follows its id in lower camel case, so pending_coins_layout becomes pendingCoinsLayout.
     */
    @NonNull
    public final LinearLayout transctionLayout;

    @NonNull
    public final TextView viewAll;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor itself does no checks and only stores each reference.
     */
    private ActivityBcCoinsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout activeCoinLayout, @NonNull TextView activeCoins,
            @NonNull AppBarBinding appBar, @NonNull ScrollView mainLayout,
            @NonNull LinearLayout noInternet, @NonNull TextView pendingCoins,
            @NonNull RelativeLayout pendingCoinsLayout, @NonNull RelativeLayout referLayout,
            @NonNull Button retry, @NonNull CardView shareBtn, @NonNull TextView terms,
            @NonNull LinearLayout termsDetail, @NonNull ImageView termsIcon,
            @NonNull LinearLayout termsLayout, @NonNull LinearLayout termsLayout1,
            @NonNull TextView totalCoin, @NonNull TextView totalCoinDes,
            @NonNull RecyclerView transactionRecyclerview, @NonNull LinearLayout transctionLayout,
            @NonNull TextView viewAll) {
        this.rootView = rootView;
        this.activeCoinLayout = activeCoinLayout;
        this.activeCoins = activeCoins;
        this.appBar = appBar;
        this.mainLayout = mainLayout;
        this.noInternet = noInternet;
        this.pendingCoins = pendingCoins;
        this.pendingCoinsLayout = pendingCoinsLayout;
        this.referLayout = referLayout;
        this.retry = retry;
        this.shareBtn = shareBtn;
        this.terms = terms;
        this.termsDetail = termsDetail;
        this.termsIcon = termsIcon;
        this.termsLayout = termsLayout;
        this.termsLayout1 = termsLayout1;
        this.totalCoin = totalCoin;
        this.totalCoinDes = totalCoinDes;
        this.transactionRecyclerview = transactionRecyclerview;
        this.transctionLayout = transctionLayout;
        this.viewAll = viewAll;
    }

    /**
     * Meets the ViewBinding contract with a narrowed return type, so callers can use LinearLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach. Without a parent, the inflater has nothing to build
     * LayoutParams from, so the root's layout_ attributes are not applied until the view is added
     * to a container.
     */
    @NonNull
    public static ActivityBcCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so that the inflater returns the layout's own root,
     * which bind needs, rather than parent. parent still supplies LayoutParams when given. If
     * attachToParent is true, the root is added afterwards with addView, and parent must then be
     * non-null or the call throws NullPointerException.
     */
    @NonNull
    public static ActivityBcCoinsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bc_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of an activity_bc_coins tree, because it is cast to LinearLayout
     * at the end. If several children are missing, only the first one in lookup order is reported.
     */
    @NonNull
    public static ActivityBcCoinsBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // Each step sets id before its lookup, so when break leaves the block, id still holds the
        // id that failed. The only way to fall out of the block is a break, because its last
        // statement returns.
        missingId: {
            id = R.id.active_coin_layout;
            RelativeLayout activeCoinLayout = ViewBindings.findChildViewById(rootView, id);
            if (activeCoinLayout == null) {
                break missingId;
            }

            id = R.id.active_coins;
            TextView activeCoins = ViewBindings.findChildViewById(rootView, id);
            if (activeCoins == null) {
                break missingId;
            }

            id = R.id.app_bar;
            // app_bar is fetched as a plain View because only its binding is kept. The null check
            // runs before AppBarBinding.bind, so an absent app bar is reported here under the
            // app_bar id.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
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

            id = R.id.pending_coins;
            TextView pendingCoins = ViewBindings.findChildViewById(rootView, id);
            if (pendingCoins == null) {
                break missingId;
            }

            id = R.id.pending_coins_layout;
            RelativeLayout pendingCoinsLayout = ViewBindings.findChildViewById(rootView, id);
            if (pendingCoinsLayout == null) {
                break missingId;
            }

            id = R.id.refer_layout;
            RelativeLayout referLayout = ViewBindings.findChildViewById(rootView, id);
            if (referLayout == null) {
                break missingId;
            }

            id = R.id.retry;
            Button retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.share_btn;
            CardView shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.terms;
            TextView terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.termsDetail;
            LinearLayout termsDetail = ViewBindings.findChildViewById(rootView, id);
            if (termsDetail == null) {
                break missingId;
            }

            id = R.id.termsIcon;
            ImageView termsIcon = ViewBindings.findChildViewById(rootView, id);
            if (termsIcon == null) {
                break missingId;
            }

            id = R.id.termsLayout;
            LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
            if (termsLayout == null) {
                break missingId;
            }

            id = R.id.termsLayout1;
            LinearLayout termsLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (termsLayout1 == null) {
                break missingId;
            }

            id = R.id.total_coin;
            TextView totalCoin = ViewBindings.findChildViewById(rootView, id);
            if (totalCoin == null) {
                break missingId;
            }

            id = R.id.total_coin_des;
            TextView totalCoinDes = ViewBindings.findChildViewById(rootView, id);
            if (totalCoinDes == null) {
                break missingId;
            }

            id = R.id.transaction_recyclerview;
            RecyclerView transactionRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (transactionRecyclerview == null) {
                break missingId;
            }

            id = R.id.transction_layout;
            LinearLayout transctionLayout = ViewBindings.findChildViewById(rootView, id);
            if (transctionLayout == null) {
                break missingId;
            }

            id = R.id.view_all;
            TextView viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed. A root that is not a LinearLayout
            // fails here with ClassCastException, not with the missing-view message.
            return new ActivityBcCoinsBinding((LinearLayout) rootView, activeCoinLayout,
                    activeCoins, binding_appBar, mainLayout, noInternet, pendingCoins,
                    pendingCoinsLayout, referLayout, retry, shareBtn, terms, termsDetail,
                    termsIcon, termsLayout, termsLayout1, totalCoin, totalCoinDes,
                    transactionRecyclerview, transctionLayout, viewAll);
        }
        // getResourceName turns the int id into its full name of the form package:id/entry. For
        // example, it ends in id/view_all when viewAll is the missing view, so the message names
        // the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning, so a caller never receives a binding with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
