/*
 * Binds the layout activity_add_bcpay, whose root is a RelativeLayout, to seven typed child
 * fields: a balance text, add-money and pay-money controls, a scrolling main layout, and a
 * no-internet panel with retry. inflate produces the view tree, and bind resolves each child by id
 * in the declared order, wrapping the app bar include in a nested binding. The first id that
 * cannot be found ends the search and is reported in a NullPointerException, so a returned binding
 * has every field non-null.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityAddBcpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMoney;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final LinearLayout payMoney;

  @NonNull
  public final Button retry;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private ActivityAddBcpayBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMoney,
      @NonNull AppBarBinding appBar, @NonNull TextView balance, @NonNull ScrollView mainLayout,
      @NonNull LinearLayout noInternet, @NonNull LinearLayout payMoney, @NonNull Button retry) {
    this.rootView = rootView;
    this.addMoney = addMoney;
    this.appBar = appBar;
    this.balance = balance;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.payMoney = payMoney;
    this.retry = retry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBcpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBcpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it receives the root through
    // addView.
    View root = inflater.inflate(R.layout.activity_add_bcpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBcpayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // The search order matches the field order, so if both add_money and balance are absent, the
      // reported id is add_money.
      id = R.id.add_money;
      TextView addMoney = ViewBindings.findChildViewById(rootView, id);
      if (addMoney == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.pay_money;
      LinearLayout payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type would throw
      // ClassCastException here.
      return new ActivityAddBcpayBinding((RelativeLayout) rootView, addMoney, binding_appBar,
          balance, mainLayout, noInternet, payMoney, retry);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
