/*
 * Binds the order-details screen layout to typed view fields so callers can reach each child view
 * without their own id lookups. A caller either calls inflate, which builds the layout from
 * R.layout.activity_order_details_new and passes its root to bind, or calls bind directly on a
 * root view it already has. bind finds 57 child views by id, one by one in a fixed order. It stops
 * at the first one that is absent and throws, naming that id. If all are found, it passes them to
 * the private constructor, which stores them in final fields that the caller reads directly and
 * that are never reassigned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Instances can only come from bind, because the constructor is private, so every field of a live
 * instance holds a view that bind found under the root. The class has no mutable state of its own.
 * Any listeners, text or visibility changes are applied by the caller to the views through these
 * fields.
 */
public final class ActivityOrderDetailsNewBinding implements ViewBinding {
    /**
     * Top-level view of the layout, kept private and exposed only through getRoot. It is the same
     * object that was passed to bind, cast to ConstraintLayout, so it is typically what the caller
     * hands to setContentView or attaches to a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field below is final and set once by the constructor, and bind checks each one
     * for null before building the instance. Its declared type must match the class of the view
     * under the matching id, or the assignment in bind fails.
     */
    @NonNull
    public final TextView amountPaidTxt;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final ImageView bannerView;

    @NonNull
    public final TextView bookCondition;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView changeAddress;

    @NonNull
    public final Button codPrepaid;

    @NonNull
    public final TextView codPrepaidHeading;

    @NonNull
    public final TextView codPrepaidSubheading;

    @NonNull
    public final LinearLayout codToPrepaidLay;

    @NonNull
    public final TextView contact;

    @NonNull
    public final TextView coriernameTV;

    @NonNull
    public final TextView coupon;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView discount;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Button itmCancelBtn;

    /**
     * mainLay and mainLayout are different views under different ids, R.id.mainLay and
     * R.id.main_layout. The first is a LinearLayout and the second a NestedScrollView, so the two
     * names are easy to swap by mistake.
     */
    @NonNull
    public final LinearLayout mainLay;

    @NonNull
    public final NestedScrollView mainLayout;

    @NonNull
    public final TextView mrp;

    /**
     * Declared as a TextView, not a Button, even though the name ends in Btn. Click listeners
     * still work on it, but only TextView members can be called without a cast; the same holds for
     * watchVideoBtn below.
     */
    @NonNull
    public final TextView odCancelBtn;

    @NonNull
    public final TextView odDeliverAddressName;

    @NonNull
    public final TextView odDeliverFullAddress;

    @NonNull
    public final MaterialButton odNeedHelpBtn;

    @NonNull
    public final MaterialButton odNoRate;

    @NonNull
    public final TextView odPaymentType;

    /**
     * Bound without an adapter or layout manager. The RecyclerView shows no rows until the caller
     * sets both.
     */
    @NonNull
    public final RecyclerView odRecyclerView;

    @NonNull
    public final TextView odSavedPrice;

    @NonNull
    public final LinearLayout odStatusContainer;

    @NonNull
    public final TextView odTotalAmount;

    @NonNull
    public final TextView odTotalItemTitle;

    @NonNull
    public final TextView odTotalItems;

    @NonNull
    public final TextView odVisibleOrdeId;

    @NonNull
    public final MaterialButton odYesRate;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView payBookchor;

    @NonNull
    public final TextView payHeading;

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final LinearLayout rateLayout;

    @NonNull
    public final CardView savedPriceLay;

    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final TextView subTotal;

    @NonNull
    public final TextView textCancelOrder;

    @NonNull
    public final TextView textOfferPrice;

    @NonNull
    public final TextView textOrderDate;

    @NonNull
    public final Toolbar toolbarOrderDetails;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final Button trackBtn;

    @NonNull
    public final TextView trackingIdTV;

    @NonNull
    public final LinearLayout trackingLayout;

    @NonNull
    public final LinearLayout videoLayout;

    @NonNull
    public final ImageView videoThumbTv;

    @NonNull
    public final TextView viewMoreBook;

    @NonNull
    public final TextView wallet;

    @NonNull
    public final TextView watchVideoBtn;

    /**
     * Stores the root and the 57 child views exactly as bind passes them; no checks happen here.
     * The argument order must line up with the parameter order, because many neighbouring
     * parameters share the type TextView and a swap would still compile.
     */
    private ActivityOrderDetailsNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountPaidTxt,
                                           @NonNull TextView authorName, @NonNull ImageView bannerView, @NonNull TextView bookCondition,
                                           @NonNull TextView bookName, @NonNull TextView changeAddress, @NonNull Button codPrepaid,
                                           @NonNull TextView codPrepaidHeading, @NonNull TextView codPrepaidSubheading,
                                           @NonNull LinearLayout codToPrepaidLay, @NonNull TextView contact, @NonNull TextView coriernameTV,
                                           @NonNull TextView coupon, @NonNull TextView date, @NonNull TextView discount,
                                           @NonNull ImageView image, @NonNull Button itmCancelBtn, @NonNull LinearLayout mainLay,
                                           @NonNull NestedScrollView mainLayout, @NonNull TextView mrp, @NonNull TextView odCancelBtn,
                                           @NonNull TextView odDeliverAddressName, @NonNull TextView odDeliverFullAddress,
                                           @NonNull MaterialButton odNeedHelpBtn, @NonNull MaterialButton odNoRate,
                                           @NonNull TextView odPaymentType, @NonNull RecyclerView odRecyclerView,
                                           @NonNull TextView odSavedPrice, @NonNull LinearLayout odStatusContainer,
                                           @NonNull TextView odTotalAmount, @NonNull TextView odTotalItemTitle,
                                           @NonNull TextView odTotalItems, @NonNull TextView odVisibleOrdeId,
                                           @NonNull MaterialButton odYesRate, @NonNull TextView orderStatus,
                                           @NonNull TextView payBookchor, @NonNull TextView payHeading, @NonNull LinearLayout payLayout,
                                           @NonNull LinearLayout rateLayout, @NonNull CardView savedPriceLay,
                                           @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ImageView statusIcon,
                                           @NonNull LinearLayout statusLayout, @NonNull TextView subTotal,
                                           @NonNull TextView textCancelOrder, @NonNull TextView textOfferPrice,
                                           @NonNull TextView textOrderDate, @NonNull Toolbar toolbarOrderDetails,
                                           @NonNull TextView totalPrice, @NonNull Button trackBtn, @NonNull TextView trackingIdTV,
                                           @NonNull LinearLayout trackingLayout, @NonNull LinearLayout videoLayout,
                                           @NonNull ImageView videoThumbTv, @NonNull TextView viewMoreBook, @NonNull TextView wallet,
                                           @NonNull TextView watchVideoBtn) {
        // Plain field copies. Since every field is final, this constructor is the only place any
        // reference can be set.
        this.rootView = rootView;
        this.amountPaidTxt = amountPaidTxt;
        this.authorName = authorName;
        this.bannerView = bannerView;
        this.bookCondition = bookCondition;
        this.bookName = bookName;
        this.changeAddress = changeAddress;
        this.codPrepaid = codPrepaid;
        this.codPrepaidHeading = codPrepaidHeading;
        this.codPrepaidSubheading = codPrepaidSubheading;
        this.codToPrepaidLay = codToPrepaidLay;
        this.contact = contact;
        this.coriernameTV = coriernameTV;
        this.coupon = coupon;
        this.date = date;
        this.discount = discount;
        this.image = image;
        this.itmCancelBtn = itmCancelBtn;
        this.mainLay = mainLay;
        this.mainLayout = mainLayout;
        this.mrp = mrp;
        this.odCancelBtn = odCancelBtn;
        this.odDeliverAddressName = odDeliverAddressName;
        this.odDeliverFullAddress = odDeliverFullAddress;
        this.odNeedHelpBtn = odNeedHelpBtn;
        this.odNoRate = odNoRate;
        this.odPaymentType = odPaymentType;
        this.odRecyclerView = odRecyclerView;
        this.odSavedPrice = odSavedPrice;
        this.odStatusContainer = odStatusContainer;
        this.odTotalAmount = odTotalAmount;
        this.odTotalItemTitle = odTotalItemTitle;
        this.odTotalItems = odTotalItems;
        this.odVisibleOrdeId = odVisibleOrdeId;
        this.odYesRate = odYesRate;
        this.orderStatus = orderStatus;
        this.payBookchor = payBookchor;
        this.payHeading = payHeading;
        this.payLayout = payLayout;
        this.rateLayout = rateLayout;
        this.savedPriceLay = savedPriceLay;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.statusIcon = statusIcon;
        this.statusLayout = statusLayout;
        this.subTotal = subTotal;
        this.textCancelOrder = textCancelOrder;
        this.textOfferPrice = textOfferPrice;
        this.textOrderDate = textOrderDate;
        this.toolbarOrderDetails = toolbarOrderDetails;
        this.totalPrice = totalPrice;
        this.trackBtn = trackBtn;
        this.trackingIdTV = trackingIdTV;
        this.trackingLayout = trackingLayout;
        this.videoLayout = videoLayout;
        this.videoThumbTv = videoThumbTv;
        this.viewMoreBook = viewMoreBook;
        this.wallet = wallet;
        this.watchVideoBtn = watchVideoBtn;
    }

    /**
     * Returns the stored root cast as ConstraintLayout, so callers need no cast of their own to
     * reach ConstraintLayout members.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attach. The inflated root gets no parent, so layout
     * parameters declared on the layout's root element are not resolved against a container.
     */
    @NonNull
    public static ActivityOrderDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null, because the method adds the new root to it with addView; with a null parent that
     * call throws NullPointerException. When attachToParent is false, parent may be null and is
     * used only during inflation.
     */
    @NonNull
    public static ActivityOrderDetailsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Always passes false as the attach flag to LayoutInflater. With true, LayoutInflater
        // would return the parent rather than the inflated layout root, and bind would then search
        // and cast the wrong view. Passing the parent here still lets the root's layout parameters
        // be built for that parent's type.
        View root = inflater.inflate(R.layout.activity_order_details_new, parent, false);
        // Attaching here, after inflation, keeps root pointing at the layout's own top view
        // whether or not it joins the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup and any missing-view failure happen in bind, so an inflate call can throw the
        // same NullPointerException as bind.
        return bind(root);
    }

    /**
     * Builds a binding from a root view that already exists, for example one inflated elsewhere.
     * The root must contain every one of the 57 ids below among its descendants and must itself be
     * a ConstraintLayout, or the cast in the final return throws ClassCastException. Lookup uses
     * ViewBindings.findChildViewById, which returns null when no child carries the id. A found
     * view of the wrong class makes the typed assignment throw ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public static ActivityOrderDetailsNewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labeled block so
        // that, after a break, the code below the block can still read which id failed.
        int id;
        // The labeled block serves as a single exit for failures. Each null check breaks out of it
        // and skips the successful return, landing on the code that reports the missing id. Only
        // the return inside the block leaves the method normally, so reaching the code after the
        // block always means some lookup failed.
        missingId:
        {
            // Each step sets id before the lookup, so id always names the view being checked. For
            // example, if the first six lookups succeed and cod_prepaid is absent, the seventh
            // step breaks with id equal to R.id.cod_prepaid, and that is the id reported. The
            // order of these steps therefore decides which missing id gets reported when several
            // are absent: only the first one in this order is named.
            id = R.id.amount_paid_txt;
            TextView amountPaidTxt = ViewBindings.findChildViewById(rootView, id);
            if (amountPaidTxt == null) {
                break missingId;
            }

            id = R.id.authorName;
            TextView authorName = ViewBindings.findChildViewById(rootView, id);
            if (authorName == null) {
                break missingId;
            }

            id = R.id.banner_View;
            ImageView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.book_condition;
            TextView bookCondition = ViewBindings.findChildViewById(rootView, id);
            if (bookCondition == null) {
                break missingId;
            }

            id = R.id.bookName;
            TextView bookName = ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }

            id = R.id.change_address;
            TextView changeAddress = ViewBindings.findChildViewById(rootView, id);
            if (changeAddress == null) {
                break missingId;
            }

            // Typed as android.widget.Button. A MaterialButton under this id would still satisfy
            // the assignment, since it extends Button, but a plain TextView would not.
            id = R.id.cod_prepaid;
            Button codPrepaid = ViewBindings.findChildViewById(rootView, id);
            if (codPrepaid == null) {
                break missingId;
            }

            id = R.id.cod_prepaid_heading;
            TextView codPrepaidHeading = ViewBindings.findChildViewById(rootView, id);
            if (codPrepaidHeading == null) {
                break missingId;
            }

            id = R.id.cod_prepaid_subheading;
            TextView codPrepaidSubheading = ViewBindings.findChildViewById(rootView, id);
            if (codPrepaidSubheading == null) {
                break missingId;
            }

            id = R.id.cod_to_prepaid_lay;
            LinearLayout codToPrepaidLay = ViewBindings.findChildViewById(rootView, id);
            if (codToPrepaidLay == null) {
                break missingId;
            }

            id = R.id.contact;
            TextView contact = ViewBindings.findChildViewById(rootView, id);
            if (contact == null) {
                break missingId;
            }

            id = R.id.coriernameTV;
            TextView coriernameTV = ViewBindings.findChildViewById(rootView, id);
            if (coriernameTV == null) {
                break missingId;
            }

            id = R.id.coupon;
            TextView coupon = ViewBindings.findChildViewById(rootView, id);
            if (coupon == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.discount;
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.itm_cancelBtn;
            Button itmCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (itmCancelBtn == null) {
                break missingId;
            }

            id = R.id.mainLay;
            LinearLayout mainLay = ViewBindings.findChildViewById(rootView, id);
            if (mainLay == null) {
                break missingId;
            }

            id = R.id.main_layout;
            NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.mrp;
            TextView mrp = ViewBindings.findChildViewById(rootView, id);
            if (mrp == null) {
                break missingId;
            }

            id = R.id.od_cancelBtn;
            TextView odCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (odCancelBtn == null) {
                break missingId;
            }

            id = R.id.od_deliverAddressName;
            TextView odDeliverAddressName = ViewBindings.findChildViewById(rootView, id);
            if (odDeliverAddressName == null) {
                break missingId;
            }

            id = R.id.od_deliverFullAddress;
            TextView odDeliverFullAddress = ViewBindings.findChildViewById(rootView, id);
            if (odDeliverFullAddress == null) {
                break missingId;
            }

            // These lookups expect MaterialButton specifically. A plain Button under this id fails
            // the typed assignment even though it is a button.
            id = R.id.od_need_HelpBtn;
            MaterialButton odNeedHelpBtn = ViewBindings.findChildViewById(rootView, id);
            if (odNeedHelpBtn == null) {
                break missingId;
            }

            id = R.id.od_noRate;
            MaterialButton odNoRate = ViewBindings.findChildViewById(rootView, id);
            if (odNoRate == null) {
                break missingId;
            }

            id = R.id.od_paymentType;
            TextView odPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (odPaymentType == null) {
                break missingId;
            }

            id = R.id.od_recyclerView;
            RecyclerView odRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (odRecyclerView == null) {
                break missingId;
            }

            id = R.id.od_savedPrice;
            TextView odSavedPrice = ViewBindings.findChildViewById(rootView, id);
            if (odSavedPrice == null) {
                break missingId;
            }

            id = R.id.od_StatusContainer;
            LinearLayout odStatusContainer = ViewBindings.findChildViewById(rootView, id);
            if (odStatusContainer == null) {
                break missingId;
            }

            id = R.id.od_totalAmount;
            TextView odTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (odTotalAmount == null) {
                break missingId;
            }

            id = R.id.od_totalItemTitle;
            TextView odTotalItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (odTotalItemTitle == null) {
                break missingId;
            }

            id = R.id.od_totalItems;
            TextView odTotalItems = ViewBindings.findChildViewById(rootView, id);
            if (odTotalItems == null) {
                break missingId;
            }

            id = R.id.od_visibleOrdeId;
            TextView odVisibleOrdeId = ViewBindings.findChildViewById(rootView, id);
            if (odVisibleOrdeId == null) {
                break missingId;
            }

            id = R.id.od_yesRate;
            MaterialButton odYesRate = ViewBindings.findChildViewById(rootView, id);
            if (odYesRate == null) {
                break missingId;
            }

            id = R.id.order_status;
            TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.pay_bookchor;
            TextView payBookchor = ViewBindings.findChildViewById(rootView, id);
            if (payBookchor == null) {
                break missingId;
            }

            id = R.id.payHeading;
            TextView payHeading = ViewBindings.findChildViewById(rootView, id);
            if (payHeading == null) {
                break missingId;
            }

            id = R.id.payLayout;
            LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.rateLayout;
            LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateLayout == null) {
                break missingId;
            }

            id = R.id.savedPriceLay;
            CardView savedPriceLay = ViewBindings.findChildViewById(rootView, id);
            if (savedPriceLay == null) {
                break missingId;
            }

            // The shimmer view comes from an external library class, so the layout must use that
            // exact class, or a subclass, under this id for the assignment to succeed.
            id = R.id.shimmerFrameLayout;
            ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerFrameLayout == null) {
                break missingId;
            }

            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.status_layout;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.sub_total;
            TextView subTotal = ViewBindings.findChildViewById(rootView, id);
            if (subTotal == null) {
                break missingId;
            }

            id = R.id.text_cancel_order;
            TextView textCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (textCancelOrder == null) {
                break missingId;
            }

            id = R.id.text_offer_price;
            TextView textOfferPrice = ViewBindings.findChildViewById(rootView, id);
            if (textOfferPrice == null) {
                break missingId;
            }

            id = R.id.text_order_date;
            TextView textOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (textOrderDate == null) {
                break missingId;
            }

            // Expects the androidx.appcompat Toolbar, not android.widget.Toolbar. The two are
            // unrelated classes, so a platform Toolbar under this id fails the assignment.
            id = R.id.toolbar_order_details;
            Toolbar toolbarOrderDetails = ViewBindings.findChildViewById(rootView, id);
            if (toolbarOrderDetails == null) {
                break missingId;
            }

            id = R.id.total_price;
            TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.track_btn;
            Button trackBtn = ViewBindings.findChildViewById(rootView, id);
            if (trackBtn == null) {
                break missingId;
            }

            id = R.id.tracking_idTV;
            TextView trackingIdTV = ViewBindings.findChildViewById(rootView, id);
            if (trackingIdTV == null) {
                break missingId;
            }

            id = R.id.tracking_layout;
            LinearLayout trackingLayout = ViewBindings.findChildViewById(rootView, id);
            if (trackingLayout == null) {
                break missingId;
            }

            id = R.id.video_layout;
            LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.video_thumb_tv;
            ImageView videoThumbTv = ViewBindings.findChildViewById(rootView, id);
            if (videoThumbTv == null) {
                break missingId;
            }

            id = R.id.view_more_book;
            TextView viewMoreBook = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreBook == null) {
                break missingId;
            }

            id = R.id.wallet;
            TextView wallet = ViewBindings.findChildViewById(rootView, id);
            if (wallet == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means all 57 lookups returned non-null, which
            // is what lets every constructor parameter be marked NonNull.
            id = R.id.watch_video_btn;
            TextView watchVideoBtn = ViewBindings.findChildViewById(rootView, id);
            if (watchVideoBtn == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout happens only after every child has been found.
            // A missing id is therefore reported before a wrong root type would be. The argument
            // list must follow the constructor's parameter order exactly.
            return new ActivityOrderDetailsNewBinding((ConstraintLayout) rootView, amountPaidTxt, authorName,
                    bannerView, bookCondition, bookName, changeAddress, codPrepaid, codPrepaidHeading,
                    codPrepaidSubheading, codToPrepaidLay, contact, coriernameTV, coupon, date, discount, image,
                    itmCancelBtn, mainLay, mainLayout, mrp, odCancelBtn, odDeliverAddressName, odDeliverFullAddress,
                    odNeedHelpBtn, odNoRate, odPaymentType, odRecyclerView, odSavedPrice, odStatusContainer,
                    odTotalAmount, odTotalItemTitle, odTotalItems, odVisibleOrdeId, odYesRate, orderStatus,
                    payBookchor, payHeading, payLayout, rateLayout, savedPriceLay, shimmerFrameLayout, statusIcon,
                    statusLayout, subTotal, textCancelOrder, textOfferPrice, textOrderDate, toolbarOrderDetails,
                    totalPrice, trackBtn, trackingIdTV, trackingLayout, videoLayout, videoThumbTv, viewMoreBook,
                    wallet, watchVideoBtn);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        // getResourceName turns it into the full resource name, in the package:type/entry form,
        // for the message. For an id that the root's resources do not know, this call itself
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException whose message names the missing id. A
        // layout that lacks a required view fails here at bind time, not later when the caller
        // first uses the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
