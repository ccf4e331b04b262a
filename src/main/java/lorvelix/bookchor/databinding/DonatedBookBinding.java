/*
 * Inflates the donated_book layout, or wraps an already inflated one, and holds typed references
 * to six of its child views under a LinearLayout root. Both inflate overloads inflate without
 * attaching, add the view to the parent only on request, and then pass the root to bind. bind
 * looks up each required child by id, then either builds the binding or throws an exception that
 * names the first child it could not find. The fields are final and set once in the private
 * constructor, so a binding always points at a single view tree.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class DonatedBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private DonatedBookBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout noInternet, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout progressBar2, @NonNull Button retry, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.retry = retry;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonatedBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonatedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only to build layout params, and the
    // view is added by hand below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.donated_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonatedBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order inside this labelled block. The first null breaks out with
    // id still holding that view's id, so later views are never searched.
    missingId: {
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

      // The cast requires rootView to be a LinearLayout. Any other root type throws a
      // ClassCastException here, even when all six children were found.
      return new DonatedBookBinding((LinearLayout) rootView, mainLayout, noInternet, progressBar,
          progressBar2, retry, rv);
    }
    // Turns the numeric id into its resource name, so the message reports which view was missing,
    // not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
