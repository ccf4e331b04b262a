/*
 * Wraps the note_layout layout, exposing its single TextView note_txt under a LinearLayout root.
 * Both inflate overloads end in bind, which throws a NullPointerException naming note_txt when
 * that view is absent.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class NoteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteTxt;

  private NoteLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView noteTxt) {
    this.rootView = rootView;
    this.noteTxt = noteTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the root is added by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.note_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.note_txt;
      TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after note_txt was found, so a root of another type
      // surfaces as ClassCastException rather than the missing-view error.
      return new NoteLayoutBinding((LinearLayout) rootView, noteTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
