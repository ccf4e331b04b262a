/*
 * View binding for the help_center layout: a RelativeLayout root holding back and contact rows, a
 * RecyclerView, a ViewPager, a question and answer text pair, and a recent-order row. inflate
 * optionally adds the root to a parent and delegates to bind. bind looks up seven required
 * children in field order. The first null result breaks out of the labelled block and leads to a
 * NullPointerException that names the missing resource.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;

public final class HelpCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RecyclerView browseRecycler;

  @NonNull
  public final LinearLayout contactus;

  @NonNull
  public final TextView issueResolveAns;

  @NonNull
  public final TextView issueResolveQue;

  @NonNull
  public final LinearLayout recentOrderLayout;

  @NonNull
  public final ViewPager viewpager;

  private HelpCenterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout back,
      @NonNull RecyclerView browseRecycler, @NonNull LinearLayout contactus,
      @NonNull TextView issueResolveAns, @NonNull TextView issueResolveQue,
      @NonNull LinearLayout recentOrderLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.browseRecycler = browseRecycler;
    this.contactus = contactus;
    this.issueResolveAns = issueResolveAns;
    this.issueResolveQue = issueResolveQue;
    this.recentOrderLayout = recentOrderLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root comes back detached, and its layout_
    // attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so this call yields the help_center root. Attachment happens
    // through addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCenterBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path reports the id that actually failed.
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.browse_recycler;
      RecyclerView browseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (browseRecycler == null) {
        break missingId;
      }

      id = R.id.contactus;
      LinearLayout contactus = ViewBindings.findChildViewById(rootView, id);
      if (contactus == null) {
        break missingId;
      }

      id = R.id.issue_resolve_ans;
      TextView issueResolveAns = ViewBindings.findChildViewById(rootView, id);
      if (issueResolveAns == null) {
        break missingId;
      }

      id = R.id.issue_resolve_que;
      TextView issueResolveQue = ViewBindings.findChildViewById(rootView, id);
      if (issueResolveQue == null) {
        break missingId;
      }

      id = R.id.recent_order_layout;
      LinearLayout recentOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentOrderLayout == null) {
        break missingId;
      }

      // This is the last lookup. Success here means all seven children exist, and control reaches
      // the constructor.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, so binding a view of another type
      // throws ClassCastException.
      return new HelpCenterBinding((RelativeLayout) rootView, back, browseRecycler, contactus,
          issueResolveAns, issueResolveQue, recentOrderLayout, viewpager);
    }
    // Reached only through a break, so id holds the first missing view's id, which is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
