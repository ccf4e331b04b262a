/*
 * Wraps a layout whose LinearLayout root contains one required RadioButton. inflate builds the
 * tree and hands the root to bind, which resolves the button by ID and either returns the holder
 * or throws when the button is absent.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class CancellationModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  private CancellationModelBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cancellation_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationModelBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block; the one lookup is checked directly, and a
    // failure reports the resource name of R.id.radioButton.
    int id = R.id.radioButton;
    RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
    if (radioButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root; any other root type fails with ClassCastException
    // after the button was already found.
    return new CancellationModelBinding((LinearLayout) rootView, radioButton);
  }
}
