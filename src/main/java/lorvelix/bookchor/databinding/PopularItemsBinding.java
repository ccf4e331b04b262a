/*
 * Binds the popular_items layout: a LinearLayout root holding a CircleImageView from the hdodenhof
 * circleimageview library and two TextViews. The static inflate methods build the tree and
 * delegate to bind. bind resolves the three children by id in order and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopularItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popularDes;

  /**
   * Typed as CircleImageView, so the view under popular_img must be that class; otherwise
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView popularImg;

  @NonNull
  public final TextView popularTitle;

  private PopularItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView popularDes,
      @NonNull CircleImageView popularImg, @NonNull TextView popularTitle) {
    this.rootView = rootView;
    this.popularDes = popularDes;
    this.popularImg = popularImg;
    this.popularTitle = popularTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root, which
    // bind needs, while still fitting its layout params to parent.
    View root = inflater.inflate(R.layout.popular_items, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With popularDes present but popular_img and popularTitle absent, the exception names
      // popular_img, the first failing lookup.
      id = R.id.popularDes;
      TextView popularDes = ViewBindings.findChildViewById(rootView, id);
      if (popularDes == null) {
        break missingId;
      }

      id = R.id.popular_img;
      CircleImageView popularImg = ViewBindings.findChildViewById(rootView, id);
      if (popularImg == null) {
        break missingId;
      }

      id = R.id.popularTitle;
      TextView popularTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularTitle == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; otherwise a ClassCastException is thrown
      // even though every child was found.
      return new PopularItemsBinding((LinearLayout) rootView, popularDes, popularImg, popularTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
