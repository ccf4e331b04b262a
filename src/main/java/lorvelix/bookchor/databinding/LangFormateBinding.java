package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * A view binding class for the views in layout file {@code lang_formate.xml}.
 */
public final class LangFormateBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to this type, so the layout root must
   * stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView textlanguage;

  /**
   * Only bind calls this, and only after the lookup below has found the text view, so neither
   * argument is ever null.
   */
  private LangFormateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textlanguage) {
    this.rootView = rootView;
    this.textlanguage = textlanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view binding for the given {@link LayoutInflater}. This method is useful when
   * inflating a new layout hierarchy.
   *
   * <p>In many cases, you will want to call {@link #inflate(LayoutInflater, ViewGroup, boolean)},
   * which will automatically handle adding the new view to a parent container.
   *
   * <p>This version of the method accesses the current theme to inflate the views and may
   * leave some attributes unset if they are defined to be inherited from the theme.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the views.
   * @return The new view binding for the given inflated view.
   */
  @NonNull
  public static LangFormateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params. The
    // container that later adds the view has to supply them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view binding for the given {@link LayoutInflater} and optionally attach it to the
   * given parent.
   *
   * <p>This method accesses the current theme to inflate the views and may leave some attributes
   * unset if they are defined to be inherited from the theme.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the views.
   * @param parent The parent to which the new views can be optionally attached to.
   * @param attachToParent {@code true} to attach the new views to the given parent, {@code false} to
   *     leave them detached.
   * @return The new view binding for the given inflated view, optionally attached to the
   *     given parent.
   */
  @NonNull
  public static LangFormateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container. Passing false
    // makes inflate return the layout root itself rather than parent, which is the view bind
    // expects. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.lang_formate, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the given view to a new view binding instance.
   *
   * @param rootView The root view that contains the required IDs.
   * @return The new view binding instance bound to the given view.
   * @throws NullPointerException If {@code rootView} doesn't contain all required IDs.
   */
  @NonNull
  public static LangFormateBinding bind(@NonNull View rootView) {
    // Only views below rootView are searched. A missing id gives null here rather than an
    // exception.
    TextView textlanguage = ViewBindings.findChildViewById(rootView, R.id.textlanguage);
    if (textlanguage == null) {
      // The message carries the full resource name, in the form package:id/entry, so the layout
      // that lacks the view can be traced.
      String missingId =
          rootView.getResources().getResourceName(R.id.textlanguage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given view is not a RelativeLayout. Callers must pass the
    // root of this layout, not its container.
    return new LangFormateBinding((RelativeLayout) rootView, textlanguage);
  }
}
