/*
 * Binds the layout R.layout.activity_ltb_status, whose root is a RelativeLayout. bind resolves
 * seven child views by id in declaration order: an ImageView, an androidx ViewPager, two plain
 * Views, a TextView, a Material TabLayout and a nested RelativeLayout. Any missing id aborts with
 * that id's resource name. The inflate overloads only inflate and then call bind, so both paths
 * check the views the same way.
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
import androidx.viewpager.widget.ViewPager;

import lorvelix.bookchor.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityLtbStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * The androidx.viewpager ViewPager class, so the layout must declare this id on that class or a
   * subclass for bind's cast to pass.
   */
  @NonNull
  public final ViewPager bnnerviewpager;

  /**
   * Typed only as View, so bind applies no cast, and any view class declared under left_click
   * satisfies it.
   */
  @NonNull
  public final View leftClick;

  @NonNull
  public final View rightClick;

  @NonNull
  public final TextView statusSkip;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A RelativeLayout nested under the root and distinct from rootView, which is also a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private ActivityLtbStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBtn,
      @NonNull ViewPager bnnerviewpager, @NonNull View leftClick, @NonNull View rightClick,
      @NonNull TextView statusSkip, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bnnerviewpager = bnnerviewpager;
    this.leftClick = leftClick;
    this.rightClick = rightClick;
    this.statusSkip = statusSkip;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLtbStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLtbStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ltb_status, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLtbStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // Lookups stop at the first miss, so later ids are not checked once one is absent.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bnnerviewpager;
      ViewPager bnnerviewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (bnnerviewpager == null) {
        break missingId;
      }

      id = R.id.left_click;
      // Only the null check applies here; with no cast, a view of any class under this id is
      // accepted.
      View leftClick = ViewBindings.findChildViewById(rootView, id);
      if (leftClick == null) {
        break missingId;
      }

      id = R.id.right_click;
      View rightClick = ViewBindings.findChildViewById(rootView, id);
      if (rightClick == null) {
        break missingId;
      }

      id = R.id.status_Skip;
      TextView statusSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusSkip == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven children are found.
      return new ActivityLtbStatusBinding((RelativeLayout) rootView, backBtn, bnnerviewpager,
          leftClick, rightClick, statusSkip, tabLayout, topLayout);
    }
    // Example: if right_click is absent, back_btn, bnnerviewpager and left_click are found first,
    // id stays at R.id.right_click, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
