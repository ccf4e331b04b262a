/*
 * Wraps one inflated spotlight_item layout: a LinearLayout root holding a book's cover, title,
 * author, quote, prices, a cart button, discount and hour/minute/second texts and a progress bar,
 * each exposed as a final field. Callers either inflate the layout, which always ends in bind, or
 * hand an existing root view straight to bind. bind looks up every required child by id in a fixed
 * order. It builds the object only if all of them are found, and otherwise throws naming the first
 * id that was absent.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class SpotlightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final TextView bookMRP;

  @NonNull
  public final TextView bookQuote;

  @NonNull
  public final TextView bookSellingPrice;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final Button cartButton;

  @NonNull
  public final TextView divDiscount;

  @NonNull
  public final TextView divHour;

  @NonNull
  public final TextView divMinute;

  @NonNull
  public final TextView divSecond;

  @NonNull
  public final TextView divTitle;

  /**
   * Not looked up by id: bind fills it with the root view itself, so mainLayout and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  private SpotlightItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bookAuthor,
      @NonNull ImageView bookImage, @NonNull TextView bookMRP, @NonNull TextView bookQuote,
      @NonNull TextView bookSellingPrice, @NonNull TextView bookTitle, @NonNull Button cartButton,
      @NonNull TextView divDiscount, @NonNull TextView divHour, @NonNull TextView divMinute,
      @NonNull TextView divSecond, @NonNull TextView divTitle, @NonNull LinearLayout mainLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookImage = bookImage;
    this.bookMRP = bookMRP;
    this.bookQuote = bookQuote;
    this.bookSellingPrice = bookSellingPrice;
    this.bookTitle = bookTitle;
    this.cartButton = cartButton;
    this.divDiscount = divDiscount;
    this.divHour = divHour;
    this.divMinute = divMinute;
    this.divSecond = divSecond;
    this.divTitle = divTitle;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpotlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // params for the root from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.spotlight_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotlightItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bookAuthor;
      // findChildViewById searches below rootView, so an id carried by the root itself is not
      // found here.
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.bookImage;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.bookMRP;
      TextView bookMRP = ViewBindings.findChildViewById(rootView, id);
      if (bookMRP == null) {
        break missingId;
      }

      id = R.id.bookQuote;
      TextView bookQuote = ViewBindings.findChildViewById(rootView, id);
      if (bookQuote == null) {
        break missingId;
      }

      id = R.id.bookSellingPrice;
      TextView bookSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookSellingPrice == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.cartButton;
      Button cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.divDiscount;
      TextView divDiscount = ViewBindings.findChildViewById(rootView, id);
      if (divDiscount == null) {
        break missingId;
      }

      id = R.id.divHour;
      TextView divHour = ViewBindings.findChildViewById(rootView, id);
      if (divHour == null) {
        break missingId;
      }

      id = R.id.divMinute;
      TextView divMinute = ViewBindings.findChildViewById(rootView, id);
      if (divMinute == null) {
        break missingId;
      }

      id = R.id.divSecond;
      TextView divSecond = ViewBindings.findChildViewById(rootView, id);
      if (divSecond == null) {
        break missingId;
      }

      id = R.id.divTitle;
      TextView divTitle = ViewBindings.findChildViewById(rootView, id);
      if (divTitle == null) {
        break missingId;
      }

      // The root doubles as mainLayout; this cast throws ClassCastException if the view given to
      // bind is not a LinearLayout, before progressBar is even looked up.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new SpotlightItemBinding((LinearLayout) rootView, bookAuthor, bookImage, bookMRP,
          bookQuote, bookSellingPrice, bookTitle, cartButton, divDiscount, divHour, divMinute,
          divSecond, divTitle, mainLayout, progressBar);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:id/name string, e.g. a missing author text gives a message ending in :id/bookAuthor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
