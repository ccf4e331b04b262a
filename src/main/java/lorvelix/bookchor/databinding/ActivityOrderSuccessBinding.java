/*
 * Declares the typed view fields for the activity_order_success layout under the data binding
 * framework and leaves the binding logic to a subclass. Every static inflate and bind method
 * funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and
 * the framework picks the concrete binding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lorvelix.bookchor.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ActivityOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  /**
   * Nullable, unlike the other fields, because the subclass passes null when the app bar view is
   * absent from the mapped layout.
   */
  @Nullable
  public final AppBarBinding appBar;

  @NonNull
  public final TextView successMessageTv;

  protected ActivityOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, AppBarBinding appBar, TextView successMessageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.appBar = appBar;
    this.successMessageTv = successMessageTv;
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding, applying root and
    // attachToRoot as LayoutInflater.inflate does.
    return ViewDataBinding.<ActivityOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_order_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSuccessBinding>inflateInternal(inflater, R.layout.activity_order_success, null, false, component);
  }

  public static ActivityOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning the binding registered for
    // activity_order_success. Unlike the inflate methods, bind carries no NonNull mark.
    return (ActivityOrderSuccessBinding)bind(component, view, R.layout.activity_order_success);
  }
}
