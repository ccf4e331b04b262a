/*
 * Binds the product_detail_item layout, where the root LinearLayout doubles as the detail field.
 * The other five fields are children looked up by id: two TextViews, a divider View and two nested
 * LinearLayouts. inflate builds the tree and calls bind, which casts the root first and then
 * resolves the children in order. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ProductDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind takes it by casting the root instead of looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final TextView detailTag;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout right;

  private ProductDetailItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detail,
      @NonNull TextView detailTag, @NonNull TextView detailText, @NonNull View divider,
      @NonNull LinearLayout left, @NonNull LinearLayout right) {
    this.rootView = rootView;
    this.detail = detail;
    this.detailTag = detailTag;
    this.detailText = detailText;
    this.divider = divider;
    this.left = left;
    this.right = right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind casts to the
    // detail LinearLayout.
    View root = inflater.inflate(R.layout.product_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailItemBinding bind(@NonNull View rootView) {
    // The root view itself is the "detail" layout.
    LinearLayout detail = (LinearLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // detail is cast before this block, so a root that is not a LinearLayout throws
    // ClassCastException before any child lookup runs.
    missingId: {
      id = R.id.detailTag;
      TextView detailTag = ViewBindings.findChildViewById(rootView, id);
      if (detailTag == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Kept as a plain View, so any view class under the divider id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // If left and right were both missing, left would be reported, because it is checked first.
      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // The cast here cannot fail, because the same cast on the same view already succeeded when
      // detail was set.
      return new ProductDetailItemBinding((LinearLayout) rootView, detail, detailTag, detailText,
          divider, left, right);
    }
    // id holds the id of the lookup that broke out of the block; its resource name makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
