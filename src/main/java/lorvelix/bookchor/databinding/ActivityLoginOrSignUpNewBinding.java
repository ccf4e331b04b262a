/*
 * Binds the login-or-sign-up layout: the inflate overloads inflate
 * R.layout.activity_login_or_sign_up_new and pass the root to bind. bind finds four child views by
 * id (one MaterialButton, one EditText, two TextViews) and then builds the binding. The root must
 * be a ConstraintLayout, and a missing id aborts with that id's resource name.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityLoginOrSignUpNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loginContinueBtn;

  @NonNull
  public final EditText loginPhoneNumber;

  @NonNull
  public final TextView loginSkip;

  @NonNull
  public final TextView loginTermsPolicy;

  private ActivityLoginOrSignUpNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loginContinueBtn, @NonNull EditText loginPhoneNumber,
      @NonNull TextView loginSkip, @NonNull TextView loginTermsPolicy) {
    this.rootView = rootView;
    this.loginContinueBtn = loginContinueBtn;
    this.loginPhoneNumber = loginPhoneNumber;
    this.loginSkip = loginSkip;
    this.loginTermsPolicy = loginTermsPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOrSignUpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOrSignUpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes the root's layout
    // params. The addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_or_sign_up_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOrSignUpNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // Lookups run in the order login_ContinueBtn, login_phoneNumber, login_Skip,
    // login_Terms_Policy, and the first one not found is the one reported.
    missingId: {
      id = R.id.login_ContinueBtn;
      // MaterialButton is cast directly, so the layout must declare this id on that class or a
      // subclass, or ClassCastException is thrown instead.
      MaterialButton loginContinueBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (loginContinueBtn == null) {
        break missingId;
      }

      id = R.id.login_phoneNumber;
      EditText loginPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneNumber == null) {
        break missingId;
      }

      id = R.id.login_Skip;
      TextView loginSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginSkip == null) {
        break missingId;
      }

      id = R.id.login_Terms_Policy;
      TextView loginTermsPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginTermsPolicy == null) {
        break missingId;
      }

      // The root is cast only here, after all four children were found.
      return new ActivityLoginOrSignUpNewBinding((ConstraintLayout) rootView, loginContinueBtn,
          loginPhoneNumber, loginSkip, loginTermsPolicy);
    }
    // Example: without login_Skip, id holds R.id.login_Skip at the break, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
