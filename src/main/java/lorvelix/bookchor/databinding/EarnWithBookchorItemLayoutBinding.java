/*
 * Abstract data-binding base for the earn_with_bookchor_item_layout layout, exposing twelve view
 * fields: text views for the title, author, prices, offer, ratings, earning and share text, plus
 * the book image, rating bar, a RelativeLayout and a CardView. Each static factory ends in a
 * ViewDataBinding helper with the layout id: inflate goes through inflateInternal, and bind goes
 * through the base bind. The result is cast to this type. The overloads without a component
 * argument fill one in from DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lorvelix.bookchor.R;

public abstract class EarnWithBookchorItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView earningTV;

  @NonNull
  public final TextView ewbItemBookAuthorTv;

  @NonNull
  public final ImageView ewbItemBookIv;

  @NonNull
  public final AppCompatRatingBar ewbItemBookRatingBar;

  @NonNull
  public final TextView ewbItemBookTitleTv;

  @NonNull
  public final TextView ewbItemNewPriceTv;

  @NonNull
  public final TextView ewbItemOfferPercentageTv;

  @NonNull
  public final TextView ewbItemOldPriceTv;

  @NonNull
  public final TextView ewbItemRatingsTv;

  @NonNull
  public final TextView ewbItemShareEarnTv;

  @NonNull
  public final RelativeLayout rootCl;

  @NonNull
  public final CardView rootCv;

  /**
   * A subclass supplies the views it has already located, in this parameter order.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected EarnWithBookchorItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView earningTV, TextView ewbItemBookAuthorTv, ImageView ewbItemBookIv,
      AppCompatRatingBar ewbItemBookRatingBar, TextView ewbItemBookTitleTv, TextView ewbItemNewPriceTv,
      TextView ewbItemOfferPercentageTv, TextView ewbItemOldPriceTv, TextView ewbItemRatingsTv,
      TextView ewbItemShareEarnTv, RelativeLayout rootCl, CardView rootCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earningTV = earningTV;
    this.ewbItemBookAuthorTv = ewbItemBookAuthorTv;
    this.ewbItemBookIv = ewbItemBookIv;
    this.ewbItemBookRatingBar = ewbItemBookRatingBar;
    this.ewbItemBookTitleTv = ewbItemBookTitleTv;
    this.ewbItemNewPriceTv = ewbItemNewPriceTv;
    this.ewbItemOfferPercentageTv = ewbItemOfferPercentageTv;
    this.ewbItemOldPriceTv = ewbItemOldPriceTv;
    this.ewbItemRatingsTv = ewbItemRatingsTv;
    this.ewbItemShareEarnTv = ewbItemShareEarnTv;
    this.rootCl = rootCl;
    this.rootCv = rootCv;
  }

  @NonNull
  public static EarnWithBookchorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnWithBookchorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachToRoot is handed straight to the
    // inflation helper, so attaching happens during inflation and not by a separate addView call.
    return ViewDataBinding.<EarnWithBookchorItemLayoutBinding>inflateInternal(inflater, R.layout.earn_with_bookchor_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EarnWithBookchorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with the default component. The overload it calls passes a null root
    // and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarnWithBookchorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching give a detached view with no parent layout params.
    return ViewDataBinding.<EarnWithBookchorItemLayoutBinding>inflateInternal(inflater, R.layout.earn_with_bookchor_item_layout, null, false, component);
  }

  public static EarnWithBookchorItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarnWithBookchorItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id. The cast assumes view was inflated
    // from earn_with_bookchor_item_layout.
    return (EarnWithBookchorItemLayoutBinding)bind(component, view, R.layout.earn_with_bookchor_item_layout);
  }
}
