/*
 * Binds the filter_activity layout, whose root is a RelativeLayout, to five typed child fields: a
 * LinearLayout, two ImageViews and two TextViews. Inflation goes through the three-argument
 * inflate, which delegates to bind. bind finds each child by id and throws NullPointerException
 * naming the first one that is absent.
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

public final class FilterActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final TextView filterText;

  /**
   * Declared as a TextView, so bind expects the view with id line to be a TextView; otherwise the
   * lookup fails with ClassCastException.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView listImg;

  private FilterActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout filter,
      @NonNull ImageView filterImg, @NonNull TextView filterText, @NonNull TextView line,
      @NonNull ImageView listImg) {
    this.rootView = rootView;
    this.filter = filter;
    this.filterImg = filterImg;
    this.filterText = filterText;
    this.line = line;
    this.listImg = listImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the addView below is the
    // only place the root joins the parent.
    View root = inflater.inflate(R.layout.filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order filter, filter_img, filter_text, line, list_img, and id tracks the
    // current one so the code after the block can resolve its resource name. For example, a
    // missing list_img yields a message ending in that view's full resource name.
    missingId: {
      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_img;
      ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_img;
      ImageView listImg = ViewBindings.findChildViewById(rootView, id);
      if (listImg == null) {
        break missingId;
      }

      return new FilterActivityBinding((RelativeLayout) rootView, filter, filterImg, filterText,
          line, listImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
