/*
 * Binds the new_child_cat layout, a RelativeLayout root holding an ImageView and a TextView found
 * by cat_icon and cat_name. inflate hands the inflated root to bind, which verifies both children
 * exist before constructing the object. The root is exposed both through getRoot and as
 * mainLayout.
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

public final class NewChildCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView catIcon;

  @NonNull
  public final TextView catName;

  /**
   * Same object as the root; assigned from a cast in bind.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  private NewChildCatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView catIcon,
      @NonNull TextView catName, @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.catIcon = catIcon;
    this.catName = catName;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewChildCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChildCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; parent, if given, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.new_child_cat, parent, false);
    // A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewChildCatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.cat_icon;
      ImageView catIcon = ViewBindings.findChildViewById(rootView, id);
      if (catIcon == null) {
        break missingId;
      }

      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      // findChildViewById cannot return the root, so it is cast directly; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      return new NewChildCatBinding((RelativeLayout) rootView, catIcon, catName, mainLayout);
    }
    // Names whichever of cat_icon or cat_name was absent first, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
