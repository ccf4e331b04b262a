/*
 * Inflates the new_grid_book_item layout and looks up 27 required descendant views by id, holding
 * them and the root as final typed fields so callers can reach each view without searching again.
 * Both inflate overloads pass the inflated root to bind, which can also be called on its own with
 * an existing view. bind checks the ids in a fixed order and stops at the first one that is
 * absent, throwing an exception that names it, so a binding object exists only once every lookup
 * has succeeded. The root also serves as mainLayout, so both fields refer to the same
 * LinearLayout.
 */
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;

public final class NewGridBookItemBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind stores this same object in mainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final ImageView addCartIcon;

  @NonNull
  public final RelativeLayout addToCart;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ViewPager banner;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final TextView byText;

  @NonNull
  public final FrameLayout card;

  /**
   * cardView and cardView1 come from two different ids, cardView and card_view, and have different
   * types, so they are separate views.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout cardView1;

  @NonNull
  public final TextView flag;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearShopNow;

  @NonNull
  public final LinearLayout linearSponsered;

  @NonNull
  public final LinearLayout listItemBanner;

  @NonNull
  public final LinearLayout listItemMain;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and rootView are always
   * the same object.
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
  public final LinearLayout priceLay;

  @NonNull
  public final TextView prince;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final LinearLayout ratingbarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout wishListLyout;

  @NonNull
  public final ImageView wishlistIcon;

  /**
   * Private, so instances come only from bind, after each lookup has returned a non-null view; the
   * fields therefore never hold null.
   */
  private NewGridBookItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull ImageView addCartIcon,
      @NonNull RelativeLayout addToCart, @NonNull TextView authorName, @NonNull ViewPager banner,
      @NonNull ImageView bookImg, @NonNull TextView byText, @NonNull FrameLayout card,
      @NonNull CardView cardView, @NonNull RelativeLayout cardView1, @NonNull TextView flag,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearShopNow,
      @NonNull LinearLayout linearSponsered, @NonNull LinearLayout listItemBanner,
      @NonNull LinearLayout listItemMain, @NonNull LinearLayout mainLayout, @NonNull TextView mrp,
      @NonNull TextView offPer, @NonNull TextView outOfStock, @NonNull LinearLayout priceLay,
      @NonNull TextView prince, @NonNull ProgressBar progressBar, @NonNull TextView ratingCount,
      @NonNull LinearLayout ratingbarLayout, @NonNull TextView title,
      @NonNull RelativeLayout wishListLyout, @NonNull ImageView wishlistIcon) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.addCartIcon = addCartIcon;
    this.addToCart = addToCart;
    this.authorName = authorName;
    this.banner = banner;
    this.bookImg = bookImg;
    this.byText = byText;
    this.card = card;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.flag = flag;
    this.frameLayout = frameLayout;
    this.linearShopNow = linearShopNow;
    this.linearSponsered = linearSponsered;
    this.listItemBanner = listItemBanner;
    this.listItemMain = listItemMain;
    this.mainLayout = mainLayout;
    this.mrp = mrp;
    this.offPer = offPer;
    this.outOfStock = outOfStock;
    this.priceLay = priceLay;
    this.prince = prince;
    this.progressBar = progressBar;
    this.ratingCount = ratingCount;
    this.ratingbarLayout = ratingbarLayout;
    this.title = title;
    this.wishListLyout = wishListLyout;
    this.wishlistIcon = wishlistIcon;
  }

  /**
   * Returns the LinearLayout root, which is the view that inflate produced or that was handed to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's layout_
   * attributes are dropped and the view is left unattached.
   */
  @NonNull
  public static NewGridBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the inflated root even when it is not attached;
   * when attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static NewGridBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated layout itself; with true,
    // LayoutInflater would return parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.new_grid_book_item, parent, false);
    // Attaching afterwards keeps the inflated layout as the binding's root while still honouring
    // attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only a freshly inflated one;
   * rootView must itself be a LinearLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static NewGridBookItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; the
      // order of these blocks decides which id is reported when several are missing, e.g. with mrp
      // and title both absent, mrp is named.
      id = R.id.SliderDots;
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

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

      id = R.id.banner;
      ViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.by_text;
      TextView byText = ViewBindings.findChildViewById(rootView, id);
      if (byText == null) {
        break missingId;
      }

      id = R.id.card;
      FrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view;
      RelativeLayout cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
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

      id = R.id.linear_shop_now;
      LinearLayout linearShopNow = ViewBindings.findChildViewById(rootView, id);
      if (linearShopNow == null) {
        break missingId;
      }

      id = R.id.linear_sponsered;
      LinearLayout linearSponsered = ViewBindings.findChildViewById(rootView, id);
      if (linearSponsered == null) {
        break missingId;
      }

      id = R.id.list_item_banner;
      LinearLayout listItemBanner = ViewBindings.findChildViewById(rootView, id);
      if (listItemBanner == null) {
        break missingId;
      }

      id = R.id.list_item_main;
      LinearLayout listItemMain = ViewBindings.findChildViewById(rootView, id);
      if (listItemMain == null) {
        break missingId;
      }

      // This cast falls between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here only if every earlier id was found; an earlier missing id is
      // reported as a NullPointerException first.
      LinearLayout mainLayout = (LinearLayout) rootView;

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

      id = R.id.priceLay;
      LinearLayout priceLay = ViewBindings.findChildViewById(rootView, id);
      if (priceLay == null) {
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

      // Reached only when no lookup broke out; rootView is cast again for the root field, giving
      // the same object as mainLayout.
      return new NewGridBookItemBinding((LinearLayout) rootView, SliderDots, addCartIcon, addToCart,
          authorName, banner, bookImg, byText, card, cardView, cardView1, flag, frameLayout,
          linearShopNow, linearSponsered, listItemBanner, listItemMain, mainLayout, mrp, offPer,
          outOfStock, priceLay, prince, progressBar, ratingCount, ratingbarLayout, title,
          wishListLyout, wishlistIcon);
    }
    // getResourceName turns the numeric id that failed into its full resource name, in the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; inflate passes it
    // straight through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
