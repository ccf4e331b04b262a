/*
 * Gives typed access to the thirteen views of the fragment_withdraw layout through the
 * data-binding framework. The class is abstract, and its protected constructor stores views that a
 * concrete subclass pulls from the inflated hierarchy. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_withdraw as the layout id. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent() and forward to
 * the overloads that do.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lorvelix.bookchor.R;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView bookchorIv;

  @NonNull
  public final TextView finalAmountTV;

  @NonNull
  public final AppCompatCheckBox payUsingBookchorCb;

  @NonNull
  public final TextView payUsingBookchorTv;

  @NonNull
  public final View separatorView;

  @NonNull
  public final EditText upiEt;

  @NonNull
  public final ImageView upiIv;

  @NonNull
  public final AppCompatCheckBox upiPayChkCb;

  @NonNull
  public final TextView upiTitleTv;

  @NonNull
  public final TextView withdrawBtnTv;

  @NonNull
  public final TextView withdrawTitleTv;

  @NonNull
  public final TextView withdrawValueTv;

  /**
   * Takes its view arguments in alphabetical field order, not layout order, so a subclass must
   * pass them in exactly this sequence. _localFieldCount goes to the superclass, which uses it to
   * size its observable-field tracking.
   */
  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountTv, ImageView bookchorIv, TextView finalAmountTV,
      AppCompatCheckBox payUsingBookchorCb, TextView payUsingBookchorTv, View separatorView,
      EditText upiEt, ImageView upiIv, AppCompatCheckBox upiPayChkCb, TextView upiTitleTv,
      TextView withdrawBtnTv, TextView withdrawTitleTv, TextView withdrawValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTv = amountTv;
    this.bookchorIv = bookchorIv;
    this.finalAmountTV = finalAmountTV;
    this.payUsingBookchorCb = payUsingBookchorCb;
    this.payUsingBookchorTv = payUsingBookchorTv;
    this.separatorView = separatorView;
    this.upiEt = upiEt;
    this.upiIv = upiIv;
    this.upiPayChkCb = upiPayChkCb;
    this.upiTitleTv = upiTitleTv;
    this.withdrawBtnTv = withdrawBtnTv;
    this.withdrawTitleTv = withdrawTitleTv;
    this.withdrawValueTv = withdrawValueTv;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers without a custom DataBindingComponent can inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the framework choose the concrete binding class for
    // fragment_withdraw and construct it over the inflated root.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the new root belongs to no parent and its layout_
    // attributes are not resolved until the caller adds it somewhere.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework finds or creates the binding for the given view under the fragment_withdraw
    // layout id. The cast assumes the view was inflated from that layout.
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
