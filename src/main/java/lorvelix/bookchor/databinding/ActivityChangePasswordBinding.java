/*
 * Binds the activity_change_password_ layout: two password fields, each with a visibility image,
 * four separate one-field OTP inputs, a resend card with its text and timer, an update button and
 * a toolbar. inflate builds the tree and passes it to bind. bind checks the thirteen required ids
 * in turn and calls the private constructor only if all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four fields from here on form two pairs, each an ImageView followed by an EditText; they
   * are bound by separate ids, and nothing in this class links the members of a pair.
   */
  @NonNull
  public final ImageView cpNewPasVisibility;

  @NonNull
  public final EditText cpNewPassEt;

  @NonNull
  public final ImageView cpReNewPasVisibility;

  @NonNull
  public final EditText cpReNewPassEt;

  /**
   * cpResendCodeClick is a MaterialCardView, not a button; cpResendCodeText and cpResendCodeTimer
   * are separate TextViews.
   */
  @NonNull
  public final MaterialCardView cpResendCodeClick;

  @NonNull
  public final TextView cpResendCodeText;

  @NonNull
  public final TextView cpResendCodeTimer;

  @NonNull
  public final MaterialButton cpUpdatePassBtn;

  /**
   * otpE1 to otpE4 are four independent EditTexts. Any reading of them as one code has to be done
   * by the caller, in index order.
   */
  @NonNull
  public final EditText otpE1;

  @NonNull
  public final EditText otpE2;

  @NonNull
  public final EditText otpE3;

  @NonNull
  public final EditText otpE4;

  /**
   * This is the androidx.appcompat Toolbar type, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbarChPassword;

  /**
   * This constructor is private and reached only from bind, which guarantees that none of its
   * thirteen views is null.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cpNewPasVisibility, @NonNull EditText cpNewPassEt,
      @NonNull ImageView cpReNewPasVisibility, @NonNull EditText cpReNewPassEt,
      @NonNull MaterialCardView cpResendCodeClick, @NonNull TextView cpResendCodeText,
      @NonNull TextView cpResendCodeTimer, @NonNull MaterialButton cpUpdatePassBtn,
      @NonNull EditText otpE1, @NonNull EditText otpE2, @NonNull EditText otpE3,
      @NonNull EditText otpE4, @NonNull Toolbar toolbarChPassword) {
    this.rootView = rootView;
    this.cpNewPasVisibility = cpNewPasVisibility;
    this.cpNewPassEt = cpNewPassEt;
    this.cpReNewPasVisibility = cpReNewPasVisibility;
    this.cpReNewPassEt = cpReNewPassEt;
    this.cpResendCodeClick = cpResendCodeClick;
    this.cpResendCodeText = cpResendCodeText;
    this.cpResendCodeTimer = cpResendCodeTimer;
    this.cpUpdatePassBtn = cpUpdatePassBtn;
    this.otpE1 = otpE1;
    this.otpE2 = otpE2;
    this.otpE3 = otpE3;
    this.otpE4 = otpE4;
    this.toolbarChPassword = toolbarChPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name keeps its trailing underscore, so renaming the layout file means changing
    // this reference.
    View root = inflater.inflate(R.layout.activity_change_password_, parent, false);
    if (attachToParent) {
      // This is a direct addView call, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.cp_newPasVisibility;
      ImageView cpNewPasVisibility = ViewBindings.findChildViewById(rootView, id);
      if (cpNewPasVisibility == null) {
        break missingId;
      }

      id = R.id.cp_newPassEt;
      EditText cpNewPassEt = ViewBindings.findChildViewById(rootView, id);
      if (cpNewPassEt == null) {
        break missingId;
      }

      id = R.id.cp_re_newPasVisibility;
      ImageView cpReNewPasVisibility = ViewBindings.findChildViewById(rootView, id);
      if (cpReNewPasVisibility == null) {
        break missingId;
      }

      id = R.id.cp_re_newPassEt;
      EditText cpReNewPassEt = ViewBindings.findChildViewById(rootView, id);
      if (cpReNewPassEt == null) {
        break missingId;
      }

      id = R.id.cp_Resend_Code_Click;
      MaterialCardView cpResendCodeClick = ViewBindings.findChildViewById(rootView, id);
      if (cpResendCodeClick == null) {
        break missingId;
      }

      id = R.id.cp_ResendCode_Text;
      TextView cpResendCodeText = ViewBindings.findChildViewById(rootView, id);
      if (cpResendCodeText == null) {
        break missingId;
      }

      id = R.id.cp_ResendCode_Timer;
      TextView cpResendCodeTimer = ViewBindings.findChildViewById(rootView, id);
      if (cpResendCodeTimer == null) {
        break missingId;
      }

      id = R.id.cp_updatePassBtn;
      MaterialButton cpUpdatePassBtn = ViewBindings.findChildViewById(rootView, id);
      if (cpUpdatePassBtn == null) {
        break missingId;
      }

      // The OTP fields are checked from E1 to E4, so if E2 and E4 are both missing, the error
      // names otpE2.
      id = R.id.otpE1;
      EditText otpE1 = ViewBindings.findChildViewById(rootView, id);
      if (otpE1 == null) {
        break missingId;
      }

      id = R.id.otpE2;
      EditText otpE2 = ViewBindings.findChildViewById(rootView, id);
      if (otpE2 == null) {
        break missingId;
      }

      id = R.id.otpE3;
      EditText otpE3 = ViewBindings.findChildViewById(rootView, id);
      if (otpE3 == null) {
        break missingId;
      }

      id = R.id.otpE4;
      EditText otpE4 = ViewBindings.findChildViewById(rootView, id);
      if (otpE4 == null) {
        break missingId;
      }

      id = R.id.toolbar_ch_password;
      Toolbar toolbarChPassword = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChPassword == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one, or a
      // ClassCastException follows.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, cpNewPasVisibility,
          cpNewPassEt, cpReNewPasVisibility, cpReNewPassEt, cpResendCodeClick, cpResendCodeText,
          cpResendCodeTimer, cpUpdatePassBtn, otpE1, otpE2, otpE3, otpE4, toolbarChPassword);
    }
    // For example, a layout with no toolbar passes all twelve earlier checks, leaves id set to
    // R.id.toolbar_ch_password, and yields a message ending in id/toolbar_ch_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
