/*
 * Declares the typed view holder for the withdraw-success layout under the data binding library
 * rather than plain view binding. Its fields hold the layout's views, and the constructor only
 * stores views handed to it by a subclass. Every static inflate and bind goes through
 * ViewDataBinding, which produces the concrete binding for this layout ID. The overloads that take
 * no component use DataBindingUtil.getDefaultComponent(); those that take one are deprecated.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lorvelix.bookchor.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityWithdrawSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final TextView goToHomeTv;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView successMessageTv;

  @NonNull
  public final TextView termCondTxt;

  @NonNull
  public final TextView transactionDateTv;

  @NonNull
  public final TextView transactionIdDetailTv;

  @NonNull
  public final LinearLayout transactionIdLayout;

  @NonNull
  public final LottieAnimationView viewPager;

  protected ActivityWithdrawSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountTitle, AppBarBinding appBar, TextView goToHomeTv,
      TextView introTitle, Guideline leftGuideline, Guideline rightGuideline,
      TextView successMessageTv, TextView termCondTxt, TextView transactionDateTv,
      TextView transactionIdDetailTv, LinearLayout transactionIdLayout,
      LottieAnimationView viewPager) {
    // The subclass passes 0 as the local field count, as no observable fields are tracked. Each
    // view argument is then stored unchanged, so a field is null if the subclass passed null.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTitle = amountTitle;
    this.appBar = appBar;
    this.goToHomeTv = goToHomeTv;
    this.introTitle = introTitle;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.successMessageTv = successMessageTv;
    this.termCondTxt = termCondTxt;
    this.transactionDateTv = transactionDateTv;
    this.transactionIdDetailTv = transactionIdDetailTv;
    this.transactionIdLayout = transactionIdLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityWithdrawSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component, so callers never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_withdraw_successful and returns the binding built for it.
    // When attachToRoot is true the view is added to root.
    return ViewDataBinding.<ActivityWithdrawSuccessfulBinding>inflateInternal(inflater, R.layout.activity_withdraw_successful, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // The same default-component path as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is not attached, and the caller places it, for example as
    // activity content.
    return ViewDataBinding.<ActivityWithdrawSuccessfulBinding>inflateInternal(inflater, R.layout.activity_withdraw_successful, null, false, component);
  }

  public static ActivityWithdrawSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawSuccessfulBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves to ViewDataBinding's static bind, which picks the binding by layout ID. The
    // cast assumes the view was inflated from this layout.
    return (ActivityWithdrawSuccessfulBinding)bind(component, view, R.layout.activity_withdraw_successful);
  }
}
