/*
 * Holds typed references to the views of the faq_itemview_layout layout: a ConstraintLayout root
 * with two ImageViews and two TextViews. Both inflate overloads lead into bind. bind looks up each
 * child by id in a fixed order and either builds the holder or throws on the first id it cannot
 * find. The root also serves as constraintMainItem, so callers reach the same layout through
 * getRoot and through that field.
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

public final class FaqItemviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintMainItem;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final ImageView imageUp;

  @NonNull
  public final TextView textFaqDescriptionAns;

  @NonNull
  public final TextView textFaqTitleQues;

  private FaqItemviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintMainItem, @NonNull ImageView imageDown,
      @NonNull ImageView imageUp, @NonNull TextView textFaqDescriptionAns,
      @NonNull TextView textFaqTitleQues) {
    this.rootView = rootView;
    this.constraintMainItem = constraintMainItem;
    this.imageDown = imageDown;
    this.imageUp = imageUp;
    this.textFaqDescriptionAns = textFaqDescriptionAns;
    this.textFaqTitleQues = textFaqTitleQues;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done separately below, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.faq_itemview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break from this block leaves it naming the first
    // missing view. For example, if image_up is absent, id is R.id.image_up when the message is
    // built.
    missingId: {
      ConstraintLayout constraintMainItem = (ConstraintLayout) rootView;

      id = R.id.image_down;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.image_up;
      ImageView imageUp = ViewBindings.findChildViewById(rootView, id);
      if (imageUp == null) {
        break missingId;
      }

      id = R.id.text_faq_description_ans;
      TextView textFaqDescriptionAns = ViewBindings.findChildViewById(rootView, id);
      if (textFaqDescriptionAns == null) {
        break missingId;
      }

      id = R.id.text_faq_title_ques;
      TextView textFaqTitleQues = ViewBindings.findChildViewById(rootView, id);
      if (textFaqTitleQues == null) {
        break missingId;
      }

      return new FaqItemviewLayoutBinding((ConstraintLayout) rootView, constraintMainItem,
          imageDown, imageUp, textFaqDescriptionAns, textFaqTitleQues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
