/*
 * Binds the views of new_cart_select_condition_rec_design: a RelativeLayout root holding an image
 * and two text views. inflate builds the view tree and passes it to bind, which resolves the three
 * children by id and then wraps them with the root in one instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NewCartSelectConditionRecDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final TextView newCartConditionTitle;

  @NonNull
  public final TextView newCartCondtionRate;

  /**
   * Holds the root view again, under its own name, rather than a separate child.
   */
  @NonNull
  public final RelativeLayout selectConditionItemsRly;

  private NewCartSelectConditionRecDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookImg, @NonNull TextView newCartConditionTitle,
      @NonNull TextView newCartCondtionRate, @NonNull RelativeLayout selectConditionItemsRly) {
    this.rootView = rootView;
    this.bookImg = bookImg;
    this.newCartConditionTitle = newCartConditionTitle;
    this.newCartCondtionRate = newCartCondtionRate;
    this.selectConditionItemsRly = selectConditionItemsRly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCartSelectConditionRecDesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one; the caller adds it where it is
    // needed.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static NewCartSelectConditionRecDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_cart_select_condition_rec_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCartSelectConditionRecDesignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: book_img, new_cart_condition_title, new_cart_condtion_rate.
    // The first one that is absent stops the rest and becomes the id in the error.
    missingId: {
      id = R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      // Single underscore here, so this is a different id from new_cart_condition__title in the
      // condition sheet binding, although both fields share a name.
      id = R.id.new_cart_condition_title;
      TextView newCartConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newCartConditionTitle == null) {
        break missingId;
      }

      id = R.id.new_cart_condtion_rate;
      TextView newCartCondtionRate = ViewBindings.findChildViewById(rootView, id);
      if (newCartCondtionRate == null) {
        break missingId;
      }

      // Root reuse only: no search and no change to id, but it throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout selectConditionItemsRly = (RelativeLayout) rootView;

      return new NewCartSelectConditionRecDesignBinding((RelativeLayout) rootView, bookImg,
          newCartConditionTitle, newCartCondtionRate, selectConditionItemsRly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
