/*
 * Abstract data-binding base for earning_transactions_item_layout, holding five views: an image
 * plus text views for the heading, description, earned amount and status. The static inflate and
 * bind methods pass the layout id to ViewDataBinding helpers and cast the result to this type.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lorvelix.bookchor.R;

public abstract class EarningTransactionsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView earnedTv;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView statusTv;

  /**
   * Takes the views in this fixed order. A subclass must pass them to match, or fields end up
   * holding the wrong views.
   */
  protected EarningTransactionsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTv, TextView earnedTv, TextView headingTv,
      ImageView imageIv, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTv = descriptionTv;
    this.earnedTv = earnedTv;
    this.headingTv = headingTv;
    this.imageIv = imageIv;
    this.statusTv = statusTv;
  }

  @NonNull
  public static EarningTransactionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then uses the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarningTransactionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the helper, so a true value attaches during inflation and
    // needs a non-null root.
    return ViewDataBinding.<EarningTransactionsItemLayoutBinding>inflateInternal(inflater, R.layout.earning_transactions_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EarningTransactionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarningTransactionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a detached view.
    return ViewDataBinding.<EarningTransactionsItemLayoutBinding>inflateInternal(inflater, R.layout.earning_transactions_item_layout, null, false, component);
  }

  public static EarningTransactionsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarningTransactionsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id. view must come from
    // earning_transactions_item_layout for the cast to hold.
    return (EarningTransactionsItemLayoutBinding)bind(component, view, R.layout.earning_transactions_item_layout);
  }
}
