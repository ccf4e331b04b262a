/*
 * Binds the donated_book_item layout, whose root is a CardView, to six typed child views: the
 * book's author, image, name, two price text fields and an inner LinearLayout. The inflate
 * overloads produce the view tree and bind checks it. bind fails with an exception on the first
 * child id it cannot find, so a binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class DonatedBookItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final TextView bookMRP;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookSP;

  @NonNull
  public final LinearLayout mainLayout;

  private DonatedBookItemBinding(@NonNull CardView rootView, @NonNull TextView bookAuthor,
      @NonNull ImageView bookImage, @NonNull TextView bookMRP, @NonNull TextView bookName,
      @NonNull TextView bookSP, @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookImage = bookImage;
    this.bookMRP = bookMRP;
    this.bookName = bookName;
    this.bookSP = bookSP;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DonatedBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's own XML layout params are not applied until a parent
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonatedBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation. Passing attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.donated_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonatedBookItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in the order author, image, MRP, name, SP, mainLayout. If both bookMRP and
    // bookName are missing, the error names only bookMRP, because the break happens there.
    missingId: {
      id = R.id.bookAuthor;
      TextView bookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.bookImage;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.bookMRP;
      TextView bookMRP = ViewBindings.findChildViewById(rootView, id);
      if (bookMRP == null) {
        break missingId;
      }

      id = R.id.bookName;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.bookSP;
      TextView bookSP = ViewBindings.findChildViewById(rootView, id);
      if (bookSP == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // rootView must itself be a CardView for this cast to succeed.
      return new DonatedBookItemBinding((CardView) rootView, bookAuthor, bookImage, bookMRP,
          bookName, bookSP, mainLayout);
    }
    // Reaching this line means one lookup returned null, and id holds that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
