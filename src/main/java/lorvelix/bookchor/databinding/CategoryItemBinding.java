/*
 * Binds the category_item layout: a LinearLayout root with the category and categoryDesc text
 * views, an ImageView and a ProgressBar. bind resolves these child ids in order and uses the root
 * itself as mainLayout. The binding therefore holds the root twice, once privately for getRoot and
 * once as the public mainLayout field. A missing child raises a NullPointerException naming it;
 * otherwise the constructor receives every view.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView categoryDesc;

  @NonNull
  public final ImageView image;

  /**
   * This is the same object as the private rootView, not a separate child, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView category,
      @NonNull TextView categoryDesc, @NonNull ImageView image, @NonNull LinearLayout mainLayout,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.category = category;
    this.categoryDesc = categoryDesc;
    this.image = image;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent gives only layout parameters; the addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    // A break leaves id naming the missing view and skips the return.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_desc;
      TextView categoryDesc = ViewBindings.findChildViewById(rootView, id);
      if (categoryDesc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // mainLayout is taken from the root with no lookup and no change to id. So if the
      // ProgressBar lookup after it fails, the error still reports progressBar. A root that is not
      // a LinearLayout throws ClassCastException here, before the constructor call.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CategoryItemBinding((LinearLayout) rootView, category, categoryDesc, image,
          mainLayout, progressBar);
    }
    // For example, with image absent, id holds R.id.image and the message names it in the form
    // package:id/image; progressBar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
