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

public abstract class FragmentPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView introDesc;

  @NonNull
  public final ImageView introHeadImage;

  @NonNull
  public final TextView introTitle;

  protected FragmentPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView introDesc, ImageView introHeadImage, TextView introTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introDesc = introDesc;
    this.introHeadImage = introHeadImage;
    this.introTitle = introTitle;
  }

  @NonNull
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceholderBinding>inflateInternal(inflater, R.layout.fragment_placeholder, null, false, component);
  }

  public static FragmentPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlaceholderBinding)bind(component, view, R.layout.fragment_placeholder);
  }
}
