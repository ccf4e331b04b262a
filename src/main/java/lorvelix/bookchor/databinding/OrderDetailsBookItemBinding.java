/*
 * Maps the order_details_book_item layout to nineteen public view fields under a LinearLayout
 * root. These are book and price TextViews, three ImageViews, a RatingBar and four nested
 * LinearLayouts grouping cancel, free, payment and video content. Construction goes only through
 * bind, which the two inflate overloads also call after inflating the layout. bind checks the
 * child IDs in a fixed sequence and builds the binding only if every one resolves; otherwise it
 * throws with the first missing ID's resource name.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class OrderDetailsBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView bookCondition;

  @NonNull
  public final TextView bookName;

  /**
   * One of four LinearLayout groups; the binding only holds them, so showing or hiding each group
   * is up to the code using this class.
   */
  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final TextView discount;

  @NonNull
  public final LinearLayout freeLayout;

  @NonNull
  public final ImageView image;

  /**
   * image, imageBlur and imageCancelled are separate ImageView references resolved from separate
   * IDs.
   */
  @NonNull
  public final ImageView imageBlur;

  @NonNull
  public final ImageView imageCancelled;

  @NonNull
  public final TextView itemCancel;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final RatingBar ratingOrderBookList;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView textOfferPrice;

  /**
   * textQu and textQuantity are separate TextViews with distinct IDs (text_qu and text_quantity),
   * and bind requires both.
   */
  @NonNull
  public final TextView textQu;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final TextView watchVideoBtn;

  private OrderDetailsBookItemBinding(@NonNull LinearLayout rootView, @NonNull TextView authorName,
      @NonNull TextView bookCondition, @NonNull TextView bookName,
      @NonNull LinearLayout cancelLayout, @NonNull TextView discount,
      @NonNull LinearLayout freeLayout, @NonNull ImageView image, @NonNull ImageView imageBlur,
      @NonNull ImageView imageCancelled, @NonNull TextView itemCancel, @NonNull TextView mrp,
      @NonNull LinearLayout paymentLayout, @NonNull RatingBar ratingOrderBookList,
      @NonNull TextView subTotal, @NonNull TextView textOfferPrice, @NonNull TextView textQu,
      @NonNull TextView textQuantity, @NonNull LinearLayout videoLayout,
      @NonNull TextView watchVideoBtn) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.bookCondition = bookCondition;
    this.bookName = bookName;
    this.cancelLayout = cancelLayout;
    this.discount = discount;
    this.freeLayout = freeLayout;
    this.image = image;
    this.imageBlur = imageBlur;
    this.imageCancelled = imageCancelled;
    this.itemCancel = itemCancel;
    this.mrp = mrp;
    this.paymentLayout = paymentLayout;
    this.ratingOrderBookList = ratingOrderBookList;
    this.subTotal = subTotal;
    this.textOfferPrice = textOfferPrice;
    this.textQu = textQu;
    this.textQuantity = textQuantity;
    this.videoLayout = videoLayout;
    this.watchVideoBtn = watchVideoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, while passing parent still
    // lets the inflater build layout parameters for it. Attaching is handled below instead.
    View root = inflater.inflate(R.layout.order_details_book_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a parent; a null one makes this call
      // throw a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsBookItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Nineteen lookups run in the order below, and the first null breaks out with id set to that
    // view's ID. For example, if payment_layout is missing, the lookups for authorName through mrp
    // have already succeeded and the error names payment_layout.
    missingId: {
      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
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

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.free_layout;
      LinearLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      // R.id.image is an ID name also used by OrderDetailItemBinding's layout; findChildViewById
      // searches only under this rootView, so it resolves to this layout's view.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_blur;
      ImageView imageBlur = ViewBindings.findChildViewById(rootView, id);
      if (imageBlur == null) {
        break missingId;
      }

      id = R.id.image_cancelled;
      ImageView imageCancelled = ViewBindings.findChildViewById(rootView, id);
      if (imageCancelled == null) {
        break missingId;
      }

      id = R.id.item_cancel;
      TextView itemCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemCancel == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      LinearLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.rating_order_book_list;
      RatingBar ratingOrderBookList = ViewBindings.findChildViewById(rootView, id);
      if (ratingOrderBookList == null) {
        break missingId;
      }

      id = R.id.sub_total;
      TextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.text_offer_price;
      TextView textOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOfferPrice == null) {
        break missingId;
      }

      id = R.id.text_qu;
      TextView textQu = ViewBindings.findChildViewById(rootView, id);
      if (textQu == null) {
        break missingId;
      }

      id = R.id.text_quantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.watch_video_btn;
      TextView watchVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoBtn == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass; the cast needs a LinearLayout root or it
      // throws ClassCastException.
      return new OrderDetailsBookItemBinding((LinearLayout) rootView, authorName, bookCondition,
          bookName, cancelLayout, discount, freeLayout, image, imageBlur, imageCancelled,
          itemCancel, mrp, paymentLayout, ratingOrderBookList, subTotal, textOfferPrice, textQu,
          textQuantity, videoLayout, watchVideoBtn);
    }
    // Converts the int ID into its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
