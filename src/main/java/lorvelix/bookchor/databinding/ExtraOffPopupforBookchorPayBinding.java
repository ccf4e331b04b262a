/*
 * Inflates extra_off_popupfor_bookchor_pay, or wraps an existing view of it, and exposes four
 * typed child views under a RelativeLayout root: a logo image, a close image, a condition text and
 * a value text. The inflate overloads feed bind. bind either returns a binding that holds all four
 * views or throws an exception naming the first id it cannot find under the root.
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

public final class ExtraOffPopupforBookchorPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertBookchorLogo;

  @NonNull
  public final ImageView imageCloseExtraaNote;

  @NonNull
  public final TextView textExtraNoteCondition;

  @NonNull
  public final TextView textNoteValue;

  private ExtraOffPopupforBookchorPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alertBookchorLogo, @NonNull ImageView imageCloseExtraaNote,
      @NonNull TextView textExtraNoteCondition, @NonNull TextView textNoteValue) {
    this.rootView = rootView;
    this.alertBookchorLogo = alertBookchorLogo;
    this.imageCloseExtraaNote = imageCloseExtraaNote;
    this.textExtraNoteCondition = textExtraNoteCondition;
    this.textNoteValue = textNoteValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraOffPopupforBookchorPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraOffPopupforBookchorPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.extra_off_popupfor_bookchor_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraOffPopupforBookchorPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order logo, close icon, condition text, value text. A break leaves id set
    // to the view that was missing, and the later lookups are skipped.
    missingId: {
      id = R.id.alert_bookchor_logo;
      ImageView alertBookchorLogo = ViewBindings.findChildViewById(rootView, id);
      if (alertBookchorLogo == null) {
        break missingId;
      }

      id = R.id.image_close_extraa_note;
      ImageView imageCloseExtraaNote = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseExtraaNote == null) {
        break missingId;
      }

      id = R.id.text_extra_note_condition;
      TextView textExtraNoteCondition = ViewBindings.findChildViewById(rootView, id);
      if (textExtraNoteCondition == null) {
        break missingId;
      }

      id = R.id.text_note_value;
      TextView textNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (textNoteValue == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ExtraOffPopupforBookchorPayBinding((RelativeLayout) rootView, alertBookchorLogo,
          imageCloseExtraaNote, textExtraNoteCondition, textNoteValue);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
