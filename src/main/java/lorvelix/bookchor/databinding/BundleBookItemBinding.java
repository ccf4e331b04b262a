/*
 * Holds typed references to the fifteen child views of the bundle_book_item layout, under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind, which is
 * also the entry point for a root inflated elsewhere. bind finds each view by id in the same order
 * as the fields are declared. It throws a NullPointerException naming the first id it cannot find,
 * and otherwise builds the binding through the private constructor. Any instance therefore holds a
 * non-null reference for every field.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;

public final class BundleBookItemBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot and never looked up by id, since it is the view
   * handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ViewPager banner;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final FrameLayout card;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout listItemBanner;

  @NonNull
  public final LinearLayout listItemMain;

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
  public final TextView title;

  /**
   * Only bind calls this, and only after all fifteen lookups succeed, so no argument is null here.
   */
  private BundleBookItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout SliderDots,
      @NonNull TextView authorName, @NonNull ViewPager banner, @NonNull ImageView bookImg,
      @NonNull FrameLayout card, @NonNull CardView cardView, @NonNull LinearLayout listItemBanner,
      @NonNull LinearLayout listItemMain, @NonNull LinearLayout mainLayout, @NonNull TextView mrp,
      @NonNull TextView offPer, @NonNull TextView outOfStock, @NonNull TextView prince,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.authorName = authorName;
    this.banner = banner;
    this.bookImg = bookImg;
    this.card = card;
    this.cardView = cardView;
    this.listItemBanner = listItemBanner;
    this.listItemMain = listItemMain;
    this.mainLayout = mainLayout;
    this.mrp = mrp;
    this.offPer = offPer;
    this.outOfStock = outOfStock;
    this.prince = prince;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root has no parent-derived layout
    // params until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root that bind needs; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bundle_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleBookItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below skips the return and drops to the error path with id still set
    // to the failing lookup.
    missingId: {
      id = R.id.SliderDots;
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.banner;
      // The lookup result is assigned to a ViewPager, so a view with this id of another class
      // throws ClassCastException at this line.
      ViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.card;
      FrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // R.id.mainLayout is also used by the filter sheet layout, but the lookup only searches
      // under this rootView, so the shared id does not mix up the two layouts.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind throws ClassCastException for a root that is not
      // a LinearLayout.
      return new BundleBookItemBinding((LinearLayout) rootView, SliderDots, authorName, banner,
          bookImg, card, cardView, listItemBanner, listItemMain, mainLayout, mrp, offPer,
          outOfStock, prince, progressBar, title);
    }
    // For example, if the layout has no off_per view, the ten lookups from SliderDots through mrp
    // succeed, the break leaves id at R.id.off_per, and the message ends in id/off_per.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
