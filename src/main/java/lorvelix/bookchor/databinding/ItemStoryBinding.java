/*
 * Binds the item_story layout, exposing a heading text view, an inner RelativeLayout, a
 * CircularStatusView and an icon image beneath a RelativeLayout root. Both inflate methods produce
 * the view tree and hand it to bind, and bind can also be used on an existing root. bind returns a
 * binding only when all four children are present. Otherwise it throws, naming the first id it
 * could not find.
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

import com.devlomi.circularstatusview.CircularStatusView;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headingTv;

  /**
   * Found by R.id.main_layout, a different id from the mainLayout id that HorizontalViewBinding
   * looks up.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * A CircularStatusView from the devlomi library, bound from R.id.story_back.
   */
  @NonNull
  public final CircularStatusView storyBack;

  @NonNull
  public final ImageView storyIcon;

  private ItemStoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView headingTv,
      @NonNull RelativeLayout mainLayout, @NonNull CircularStatusView storyBack,
      @NonNull ImageView storyIcon) {
    this.rootView = rootView;
    this.headingTv = headingTv;
    this.mainLayout = mainLayout;
    this.storyBack = storyBack;
    this.storyIcon = storyIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when attachToParent is true, and that call
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup leaves the block early, skipping construction and reaching the throw with id
    // still set.
    missingId: {
      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both main_layout and story_icon are missing, only
      // main_layout is reported.
      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.story_back;
      CircularStatusView storyBack = ViewBindings.findChildViewById(rootView, id);
      if (storyBack == null) {
        break missingId;
      }

      id = R.id.story_icon;
      ImageView storyIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type throws
      // ClassCastException.
      return new ItemStoryBinding((RelativeLayout) rootView, headingTv, mainLayout, storyBack,
          storyIcon);
    }
    // Turns the failing id into its package:type/entry resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
