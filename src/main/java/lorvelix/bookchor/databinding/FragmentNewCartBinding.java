/*
 * Binds the fragment_new_cart layout to typed fields, so callers reach its views without repeated
 * findViewById calls. The static inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up each required child by resource ID and stops at the first one it
 * cannot find, throwing a NullPointerException that names it; otherwise it passes every found view
 * to the private constructor. The resulting object holds only final view references and keeps no
 * other state. The root must be a RelativeLayout, because bind casts it and stores it as both the
 * root field and relativeMain.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Implements ViewBinding, whose getRoot exposes the top view. Instances come only from bind,
 * directly or through inflate, because the constructor is private. The public fields are final, so
 * callers cannot reassign them, though the views they point to stay mutable.
 */
public final class FragmentNewCartBinding implements ViewBinding {
    /**
     * The top view of the inflated layout, returned by getRoot. bind stores the same object here
     * and in relativeMain.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.before_you_; the trailing underscore is part of the resource name as the
     * layout declares it.
     */
    @NonNull
    public final TextView beforeYou;

    @NonNull
    public final LinearLayout bottomNewCartLayout;

    /**
     * Must inflate to AppCompatButton or a subclass. bind casts the lookup result to this type, so
     * any other class under button_place_order throws ClassCastException there.
     */
    @NonNull
    public final AppCompatButton buttonPlaceOrder;

    /**
     * A CardView from androidx cardview, found under card_note. Its position in bind's lookup
     * order decides whether it is the view reported when several are absent.
     */
    @NonNull
    public final CardView cardNote;

    /**
     * Found under the plain ID checkbox; a separate view from checkboxVideo, which uses
     * checkbox_video.
     */
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final LinearLayout checkboxLayoutLy;

    @NonNull
    public final CheckBox checkboxVideo;

    @NonNull
    public final LinearLayout flashLayout;

    /**
     * Declared as plain View rather than a subclass, so any view class in the layout under
     * flashingLineView satisfies bind's cast.
     */
    @NonNull
    public final View flashingLineView;

    @NonNull
    public final ImageView imageDottedLine;

    @NonNull
    public final ImageView imageNoteIcon;

    @NonNull
    public final LinearLayout line;

    @NonNull
    public final LinearLayout linearBeforeCheckout;

    @NonNull
    public final LinearLayout linearContinueShopping;

    @NonNull
    public final LinearLayout linearLayoutCoupon;

    @NonNull
    public final LinearLayout linearNoItemInCart;

    @NonNull
    public final LinearLayout linearShopMoreLayout;

    @NonNull
    public final TextView newCartApplyCouponTxt;

    /**
     * This RecyclerView, like newCartGetFreeDelRec and newCartItemsRec, is only located here.
     * Adapters and layout managers are not attached anywhere in this class.
     */
    @NonNull
    public final RecyclerView newCartBeforeCheckoutRec;

    @NonNull
    public final LinearLayout newCartChangeAddLy;

    @NonNull
    public final RecyclerView newCartGetFreeDelRec;

    @NonNull
    public final RecyclerView newCartItemsRec;

    @NonNull
    public final RelativeLayout newCartLocationRly;

    @NonNull
    public final LinearLayout newCartSavedCoinLy;

    /**
     * Found under refreshLayout_cart_page, an ID that mixes camel case and underscores. It is used
     * exactly as written in R.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayoutCartPage;

    @NonNull
    public final RelativeLayout relativeAppliedCoupon;

    @NonNull
    public final RelativeLayout relativeCoupon;

    @NonNull
    public final RelativeLayout relativeGreenBackground;

    /**
     * Not looked up by ID: bind assigns the root view itself here, so this is the same instance
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout relativeMain;

    /**
     * A NestedScrollView found under scroll_layout_cart; like every field, it is stored only as a
     * reference, with no scroll state set here.
     */
    @NonNull
    public final NestedScrollView scrollLayoutCart;

    /**
     * A ShimmerFrameLayout from the com.facebook.shimmer library, bound like any other view.
     * Nothing in this class starts or stops its effect.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    /**
     * Found under tex_discount_on_mrp, spelled with tex rather than text in the resource name.
     */
    @NonNull
    public final TextView texDiscountOnMrp;

    @NonNull
    public final TextView textAddress;

    @NonNull
    public final TextView textAppliedCouponCode;

    @NonNull
    public final TextView textApplyCoupon;

    @NonNull
    public final TextView textBcCoin;

    @NonNull
    public final TextView textBcCoinValue;

    @NonNull
    public final TextView textCardNote;

    @NonNull
    public final TextView textComingCoupon;

    @NonNull
    public final TextView textComingCouponCode;

    @NonNull
    public final TextView textCouponDiscount;

    @NonNull
    public final TextView textCouponDiscountOrOfferDiscount;

    @NonNull
    public final TextView textCouponSavePrice;

    @NonNull
    public final TextView textCouponSaving;

    @NonNull
    public final TextView textDeliverCharge;

    @NonNull
    public final TextView textItemCount;

    @NonNull
    public final TextView textRemoveAppliedOffer;

    @NonNull
    public final TextView textSaveAnotherValue;

    @NonNull
    public final TextView textShopForMore;

    @NonNull
    public final TextView textTotalValue;

    @NonNull
    public final TextView textUpcomingCode;

    @NonNull
    public final TextView textYouSave;

    @NonNull
    public final TextView textYouWillEarnCoin;

    @NonNull
    public final TextView tvBookchorCoin;

    @NonNull
    public final TextView tvDeliveryCharge;

    @NonNull
    public final TextView tvMrp;

    @NonNull
    public final TextView tvPriceItem;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final LinearLayout videoLayout;

    @NonNull
    public final LinearLayout viewMoreCouponLy;

    /**
     * Found under view_under_B_coin, with an upper-case B in the ID, and typed as plain View, so
     * any view class there passes the cast.
     */
    @NonNull
    public final View viewUnderBCoin;

    private FragmentNewCartBinding(@NonNull RelativeLayout rootView, @NonNull TextView beforeYou,
            @NonNull LinearLayout bottomNewCartLayout, @NonNull AppCompatButton buttonPlaceOrder,
            @NonNull CardView cardNote, @NonNull CheckBox checkbox,
            @NonNull LinearLayout checkboxLayoutLy, @NonNull CheckBox checkboxVideo,
            @NonNull LinearLayout flashLayout, @NonNull View flashingLineView,
            @NonNull ImageView imageDottedLine, @NonNull ImageView imageNoteIcon,
            @NonNull LinearLayout line, @NonNull LinearLayout linearBeforeCheckout,
            @NonNull LinearLayout linearContinueShopping, @NonNull LinearLayout linearLayoutCoupon,
            @NonNull LinearLayout linearNoItemInCart, @NonNull LinearLayout linearShopMoreLayout,
            @NonNull TextView newCartApplyCouponTxt,
            @NonNull RecyclerView newCartBeforeCheckoutRec,
            @NonNull LinearLayout newCartChangeAddLy, @NonNull RecyclerView newCartGetFreeDelRec,
            @NonNull RecyclerView newCartItemsRec, @NonNull RelativeLayout newCartLocationRly,
            @NonNull LinearLayout newCartSavedCoinLy,
            @NonNull SwipeRefreshLayout refreshLayoutCartPage,
            @NonNull RelativeLayout relativeAppliedCoupon, @NonNull RelativeLayout relativeCoupon,
            @NonNull RelativeLayout relativeGreenBackground, @NonNull RelativeLayout relativeMain,
            @NonNull NestedScrollView scrollLayoutCart,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView texDiscountOnMrp,
            @NonNull TextView textAddress, @NonNull TextView textAppliedCouponCode,
            @NonNull TextView textApplyCoupon, @NonNull TextView textBcCoin,
            @NonNull TextView textBcCoinValue, @NonNull TextView textCardNote,
            @NonNull TextView textComingCoupon, @NonNull TextView textComingCouponCode,
            @NonNull TextView textCouponDiscount, @NonNull TextView textCouponDiscountOrOfferDiscount,
            @NonNull TextView textCouponSavePrice, @NonNull TextView textCouponSaving,
            @NonNull TextView textDeliverCharge, @NonNull TextView textItemCount,
            @NonNull TextView textRemoveAppliedOffer, @NonNull TextView textSaveAnotherValue,
            @NonNull TextView textShopForMore, @NonNull TextView textTotalValue,
            @NonNull TextView textUpcomingCode, @NonNull TextView textYouSave,
            @NonNull TextView textYouWillEarnCoin, @NonNull TextView tvBookchorCoin,
            @NonNull TextView tvDeliveryCharge, @NonNull TextView tvMrp,
            @NonNull TextView tvPriceItem, @NonNull TextView tvTotalAmount,
            @NonNull LinearLayout videoLayout, @NonNull LinearLayout viewMoreCouponLy,
            @NonNull View viewUnderBCoin) {
        this.rootView = rootView;
        this.beforeYou = beforeYou;
        this.bottomNewCartLayout = bottomNewCartLayout;
        this.buttonPlaceOrder = buttonPlaceOrder;
        this.cardNote = cardNote;
        this.checkbox = checkbox;
        this.checkboxLayoutLy = checkboxLayoutLy;
        this.checkboxVideo = checkboxVideo;
        this.flashLayout = flashLayout;
        this.flashingLineView = flashingLineView;
        this.imageDottedLine = imageDottedLine;
        this.imageNoteIcon = imageNoteIcon;
        this.line = line;
        this.linearBeforeCheckout = linearBeforeCheckout;
        this.linearContinueShopping = linearContinueShopping;
        this.linearLayoutCoupon = linearLayoutCoupon;
        this.linearNoItemInCart = linearNoItemInCart;
        this.linearShopMoreLayout = linearShopMoreLayout;
        this.newCartApplyCouponTxt = newCartApplyCouponTxt;
        this.newCartBeforeCheckoutRec = newCartBeforeCheckoutRec;
        this.newCartChangeAddLy = newCartChangeAddLy;
        this.newCartGetFreeDelRec = newCartGetFreeDelRec;
        this.newCartItemsRec = newCartItemsRec;
        this.newCartLocationRly = newCartLocationRly;
        this.newCartSavedCoinLy = newCartSavedCoinLy;
        this.refreshLayoutCartPage = refreshLayoutCartPage;
        this.relativeAppliedCoupon = relativeAppliedCoupon;
        this.relativeCoupon = relativeCoupon;
        this.relativeGreenBackground = relativeGreenBackground;
        this.relativeMain = relativeMain;
        this.scrollLayoutCart = scrollLayoutCart;
        this.shimmerViewContainer = shimmerViewContainer;
        this.texDiscountOnMrp = texDiscountOnMrp;
        this.textAddress = textAddress;
        this.textAppliedCouponCode = textAppliedCouponCode;
        this.textApplyCoupon = textApplyCoupon;
        this.textBcCoin = textBcCoin;
        this.textBcCoinValue = textBcCoinValue;
        this.textCardNote = textCardNote;
        this.textComingCoupon = textComingCoupon;
        this.textComingCouponCode = textComingCouponCode;
        this.textCouponDiscount = textCouponDiscount;
        this.textCouponDiscountOrOfferDiscount = textCouponDiscountOrOfferDiscount;
        this.textCouponSavePrice = textCouponSavePrice;
        this.textCouponSaving = textCouponSaving;
        this.textDeliverCharge = textDeliverCharge;
        this.textItemCount = textItemCount;
        this.textRemoveAppliedOffer = textRemoveAppliedOffer;
        this.textSaveAnotherValue = textSaveAnotherValue;
        this.textShopForMore = textShopForMore;
        this.textTotalValue = textTotalValue;
        this.textUpcomingCode = textUpcomingCode;
        this.textYouSave = textYouSave;
        this.textYouWillEarnCoin = textYouWillEarnCoin;
        this.tvBookchorCoin = tvBookchorCoin;
        this.tvDeliveryCharge = tvDeliveryCharge;
        this.tvMrp = tvMrp;
        this.tvPriceItem = tvPriceItem;
        this.tvTotalAmount = tvTotalAmount;
        this.videoLayout = videoLayout;
        this.viewMoreCouponLy = viewMoreCouponLy;
        this.viewUnderBCoin = viewUnderBCoin;
    }

    /**
     * Returns the top of the inflated layout, the same instance as relativeMain, for the caller to
     * attach or hand on as its content.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent the inflater builds no
     * layout params from the root's layout_ attributes, so a caller adding the root to a container
     * later supplies its own.
     */
    @NonNull
    public static FragmentNewCartBinding inflate(@NonNull LayoutInflater inflater) {
        // false is needed here: with a null parent, true would reach parent.addView on null.
        return inflate(inflater, null, false);
    }

    /**
     * When parent is given, the inflater uses it to build layout params for the root;
     * attachToParent then decides whether the root is also added to it.
     */
    @NonNull
    public static FragmentNewCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the returned View is the layout's own root
        // and not parent, which LayoutInflater returns when it attaches. Attaching is done by hand
        // just below.
        View root = inflater.inflate(R.layout.fragment_new_cart, parent, false);
        // parent must be non-null whenever attachToParent is true; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind casts this root to RelativeLayout, so the layout's top element must be a
        // RelativeLayout or a subclass of it.
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere from the same layout. It succeeds only if each listed
     * ID resolves, somewhere beneath rootView, to a view of the declared type. The first ID that
     * resolves to nothing ends the search.
     */
    @NonNull
    public static FragmentNewCartBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; on the first missing one, id holds its ID.
        int id;
        // Labeled block: any break jumps past the constructor call to the error path after the
        // block. The success path returns from inside the block, so the code after it runs only on
        // failure.
        missingId: {
            // id is assigned before each lookup, not after, so at any break it holds exactly the
            // ID that was not found.
            id = R.id.before_you_;
            // findChildViewById returns null when no view beneath rootView has the ID. Its generic
            // result is cast to the local's declared type on assignment, so a view of a different
            // class under this ID throws ClassCastException here instead of producing null.
            TextView beforeYou = ViewBindings.findChildViewById(rootView, id);
            if (beforeYou == null) {
                break missingId;
            }

            // Lookups run in this fixed order, and only the first absent view is reported. For
            // example, if both bottom_new_cart_layout and card_note are missing, the message names
            // bottom_new_cart_layout and card_note is never looked up.
            id = R.id.bottom_new_cart_layout;
            LinearLayout bottomNewCartLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomNewCartLayout == null) {
                break missingId;
            }

            id = R.id.button_place_order;
            AppCompatButton buttonPlaceOrder = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlaceOrder == null) {
                break missingId;
            }

            id = R.id.card_note;
            CardView cardNote = ViewBindings.findChildViewById(rootView, id);
            if (cardNote == null) {
                break missingId;
            }

            // The resource is named plainly checkbox; its lookup is independent of checkbox_video
            // further down.
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.checkbox_layout_ly;
            LinearLayout checkboxLayoutLy = ViewBindings.findChildViewById(rootView, id);
            if (checkboxLayoutLy == null) {
                break missingId;
            }

            id = R.id.checkbox_video;
            CheckBox checkboxVideo = ViewBindings.findChildViewById(rootView, id);
            if (checkboxVideo == null) {
                break missingId;
            }

            // IDs keep their resource spelling, so flashLayout and flashingLineView are camel
            // case, unlike the underscore names around them.
            id = R.id.flashLayout;
            LinearLayout flashLayout = ViewBindings.findChildViewById(rootView, id);
            if (flashLayout == null) {
                break missingId;
            }

            // The local is typed as View, so unlike most lookups here no narrower cast can fail
            // for this ID.
            id = R.id.flashingLineView;
            View flashingLineView = ViewBindings.findChildViewById(rootView, id);
            if (flashingLineView == null) {
                break missingId;
            }

            id = R.id.image_dotted_line;
            ImageView imageDottedLine = ViewBindings.findChildViewById(rootView, id);
            if (imageDottedLine == null) {
                break missingId;
            }

            id = R.id.image_note_icon;
            ImageView imageNoteIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageNoteIcon == null) {
                break missingId;
            }

            id = R.id.line;
            LinearLayout line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.linear_before_checkout;
            LinearLayout linearBeforeCheckout = ViewBindings.findChildViewById(rootView, id);
            if (linearBeforeCheckout == null) {
                break missingId;
            }

            id = R.id.linear_continue_shopping;
            LinearLayout linearContinueShopping = ViewBindings.findChildViewById(rootView, id);
            if (linearContinueShopping == null) {
                break missingId;
            }

            id = R.id.linear_layout_coupon;
            LinearLayout linearLayoutCoupon = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCoupon == null) {
                break missingId;
            }

            id = R.id.linear_no_item_in_cart;
            LinearLayout linearNoItemInCart = ViewBindings.findChildViewById(rootView, id);
            if (linearNoItemInCart == null) {
                break missingId;
            }

            id = R.id.linear_shop_more_layout;
            LinearLayout linearShopMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearShopMoreLayout == null) {
                break missingId;
            }

            id = R.id.new_cart_apply_coupon_txt;
            TextView newCartApplyCouponTxt = ViewBindings.findChildViewById(rootView, id);
            if (newCartApplyCouponTxt == null) {
                break missingId;
            }

            // The three RecyclerView lookups check only that the views exist and are
            // RecyclerViews; whatever populates them is outside this class.
            id = R.id.new_cart_before_checkout_rec;
            RecyclerView newCartBeforeCheckoutRec = ViewBindings.findChildViewById(rootView, id);
            if (newCartBeforeCheckoutRec == null) {
                break missingId;
            }

            id = R.id.new_cart_change_add_ly;
            LinearLayout newCartChangeAddLy = ViewBindings.findChildViewById(rootView, id);
            if (newCartChangeAddLy == null) {
                break missingId;
            }

            id = R.id.new_cart_get_free_del_rec;
            RecyclerView newCartGetFreeDelRec = ViewBindings.findChildViewById(rootView, id);
            if (newCartGetFreeDelRec == null) {
                break missingId;
            }

            id = R.id.new_cart_items_rec;
            RecyclerView newCartItemsRec = ViewBindings.findChildViewById(rootView, id);
            if (newCartItemsRec == null) {
                break missingId;
            }

            id = R.id.new_cart_location_rly;
            RelativeLayout newCartLocationRly = ViewBindings.findChildViewById(rootView, id);
            if (newCartLocationRly == null) {
                break missingId;
            }

            id = R.id.new_cart_saved_coin_ly;
            LinearLayout newCartSavedCoinLy = ViewBindings.findChildViewById(rootView, id);
            if (newCartSavedCoinLy == null) {
                break missingId;
            }

            // The mixed-case ID refreshLayout_cart_page must match the layout exactly; the R
            // reference makes a rename without updating this line fail at build time.
            id = R.id.refreshLayout_cart_page;
            SwipeRefreshLayout refreshLayoutCartPage = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayoutCartPage == null) {
                break missingId;
            }

            id = R.id.relative_applied_coupon;
            RelativeLayout relativeAppliedCoupon = ViewBindings.findChildViewById(rootView, id);
            if (relativeAppliedCoupon == null) {
                break missingId;
            }

            id = R.id.relative_coupon;
            RelativeLayout relativeCoupon = ViewBindings.findChildViewById(rootView, id);
            if (relativeCoupon == null) {
                break missingId;
            }

            id = R.id.relative_green_background;
            RelativeLayout relativeGreenBackground = ViewBindings.findChildViewById(rootView, id);
            if (relativeGreenBackground == null) {
                break missingId;
            }

            // The root itself is used here, with no lookup and no null check, so this step cannot
            // break out. id still holds relative_green_background at this point, but it is only
            // read after a break, and the next step overwrites it first. A root that is not a
            // RelativeLayout throws ClassCastException at this cast.
            RelativeLayout relativeMain = (RelativeLayout) rootView;

            id = R.id.scroll_layout_cart;
            NestedScrollView scrollLayoutCart = ViewBindings.findChildViewById(rootView, id);
            if (scrollLayoutCart == null) {
                break missingId;
            }

            // The shimmer container is located like the other views. A plain FrameLayout under
            // this ID would fail the ShimmerFrameLayout cast with ClassCastException rather than
            // break to the missing-view path.
            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            // The resource name uses tex, not text; the field keeps that spelling too.
            id = R.id.tex_discount_on_mrp;
            TextView texDiscountOnMrp = ViewBindings.findChildViewById(rootView, id);
            if (texDiscountOnMrp == null) {
                break missingId;
            }

            id = R.id.text_address;
            TextView textAddress = ViewBindings.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            id = R.id.text_applied_coupon_code;
            TextView textAppliedCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (textAppliedCouponCode == null) {
                break missingId;
            }

            id = R.id.text_apply_coupon;
            TextView textApplyCoupon = ViewBindings.findChildViewById(rootView, id);
            if (textApplyCoupon == null) {
                break missingId;
            }

            id = R.id.text_bc_coin;
            TextView textBcCoin = ViewBindings.findChildViewById(rootView, id);
            if (textBcCoin == null) {
                break missingId;
            }

            id = R.id.text_bc_coin_value;
            TextView textBcCoinValue = ViewBindings.findChildViewById(rootView, id);
            if (textBcCoinValue == null) {
                break missingId;
            }

            id = R.id.text_card_note;
            TextView textCardNote = ViewBindings.findChildViewById(rootView, id);
            if (textCardNote == null) {
                break missingId;
            }

            id = R.id.text_coming_coupon;
            TextView textComingCoupon = ViewBindings.findChildViewById(rootView, id);
            if (textComingCoupon == null) {
                break missingId;
            }

            id = R.id.text_coming_coupon_code;
            TextView textComingCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (textComingCouponCode == null) {
                break missingId;
            }

            id = R.id.text_coupon_discount;
            TextView textCouponDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textCouponDiscount == null) {
                break missingId;
            }

            // The longest ID in the layout, bound to a TextView like its neighbours; a failure
            // here names text_coupon_discount_or_offer_discount in full.
            id = R.id.text_coupon_discount_or_offer_discount;
            TextView textCouponDiscountOrOfferDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textCouponDiscountOrOfferDiscount == null) {
                break missingId;
            }

            id = R.id.text_coupon_save_price;
            TextView textCouponSavePrice = ViewBindings.findChildViewById(rootView, id);
            if (textCouponSavePrice == null) {
                break missingId;
            }

            id = R.id.text_coupon_saving;
            TextView textCouponSaving = ViewBindings.findChildViewById(rootView, id);
            if (textCouponSaving == null) {
                break missingId;
            }

            id = R.id.text_deliver_charge;
            TextView textDeliverCharge = ViewBindings.findChildViewById(rootView, id);
            if (textDeliverCharge == null) {
                break missingId;
            }

            id = R.id.text_item_count;
            TextView textItemCount = ViewBindings.findChildViewById(rootView, id);
            if (textItemCount == null) {
                break missingId;
            }

            id = R.id.text_remove_applied_offer;
            TextView textRemoveAppliedOffer = ViewBindings.findChildViewById(rootView, id);
            if (textRemoveAppliedOffer == null) {
                break missingId;
            }

            id = R.id.text_save_another_value;
            TextView textSaveAnotherValue = ViewBindings.findChildViewById(rootView, id);
            if (textSaveAnotherValue == null) {
                break missingId;
            }

            id = R.id.text_shop_for_more;
            TextView textShopForMore = ViewBindings.findChildViewById(rootView, id);
            if (textShopForMore == null) {
                break missingId;
            }

            id = R.id.text_total_value;
            TextView textTotalValue = ViewBindings.findChildViewById(rootView, id);
            if (textTotalValue == null) {
                break missingId;
            }

            id = R.id.text_upcoming_code;
            TextView textUpcomingCode = ViewBindings.findChildViewById(rootView, id);
            if (textUpcomingCode == null) {
                break missingId;
            }

            id = R.id.text_you_save;
            TextView textYouSave = ViewBindings.findChildViewById(rootView, id);
            if (textYouSave == null) {
                break missingId;
            }

            id = R.id.text_you_will_earn_coin;
            TextView textYouWillEarnCoin = ViewBindings.findChildViewById(rootView, id);
            if (textYouWillEarnCoin == null) {
                break missingId;
            }

            id = R.id.tv_bookchor_coin;
            TextView tvBookchorCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvBookchorCoin == null) {
                break missingId;
            }

            id = R.id.tv_delivery_charge;
            TextView tvDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryCharge == null) {
                break missingId;
            }

            id = R.id.tv_mrp;
            TextView tvMrp = ViewBindings.findChildViewById(rootView, id);
            if (tvMrp == null) {
                break missingId;
            }

            id = R.id.tv_price_item;
            TextView tvPriceItem = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceItem == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.video_layout;
            LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.view_more_coupon_ly;
            LinearLayout viewMoreCouponLy = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreCouponLy == null) {
                break missingId;
            }

            // Last lookup; the upper-case B in view_under_B_coin is part of the resource name.
            // Reaching the end of this check means every required view was found.
            id = R.id.view_under_B_coin;
            View viewUnderBCoin = ViewBindings.findChildViewById(rootView, id);
            if (viewUnderBCoin == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is passed both as the root and,
            // through relativeMain, as a named view, so those two fields refer to one object.
            return new FragmentNewCartBinding((RelativeLayout) rootView, beforeYou,
                    bottomNewCartLayout, buttonPlaceOrder, cardNote, checkbox, checkboxLayoutLy,
                    checkboxVideo, flashLayout, flashingLineView, imageDottedLine, imageNoteIcon,
                    line, linearBeforeCheckout, linearContinueShopping, linearLayoutCoupon,
                    linearNoItemInCart, linearShopMoreLayout, newCartApplyCouponTxt,
                    newCartBeforeCheckoutRec, newCartChangeAddLy, newCartGetFreeDelRec,
                    newCartItemsRec, newCartLocationRly, newCartSavedCoinLy, refreshLayoutCartPage,
                    relativeAppliedCoupon, relativeCoupon, relativeGreenBackground, relativeMain,
                    scrollLayoutCart, shimmerViewContainer, texDiscountOnMrp, textAddress,
                    textAppliedCouponCode, textApplyCoupon, textBcCoin, textBcCoinValue,
                    textCardNote, textComingCoupon, textComingCouponCode, textCouponDiscount,
                    textCouponDiscountOrOfferDiscount, textCouponSavePrice, textCouponSaving,
                    textDeliverCharge, textItemCount, textRemoveAppliedOffer, textSaveAnotherValue,
                    textShopForMore, textTotalValue, textUpcomingCode, textYouSave,
                    textYouWillEarnCoin, tvBookchorCoin, tvDeliveryCharge, tvMrp, tvPriceItem,
                    tvTotalAmount, videoLayout, viewMoreCouponLy, viewUnderBCoin);
        }
        // Runs only after a break, with id holding the missing view's ID. getResourceName turns it
        // into a package:type/entry string; for example, a missing card_note gives a name ending
        // in id/card_note. An ID unknown to these Resources would make getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException with the resource name appended to a
        // fixed prefix. The message therefore points at the absent view rather than at a later
        // null dereference wherever the field would first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
