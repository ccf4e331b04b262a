/*
 * Binds the order_detail_item layout to public typed fields: a LinearLayout root holding book text
 * fields, an image, a request Button, nested LinearLayouts and four ProgressBars. The inflate
 * overloads inflate the layout and delegate to bind, and bind is also the entry point for a view
 * inflated elsewhere. bind resolves fifteen child IDs one after another. It either returns a fully
 * populated instance or throws a NullPointerException naming the first ID it could not find, so no
 * caller ever gets a partly filled binding.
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

public final class OrderDetailItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView condition;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final Button requestButton;

  @NonNull
  public final TextView sellingPrice;

  /**
   * status1 to status4 are four separate ProgressBar references; this class only stores them and
   * sets no state on them.
   */
  @NonNull
  public final ProgressBar status1;

  @NonNull
  public final ProgressBar status2;

  @NonNull
  public final ProgressBar status3;

  @NonNull
  public final ProgressBar status4;

  @NonNull
  public final LinearLayout statusBarLayout;

  @NonNull
  public final LinearLayout statusLayout;

  /**
   * Private; arguments arrive in the order bind resolved them and are stored without checks, since
   * bind has already rejected nulls.
   */
  private OrderDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull TextView bookName, @NonNull LinearLayout bottomLayout, @NonNull TextView condition,
      @NonNull ImageView image, @NonNull TextView orderType, @NonNull TextView quantity,
      @NonNull Button requestButton, @NonNull TextView sellingPrice, @NonNull ProgressBar status1,
      @NonNull ProgressBar status2, @NonNull ProgressBar status3, @NonNull ProgressBar status4,
      @NonNull LinearLayout statusBarLayout, @NonNull LinearLayout statusLayout) {
    this.rootView = rootView;
    this.author = author;
    this.bookName = bookName;
    this.bottomLayout = bottomLayout;
    this.condition = condition;
    this.image = image;
    this.orderType = orderType;
    this.quantity = quantity;
    this.requestButton = requestButton;
    this.sellingPrice = sellingPrice;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
    this.status4 = status4;
    this.statusBarLayout = statusBarLayout;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add the result to a
    // container before it can appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned root is the inflated LinearLayout itself
    // rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.order_detail_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this block with id still set to the ID just searched. For
    // example, if requestButton and status3 are both absent, the search stops at requestButton and
    // only that name reaches the message.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.bookName;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.requestButton;
      Button requestButton = ViewBindings.findChildViewById(rootView, id);
      if (requestButton == null) {
        break missingId;
      }

      id = R.id.selling_price;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.status1;
      ProgressBar status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      ProgressBar status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      ProgressBar status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.status4;
      ProgressBar status4 = ViewBindings.findChildViewById(rootView, id);
      if (status4 == null) {
        break missingId;
      }

      id = R.id.statusBarLayout;
      LinearLayout statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind works only on a view whose top element is
      // a LinearLayout.
      return new OrderDetailItemBinding((LinearLayout) rootView, author, bookName, bottomLayout,
          condition, image, orderType, quantity, requestButton, sellingPrice, status1, status2,
          status3, status4, statusBarLayout, statusLayout);
    }
    // Turns the numeric ID back into its full resource name for a readable message; this point is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
