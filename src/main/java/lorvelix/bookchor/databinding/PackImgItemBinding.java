/*
 * Holds the views of the pack_img_item layout: two ImageViews and the TextView secretCount under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind looks up the
 * three children by ID and either returns a complete binding or throws an exception that names the
 * first missing ID.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class PackImgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView imgPackD;

  @NonNull
  public final TextView secretCount;

  private PackImgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteImg,
      @NonNull ImageView imgPackD, @NonNull TextView secretCount) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.imgPackD = imgPackD;
    this.secretCount = secretCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView call, so the parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.pack_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackImgItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run delete_img, then img_pack_d, then secret_count. A break keeps id at the failing
    // lookup, so if img_pack_d and secret_count are both missing, the message names img_pack_d.
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.img_pack_d;
      ImageView imgPackD = ViewBindings.findChildViewById(rootView, id);
      if (imgPackD == null) {
        break missingId;
      }

      id = R.id.secret_count;
      TextView secretCount = ViewBindings.findChildViewById(rootView, id);
      if (secretCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new PackImgItemBinding((LinearLayout) rootView, deleteImg, imgPackD, secretCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
