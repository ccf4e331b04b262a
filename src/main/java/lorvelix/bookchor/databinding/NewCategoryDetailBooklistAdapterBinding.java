/*
 * Provides typed references to the views of the new_category_detail_booklist_adapter layout, whose
 * root is a RelativeLayout. inflate delegates to bind, which looks up each child in a fixed order.
 * At the first absent one, bind breaks out and throws a NullPointerException carrying that id's
 * resource name; otherwise it passes every view to the private constructor. Unlike the sibling
 * bindings that alias mainLayout to the root, here mainLayout is a separate LinearLayout found by
 * its own id below the root.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * Instances are created only in bind, after every lookup has returned non-null.
 */
public final class NewCategoryDetailBooklistAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout listItemMain;

  /**
   * A child found through R.id.mainLayout, a different object from rootView.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView offPer;

  @NonNull
  public final TextView outOfStock;

  @NonNull
  public final TextView prince;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final LinearLayout ratingbarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout wishListLyout;

  @NonNull
  public final ImageView wishlistIcon;

  /**
   * Only stores references; all checks happen in bind before this is called.
   */
  private NewCategoryDetailBooklistAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authorName, @NonNull ImageView bookImg, @NonNull CardView cardView,
      @NonNull LinearLayout listItemMain, @NonNull LinearLayout mainLayout, @NonNull TextView mrp,
      @NonNull TextView offPer, @NonNull TextView outOfStock, @NonNull TextView prince,
      @NonNull ProgressBar progressBar, @NonNull TextView ratingCount, @NonNull RatingBar ratingbar,
      @NonNull LinearLayout ratingbarLayout, @NonNull TextView title,
      @NonNull RelativeLayout wishListLyout, @NonNull ImageView wishlistIcon) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.bookImg = bookImg;
    this.cardView = cardView;
    this.listItemMain = listItemMain;
    this.mainLayout = mainLayout;
    this.mrp = mrp;
    this.offPer = offPer;
    this.outOfStock = outOfStock;
    this.prince = prince;
    this.progressBar = progressBar;
    this.ratingCount = ratingCount;
    this.ratingbar = ratingbar;
    this.ratingbarLayout = ratingbarLayout;
    this.title = title;
    this.wishListLyout = wishListLyout;
    this.wishlistIcon = wishlistIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view to add to a container.
    return rootView;
  }

  @NonNull
  public static NewCategoryDetailBooklistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view comes back unattached and no layout params are built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCategoryDetailBooklistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; with true the inflater would return parent
    // instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.new_category_detail_booklist_adapter, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCategoryDetailBooklistAdapterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The generic result of findChildViewById is cast at this assignment, so a view of another
      // type carrying this id throws ClassCastException instead of returning null; the same holds
      // for every lookup here.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.list_item_main;
      LinearLayout listItemMain = ViewBindings.findChildViewById(rootView, id);
      if (listItemMain == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // Looked up like any other child, so a root that itself had this id would not satisfy it;
      // the match must lie below the root.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.off_per;
      TextView offPer = ViewBindings.findChildViewById(rootView, id);
      if (offPer == null) {
        break missingId;
      }

      id = R.id.outOfStock;
      TextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.prince;
      TextView prince = ViewBindings.findChildViewById(rootView, id);
      if (prince == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rating_count;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.ratingbar_layout;
      LinearLayout ratingbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wish_list_lyout;
      RelativeLayout wishListLyout = ViewBindings.findChildViewById(rootView, id);
      if (wishListLyout == null) {
        break missingId;
      }

      id = R.id.wishlist_icon;
      ImageView wishlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (wishlistIcon == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, at the end, so a root of another type fails
      // after all lookups pass.
      return new NewCategoryDetailBooklistAdapterBinding((RelativeLayout) rootView, authorName,
          bookImg, cardView, listItemMain, mainLayout, mrp, offPer, outOfStock, prince, progressBar,
          ratingCount, ratingbar, ratingbarLayout, title, wishListLyout, wishlistIcon);
    }
    // Runs only when a check above broke out; id still holds the resource id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
