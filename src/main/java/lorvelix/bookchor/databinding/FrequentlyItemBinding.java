/*
 * View binding for the frequently_item layout, whose root is a LinearLayout. inflate always
 * inflates without attaching, optionally adds the root to the parent, and then hands it to bind.
 * bind looks up eight required children by id, one after another, inside a labelled block. The
 * first lookup that returns null breaks out of the block, and the method throws a
 * NullPointerException that names the missing resource. The card field is not looked up; it is the
 * root view itself.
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

public final class FrequentlyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFrequent;

  @NonNull
  public final TextView avgRate;

  @NonNull
  public final LinearLayout avgRateLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView itemRemove;

  @NonNull
  public final TextView sp;

  @NonNull
  public final TextView title;

  private FrequentlyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addFrequent,
      @NonNull TextView avgRate, @NonNull LinearLayout avgRateLayout, @NonNull LinearLayout card,
      @NonNull TextView discount, @NonNull ImageView imgCover, @NonNull ImageView itemRemove,
      @NonNull TextView sp, @NonNull TextView title) {
    this.rootView = rootView;
    this.addFrequent = addFrequent;
    this.avgRate = avgRate;
    this.avgRateLayout = avgRateLayout;
    this.card = card;
    this.discount = discount;
    this.imgCover = imgCover;
    this.itemRemove = itemRemove;
    this.sp = sp;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout root and not
    // the parent. Attaching is done separately by addView, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frequently_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentlyItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error path can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.add_frequent;
      TextView addFrequent = ViewBindings.findChildViewById(rootView, id);
      if (addFrequent == null) {
        break missingId;
      }

      id = R.id.avg_rate;
      TextView avgRate = ViewBindings.findChildViewById(rootView, id);
      if (avgRate == null) {
        break missingId;
      }

      id = R.id.avg_rate_layout;
      LinearLayout avgRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (avgRateLayout == null) {
        break missingId;
      }

      // Casts the root directly and cannot fail a lookup, so there is no null check before the
      // discount lookup. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.item_remove;
      ImageView itemRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemRemove == null) {
        break missingId;
      }

      id = R.id.sp;
      TextView sp = ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. This is the sole way bind returns a binding.
      return new FrequentlyItemBinding((LinearLayout) rootView, addFrequent, avgRate, avgRateLayout,
          card, discount, imgCover, itemRemove, sp, title);
    }
    // Converts the numeric id into its full resource name of the form package:type/name, so the
    // message identifies the layout child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
