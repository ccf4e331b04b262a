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

public abstract class SimpleTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView backTitleTv;

  @NonNull
  public final TextView centerTitleTv;

  protected SimpleTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, TextView backTitleTv, TextView centerTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.backTitleTv = backTitleTv;
    this.centerTitleTv = centerTitleTv;
  }

  @NonNull
  public static SimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleTitleBarBinding>inflateInternal(inflater, R.layout.simple_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleTitleBarBinding>inflateInternal(inflater, R.layout.simple_title_bar, null, false, component);
  }

  public static SimpleTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SimpleTitleBarBinding)bind(component, view, R.layout.simple_title_bar);
  }
}
