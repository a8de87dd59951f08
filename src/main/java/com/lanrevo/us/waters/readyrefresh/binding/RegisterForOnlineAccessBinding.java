/*
 * Binds the register_for_online_access_fragment layout. It holds an email input with its message,
 * a loading bar, a login info text, a verify button and its layout, plus two included sub-layouts.
 * inflate builds the tree and calls bind, which checks eight ids in a fixed order and throws,
 * naming the first one missing. The email-sent and error includes are found by id and then passed
 * to EmailSentBinding.bind and ErrorStateBinding.bind.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class RegisterForOnlineAccessBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final EmailSentBinding emailSentLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialTextView loginInfo;

  @NonNull
  public final MaterialButton verifyEmailButton;

  @NonNull
  public final ConstraintLayout verifyEmailLayout;

  @NonNull
  public final MaterialTextView emailMessage;

  private RegisterForOnlineAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout email, @NonNull MaterialTextView emailMessage,
      @NonNull EmailSentBinding emailSentLayout, @NonNull ErrorStateBinding errorLayout,
      @NonNull ProgressBar loading, @NonNull MaterialTextView loginInfo,
      @NonNull MaterialButton verifyEmailButton, @NonNull ConstraintLayout verifyEmailLayout) {
    this.emailMessage = emailMessage;
    this.rootView = rootView;
    this.email = email;
    this.emailSentLayout = emailSentLayout;
    this.loading = loading;
    this.loginInfo = loginInfo;
    this.verifyEmailButton = verifyEmailButton;
    this.verifyEmailLayout = verifyEmailLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterForOnlineAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. When attachToParent is true the view is added by
    // hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.register_for_online_access_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterForOnlineAccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email;
      TextInputLayout email = (TextInputLayout) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailMessage;
      MaterialTextView emailMessage = (MaterialTextView) rootView.findViewById(id);
      if (emailMessage == null) {
        break missingId;
      }

      id = R.id.emailSentLayout;
      // The include is found as a plain View first, so a missing include is reported by its own id
      // before the nested bind is tried.
      View emailSentLayout = rootView.findViewById(id);
      if (emailSentLayout == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate out unchanged and do not reach the missing-id
      // message below.
      EmailSentBinding binding_emailSentLayout = EmailSentBinding.bind(emailSentLayout);

      id = R.id.errorLayout;
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loginInfo;
      MaterialTextView loginInfo = (MaterialTextView) rootView.findViewById(id);
      if (loginInfo == null) {
        break missingId;
      }

      id = R.id.verifyEmailButton;
      MaterialButton verifyEmailButton = (MaterialButton) rootView.findViewById(id);
      if (verifyEmailButton == null) {
        break missingId;
      }

      id = R.id.verifyEmailLayout;
      // Unlike the root, verifyEmailLayout is a child found by id, so it is a different
      // ConstraintLayout from the one getRoot returns.
      ConstraintLayout verifyEmailLayout = (ConstraintLayout) rootView.findViewById(id);
      if (verifyEmailLayout == null) {
        break missingId;
      }

      return new RegisterForOnlineAccessBinding((ConstraintLayout) rootView, email, emailMessage,
          binding_emailSentLayout, binding_errorLayout, loading, loginInfo, verifyEmailButton,
          verifyEmailLayout);
    }
    // Example: with loginInfo absent, email, emailMessage, both includes and loading were already
    // bound, and the message names loginInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
