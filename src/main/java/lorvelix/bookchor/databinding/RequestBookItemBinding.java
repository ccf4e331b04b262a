/*
 * Gives typed access to R.layout.request_book_item, a LinearLayout holding eight text views, a
 * nested LinearLayout and a button, each found by ID. inflate builds the tree and hands the root
 * to bind. bind checks the ten children in a fixed order and stops at the first one absent,
 * reporting its resource name in a NullPointerException. When all are found, the root and the ten
 * children go into final fields through the private constructor.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class RequestBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView dateAdded;

  @NonNull
  public final TextView edition;

  @NonNull
  public final TextView isbn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView productId;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView status;

  @NonNull
  public final Button viewBook;

  /**
   * Eight parameters share the TextView type, so arguments passed out of order in bind would
   * compile but leave, for example, isbn showing in the edition field. Their order must match the
   * call in bind.
   */
  private RequestBookItemBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull LinearLayout buttonLayout, @NonNull TextView dateAdded, @NonNull TextView edition,
      @NonNull TextView isbn, @NonNull TextView name, @NonNull TextView productId,
      @NonNull TextView publisher, @NonNull TextView status, @NonNull Button viewBook) {
    this.rootView = rootView;
    this.author = author;
    this.buttonLayout = buttonLayout;
    this.dateAdded = dateAdded;
    this.edition = edition;
    this.isbn = isbn;
    this.name = name;
    this.productId = productId;
    this.publisher = publisher;
    this.status = status;
    this.viewBook = viewBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root suitable layout parameters without attaching it. The
    // separate addView then keeps the returned view as the item root, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.request_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestBookItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    // id is reassigned right before every lookup, so the code after the block always reports the
    // view whose lookup returned null.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      // buttonLayout is a nested LinearLayout found by ID, unlike the root, which is bound only
      // through getRoot().
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.date_added;
      TextView dateAdded = ViewBindings.findChildViewById(rootView, id);
      if (dateAdded == null) {
        break missingId;
      }

      id = R.id.edition;
      TextView edition = ViewBindings.findChildViewById(rootView, id);
      if (edition == null) {
        break missingId;
      }

      id = R.id.isbn;
      TextView isbn = ViewBindings.findChildViewById(rootView, id);
      if (isbn == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.product_id;
      TextView productId = ViewBindings.findChildViewById(rootView, id);
      if (productId == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.viewBook;
      // The lookup result is cast to Button on assignment. A view of another type carrying this ID
      // throws a ClassCastException, not the missing-view error.
      Button viewBook = ViewBindings.findChildViewById(rootView, id);
      if (viewBook == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException at this cast, after every
      // child was found.
      return new RequestBookItemBinding((LinearLayout) rootView, author, buttonLayout, dateAdded,
          edition, isbn, name, productId, publisher, status, viewBook);
    }
    // For example, if the first six lookups succeed and product_id fails, the message ends with
    // the resource name for R.id.product_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
