/*
 * Wraps a cancellation-mode item layout whose LinearLayout root holds a CardView, a RecyclerView
 * and two TextViews, and exposes each of them as a final field. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the four children and creates the holder
 * through the private constructor. A holder therefore exists only when every required child was
 * found, so callers can use the fields without null checks.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class CancellationModeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cancellationModeLayout;

  @NonNull
  public final RecyclerView modeRecyclerView;

  @NonNull
  public final TextView textviewDes;

  @NonNull
  public final TextView textviewHeading;

  private CancellationModeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cancellationModeLayout, @NonNull RecyclerView modeRecyclerView,
      @NonNull TextView textviewDes, @NonNull TextView textviewHeading) {
    this.rootView = rootView;
    this.cancellationModeLayout = cancellationModeLayout;
    this.modeRecyclerView = modeRecyclerView;
    this.textviewDes = textviewDes;
    this.textviewHeading = textviewHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancellationModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout parameters from, so the root's
    // layout_width and layout_height are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancellationModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // rather than the parent, and bind receives the right view; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cancellation_mode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancellationModeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still holds the first missing ID.
    // For example, if textview_des is absent, the card and RecyclerView are found, the break
    // happens with id equal to R.id.textview_des, and the message names that ID.
    missingId: {
      id = R.id.cancellationModeLayout;
      CardView cancellationModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancellationModeLayout == null) {
        break missingId;
      }

      id = R.id.mode_recyclerView;
      RecyclerView modeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modeRecyclerView == null) {
        break missingId;
      }

      id = R.id.textview_des;
      TextView textviewDes = ViewBindings.findChildViewById(rootView, id);
      if (textviewDes == null) {
        break missingId;
      }

      id = R.id.textview_heading;
      TextView textviewHeading = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeading == null) {
        break missingId;
      }

      return new CancellationModeItemBinding((LinearLayout) rootView, cancellationModeLayout,
          modeRecyclerView, textviewDes, textviewHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
