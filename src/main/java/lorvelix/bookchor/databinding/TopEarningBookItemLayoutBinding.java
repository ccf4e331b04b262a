/*
 * Declares the typed view fields of top_earning_book_item_layout on top of ViewDataBinding: a book
 * image and five text views for name, condition title and value, cost and click count. Every
 * inflate and bind overload funnels into ViewDataBinding with the layout id and a binding
 * component, which defaults to DataBindingUtil.getDefaultComponent(). The concrete instance is
 * built by the implementation class, which fills these fields from the views it maps.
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

public abstract class TopEarningBookItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookIv;

  @NonNull
  public final TextView rviBookConditionTitleTv;

  @NonNull
  public final TextView rviBookConditionValueTv;

  @NonNull
  public final TextView rviBookCostTv;

  @NonNull
  public final TextView rviBookNameTv;

  @NonNull
  public final TextView rviNoOfClicksTv;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; it is handed straight
   * to ViewDataBinding.
   */
  protected TopEarningBookItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookIv, TextView rviBookConditionTitleTv, TextView rviBookConditionValueTv,
      TextView rviBookCostTv, TextView rviBookNameTv, TextView rviNoOfClicksTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookIv = bookIv;
    this.rviBookConditionTitleTv = rviBookConditionTitleTv;
    this.rviBookConditionValueTv = rviBookConditionValueTv;
    this.rviBookCostTv = rviBookCostTv;
    this.rviBookNameTv = rviBookNameTv;
    this.rviNoOfClicksTv = rviNoOfClicksTv;
  }

  @NonNull
  public static TopEarningBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static TopEarningBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopEarningBookItemLayoutBinding>inflateInternal(inflater, R.layout.top_earning_book_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopEarningBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component the same way as the three-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static TopEarningBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is created detached.
    return ViewDataBinding.<TopEarningBookItemLayoutBinding>inflateInternal(inflater, R.layout.top_earning_book_item_layout, null, false, component);
  }

  @NonNull
  public static TopEarningBookItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static TopEarningBookItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id through the given component; the cast narrows the
    // ViewDataBinding result to this type.
    return (TopEarningBookItemLayoutBinding)bind(component, view, R.layout.top_earning_book_item_layout);
  }
}
