/*
 * Gives typed access to the views of the activity_search_listing layout, including a nested
 * binding for the app bar section. The inflate overloads build the layout and pass its root to
 * bind. bind finds each required view by ID and wraps the app_bar view in an AppBarBinding. It
 * then hands everything to the private constructor. If any required view is absent, bind stops
 * with an exception naming that view's ID.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivitySearchListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNew;

  /**
   * Holds the nested binding built from the view at R.id.app_bar, not that view itself, so the app
   * bar's inner views are reached through this object.
   */
  @NonNull
  public final AppBarBinding appBar;

  /**
   * A Toolbar found under R.id.app_bar1, a different ID from the one behind appBar.
   */
  @NonNull
  public final Toolbar appBar1;

  @NonNull
  public final TextView backpressPay;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final FrameLayout cartIcon;

  @NonNull
  public final TextView headingTxt;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareCart;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  private ActivitySearchListingBinding(@NonNull RelativeLayout rootView, @NonNull TextView addNew,
      @NonNull AppBarBinding appBar, @NonNull Toolbar appBar1, @NonNull TextView backpressPay,
      @NonNull TextView cartCount, @NonNull FrameLayout cartIcon, @NonNull TextView headingTxt,
      @NonNull LinearLayout nodata, @NonNull RecyclerView recyclerView,
      @NonNull ImageView shareCart, @NonNull ShimmerFrameLayout shimmerFrameLayout) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.appBar = appBar;
    this.appBar1 = appBar1;
    this.backpressPay = backpressPay;
    this.cartCount = cartCount;
    this.cartIcon = cartIcon;
    this.headingTxt = headingTxt;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.shareCart = shareCart;
    this.shimmerFrameLayout = shimmerFrameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with false so that bind receives the layout's own root, then adds that root to
   * parent only when asked. That step needs a non-null parent.
   */
  @NonNull
  public static ActivitySearchListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.add_new;
      TextView addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Typed as plain View because it is used only as the starting point for AppBarBinding. The
      // null check must come before that call, because the nested binding has nothing to search
      // from otherwise.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The lookups inside the app bar section are done by AppBarBinding.bind, not by the checks
      // in this method.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.app_bar1;
      Toolbar appBar1 = ViewBindings.findChildViewById(rootView, id);
      if (appBar1 == null) {
        break missingId;
      }

      id = R.id.backpress_pay;
      TextView backpressPay = ViewBindings.findChildViewById(rootView, id);
      if (backpressPay == null) {
        break missingId;
      }

      id = R.id.cartCount;
      TextView cartCount = ViewBindings.findChildViewById(rootView, id);
      if (cartCount == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      FrameLayout cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.heading_txt;
      TextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_cart;
      ImageView shareCart = ViewBindings.findChildViewById(rootView, id);
      if (shareCart == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      // Passes binding_appBar rather than the raw app_bar view. The cast requires the layout's
      // root element to be a RelativeLayout.
      return new ActivitySearchListingBinding((RelativeLayout) rootView, addNew, binding_appBar,
          appBar1, backpressPay, cartCount, cartIcon, headingTxt, nodata, recyclerView, shareCart,
          shimmerFrameLayout);
    }
    // id still holds the last ID tried, which is the one that failed, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
