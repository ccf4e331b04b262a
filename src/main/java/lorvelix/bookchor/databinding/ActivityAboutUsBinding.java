/*
 * Binds the about-us screen layout to typed fields: a LinearLayout root holding an app bar, a web
 * view and a no-internet panel with a retry button. inflate turns the layout resource into a view
 * tree and passes its root to bind, which looks up the four children in a fixed order. It builds
 * the binding only once every one is found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final Button retry;

  @NonNull
  public final WebView webview;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout noInternet, @NonNull Button retry, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.noInternet = noInternet;
    this.retry = retry;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the return value as the new root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar include becomes a nested AppBarBinding, reached through appBar.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, binding_appBar, noInternet, retry,
          webview);
    }
    // If webview were the only view absent, id would equal R.id.webview here, and the message
    // would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
