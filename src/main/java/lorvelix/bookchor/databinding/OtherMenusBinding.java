/*
 * Gives typed access to the other_menus layout: a RelativeLayout root holding a LinearLayout, an
 * ImageView and a TextView that are found by ID. Both inflate overloads end in bind, and bind is
 * the only way to build an instance, so every returned binding has all three views set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class OtherMenusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appLay;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final TextView textName;

  private OtherMenusBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appLay,
      @NonNull ImageView imageMenu, @NonNull TextView textName) {
    this.rootView = rootView;
    this.appLay = appLay;
    this.imageMenu = imageMenu;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherMenusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent layout params to apply to the new root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params, and leaves the attaching to the step below. When attachToParent is
    // true, the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.other_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherMenusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being checked, so a break leaves it on the first missing view. If
    // both image_menu and text_name are absent, the message names image_menu.
    missingId: {
      id = R.id.app_lay;
      LinearLayout appLay = ViewBindings.findChildViewById(rootView, id);
      if (appLay == null) {
        break missingId;
      }

      id = R.id.image_menu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new OtherMenusBinding((RelativeLayout) rootView, appLay, imageMenu, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
