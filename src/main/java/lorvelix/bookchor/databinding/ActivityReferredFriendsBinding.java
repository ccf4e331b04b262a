/*
 * Gives typed access to the named views of the activity_referred_friends layout: an app bar
 * binding, images, text fields, buttons, containers, a progress bar and a RecyclerView. The
 * inflate overloads build the view tree and hand it to bind. bind looks up thirteen children by id
 * in a fixed order and stops at the first absent one, throwing a NullPointerException with that
 * resource name. All fourteen fields are set only when every lookup succeeds, so no field of a
 * built instance is ever null.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

public final class ActivityReferredFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout enterReferLay;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout noInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText referCode;

  @NonNull
  public final Button retry;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button sendRefer;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView sorryMessage;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind has already
   * checked every argument against null.
   */
  private ActivityReferredFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull ImageView banner,
      @NonNull LinearLayout enterReferLay, @NonNull LinearLayout mainLayout, @NonNull TextView money,
      @NonNull LinearLayout noInternet, @NonNull ProgressBar progressBar,
      @NonNull EditText referCode, @NonNull Button retry, @NonNull RecyclerView rv,
      @NonNull Button sendRefer, @NonNull Button share, @NonNull TextView sorryMessage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.enterReferLay = enterReferLay;
    this.mainLayout = mainLayout;
    this.money = money;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.referCode = referCode;
    this.retry = retry;
    this.rv = rv;
    this.sendRefer = sendRefer;
    this.share = share;
    this.sorryMessage = sorryMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferredFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferredFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's root. Passing parent
    // still lets the inflater build layout params for that root from it.
    View root = inflater.inflate(R.layout.activity_referred_friends, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so callers that ask to
    // attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferredFriendsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found. The order of the checks below decides which id is reported when several views are
    // absent.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found app bar view is passed to AppBarBinding.bind right away, and the resulting
      // binding, not the raw view, is what the appBar field stores.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.enterReferLay;
      LinearLayout enterReferLay = ViewBindings.findChildViewById(rootView, id);
      if (enterReferLay == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.noInternet;
      LinearLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.referCode;
      EditText referCode = ViewBindings.findChildViewById(rootView, id);
      if (referCode == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sendRefer;
      Button sendRefer = ViewBindings.findChildViewById(rootView, id);
      if (sendRefer == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sorryMessage;
      TextView sorryMessage = ViewBindings.findChildViewById(rootView, id);
      if (sorryMessage == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views. The argument order must
      // match the private constructor's parameter list, because several parameters share a type
      // (LinearLayout, Button, TextView) and a swap would still compile.
      return new ActivityReferredFriendsBinding((LinearLayout) rootView, binding_appBar, banner,
          enterReferLay, mainLayout, money, noInternet, progressBar, referCode, retry, rv,
          sendRefer, share, sorryMessage);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // share button gives the message "Missing required view with ID: lorvelix.bookchor:id/share".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
