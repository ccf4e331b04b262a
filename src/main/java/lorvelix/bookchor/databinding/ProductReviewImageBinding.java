/*
 * Binds R.layout.product_review_image, which has a LinearLayout root, three ImageViews and a
 * ViewPager. Both inflate overloads inflate the layout without attaching it, then call bind. bind
 * resolves the four children in order and throws on the first one absent, so a returned binding
 * always has all four fields set.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;

public final class ProductReviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView leftNav;

  @NonNull
  public final ImageView rightNav;

  /**
   * The binding sets no adapter on this androidx ViewPager, so the caller must supply one before
   * any page appears.
   */
  @NonNull
  public final ViewPager viewPager;

  private ProductReviewImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView leftNav, @NonNull ImageView rightNav,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.leftNav = leftNav;
    this.rightNav = rightNav;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.product_review_image, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductReviewImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // These ids are snake_case (left_nav, right_nav, view_pager) while the fields are camelCase;
      // use the id spelling when searching the layout.
      id = R.id.left_nav;
      ImageView leftNav = ViewBindings.findChildViewById(rootView, id);
      if (leftNav == null) {
        break missingId;
      }

      id = R.id.right_nav;
      ImageView rightNav = ViewBindings.findChildViewById(rootView, id);
      if (rightNav == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root of product_review_image to be a LinearLayout.
      return new ProductReviewImageBinding((LinearLayout) rootView, closeButton, leftNav, rightNav,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
