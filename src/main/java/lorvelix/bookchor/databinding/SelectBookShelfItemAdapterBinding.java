/*
 * Collects typed references to the LinearLayout root and nine child views of the
 * select_book_shelf_item_adapter layout, so callers can fill them without repeated lookups.
 * inflate creates the tree and passes its root to bind. bind finds each child by id and builds the
 * instance through the private constructor. If any id is absent, it throws a NullPointerException
 * naming the first one it cannot find.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * Every field is final and filled once by bind, so an instance is tied to a single view tree;
 * binding a different tree needs a new instance.
 */
public final class SelectBookShelfItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookExpiry;

  @NonNull
  public final TextView desTV;

  @NonNull
  public final TextView mrpTV;

  @NonNull
  public final TextView offTV;

  @NonNull
  public final TextView pricetv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView titleTV;

  /**
   * Parameter order must match the call in bind exactly. Several parameters share the TextView
   * type, so a swap would still compile but wire the wrong views.
   */
  private SelectBookShelfItemAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookExpiry, @NonNull TextView desTV, @NonNull TextView mrpTV,
      @NonNull TextView offTV, @NonNull TextView pricetv, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressLayout, @NonNull Button selectButton,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bookExpiry = bookExpiry;
    this.desTV = desTV;
    this.mrpTV = mrpTV;
    this.offTV = offTV;
    this.pricetv = pricetv;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.selectButton = selectButton;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBookShelfItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBookShelfItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the LinearLayout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.select_book_shelf_item_adapter, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, so an id set on the root itself is not seen. A tree
   * missing any of the nine ids fails.
   */
  @NonNull
  public static SelectBookShelfItemAdapterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    // id is assigned before each findChildViewById call, so after a break it names the view that
    // failed. Lookup order decides which id is reported when more than one is missing.
    missingId: {
      id = R.id.book_expiry;
      TextView bookExpiry = ViewBindings.findChildViewById(rootView, id);
      if (bookExpiry == null) {
        break missingId;
      }

      id = R.id.desTV;
      TextView desTV = ViewBindings.findChildViewById(rootView, id);
      if (desTV == null) {
        break missingId;
      }

      id = R.id.mrpTV;
      TextView mrpTV = ViewBindings.findChildViewById(rootView, id);
      if (mrpTV == null) {
        break missingId;
      }

      id = R.id.offTV;
      TextView offTV = ViewBindings.findChildViewById(rootView, id);
      if (offTV == null) {
        break missingId;
      }

      id = R.id.pricetv;
      TextView pricetv = ViewBindings.findChildViewById(rootView, id);
      if (pricetv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout, even when
      // every child was found.
      return new SelectBookShelfItemAdapterBinding((LinearLayout) rootView, bookExpiry, desTV,
          mrpTV, offTV, pricetv, progressBar, progressLayout, selectButton, titleTV);
    }
    // Converts the numeric id into its resource name for the message, in package:id/entry form,
    // for example ending in id/titleTV if that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
