/*
 * Binds the views of the new_cart_select_condition_btm_sheet_layout layout, a RelativeLayout root
 * that holds a RecyclerView, an image, two text views and a done button inside a LinearLayout.
 * Both inflate overloads end in bind, which looks up the six children in a fixed order and builds
 * the binding only when all of them exist. The root itself serves as the
 * selectConditionRLBottomSheet field and as the result of getRoot.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NewCartSelectConditionBtmSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btmsSelectConditionDoneLy;

  /**
   * Only the reference is held here. Filling the list, such as setting an adapter, is left to the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView btmsSelectConditionItemRec;

  @NonNull
  public final AppCompatButton buttonDoneCondition;

  @NonNull
  public final ImageView newCartConditionBookImg;

  @NonNull
  public final TextView newCartConditionTitle;

  @NonNull
  public final TextView newCartCondtionAuthorName;

  /**
   * The same object as rootView; bind does not look it up as a child.
   */
  @NonNull
  public final RelativeLayout selectConditionRLBottomSheet;

  private NewCartSelectConditionBtmSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btmsSelectConditionDoneLy,
      @NonNull RecyclerView btmsSelectConditionItemRec,
      @NonNull AppCompatButton buttonDoneCondition, @NonNull ImageView newCartConditionBookImg,
      @NonNull TextView newCartConditionTitle, @NonNull TextView newCartCondtionAuthorName,
      @NonNull RelativeLayout selectConditionRLBottomSheet) {
    this.rootView = rootView;
    this.btmsSelectConditionDoneLy = btmsSelectConditionDoneLy;
    this.btmsSelectConditionItemRec = btmsSelectConditionItemRec;
    this.buttonDoneCondition = buttonDoneCondition;
    this.newCartConditionBookImg = newCartConditionBookImg;
    this.newCartConditionTitle = newCartConditionTitle;
    this.newCartCondtionAuthorName = newCartCondtionAuthorName;
    this.selectConditionRLBottomSheet = selectConditionRLBottomSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCartSelectConditionBtmSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching. The caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCartSelectConditionBtmSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the view is added by hand below
    // and bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.new_cart_select_condition_btm_sheet_layout, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCartSelectConditionBtmSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips all later ones, and id still holds the id just
    // searched. If only button_done_condition were absent, the message would name
    // button_done_condition, while the image and text lookups after it would never run.
    missingId: {
      id = R.id.btms_select_condition_done_ly;
      LinearLayout btmsSelectConditionDoneLy = ViewBindings.findChildViewById(rootView, id);
      if (btmsSelectConditionDoneLy == null) {
        break missingId;
      }

      id = R.id.btms_select_condition_item_rec;
      RecyclerView btmsSelectConditionItemRec = ViewBindings.findChildViewById(rootView, id);
      if (btmsSelectConditionItemRec == null) {
        break missingId;
      }

      id = R.id.button_done_condition;
      AppCompatButton buttonDoneCondition = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoneCondition == null) {
        break missingId;
      }

      id = R.id.new_cart_condition_book_img;
      ImageView newCartConditionBookImg = ViewBindings.findChildViewById(rootView, id);
      if (newCartConditionBookImg == null) {
        break missingId;
      }

      // The id uses a double underscore, unlike the field name, and it is the id that must exist
      // in the layout.
      id = R.id.new_cart_condition__title;
      TextView newCartConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newCartConditionTitle == null) {
        break missingId;
      }

      id = R.id.new_cart_condtion_author_name;
      TextView newCartCondtionAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (newCartCondtionAuthorName == null) {
        break missingId;
      }

      // Casting after all six lookups means a root that is not a RelativeLayout surfaces as
      // ClassCastException, and only once every child was found.
      RelativeLayout selectConditionRLBottomSheet = (RelativeLayout) rootView;

      return new NewCartSelectConditionBtmSheetLayoutBinding((RelativeLayout) rootView,
          btmsSelectConditionDoneLy, btmsSelectConditionItemRec, buttonDoneCondition,
          newCartConditionBookImg, newCartConditionTitle, newCartCondtionAuthorName,
          selectConditionRLBottomSheet);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
