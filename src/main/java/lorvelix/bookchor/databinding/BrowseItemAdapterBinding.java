/*
 * Holds typed references to the views of the browse_item_adapter layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind; bind can also be called on a
 * root inflated elsewhere. bind looks up four child views in order and throws on the first one
 * missing. browseItem is not looked up but is the root view itself, so it and getRoot() are the
 * same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BrowseItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root without a lookup, so it can never be the
   * cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout browseItem;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final CircleImageView imageview;

  @NonNull
  public final RecyclerView questionRecycler;

  @NonNull
  public final TextView titleTV;

  private BrowseItemAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout browseItem, @NonNull ImageView dropdownIcon,
      @NonNull CircleImageView imageview, @NonNull RecyclerView questionRecycler,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.browseItem = browseItem;
    this.dropdownIcon = dropdownIcon;
    this.imageview = imageview;
    this.questionRecycler = questionRecycler;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the returned root is the layout itself; a null
    // parent with attachToParent true ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.browse_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseItemAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is checked, so a root that is not a LinearLayout fails with
      // ClassCastException instead of a missing-view message.
      LinearLayout browseItem = (LinearLayout) rootView;

      id = R.id.dropdown_icon;
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.imageview;
      CircleImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.question_recycler;
      RecyclerView questionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (questionRecycler == null) {
        break missingId;
      }

      id = R.id.title_TV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new BrowseItemAdapterBinding((LinearLayout) rootView, browseItem, dropdownIcon,
          imageview, questionRecycler, titleTV);
    }
    // If question_recycler is absent, dropdown_icon and imageview are found first, id is left at
    // R.id.question_recycler, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
