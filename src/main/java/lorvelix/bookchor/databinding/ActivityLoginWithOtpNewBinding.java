/*
 * Binds the OTP login layout by inflating R.layout.activity_login_with_otp_new and resolving
 * eleven child views in bind, in the same order as the fields are declared. The views are four
 * single EditText fields otpE1 to otpE4, a separate phone EditText, one MaterialButton, one
 * MaterialCardView and four TextViews. bind stops at the first id it cannot find and throws with
 * that id's resource name; otherwise it passes all eleven to the private constructor. The root
 * must be a ConstraintLayout.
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
import com.google.android.material.card.MaterialCardView;

public final class ActivityLoginWithOtpNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView otChangeNum;

  @NonNull
  public final EditText otPhoneEt;

  /**
   * Held as a MaterialCardView, not a Button; bind's cast requires the layout to declare this id
   * on that class or a subclass.
   */
  @NonNull
  public final MaterialCardView otResendCodeClick;

  @NonNull
  public final TextView otResendCodeText;

  @NonNull
  public final TextView otResendCodeTimer;

  @NonNull
  public final TextView otUsePass;

  @NonNull
  public final MaterialButton otVerifyBtn;

  /**
   * otpE1 through otpE4 are four distinct EditText views, each looked up and null-checked on its
   * own. No array groups them, so code that walks them as a sequence must name each field.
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
   * Argument order must match the call at the end of bind. The four otpE parameters share one
   * type, so swapping two would still compile.
   */
  private ActivityLoginWithOtpNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView otChangeNum, @NonNull EditText otPhoneEt,
      @NonNull MaterialCardView otResendCodeClick, @NonNull TextView otResendCodeText,
      @NonNull TextView otResendCodeTimer, @NonNull TextView otUsePass,
      @NonNull MaterialButton otVerifyBtn, @NonNull EditText otpE1, @NonNull EditText otpE2,
      @NonNull EditText otpE3, @NonNull EditText otpE4) {
    this.rootView = rootView;
    this.otChangeNum = otChangeNum;
    this.otPhoneEt = otPhoneEt;
    this.otResendCodeClick = otResendCodeClick;
    this.otResendCodeText = otResendCodeText;
    this.otResendCodeTimer = otResendCodeTimer;
    this.otUsePass = otUsePass;
    this.otVerifyBtn = otVerifyBtn;
    this.otpE1 = otpE1;
    this.otpE2 = otpE2;
    this.otpE3 = otpE3;
    this.otpE4 = otpE4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithOtpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below; a non-null parent only supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_login_with_otp_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithOtpNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // Eleven lookups run in sequence; the first null aborts the rest, so only one missing id is
    // reported per call.
    missingId: {
      id = R.id.ot_ChangeNum;
      TextView otChangeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otChangeNum == null) {
        break missingId;
      }

      id = R.id.ot_PhoneEt;
      EditText otPhoneEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otPhoneEt == null) {
        break missingId;
      }

      id = R.id.ot_Resend_Code_Click;
      // A view under this id of a class other than MaterialCardView throws ClassCastException
      // here, before any null check.
      MaterialCardView otResendCodeClick = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (otResendCodeClick == null) {
        break missingId;
      }

      id = R.id.ot_ResendCode_Text;
      TextView otResendCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otResendCodeText == null) {
        break missingId;
      }

      id = R.id.ot_ResendCode_Timer;
      TextView otResendCodeTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otResendCodeTimer == null) {
        break missingId;
      }

      id = R.id.ot_UsePass;
      TextView otUsePass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otUsePass == null) {
        break missingId;
      }

      id = R.id.ot_verify_Btn;
      MaterialButton otVerifyBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (otVerifyBtn == null) {
        break missingId;
      }

      id = R.id.otpE1;
      EditText otpE1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpE1 == null) {
        break missingId;
      }

      id = R.id.otpE2;
      EditText otpE2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpE2 == null) {
        break missingId;
      }

      id = R.id.otpE3;
      EditText otpE3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpE3 == null) {
        break missingId;
      }

      id = R.id.otpE4;
      EditText otpE4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (otpE4 == null) {
        break missingId;
      }

      // Reached only after all eleven views are found; the root is cast to ConstraintLayout at
      // this point.
      return new ActivityLoginWithOtpNewBinding((ConstraintLayout) rootView, otChangeNum, otPhoneEt,
          otResendCodeClick, otResendCodeText, otResendCodeTimer, otUsePass, otVerifyBtn, otpE1,
          otpE2, otpE3, otpE4);
    }
    // Example: if otpE3 is absent, the first seven lookups and otpE1 and otpE2 succeed, id is left
    // at R.id.otpE3, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
