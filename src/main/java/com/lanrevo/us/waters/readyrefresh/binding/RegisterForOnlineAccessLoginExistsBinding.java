/*
 * Binds the layout shown when registering for online access finds an existing login. inflate
 * builds the layout, and bind looks up a login button, an image and two message texts by ID. Only
 * the root, the button and usernameMessage are kept. The image and loginExistsMessage are checked
 * for presence alone, and a missing view raises a NullPointerException naming it.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class RegisterForOnlineAccessLoginExistsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialTextView usernameMessage;

  /**
   * rootConstraintLayout, loginExistsImageView and loginExistsMessage are accepted but not stored.
   * When built by bind, rootConstraintLayout is the same object as rootView.
   */
  private RegisterForOnlineAccessLoginExistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loginButton, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull AppCompatImageView loginExistsImageView,
      @NonNull MaterialTextView loginExistsMessage, @NonNull MaterialTextView usernameMessage) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.usernameMessage = usernameMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, which receives the root after it is inflated
   * without attachment.
   */
  @NonNull
  public static RegisterForOnlineAccessLoginExistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_for_online_access_login_exists_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterForOnlineAccessLoginExistsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.loginButton;
      MaterialButton loginButton = (MaterialButton) rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      // The root cast runs after loginButton is found. A missing loginButton is therefore reported
      // by name even if the root type is wrong, while later missing views are reached only once
      // this cast succeeds.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.loginExistsImageView;
      AppCompatImageView loginExistsImageView = (AppCompatImageView) rootView.findViewById(id);
      if (loginExistsImageView == null) {
        break missingId;
      }

      id = R.id.loginExistsMessage;
      MaterialTextView loginExistsMessage = (MaterialTextView) rootView.findViewById(id);
      if (loginExistsMessage == null) {
        break missingId;
      }

      id = R.id.usernameMessage;
      MaterialTextView usernameMessage = (MaterialTextView) rootView.findViewById(id);
      if (usernameMessage == null) {
        break missingId;
      }

      // The same root object is passed twice, filling both rootView and rootConstraintLayout.
      return new RegisterForOnlineAccessLoginExistsBinding(rootConstraintLayout, loginButton,
          rootConstraintLayout, loginExistsImageView, loginExistsMessage, usernameMessage);
    }
    // For example, with the button and image present but loginExistsMessage absent, id is
    // R.id.loginExistsMessage and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
