/*
 * Inflates or wraps the login screen, whose root is a ScrollView, and exposes the progress bar,
 * login button, username and password input layouts, the trouble-logging-in text and a nested
 * stay-logged-in binding. inflate creates the tree unattached, optionally adds it to the parent,
 * and calls bind. bind finds each child in a fixed order, wraps the included switch section with
 * StayLoggedInBinding.bind, and throws a NullPointerException naming the first missing ID.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class LoginBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputLayout passwordField;

  @NonNull
  public final StayLoggedInBinding stayLoggedInSwitch;

  @NonNull
  public final MaterialTextView troubleLogin;

  @NonNull
  public final TextInputLayout usernameField;

  private LoginBinding(@NonNull ScrollView rootView, @NonNull ProgressBar loading,
      @NonNull MaterialButton loginButton, @NonNull TextInputLayout passwordField,
      @NonNull StayLoggedInBinding staySwitch, @NonNull MaterialTextView troubleLogin,
      @NonNull TextInputLayout usernameField) {
    this.rootView = rootView;
    this.loading = loading;
    this.loginButton = loginButton;
    this.passwordField = passwordField;
    this.stayLoggedInSwitch = staySwitch;
    this.troubleLogin = troubleLogin;
    this.usernameField = usernameField;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passwordField;
      TextInputLayout passwordField = rootView.findViewById(id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.stay_logged_in_switch;
      // The raw included view is found first and then bound; a failure inside
      // StayLoggedInBinding.bind surfaces from that call, not from this method's message.
      View staySwitch = rootView.findViewById(id);
      if (staySwitch == null) {
        break missingId;
      }
      StayLoggedInBinding binding_staySwitch = StayLoggedInBinding.bind(staySwitch);

      id = R.id.trouble_login;
      MaterialTextView troubleLogin = rootView.findViewById(id);
      if (troubleLogin == null) {
        break missingId;
      }

      id = R.id.usernameField;
      TextInputLayout usernameField = rootView.findViewById(id);
      if (usernameField == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type throws ClassCastException here.
      return new LoginBinding((ScrollView) rootView, loading, loginButton, passwordField,
          binding_staySwitch, troubleLogin, usernameField);
    }
    // Builds the message from the full resource name of the failing ID, such as the one for
    // trouble_login when that text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
