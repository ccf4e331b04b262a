/*
 * Binds a pass list item layout, a ConstraintLayout root with an image view and two text views, to
 * a holder that exposes each view as a final field. Construction goes only through bind, reached
 * directly or through either inflate overload. bind finds each child by id and throws a
 * NullPointerException naming the first missing one, so the fields are never null.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class BookchorPassListItemviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final TextView textItemDescriptionOffer;

  @NonNull
  public final TextView textItemTitleOffer;

  /**
   * Private, so callers cannot build an instance with unchecked or null views; bind is the only
   * caller.
   */
  private BookchorPassListItemviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageItem, @NonNull TextView textItemDescriptionOffer,
      @NonNull TextView textItemTitleOffer) {
    this.rootView = rootView;
    this.imageItem = imageItem;
    this.textItemDescriptionOffer = textItemDescriptionOffer;
    this.textItemTitleOffer = textItemTitleOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookchorPassListItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookchorPassListItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type;
    // the explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bookchor_pass_list_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookchorPassListItemviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_item;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.text_item_description_offer;
      // A view found under this id that is not a TextView throws ClassCastException at this
      // assignment, because the generic result of findChildViewById is cast here.
      TextView textItemDescriptionOffer = ViewBindings.findChildViewById(rootView, id);
      if (textItemDescriptionOffer == null) {
        break missingId;
      }

      id = R.id.text_item_title_offer;
      TextView textItemTitleOffer = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitleOffer == null) {
        break missingId;
      }

      return new BookchorPassListItemviewBinding((ConstraintLayout) rootView, imageItem,
          textItemDescriptionOffer, textItemTitleOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
