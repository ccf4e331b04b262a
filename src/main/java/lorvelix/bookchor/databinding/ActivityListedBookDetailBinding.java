/*
 * Holds typed references to the views of the listed-book detail layout, each looked up once by id
 * and cast to its declared class. Either inflate overload inflates
 * R.layout.activity_listed_book_detail and hands the new root to bind. bind resolves 25 child
 * views in a fixed order, wraps the app bar view in its own AppBarBinding, then calls the private
 * constructor. If any id is absent, bind throws with that id's resource name instead of returning
 * a partial binding. All fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityListedBookDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ISBNLayout;

  /**
   * A nested binding rather than a raw view: bind finds the app_bar view, null-checks it, and
   * passes it to AppBarBinding.bind before storing the result here.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView condition;

  @NonNull
  public final Button contactSeller;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView edition;

  @NonNull
  public final LinearLayout editionLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView isbn;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView pages;

  @NonNull
  public final LinearLayout pagesLayout;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final LinearLayout publisherLayout;

  @NonNull
  public final Button retry;

  @NonNull
  public final TextView terms;

  @NonNull
  public final LinearLayout termsDetail;

  @NonNull
  public final ImageView termsIcon;

  @NonNull
  public final LinearLayout termsLayout;

  /**
   * Private, so instances come only from bind, where every argument has already been found under
   * the root and checked for null.
   */
  private ActivityListedBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ISBNLayout, @NonNull AppBarBinding appBar, @NonNull TextView author,
      @NonNull TextView condition, @NonNull Button contactSeller, @NonNull TextView description,
      @NonNull LinearLayout descriptionLayout, @NonNull TextView edition,
      @NonNull LinearLayout editionLayout, @NonNull ImageView image, @NonNull TextView isbn,
      @NonNull ScrollView mainLayout, @NonNull TextView mrp, @NonNull TextView name,
      @NonNull LinearLayout noInternet, @NonNull TextView offerPrice, @NonNull TextView pages,
      @NonNull LinearLayout pagesLayout, @NonNull TextView publisher,
      @NonNull LinearLayout publisherLayout, @NonNull Button retry, @NonNull TextView terms,
      @NonNull LinearLayout termsDetail, @NonNull ImageView termsIcon,
      @NonNull LinearLayout termsLayout) {
    this.rootView = rootView;
    this.ISBNLayout = ISBNLayout;
    this.appBar = appBar;
    this.author = author;
    this.condition = condition;
    this.contactSeller = contactSeller;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.edition = edition;
    this.editionLayout = editionLayout;
    this.image = image;
    this.isbn = isbn;
    this.mainLayout = mainLayout;
    this.mrp = mrp;
    this.name = name;
    this.noInternet = noInternet;
    this.offerPrice = offerPrice;
    this.pages = pages;
    this.pagesLayout = pagesLayout;
    this.publisher = publisher;
    this.publisherLayout = publisherLayout;
    this.retry = retry;
    this.terms = terms;
    this.termsDetail = termsDetail;
    this.termsIcon = termsIcon;
    this.termsLayout = termsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, matching the cast in bind, so
    // callers get the concrete type without casting.
    return rootView;
  }

  @NonNull
  public static ActivityListedBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListedBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params suited to it;
    // passing false defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_listed_book_detail, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing view fails the same way
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityListedBookDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed;
    // lookups stop at the first miss, and views after it are never checked.
    missingId: {
      id = R.id.ISBNLayout;
      // The cast assumes the layout declares this id on a LinearLayout; a view of another class
      // would throw ClassCastException here rather than the missing-view error.
      LinearLayout ISBNLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ISBNLayout == null) {
        break missingId;
      }

      id = R.id.app_bar;
      // Kept as a plain View because it is only passed on to AppBarBinding.bind; the null check
      // must come first so that call never receives null.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Whatever AppBarBinding.bind throws leaves this method as it is, without the missing-id
      // message below.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.contact_seller;
      Button contactSeller = (Button) ViewBindings.findChildViewById(rootView, id);
      if (contactSeller == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.edition;
      TextView edition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edition == null) {
        break missingId;
      }

      id = R.id.editionLayout;
      LinearLayout editionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editionLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isbn;
      TextView isbn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isbn == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ScrollView mainLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.offer_price;
      TextView offerPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.pages;
      TextView pages = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.pagesLayout;
      LinearLayout pagesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pagesLayout == null) {
        break missingId;
      }

      id = R.id.publisher;
      TextView publisher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.publisherLayout;
      LinearLayout publisherLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (publisherLayout == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.termsDetail;
      LinearLayout termsDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsDetail == null) {
        break missingId;
      }

      id = R.id.termsIcon;
      ImageView termsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (termsIcon == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      LinearLayout termsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed; rootView is cast to LinearLayout only here,
      // after the children, so a wrong root type surfaces only once every child was found.
      return new ActivityListedBookDetailBinding((LinearLayout) rootView, ISBNLayout, binding_appBar,
          author, condition, contactSeller, description, descriptionLayout, edition, editionLayout,
          image, isbn, mainLayout, mrp, name, noInternet, offerPrice, pages, pagesLayout, publisher,
          publisherLayout, retry, terms, termsDetail, termsIcon, termsLayout);
    }
    // Example: if R.id.author is absent, id still holds R.id.author after the break, and
    // getResourceName returns its full name in the form package:id/author, which ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
