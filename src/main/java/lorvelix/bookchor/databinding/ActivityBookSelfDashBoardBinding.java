/*
 * Gives typed access to the activity_book_self_dash_board layout: a LinearLayout root and eight
 * named children, which are a LinearLayout, an ImageView, a Button, four TextViews and a
 * RecyclerView. Unlike several other bindings, it has no nested app bar binding. Both inflate
 * overloads build the tree and pass its root to bind. bind finds each child by id in a fixed order
 * and stops with NullPointerException at the first one missing. Otherwise it builds an instance
 * whose fields are final and set once.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityBookSelfDashBoardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * back is a LinearLayout bound by the id back, not a Button. Anything attached to it must use
     * plain View or LinearLayout methods.
     */
    @NonNull
    public final LinearLayout back;

    @NonNull
    public final ImageView bookSelfImg;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView desTV;

    @NonNull
    public final TextView howItWorksTV;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView titleTV;

    /**
     * titleTV2 is a separate view from titleTV, bound by its own id titleTV2. The suffix is part
     * of the id.
     */
    @NonNull
    public final TextView titleTV2;

    /**
     * Private, so only bind can build an instance, once all eight views are found.
     */
    private ActivityBookSelfDashBoardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout back, @NonNull ImageView bookSelfImg,
            @NonNull Button continueButton, @NonNull TextView desTV,
            @NonNull TextView howItWorksTV, @NonNull RecyclerView recycler,
            @NonNull TextView titleTV, @NonNull TextView titleTV2) {
        this.rootView = rootView;
        this.back = back;
        this.bookSelfImg = bookSelfImg;
        this.continueButton = continueButton;
        this.desTV = desTV;
        this.howItWorksTV = howItWorksTV;
        this.recycler = recycler;
        this.titleTV = titleTV;
        this.titleTV2 = titleTV2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookSelfDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to become LayoutParams
        // until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookSelfDashBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_book_self_dash_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBookSelfDashBoardBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // Each step sets id before the lookup, so a break carries the failing id out of the block
        // to the message below.
        missingId: {
            id = R.id.back;
            LinearLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.book_self_img;
            ImageView bookSelfImg = ViewBindings.findChildViewById(rootView, id);
            if (bookSelfImg == null) {
                break missingId;
            }

            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.desTV;
            TextView desTV = ViewBindings.findChildViewById(rootView, id);
            if (desTV == null) {
                break missingId;
            }

            // The id how_it_works_TV becomes howItWorksTV. Lower camel case joins the parts and
            // keeps the upper-case TV as written.
            id = R.id.how_it_works_TV;
            TextView howItWorksTV = ViewBindings.findChildViewById(rootView, id);
            if (howItWorksTV == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.titleTV2;
            TextView titleTV2 = ViewBindings.findChildViewById(rootView, id);
            if (titleTV2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eight lookups pass. A root of
            // another type fails with ClassCastException.
            return new ActivityBookSelfDashBoardBinding((LinearLayout) rootView, back, bookSelfImg,
                    continueButton, desTV, howItWorksTV, recycler, titleTV, titleTV2);
        }
        // getResourceName yields a name of the form package:id/entry, for example ending in
        // id/recycler when that view is missing, so the message names the view rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
