/*
 * Binds the improved_item_adapter layout, exposing a RelativeLayout named item and a text view
 * beneath a RelativeLayout root. inflate builds the tree and bind checks that both children exist
 * before constructing the binding; a missing child produces an exception naming its id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ImprovedItemAdapterBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; a separate object from the item field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.item among the root's descendants; code that needs the outer layout should use
   * getRoot.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView textView;

  private ImprovedItemAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout item, @NonNull TextView textView) {
    this.rootView = rootView;
    this.item = item;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImprovedItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImprovedItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches instead when asked, so
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.improved_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImprovedItemAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Only two lookups are made; if item is absent, textView is never searched and the exception
    // names item.
    missingId: {
      id = R.id.item;
      RelativeLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout, otherwise the cast throws.
      return new ImprovedItemAdapterBinding((RelativeLayout) rootView, item, textView);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
