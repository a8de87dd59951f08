/*
 * Binds the login section of a form. bind requires a change-password text, a change-username
 * button, an email input, its input layout and a section name text, checked in that order, and
 * throws naming the first one missing. The binding keeps only three of these, under field names
 * that differ from their ids. It stores no root, so the caller must hold the root view itself.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class LoginSectionBinding {
  @NonNull
  public final MaterialTextView changePassword;

  /**
   * Holds the view with id changeUserName, which has a capital N in the id.
   */
  @NonNull
  public final MaterialButton changeUsername;

  /**
   * Holds the view found by login_email, not by a username id.
   */
  @NonNull
  public final TextInputEditText username;

  private LoginSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView changePassword, @NonNull MaterialButton changeUserName,
      @NonNull TextInputEditText loginEmail, @NonNull TextInputLayout loginSectionInfo,
      @NonNull MaterialTextView loginSectionName) {
    this.changePassword = changePassword;
    this.changeUsername = changeUserName;
    this.username = loginEmail;
  }

  @NonNull
  public static LoginSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.changePassword;
      MaterialTextView changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changeUserName;
      MaterialButton changeUserName = rootView.findViewById(id);
      if (changeUserName == null) {
        break missingId;
      }

      id = R.id.login_email;
      TextInputEditText loginEmail = rootView.findViewById(id);
      if (loginEmail == null) {
        break missingId;
      }

      // The input layout and the name text are presence checks only; if either one is missing,
      // bind still throws.
      id = R.id.login_section_info;
      TextInputLayout loginSectionInfo = rootView.findViewById(id);
      if (loginSectionInfo == null) {
        break missingId;
      }

      id = R.id.login_section_name;
      MaterialTextView loginSectionName = rootView.findViewById(id);
      if (loginSectionName == null) {
        break missingId;
      }

      // The root is cast here, so it must be a ConstraintLayout even though the binding never
      // keeps it; any other type throws ClassCastException.
      return new LoginSectionBinding((ConstraintLayout) rootView, changePassword, changeUserName,
          loginEmail, loginSectionInfo, loginSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
