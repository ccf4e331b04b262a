/*
 * Binds the post_url_dialog layout: a LinearLayout root holding two TextViews, title and
 * submiturl, and an EditText, urlEDT. inflate builds the tree, optionally attaches it, and calls
 * bind, which looks up the three children in order. A NullPointerException naming the first id
 * that is not found is thrown instead of returning a partial binding.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class PostUrlDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView submiturl;

  @NonNull
  public final TextView title;

  /**
   * The only input view in this binding; whatever is typed into it is read through this reference.
   */
  @NonNull
  public final EditText urlEDT;

  private PostUrlDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView submiturl,
      @NonNull TextView title, @NonNull EditText urlEDT) {
    this.rootView = rootView;
    this.submiturl = submiturl;
    this.title = title;
    this.urlEDT = urlEDT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostUrlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostUrlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attachToRoot keeps the returned view the layout's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.post_url_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostUrlDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If submiturl and urlEDT were both missing, the message would name submiturl, since it is
      // checked first.
      id = R.id.submiturl;
      TextView submiturl = ViewBindings.findChildViewById(rootView, id);
      if (submiturl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.urlEDT;
      EditText urlEDT = ViewBindings.findChildViewById(rootView, id);
      if (urlEDT == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other root types throw ClassCastException.
      return new PostUrlDialogBinding((LinearLayout) rootView, submiturl, title, urlEDT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
