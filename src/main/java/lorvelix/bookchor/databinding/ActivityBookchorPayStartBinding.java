/*
 * Binds the activity_bookchor_pay_start layout to four typed fields under a LinearLayout root. The
 * inflate overloads create the root and pass it to bind, which callers may also use on a view
 * inflated elsewhere. bind looks the four ids up in order and constructs the binding only when all
 * of them are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityBookchorPayStartBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout, so a layout with a different top-level
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bContinue;

  @NonNull
  public final CheckBox termCon;

  @NonNull
  public final TextView termCondTxt;

  @NonNull
  public final ImageView viewPage;

  private ActivityBookchorPayStartBinding(@NonNull LinearLayout rootView,
      @NonNull Button bContinue, @NonNull CheckBox termCon, @NonNull TextView termCondTxt,
      @NonNull ImageView viewPage) {
    this.rootView = rootView;
    this.bContinue = bContinue;
    this.termCon = termCon;
    this.termCondTxt = termCondTxt;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookchorPayStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookchorPayStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. The add
    // happens below on request, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bookchor_pay_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookchorPayStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the failed lookup. For example, if b_continue and
    // term_con exist but term_cond_txt does not, the exception names term_cond_txt and view_page
    // is never checked.
    missingId: {
      id = R.id.b_continue;
      Button bContinue = ViewBindings.findChildViewById(rootView, id);
      if (bContinue == null) {
        break missingId;
      }

      id = R.id.term_con;
      CheckBox termCon = ViewBindings.findChildViewById(rootView, id);
      if (termCon == null) {
        break missingId;
      }

      id = R.id.term_cond_txt;
      TextView termCondTxt = ViewBindings.findChildViewById(rootView, id);
      if (termCondTxt == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ImageView viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityBookchorPayStartBinding((LinearLayout) rootView, bContinue, termCon,
          termCondTxt, viewPage);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
