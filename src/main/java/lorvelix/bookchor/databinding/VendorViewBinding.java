/*
 * Binds the vendor_view layout: a LinearLayout holding an included app bar, a ProgressBar and a
 * RecyclerView. Both inflate overloads build the tree and call bind. bind resolves the three
 * children, wraps the app bar in its own AppBarBinding, and passes everything to the private
 * constructor, after which the fields give direct access without further lookups.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class VendorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a view, so the included layout's children are reached
   * through appBar, not through fields of this class.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  private VendorViewBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens afterwards and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vendor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The include's root is found as a plain View and converted by AppBarBinding.bind before
      // progressBar is checked, so the nested binding is created even if a later lookup here
      // fails.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new VendorViewBinding((LinearLayout) rootView, binding_appBar, progressBar, rv);
    }
    // id still holds whichever lookup failed; for example, it is R.id.rv when only the
    // RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
