/*
 * Holds typed references to the views of the activity_profile__edit_ layout under a
 * ConstraintLayout root. These include a toolbar, back, update and logout buttons, and name, email
 * and phone fields. There are also three gender radio buttons, a profile image with a pick control
 * and caption, two text views named for password change and account deletion, and containers named
 * for main and success states. inflate builds the tree and calls bind. bind checks all seventeen
 * ids in a fixed order and either returns one immutable instance or throws naming the first
 * missing id. There is no nested include binding, so every field is a direct view.
 */
package lorvelix.bookchor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lorvelix.bookchor.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to ConstraintLayout, so the layout's top
   * view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gotoChangePassword;

  @NonNull
  public final TextView gotoDeleteAccount;

  @NonNull
  public final ScrollView mainProfileLayout;

  @NonNull
  public final MaterialButton pBackBtn;

  @NonNull
  public final EditText pEmailEt;

  /**
   * Each gender option is its own MaterialRadioButton field, so reading the selection means
   * checking each button's state.
   */
  @NonNull
  public final MaterialRadioButton pGenderFemale;

  @NonNull
  public final MaterialRadioButton pGenderMale;

  @NonNull
  public final MaterialRadioButton pGenderOther;

  @NonNull
  public final TextView pImageText;

  @NonNull
  public final ImageView pImageView;

  @NonNull
  public final MaterialButton pLogoutBtn;

  @NonNull
  public final EditText pNameEt;

  @NonNull
  public final EditText pPhoneEt;

  @NonNull
  public final ImageView pPickImageBtn;

  @NonNull
  public final MaterialButton pUpdateBtn;

  @NonNull
  public final LinearLayout successProfileLayout;

  @NonNull
  public final Toolbar toolbarProfile;

  /**
   * Argument order must match the call in bind: many parameters share a type, so a swapped pair
   * would still compile.
   */
  private ActivityProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gotoChangePassword, @NonNull TextView gotoDeleteAccount,
      @NonNull ScrollView mainProfileLayout, @NonNull MaterialButton pBackBtn,
      @NonNull EditText pEmailEt, @NonNull MaterialRadioButton pGenderFemale,
      @NonNull MaterialRadioButton pGenderMale, @NonNull MaterialRadioButton pGenderOther,
      @NonNull TextView pImageText, @NonNull ImageView pImageView,
      @NonNull MaterialButton pLogoutBtn, @NonNull EditText pNameEt, @NonNull EditText pPhoneEt,
      @NonNull ImageView pPickImageBtn, @NonNull MaterialButton pUpdateBtn,
      @NonNull LinearLayout successProfileLayout, @NonNull Toolbar toolbarProfile) {
    this.rootView = rootView;
    this.gotoChangePassword = gotoChangePassword;
    this.gotoDeleteAccount = gotoDeleteAccount;
    this.mainProfileLayout = mainProfileLayout;
    this.pBackBtn = pBackBtn;
    this.pEmailEt = pEmailEt;
    this.pGenderFemale = pGenderFemale;
    this.pGenderMale = pGenderMale;
    this.pGenderOther = pGenderOther;
    this.pImageText = pImageText;
    this.pImageView = pImageView;
    this.pLogoutBtn = pLogoutBtn;
    this.pNameEt = pNameEt;
    this.pPhoneEt = pPhoneEt;
    this.pPickImageBtn = pPickImageBtn;
    this.pUpdateBtn = pUpdateBtn;
    this.successProfileLayout = successProfileLayout;
    this.toolbarProfile = toolbarProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root. addView below attaches it, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile__edit_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Ids are tried in the order below; when several views are absent, only the first in this
    // order reaches the exception.
    missingId: {
      id = R.id.goto_changePassword;
      TextView gotoChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (gotoChangePassword == null) {
        break missingId;
      }

      id = R.id.goto_deleteAccount;
      TextView gotoDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (gotoDeleteAccount == null) {
        break missingId;
      }

      id = R.id.mainProfileLayout;
      ScrollView mainProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainProfileLayout == null) {
        break missingId;
      }

      id = R.id.p_BackBtn;
      MaterialButton pBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (pBackBtn == null) {
        break missingId;
      }

      id = R.id.p_emailEt;
      // findChildViewById is generic and returns its result cast to the declared type. A view with
      // this id but an unrelated class would therefore fail here with a ClassCastException.
      EditText pEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (pEmailEt == null) {
        break missingId;
      }

      id = R.id.p_genderFemale;
      MaterialRadioButton pGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (pGenderFemale == null) {
        break missingId;
      }

      id = R.id.p_genderMale;
      MaterialRadioButton pGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (pGenderMale == null) {
        break missingId;
      }

      id = R.id.p_genderOther;
      MaterialRadioButton pGenderOther = ViewBindings.findChildViewById(rootView, id);
      if (pGenderOther == null) {
        break missingId;
      }

      id = R.id.p_imageText;
      TextView pImageText = ViewBindings.findChildViewById(rootView, id);
      if (pImageText == null) {
        break missingId;
      }

      id = R.id.p_imageView;
      ImageView pImageView = ViewBindings.findChildViewById(rootView, id);
      if (pImageView == null) {
        break missingId;
      }

      id = R.id.p_LogoutBtn;
      MaterialButton pLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (pLogoutBtn == null) {
        break missingId;
      }

      id = R.id.p_nameEt;
      EditText pNameEt = ViewBindings.findChildViewById(rootView, id);
      if (pNameEt == null) {
        break missingId;
      }

      id = R.id.p_phoneEt;
      EditText pPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (pPhoneEt == null) {
        break missingId;
      }

      id = R.id.p_pick_image_btn;
      ImageView pPickImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (pPickImageBtn == null) {
        break missingId;
      }

      id = R.id.p_UpdateBtn;
      MaterialButton pUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (pUpdateBtn == null) {
        break missingId;
      }

      id = R.id.successProfileLayout;
      LinearLayout successProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (successProfileLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      // Toolbar here is the AndroidX appcompat class, so a layout using the platform Toolbar under
      // this id would fail the cast.
      Toolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed, so the instance never holds a null view.
      return new ActivityProfileEditBinding((ConstraintLayout) rootView, gotoChangePassword,
          gotoDeleteAccount, mainProfileLayout, pBackBtn, pEmailEt, pGenderFemale, pGenderMale,
          pGenderOther, pImageText, pImageView, pLogoutBtn, pNameEt, pPhoneEt, pPickImageBtn,
          pUpdateBtn, successProfileLayout, toolbarProfile);
    }
    // id holds the id of the view that was not found; getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
