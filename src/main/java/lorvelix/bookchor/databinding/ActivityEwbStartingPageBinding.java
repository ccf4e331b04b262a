package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import lorvelix.bookchor.common_components.SimpleTitleBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lorvelix.bookchor.R;

public abstract class ActivityEwbStartingPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SimpleTitleBar toolbar;

  protected ActivityEwbStartingPageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, SimpleTitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEwbStartingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEwbStartingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEwbStartingPageBinding>inflateInternal(inflater, R.layout.activity_ewb_starting_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEwbStartingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEwbStartingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEwbStartingPageBinding>inflateInternal(inflater, R.layout.activity_ewb_starting_page, null, false, component);
  }

  public static ActivityEwbStartingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEwbStartingPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEwbStartingPageBinding)bind(component, view, R.layout.activity_ewb_starting_page);
  }
}
