/*
 * Binds the single_cat_item layout into typed fields: a RelativeLayout root holding two text
 * views, an image view and a nested RecyclerView. bind looks each child up in order and either
 * builds the holder or throws a NullPointerException naming the first missing ID. inflate feeds
 * freshly inflated views into bind.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class SingleCatItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested list. The layout must declare it as RecyclerView or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView titleTv;

  private SingleCatItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTv,
      @NonNull ImageView imageView, @NonNull RecyclerView itemRecyclerView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.imageView = imageView;
    this.itemRecyclerView = itemRecyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation so bind receives the item root, not the parent.
    View root = inflater.inflate(R.layout.single_cat_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCatItemBinding bind(@NonNull View rootView) {
    int id;
    // There are four lookups. A layout missing only title_tv passes desc_Tv, imageView and
    // itemRecyclerView before breaking to the throw.
    missingId: {
      id = R.id.desc_Tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemRecyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new SingleCatItemBinding((RelativeLayout) rootView, descTv, imageView,
          itemRecyclerView, titleTv);
    }
    // id still holds the failed lookup's ID, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
