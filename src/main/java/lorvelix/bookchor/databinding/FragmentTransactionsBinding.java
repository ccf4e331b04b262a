package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lorvelix.bookchor.R;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView focus;

  @NonNull
  public final TextView terms;

  @NonNull
  public final LinearLayout termsDetail;

  @NonNull
  public final ImageView termsIcon;

  @NonNull
  public final RelativeLayout termsLayout;

  @NonNull
  public final RecyclerView transactionRecyclerview;

  protected FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView focus, TextView terms, LinearLayout termsDetail, ImageView termsIcon, RelativeLayout termsLayout, RecyclerView transactionRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focus = focus;
    this.terms = terms;
    this.termsDetail = termsDetail;
    this.termsIcon = termsIcon;
    this.termsLayout = termsLayout;
    this.transactionRecyclerview = transactionRecyclerview;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, null, false, component);
  }

  public static FragmentTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionsBinding)bind(component, view, R.layout.fragment_transactions);
  }
}
