/*
 * Binds the prize_item layout: a LinearLayout root with one TextView, author_prize, and a nested
 * LinearLayout, prizelay. inflate creates the tree and passes it to bind. bind checks both
 * children in order and throws a NullPointerException naming the first missing one.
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

public final class PrizeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorPrize;

  /**
   * A nested container that bind finds beneath the root, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout prizelay;

  private PrizeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView authorPrize,
      @NonNull LinearLayout prizelay) {
    this.rootView = rootView;
    this.authorPrize = authorPrize;
    this.prizelay = prizelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens separately below, and only when
    // asked.
    View root = inflater.inflate(R.layout.prize_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With both children absent, id still holds R.id.author_prize when the block exits, so that
      // is the name reported.
      id = R.id.author_prize;
      TextView authorPrize = ViewBindings.findChildViewById(rootView, id);
      if (authorPrize == null) {
        break missingId;
      }

      id = R.id.prizelay;
      LinearLayout prizelay = ViewBindings.findChildViewById(rootView, id);
      if (prizelay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PrizeItemBinding((LinearLayout) rootView, authorPrize, prizelay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
