/*
 * Binds the request-a-book form layout to typed fields: a LinearLayout root holding name, author,
 * edition, publisher and ISBN inputs, a barcode area, a submit button and a no-internet panel with
 * retry. inflate builds the tree from the layout resource, and bind resolves the eleven ids in
 * field order, turning the app bar include into a nested AppBarPopupBinding. Every field is final
 * and non-null once bind returns; a missing view instead produces a NullPointerException naming
 * the first id that was not found.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityAddRequestBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses AppBarPopupBinding, whereas the author-list binding uses AppBarBinding for the same id
   * app_bar_popup, so the two layouts bind that id with different classes.
   */
  @NonNull
  public final AppBarPopupBinding appBarPopup;

  @NonNull
  public final EditText author;

  @NonNull
  public final LinearLayout barcode;

  @NonNull
  public final EditText edition;

  @NonNull
  public final EditText isbn;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final EditText name;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final EditText publisher;

  @NonNull
  public final Button retry;

  @NonNull
  public final Button submitButton;

  /**
   * Only bind calls this constructor, after every argument has been found.
   */
  private ActivityAddRequestBookBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarPopupBinding appBarPopup, @NonNull EditText author,
      @NonNull LinearLayout barcode, @NonNull EditText edition, @NonNull EditText isbn,
      @NonNull ScrollView mainLayout, @NonNull EditText name, @NonNull LinearLayout noInternet,
      @NonNull EditText publisher, @NonNull Button retry, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.appBarPopup = appBarPopup;
    this.author = author;
    this.barcode = barcode;
    this.edition = edition;
    this.isbn = isbn;
    this.mainLayout = mainLayout;
    this.name = name;
    this.noInternet = noInternet;
    this.publisher = publisher;
    this.retry = retry;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRequestBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRequestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the new root; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_add_request_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRequestBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.app_bar_popup;
      View appBarPopup = ViewBindings.findChildViewById(rootView, id);
      if (appBarPopup == null) {
        break missingId;
      }
      // The app bar binding is created before the remaining lookups, so it is built even when a
      // later id turns out to be missing and bind throws.
      AppBarPopupBinding binding_appBarPopup = AppBarPopupBinding.bind(appBarPopup);

      id = R.id.author;
      EditText author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.barcode;
      LinearLayout barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.edition;
      EditText edition = ViewBindings.findChildViewById(rootView, id);
      if (edition == null) {
        break missingId;
      }

      id = R.id.isbn;
      EditText isbn = ViewBindings.findChildViewById(rootView, id);
      if (isbn == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.publisher;
      EditText publisher = ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAddRequestBookBinding((LinearLayout) rootView, binding_appBarPopup, author,
          barcode, edition, isbn, mainLayout, name, noInternet, publisher, retry, submitButton);
    }
    // If submitButton were the only missing view, id would hold R.id.submitButton and the message
    // would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
