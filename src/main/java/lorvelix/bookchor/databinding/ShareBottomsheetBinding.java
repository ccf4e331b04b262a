/*
 * Binds the share_bottomsheet layout. Its LinearLayout root and four child views (two TextViews,
 * an ImageView and a nested LinearLayout) become final fields set once by bind. The inflate
 * overloads build the tree and pass it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ShareBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView howItWorks;

  @NonNull
  public final LinearLayout shareBtnBottomSheet;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView shareNotices;

  /**
   * Checks nothing itself; only bind calls it, after every lookup has returned a view.
   */
  private ShareBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull TextView howItWorks,
      @NonNull LinearLayout shareBtnBottomSheet, @NonNull ImageView shareImg,
      @NonNull TextView shareNotices) {
    this.rootView = rootView;
    this.howItWorks = howItWorks;
    this.shareBtnBottomSheet = shareBtnBottomSheet;
    this.shareImg = shareImg;
    this.shareNotices = shareNotices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand keeps root equal to the inflated
    // LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.share_bottomsheet, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id and is reported below.
    int id;
    // On a break, id still holds the id of the lookup that returned null, so the code after the
    // block can name it. Lookups run in this order, so the earliest missing one is reported.
    missingId: {
      id = R.id.howItWorks;
      TextView howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }

      id = R.id.shareBtnBottomSheet;
      LinearLayout shareBtnBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnBottomSheet == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareNotices;
      TextView shareNotices = ViewBindings.findChildViewById(rootView, id);
      if (shareNotices == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a LinearLayout ends in
      // ClassCastException here instead.
      return new ShareBottomsheetBinding((LinearLayout) rootView, howItWorks, shareBtnBottomSheet,
          shareImg, shareNotices);
    }
    // Names the missing view by its resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
