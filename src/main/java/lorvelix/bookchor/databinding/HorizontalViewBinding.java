/*
 * Wraps the horizontal_view layout so callers get typed references to its app bar, filter button,
 * empty-state panels, progress indicators, retry button and RecyclerView. Both inflate methods
 * build the view tree and end in bind, and bind can also be called on a root that is already
 * inflated. bind looks up each required child by id and then builds the binding through the
 * private constructor. The fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class HorizontalViewBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as the top of the bound tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the app_bar child rather than the view itself, so the app
   * bar's own views are reached through this object.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final FloatingActionButton filters;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout noBooks;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final LinearLayout progressBar2;

  @NonNull
  public final Button retry;

  @NonNull
  public final RecyclerView rv1;

  private HorizontalViewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull FloatingActionButton filters, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout noBooks, @NonNull LinearLayout noInternet,
      @NonNull LinearLayout nodata, @NonNull ProgressBar progressBar1,
      @NonNull LinearLayout progressBar2, @NonNull Button retry, @NonNull RecyclerView rv1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.filters = filters;
    this.mainLayout = mainLayout;
    this.noBooks = noBooks;
    this.noInternet = noInternet;
    this.nodata = nodata;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.retry = retry;
    this.rv1 = rv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params and the addView
    // below does the attaching. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.horizontal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, which skips the return and reaches the throw with id
    // still holding the id that failed. The block returns only when all ten children are found.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar's children are bound before the remaining lookups run, so an exception from
      // AppBarBinding.bind surfaces ahead of a missing filters or later view.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.filters;
      FloatingActionButton filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noBooks;
      LinearLayout noBooks = ViewBindings.findChildViewById(rootView, id);
      if (noBooks == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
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

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new HorizontalViewBinding((RelativeLayout) rootView, binding_appBar, filters,
          mainLayout, noBooks, noInternet, nodata, progressBar1, progressBar2, retry, rv1);
    }
    // Converts the numeric id to its full resource name in package:type/entry form. For example,
    // if filters was the first view missing, id is R.id.filters and the message ends with a name
    // like lorvelix.bookchor:id/filters.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the search stops there. Reordering the
    // lookups above changes which id is named when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
