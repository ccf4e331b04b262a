/*
 * Binds the item_how_work_data layout, giving typed access to a heading, a sub-heading, an inner
 * vertical LinearLayout and a circular icon. inflate builds the view tree and passes it to bind.
 * bind checks the four children in order and constructs the binding only if none is missing.
 * Otherwise it throws with the first missing id's resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHowWorkDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final TextView subHeadingTv;

  /**
   * An inner LinearLayout found by R.id.vertical_lay, distinct from the LinearLayout at the root.
   */
  @NonNull
  public final LinearLayout verticalLay;

  @NonNull
  public final CircleImageView workIconIv;

  private ItemHowWorkDataBinding(@NonNull LinearLayout rootView, @NonNull TextView headingTv,
      @NonNull TextView subHeadingTv, @NonNull LinearLayout verticalLay,
      @NonNull CircleImageView workIconIv) {
    this.rootView = rootView;
    this.headingTv = headingTv;
    this.subHeadingTv = subHeadingTv;
    this.verticalLay = verticalLay;
    this.workIconIv = workIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowWorkDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowWorkDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_how_work_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowWorkDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id set to the id that came back null.
    missingId: {
      // ItemStoryBinding also looks up heading_tv. Each lookup searches only beneath the given
      // root, so the shared name finds the view in whichever layout is being bound.
      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.sub_heading_tv;
      TextView subHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingTv == null) {
        break missingId;
      }

      id = R.id.vertical_lay;
      LinearLayout verticalLay = ViewBindings.findChildViewById(rootView, id);
      if (verticalLay == null) {
        break missingId;
      }

      id = R.id.work_icon_iv;
      CircleImageView workIconIv = ViewBindings.findChildViewById(rootView, id);
      if (workIconIv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemHowWorkDataBinding((LinearLayout) rootView, headingTv, subHeadingTv,
          verticalLay, workIconIv);
    }
    // For example, if work_icon_iv is the only absent view, all three earlier lookups pass and the
    // message names R.id.work_icon_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
