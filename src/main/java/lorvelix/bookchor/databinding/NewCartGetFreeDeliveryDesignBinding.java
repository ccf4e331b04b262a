/*
 * Wraps a layout whose root is a LinearLayout and exposes five required child views as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads build the view
 * tree from R.layout.new_cart_get_free_delivery_design and pass its root to bind. bind finds each
 * child by id and builds the instance through the private constructor. An instance holds only the
 * references fixed at construction and keeps no other state.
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

public final class NewCartGetFreeDeliveryDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout getFreeDelFrameLy;

  @NonNull
  public final ProgressBar getFreeDelProgressbar;

  @NonNull
  public final TextView getFreeDelSubtitle;

  @NonNull
  public final TextView getFreeDelTitle;

  @NonNull
  public final ImageView imageGetFreeDelivery;

  private NewCartGetFreeDeliveryDesignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout getFreeDelFrameLy, @NonNull ProgressBar getFreeDelProgressbar,
      @NonNull TextView getFreeDelSubtitle, @NonNull TextView getFreeDelTitle,
      @NonNull ImageView imageGetFreeDelivery) {
    this.rootView = rootView;
    this.getFreeDelFrameLy = getFreeDelFrameLy;
    this.getFreeDelProgressbar = getFreeDelProgressbar;
    this.getFreeDelSubtitle = getFreeDelSubtitle;
    this.getFreeDelTitle = getFreeDelTitle;
    this.imageGetFreeDelivery = imageGetFreeDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCartGetFreeDeliveryDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCartGetFreeDeliveryDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs. The parent still supplies layout params, and attaching is done
    // by hand below. attachToParent true requires a non-null parent, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.new_cart_get_free_delivery_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCartGetFreeDeliveryDesignBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this labeled block therefore leaves
    // id holding the first view, in field order, that was not found.
    missingId: {
      id = R.id.get_free_del_frame_ly;
      LinearLayout getFreeDelFrameLy = ViewBindings.findChildViewById(rootView, id);
      if (getFreeDelFrameLy == null) {
        break missingId;
      }

      id = R.id.get_free_del_progressbar;
      ProgressBar getFreeDelProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (getFreeDelProgressbar == null) {
        break missingId;
      }

      id = R.id.get_free_del_subtitle;
      TextView getFreeDelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (getFreeDelSubtitle == null) {
        break missingId;
      }

      id = R.id.get_free_del_title;
      TextView getFreeDelTitle = ViewBindings.findChildViewById(rootView, id);
      if (getFreeDelTitle == null) {
        break missingId;
      }

      id = R.id.image_get_free_delivery;
      ImageView imageGetFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageGetFreeDelivery == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new NewCartGetFreeDeliveryDesignBinding((LinearLayout) rootView, getFreeDelFrameLy,
          getFreeDelProgressbar, getFreeDelSubtitle, getFreeDelTitle, imageGetFreeDelivery);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so a
    // missing title view gives a message ending in id/get_free_del_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
