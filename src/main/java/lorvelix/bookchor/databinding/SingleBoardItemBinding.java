/*
 * Wraps the single_board_item layout so callers reach its fourteen child views as typed, non-null
 * fields instead of repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which always end in bind, or pass an already inflated view straight to bind. bind
 * checks every required child in a fixed order and builds the holder only if all of them are
 * present. Otherwise it throws, naming the first absent ID. The object keeps no state beyond these
 * final view references.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class SingleBoardItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the view it receives to CardView, so the
   * layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addToCart;

  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout authorLay;

  @NonNull
  public final TextView condition;

  @NonNull
  public final LinearLayout conditionLay;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSetting;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView offPrice;

  @NonNull
  public final TextView outOfStock;

  @NonNull
  public final LinearLayout priceLay;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already proven every argument non-null.
   */
  private SingleBoardItemBinding(@NonNull CardView rootView, @NonNull TextView addToCart,
      @NonNull TextView author, @NonNull LinearLayout authorLay, @NonNull TextView condition,
      @NonNull LinearLayout conditionLay, @NonNull ImageView image,
      @NonNull ImageView imageSetting, @NonNull LinearLayout mainLayout, @NonNull TextView mrp,
      @NonNull TextView offPrice, @NonNull TextView outOfStock, @NonNull LinearLayout priceLay,
      @NonNull TextView sellingPrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.author = author;
    this.authorLay = authorLay;
    this.condition = condition;
    this.conditionLay = conditionLay;
    this.image = image;
    this.imageSetting = imageSetting;
    this.mainLayout = mainLayout;
    this.mrp = mrp;
    this.offPrice = offPrice;
    this.outOfStock = outOfStock;
    this.priceLay = priceLay;
    this.sellingPrice = sellingPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. A parent, if given, still supplies layout
    // params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.single_board_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleBoardItemBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and reaching the return means
    // all fourteen views were found. Lookups search beneath rootView in the listed order, so if
    // both mrp and title are absent, the error reports mrp.
    missingId: {
      id = R.id.addToCart;
      TextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_lay;
      LinearLayout authorLay = ViewBindings.findChildViewById(rootView, id);
      if (authorLay == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.condition_lay;
      LinearLayout conditionLay = ViewBindings.findChildViewById(rootView, id);
      if (conditionLay == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_setting;
      ImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.off_price;
      TextView offPrice = ViewBindings.findChildViewById(rootView, id);
      if (offPrice == null) {
        break missingId;
      }

      id = R.id.outOfStock;
      TextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.price_lay;
      LinearLayout priceLay = ViewBindings.findChildViewById(rootView, id);
      if (priceLay == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a CardView, even when every
      // child was found.
      return new SingleBoardItemBinding((CardView) rootView, addToCart, author, authorLay,
          condition, conditionLay, image, imageSetting, mainLayout, mrp, offPrice, outOfStock,
          priceLay, sellingPrice, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing
    // off_price view yields a message ending in id/off_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
