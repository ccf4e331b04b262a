package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * A view binding class for the views in layout file {@code list_item_detail.xml}.
 */
public final class ListItemDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to this type, so the layout root must
   * stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All IDs used in the layout file as a {@link ImageView} instance.
   */
  @NonNull
  public final ImageView addCartIcon;

  /**
   * All IDs used in the layout file as a {@link RelativeLayout} instance.
   */
  @NonNull
  public final RelativeLayout addToCart;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView authorName;

  /**
   * All IDs used in the layout file as a {@link ImageView} instance.
   */
  @NonNull
  public final ImageView bookImage;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView bookMRP;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView bookName;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView bookSellingPrice;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView byText;

  /**
   * All IDs used in the layout file as a {@link RelativeLayout} instance.
   */
  @NonNull
  public final RelativeLayout cardView;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView discount;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView flag;

  /**
   * All IDs used in the layout file as a {@link FrameLayout} instance.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout linearPriceLayout;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout listItemMain;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView outOfStock;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout priceLay;

  /**
   * All IDs used in the layout file as a {@link ProgressBar} instance.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView ratingCount;

  /**
   * All IDs used in the layout file as a {@link LinearLayout} instance.
   */
  @NonNull
  public final LinearLayout ratingbarLayout;

  /**
   * All IDs used in the layout file as a {@link RelativeLayout} instance.
   */
  @NonNull
  public final RelativeLayout wishListLyout;

  /**
   * All IDs used in the layout file as a {@link ImageView} instance.
   */
  @NonNull
  public final ImageView wishlistIcon;

  /**
   * Every argument must be non-null. Only bind calls this, after each lookup has been checked, and
   * mainLayout is passed as the root itself.
   */
  private ListItemDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCartIcon,
      @NonNull RelativeLayout addToCart, @NonNull TextView authorName, @NonNull ImageView bookImage,
      @NonNull TextView bookMRP, @NonNull TextView bookName, @NonNull TextView bookSellingPrice,
      @NonNull TextView byText, @NonNull RelativeLayout cardView, @NonNull TextView discount,
      @NonNull TextView flag, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearPriceLayout, @NonNull LinearLayout listItemMain,
      @NonNull LinearLayout mainLayout, @NonNull TextView outOfStock,
      @NonNull LinearLayout priceLay, @NonNull ProgressBar progressBar,
      @NonNull TextView ratingCount, @NonNull LinearLayout ratingbarLayout,
      @NonNull RelativeLayout wishListLyout, @NonNull ImageView wishlistIcon) {
    this.rootView = rootView;
    this.addCartIcon = addCartIcon;
    this.addToCart = addToCart;
    this.authorName = authorName;
    this.bookImage = bookImage;
    this.bookMRP = bookMRP;
    this.bookName = bookName;
    this.bookSellingPrice = bookSellingPrice;
    this.byText = byText;
    this.cardView = cardView;
    this.discount = discount;
    this.flag = flag;
    this.frameLayout = frameLayout;
    this.linearPriceLayout = linearPriceLayout;
    this.listItemMain = listItemMain;
    this.mainLayout = mainLayout;
    this.outOfStock = outOfStock;
    this.priceLay = priceLay;
    this.progressBar = progressBar;
    this.ratingCount = ratingCount;
    this.ratingbarLayout = ratingbarLayout;
    this.wishListLyout = wishListLyout;
    this.wishlistIcon = wishlistIcon;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding for the given {@link LayoutInflater}. This method is useful when
   * inflating a new layout hierarchy.
   *
   * <p>In many cases, you will want to call {@link #inflate(LayoutInflater, ViewGroup, boolean)},
   * which will automatically handle adding the new view to a parent container.
   *
   * <p>This version of the method accesses the current theme to inflate the views and may
   * leave some attributes unset if they are defined to be inherited from the theme.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the views.
   * @return The new view binding for the given inflated view.
   */
  @NonNull
  public static ListItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params. The
    // container that later adds the view has to supply them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding for the given {@link LayoutInflater} and optionally attach it to the
   * given parent.
   *
   * <p>This method accesses the current theme to inflate the views and may leave some attributes
   * unset if they are defined to be inherited from the theme.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the views.
   * @param parent The parent to which the new views can be optionally attached to.
   * @param attachToParent {@code true} to attach the new views to the given parent, {@code false} to
   *     leave them detached.
   * @return The new view binding for the given inflated view, optionally attached to the
   *     given parent.
   */
  @NonNull
  public static ListItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. Passing false
    // makes inflate return the layout root itself rather than parent, which is the view bind
    // expects. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_item_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to a new view binding instance.
   *
   * @param rootView The root view that contains the required IDs.
   * @return The new view binding instance bound to the given view.
   * @throws NullPointerException If {@code rootView} doesn't contain all required IDs.
   */
  @NonNull
  public static ListItemDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the throw after it. Reaching the return means
    // every required view was found. Lookups run in field order, so if several ids are absent only
    // the first one is reported.
    missingId: {
      id = R.id.add_cart_icon;
      ImageView addCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCartIcon == null) {
        break missingId;
      }

      id = R.id.add_toCart;
      RelativeLayout addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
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

      id = R.id.bookName;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.bookSellingPrice;
      TextView bookSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookSellingPrice == null) {
        break missingId;
      }

      id = R.id.by_text;
      TextView byText = ViewBindings.findChildViewById(rootView, id);
      if (byText == null) {
        break missingId;
      }

      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linear_price_layout;
      LinearLayout linearPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearPriceLayout == null) {
        break missingId;
      }

      id = R.id.list_item_main;
      LinearLayout listItemMain = ViewBindings.findChildViewById(rootView, id);
      if (listItemMain == null) {
        break missingId;
      }

      // The root itself carries this id, and a child lookup does not match the root. It is
      // therefore taken by cast with no null check, and it is the same object as rootView.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.outOfStock;
      TextView outOfStock = ViewBindings.findChildViewById(rootView, id);
      if (outOfStock == null) {
        break missingId;
      }

      id = R.id.priceLay;
      LinearLayout priceLay = ViewBindings.findChildViewById(rootView, id);
      if (priceLay == null) {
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

      id = R.id.ratingbar_layout;
      LinearLayout ratingbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarLayout == null) {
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

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the TextViews, so a swap would still compile and silently bind the wrong view.
      return new ListItemDetailBinding((LinearLayout) rootView, addCartIcon, addToCart, authorName,
          bookImage, bookMRP, bookName, bookSellingPrice, byText, cardView, discount, flag,
          frameLayout, linearPriceLayout, listItemMain, mainLayout, outOfStock, priceLay,
          progressBar, ratingCount, ratingbarLayout, wishListLyout, wishlistIcon);
    }
    // Reached only through a break. id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
