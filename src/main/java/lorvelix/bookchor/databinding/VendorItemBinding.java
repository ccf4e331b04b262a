/*
 * Holds direct references to the views of the vendor_item layout: a LinearLayout root with one
 * Button, one Spinner, six TextViews, five ImageViews named starRating1 to starRating5, and three
 * nested LinearLayouts. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child by id in a fixed order and hands them all to the private constructor.
 * Once an instance exists, the public final fields give access to every view without further
 * lookups, and getRoot returns the row itself.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class VendorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null once an instance exists, because bind never calls the
   * constructor while any lookup has returned null.
   */
  @NonNull
  public final Button buyRentButton;

  @NonNull
  public final TextView deliveryDays;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout rentDuration;

  @NonNull
  public final LinearLayout rentSP;

  @NonNull
  public final TextView reviewNumber;

  @NonNull
  public final Spinner spinner;

  /**
   * The rating is shown by five independent ImageViews, each bound by its own id; nothing in this
   * class links them together.
   */
  @NonNull
  public final ImageView starRating1;

  @NonNull
  public final ImageView starRating2;

  @NonNull
  public final ImageView starRating3;

  @NonNull
  public final ImageView starRating4;

  @NonNull
  public final ImageView starRating5;

  @NonNull
  public final TextView vendorDelivery;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final TextView vendorSP;

  @NonNull
  public final TextView vendorSno;

  /**
   * Private, so instances come only from bind. It stores references without checking them and
   * relies on bind for the non-null guarantee.
   */
  private VendorItemBinding(@NonNull LinearLayout rootView, @NonNull Button buyRentButton,
      @NonNull TextView deliveryDays, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout rentDuration, @NonNull LinearLayout rentSP,
      @NonNull TextView reviewNumber, @NonNull Spinner spinner, @NonNull ImageView starRating1,
      @NonNull ImageView starRating2, @NonNull ImageView starRating3, @NonNull ImageView starRating4,
      @NonNull ImageView starRating5, @NonNull TextView vendorDelivery, @NonNull TextView vendorName,
      @NonNull TextView vendorSP, @NonNull TextView vendorSno) {
    this.rootView = rootView;
    this.buyRentButton = buyRentButton;
    this.deliveryDays = deliveryDays;
    this.layoutTop = layoutTop;
    this.rentDuration = rentDuration;
    this.rentSP = rentSP;
    this.reviewNumber = reviewNumber;
    this.spinner = spinner;
    this.starRating1 = starRating1;
    this.starRating2 = starRating2;
    this.starRating3 = starRating3;
    this.starRating4 = starRating4;
    this.starRating5 = starRating5;
    this.vendorDelivery = vendorDelivery;
    this.vendorName = vendorName;
    this.vendorSP = vendorSP;
    this.vendorSno = vendorSno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive the root's layout params from. Use the
   * three-argument form when the row will sit inside a ViewGroup.
   */
  @NonNull
  public static VendorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false, so it can supply layout params while attaching
    // stays under this method's control. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.vendor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit. id is set before each lookup, so when a lookup
    // returns null, the break leaves id naming that view and the code after the block reports it.
    // Lookups stop at the first failure, so only one missing view is reported per call.
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself.
      id = R.id.buyRentButton;
      Button buyRentButton = ViewBindings.findChildViewById(rootView, id);
      if (buyRentButton == null) {
        break missingId;
      }

      id = R.id.deliveryDays;
      TextView deliveryDays = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDays == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rent_duration;
      LinearLayout rentDuration = ViewBindings.findChildViewById(rootView, id);
      if (rentDuration == null) {
        break missingId;
      }

      id = R.id.rentSP;
      LinearLayout rentSP = ViewBindings.findChildViewById(rootView, id);
      if (rentSP == null) {
        break missingId;
      }

      id = R.id.reviewNumber;
      TextView reviewNumber = ViewBindings.findChildViewById(rootView, id);
      if (reviewNumber == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.star_rating1;
      ImageView starRating1 = ViewBindings.findChildViewById(rootView, id);
      if (starRating1 == null) {
        break missingId;
      }

      id = R.id.star_rating2;
      ImageView starRating2 = ViewBindings.findChildViewById(rootView, id);
      if (starRating2 == null) {
        break missingId;
      }

      id = R.id.star_rating3;
      ImageView starRating3 = ViewBindings.findChildViewById(rootView, id);
      if (starRating3 == null) {
        break missingId;
      }

      id = R.id.star_rating4;
      ImageView starRating4 = ViewBindings.findChildViewById(rootView, id);
      if (starRating4 == null) {
        break missingId;
      }

      id = R.id.star_rating5;
      ImageView starRating5 = ViewBindings.findChildViewById(rootView, id);
      if (starRating5 == null) {
        break missingId;
      }

      id = R.id.vendorDelivery;
      TextView vendorDelivery = ViewBindings.findChildViewById(rootView, id);
      if (vendorDelivery == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      id = R.id.vendorSP;
      TextView vendorSP = ViewBindings.findChildViewById(rootView, id);
      if (vendorSP == null) {
        break missingId;
      }

      id = R.id.vendorSno;
      TextView vendorSno = ViewBindings.findChildViewById(rootView, id);
      if (vendorSno == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different top-level type fails with
      // ClassCastException instead of the missing-view error below.
      return new VendorItemBinding((LinearLayout) rootView, buyRentButton, deliveryDays, layoutTop,
          rentDuration, rentSP, reviewNumber, spinner, starRating1, starRating2, starRating3,
          starRating4, starRating5, vendorDelivery, vendorName, vendorSP, vendorSno);
    }
    // For example, if only spinner is absent, the first six lookups succeed and the seventh sets
    // id to R.id.spinner and breaks. getResourceName then turns that integer into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
