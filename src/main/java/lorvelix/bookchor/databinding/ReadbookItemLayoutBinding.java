/*
 * Gives typed access to the views of R.layout.readbook_item_layout. inflate builds the tree and
 * defers to bind. bind finds a check box, an image and a text view by ID, and also exposes the
 * RelativeLayout root a second time as readbookitem. Lookups run in a fixed order and stop at the
 * first absent view. That view's resource name is reported in a NullPointerException, so no partly
 * filled binding can be returned.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ReadbookItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView languageimg;

  @NonNull
  public final RelativeLayout readbookitem;

  @NonNull
  public final TextView textView;

  private ReadbookItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView languageimg, @NonNull RelativeLayout readbookitem,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.languageimg = languageimg;
    this.readbookitem = readbookitem;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadbookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadbookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching happens afterwards so bind gets
    // the item root. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.readbook_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadbookItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.languageimg;
      ImageView languageimg = ViewBindings.findChildViewById(rootView, id);
      if (languageimg == null) {
        break missingId;
      }

      // readbookitem is the root view itself, so readbookitem and getRoot() return the same
      // object. No lookup is done here and id is not changed. A root that is not a RelativeLayout
      // fails with a ClassCastException, not the missing-view error.
      RelativeLayout readbookitem = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ReadbookItemLayoutBinding((RelativeLayout) rootView, checkBox, languageimg,
          readbookitem, textView);
    }
    // id still holds the last ID assigned before the break. For example, it holds R.id.textView if
    // only that lookup failed, and that is the name the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
