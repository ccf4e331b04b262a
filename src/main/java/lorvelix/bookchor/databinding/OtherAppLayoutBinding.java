/*
 * Holds the views of the other_app_layout resource: a LinearLayout root, a nested LinearLayout, a
 * TextView and an ImageView. inflate creates the layout and passes it to bind, and bind can also
 * be called on a view inflated elsewhere. Either way every field is non-null, because bind throws
 * a NullPointerException for the first ID in its sequence that is not found.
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

public final class OtherAppLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested under the root, separate from the view getRoot returns.
   */
  @NonNull
  public final LinearLayout appLay;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView imageMenu;

  private OtherAppLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appLay,
      @NonNull TextView appName, @NonNull ImageView imageMenu) {
    this.rootView = rootView;
    this.appLay = appLay;
    this.appName = appName;
    this.imageMenu = imageMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; attaching is done below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.other_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherAppLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a null lookup id still holds that ID, for example app_name if app_lay was found but
    // app_name was not.
    missingId: {
      id = R.id.app_lay;
      LinearLayout appLay = ViewBindings.findChildViewById(rootView, id);
      if (appLay == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.image_menu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      return new OtherAppLayoutBinding((LinearLayout) rootView, appLay, appName, imageMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
