/*
 * View binding for the genres_new_format layout: a RelativeLayout root holding a CardView, an
 * ImageView and a TextView. inflate optionally adds the root to a parent and delegates to bind.
 * bind looks up the three children in order and throws a NullPointerException naming the first one
 * that is absent.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class GenresNewFormatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final TextView textgenres;

  private GenresNewFormatBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
      @NonNull ImageView imageview, @NonNull TextView textgenres) {
    this.rootView = rootView;
    this.card = card;
    this.imageview = imageview;
    this.textgenres = textgenres;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenresNewFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the root unattached, with its layout_ attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenresNewFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so this call returns the layout root, and attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.genres_new_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenresNewFormatBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report the exact id that failed.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textgenres;
      TextView textgenres = ViewBindings.findChildViewById(rootView, id);
      if (textgenres == null) {
        break missingId;
      }

      // Built only after card, imageview and textgenres are all found. The root must be a
      // RelativeLayout or the cast throws.
      return new GenresNewFormatBinding((RelativeLayout) rootView, card, imageview, textgenres);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
