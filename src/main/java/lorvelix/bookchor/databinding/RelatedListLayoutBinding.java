/*
 * Gives typed access to R.layout.related_list_layout. inflate builds the tree and defers to bind.
 * bind exposes the LinearLayout root also as authorListLayout and finds a RecyclerView and a title
 * text view by ID. A root of the wrong type or an absent child makes bind throw, so no binding is
 * returned with a field left unset.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class RelatedListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root itself to this field.
   */
  @NonNull
  public final LinearLayout authorListLayout;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final TextView listTitle;

  private RelatedListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authorListLayout, @NonNull RecyclerView listRv,
      @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.authorListLayout = authorListLayout;
    this.listRv = listRv;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done separately, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.related_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedListLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root that is not a LinearLayout therefore
      // ends bind with a ClassCastException and never reaches the missing-ID report.
      LinearLayout authorListLayout = (LinearLayout) rootView;

      id = R.id.list_rv;
      RecyclerView listRv = ViewBindings.findChildViewById(rootView, id);
      if (listRv == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      return new RelatedListLayoutBinding((LinearLayout) rootView, authorListLayout, listRv,
          listTitle);
    }
    // If list_rv is found but list_title is not, id was last set to R.id.list_title, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
