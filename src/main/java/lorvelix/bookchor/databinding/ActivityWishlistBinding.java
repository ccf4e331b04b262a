/*
 * Holds the wishlist screen's view tree and exposes its required child views as final fields, one
 * per view. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by ID in a fixed order, wraps the app bar view in its own AppBarBinding, and throws
 * if any view is absent. The root must be a RelativeLayout, because bind casts it and getRoot
 * returns it under that type.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityWishlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBar2;

  @NonNull
  public final Button retry;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sorryMessage;

  private ActivityWishlistBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout noInternet,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBar2,
      @NonNull Button retry, @NonNull RecyclerView rv, @NonNull TextView sorryMessage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.retry = retry;
    this.rv = rv;
    this.sorryMessage = sorryMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, so it is the top of the whole tree that the fields
    // point into.
    return rootView;
  }

  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build params from, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below. A true attachToParent needs a non-null parent, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishlistBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, with id still
    // holding that view's ID. Lookups run in the listed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app_bar view gets its own binding, so its children are reached through appBar rather
      // than through fields here.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      LinearLayout progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sorryMessage;
      TextView sorryMessage = ViewBindings.findChildViewById(rootView, id);
      if (sorryMessage == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityWishlistBinding((RelativeLayout) rootView, binding_appBar, mainLayout,
          noInternet, progressBar, progressBar2, retry, rv, sorryMessage);
    }
    // Reached only after a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing rv produces a message ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
