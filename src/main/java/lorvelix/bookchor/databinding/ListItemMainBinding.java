package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

/**
 * A view binding class for the views in layout file {@code list_item_main.xml}.
 */
public final class ListItemMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to this type, so the layout root must
   * stay a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All IDs used in the layout file as a {@link ConstraintLayout} instance.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  /**
   * All IDs used in the layout file as a {@link ImageView} instance.
   */
  @NonNull
  public final ImageView imageViewAll;

  /**
   * All IDs used in the layout file as a {@link RecyclerView} instance.
   */
  @NonNull
  public final RecyclerView rvListInnerItem;

  /**
   * All IDs used in the layout file as a {@link TextView} instance.
   */
  @NonNull
  public final TextView textItemTitle;

  /**
   * Only bind calls this, after checking each lookup. constraintLayoutItem is passed as the same
   * object as rootView.
   */
  private ListItemMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutItem, @NonNull ImageView imageViewAll,
      @NonNull RecyclerView rvListInnerItem, @NonNull TextView textItemTitle) {
    this.rootView = rootView;
    this.constraintLayoutItem = constraintLayoutItem;
    this.imageViewAll = imageViewAll;
    this.rvListInnerItem = rvListInnerItem;
    this.textItemTitle = textItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static ListItemMainBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ListItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, which bind
    // needs. Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.list_item_main, parent, false);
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
  public static ListItemMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    missingId: {
      // The root itself carries this id, and a child lookup does not match the root. It is taken
      // by cast, which throws ClassCastException if the given view is not a ConstraintLayout.
      ConstraintLayout constraintLayoutItem = (ConstraintLayout) rootView;

      id = R.id.image_view_all;
      ImageView imageViewAll = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAll == null) {
        break missingId;
      }

      id = R.id.rv_list_inner_item;
      RecyclerView rvListInnerItem = ViewBindings.findChildViewById(rootView, id);
      if (rvListInnerItem == null) {
        break missingId;
      }

      id = R.id.text_item_title;
      TextView textItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order.
      return new ListItemMainBinding((ConstraintLayout) rootView, constraintLayoutItem, imageViewAll,
          rvListInnerItem, textItemTitle);
    }
    // Reached only through a break. id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
