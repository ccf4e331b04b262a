/*
 * Caches the views of the activity_orders layout. These are the app bar as a nested AppBarBinding,
 * a RecyclerView, LinearLayouts named for main, no-internet and no-data states, a retry button and
 * a message text. inflate creates the tree and calls bind. bind resolves every id in turn and
 * builds one immutable instance, or throws a NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by AppBarBinding.bind from the view with id app_bar, not the raw included view.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final Button retry;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView sorryMessage;

  private ActivityOrdersBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout noInternet,
      @NonNull LinearLayout nodata, @NonNull Button retry, @NonNull RecyclerView rv,
      @NonNull TextView sorryMessage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.nodata = nodata;
    this.retry = retry;
    this.rv = rv;
    this.sorryMessage = sorryMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to derive the root's layout params. Attaching is done below by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The include is looked up as a plain View first. Its nested binding is made before the
      // remaining lookups, so it is built even if a later view turns out to be missing.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      // The cast assumes a LinearLayout root; getRoot returns that same view.
      return new ActivityOrdersBinding((LinearLayout) rootView, binding_appBar, mainLayout,
          noInternet, nodata, retry, rv, sorryMessage);
    }
    // id still holds the id whose lookup failed, because each break happens right after that id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
