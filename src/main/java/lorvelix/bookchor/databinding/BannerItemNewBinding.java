/*
 * Binds a banner layout whose CardView root contains a required ImageView, and exposes both the
 * image and the card as final fields. inflate builds the tree and passes it to bind. bind checks
 * for the image, then casts the root and constructs the holder.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class BannerItemNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView banner;

  /**
   * Same object as rootView; bind assigns the cast root rather than searching by id.
   */
  @NonNull
  public final CardView card;

  private BannerItemNewBinding(@NonNull CardView rootView, @NonNull ImageView banner,
      @NonNull CardView card) {
    this.rootView = rootView;
    this.banner = banner;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemNewBinding bind(@NonNull View rootView) {
    // The image is looked up before the root is cast, so a missing banner is reported even when
    // the root is not a CardView.
    ImageView banner = ViewBindings.findChildViewById(rootView, R.id.banner);
    if (banner == null) {
      String missingId = rootView.getResources().getResourceName(R.id.banner);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CardView card = (CardView) rootView;

    return new BannerItemNewBinding((CardView) rootView, banner, card);
  }
}
