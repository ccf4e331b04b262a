/*
 * Binds the activity_rewards layout, whose root is a RelativeLayout, to an app bar binding, a
 * LinearLayout container and a RecyclerView. inflate builds the tree and delegates to bind. bind
 * resolves the three children in order and fails with a NullPointerException naming the first
 * absent id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityRewardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final RecyclerView rewardList;

  private ActivityRewardsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout nodata, @NonNull RecyclerView rewardList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.nodata = nodata;
    this.rewardList = rewardList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rewards, parent, false);
    // With attachToParent true, the parent must be non-null. The root is added after inflating, so
    // the method still returns the rewards root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.nodata;
      LinearLayout nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.reward_list;
      RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      // Every local passed here was checked against null above, which keeps the @NonNull promise
      // on each field.
      return new ActivityRewardsBinding((RelativeLayout) rootView, binding_appBar, nodata,
          rewardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
