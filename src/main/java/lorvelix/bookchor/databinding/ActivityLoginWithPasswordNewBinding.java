/*
 * Binds the password login layout: inflate loads R.layout.activity_login_with_password_new, and
 * bind resolves seven child views by id in declaration order before calling the private
 * constructor. The views are two MaterialButtons, two EditTexts, one ImageView and two TextViews
 * under a ConstraintLayout root. A missing id ends bind with an exception naming that id instead
 * of a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityLoginWithPasswordNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lnChangePhoneNum;

  @NonNull
  public final MaterialButton lnLoginBtn;

  @NonNull
  public final MaterialButton lnLoginWithOtpBtn;

  @NonNull
  public final EditText lnPassEt;

  /**
   * An ImageView, not a button; bind casts to ImageView, so the layout must declare this id on
   * that class or a subclass.
   */
  @NonNull
  public final ImageView lnPassVisibility;

  @NonNull
  public final EditText lnPhoneEt;

  @NonNull
  public final TextView lnResetPassWord;

  /**
   * Parameter order must match the call at the end of bind. The two MaterialButton parameters and
   * the two EditText parameters share types, so swapping either pair would still compile.
   */
  private ActivityLoginWithPasswordNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lnChangePhoneNum, @NonNull MaterialButton lnLoginBtn,
      @NonNull MaterialButton lnLoginWithOtpBtn, @NonNull EditText lnPassEt,
      @NonNull ImageView lnPassVisibility, @NonNull EditText lnPhoneEt,
      @NonNull TextView lnResetPassWord) {
    this.rootView = rootView;
    this.lnChangePhoneNum = lnChangePhoneNum;
    this.lnLoginBtn = lnLoginBtn;
    this.lnLoginWithOtpBtn = lnLoginWithOtpBtn;
    this.lnPassEt = lnPassEt;
    this.lnPassVisibility = lnPassVisibility;
    this.lnPhoneEt = lnPhoneEt;
    this.lnResetPassWord = lnResetPassWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below; the parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_login_with_password_new, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithPasswordNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported below.
    int id;
    // The seven lookups run in a fixed order and the first one that returns null breaks out,
    // leaving id set to that view's id.
    missingId: {
      id = R.id.ln_change_PhoneNum;
      TextView lnChangePhoneNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lnChangePhoneNum == null) {
        break missingId;
      }

      id = R.id.ln_login_Btn;
      MaterialButton lnLoginBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lnLoginBtn == null) {
        break missingId;
      }

      id = R.id.ln_LoginWithOtpBtn;
      MaterialButton lnLoginWithOtpBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (lnLoginWithOtpBtn == null) {
        break missingId;
      }

      id = R.id.ln_PassEt;
      EditText lnPassEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (lnPassEt == null) {
        break missingId;
      }

      id = R.id.ln_PassVisibility;
      ImageView lnPassVisibility = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lnPassVisibility == null) {
        break missingId;
      }

      id = R.id.ln_PhoneEt;
      EditText lnPhoneEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (lnPhoneEt == null) {
        break missingId;
      }

      id = R.id.ln_resetPassWord;
      TextView lnResetPassWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lnResetPassWord == null) {
        break missingId;
      }

      // Only reached once every lookup succeeded; the root is cast to ConstraintLayout here.
      return new ActivityLoginWithPasswordNewBinding((ConstraintLayout) rootView, lnChangePhoneNum,
          lnLoginBtn, lnLoginWithOtpBtn, lnPassEt, lnPassVisibility, lnPhoneEt, lnResetPassWord);
    }
    // Example: if ln_PassVisibility is absent, the first four views are found, id is left at
    // R.id.ln_PassVisibility, and its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
