/*
 * Binds the timeout values screen: three TextInputLayout fields for the idle, re-authenticate and
 * remember-me idle timeouts, a reset text for each, and a save button. inflate creates the
 * fragment_timeout_values layout and passes its root to bind. bind resolves all seven IDs in order
 * and keeps every one of them in a public field. Any missing ID stops bind with a
 * NullPointerException carrying that ID's resource name.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class TimeoutValuesBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the wrapper layout, not its edit text; the text is reached through
   * TextInputLayout.getEditText.
   */
  public final TextInputLayout idleTimeout;

  public final TextInputLayout reAuthenticate;

  public final TextInputLayout rememberMeIdleTimeout;

  public final MaterialTextView resetIdleTimeout;

  public final MaterialTextView resetReAuthenticate;

  public final MaterialTextView resetRememberMeIdleTimeout;

  public final MaterialButton saveChanges;

  private TimeoutValuesBinding(ConstraintLayout rootView,
      TextInputLayout idleTimeout, TextInputLayout reAuthenticate,
      TextInputLayout rememberMeIdleTimeout, MaterialTextView resetIdleTimeout,
      MaterialTextView resetReAuthenticate,
      MaterialTextView resetRememberMeIdleTimeout, MaterialButton saveChanges) {
    this.rootView = rootView;
    this.idleTimeout = idleTimeout;
    this.reAuthenticate = reAuthenticate;
    this.rememberMeIdleTimeout = rememberMeIdleTimeout;
    this.resetIdleTimeout = resetIdleTimeout;
    this.resetReAuthenticate = resetReAuthenticate;
    this.resetRememberMeIdleTimeout = resetRememberMeIdleTimeout;
    this.saveChanges = saveChanges;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TimeoutValuesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding keeps the parent's layout parameters on the root. With
    // attachToParent true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_timeout_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TimeoutValuesBinding bind(View rootView) {
    int id;
    missingId: {
      // IDs here mix snake_case and camelCase, for example idle_timeout but resetIdleTimeout. Each
      // constant must match the layout's ID exactly, or this lookup fails.
      id = R.id.idle_timeout;
      TextInputLayout idleTimeout = rootView.findViewById(id);
      if (idleTimeout == null) {
        break missingId;
      }

      id = R.id.re_authenticate;
      TextInputLayout reAuthenticate = rootView.findViewById(id);
      if (reAuthenticate == null) {
        break missingId;
      }

      id = R.id.remember_me_idle_timeout;
      TextInputLayout rememberMeIdleTimeout = rootView.findViewById(id);
      if (rememberMeIdleTimeout == null) {
        break missingId;
      }

      id = R.id.resetIdleTimeout;
      MaterialTextView resetIdleTimeout = rootView.findViewById(id);
      if (resetIdleTimeout == null) {
        break missingId;
      }

      id = R.id.reset_re_authenticate;
      MaterialTextView resetReAuthenticate = rootView.findViewById(id);
      if (resetReAuthenticate == null) {
        break missingId;
      }

      id = R.id.reset_remember_me_idle_timeout;
      MaterialTextView resetRememberMeIdleTimeout = rootView.findViewById(id);
      if (resetRememberMeIdleTimeout == null) {
        break missingId;
      }

      id = R.id.saveChanges;
      MaterialButton saveChanges = rootView.findViewById(id);
      if (saveChanges == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. The three reset texts share a type, so a swap
      // would compile but wire up the wrong view.
      return new TimeoutValuesBinding((ConstraintLayout) rootView, idleTimeout, reAuthenticate,
          rememberMeIdleTimeout, resetIdleTimeout, resetReAuthenticate,
          resetRememberMeIdleTimeout, saveChanges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName so it names the missing view; if only the save button is
    // absent, it ends in id/saveChanges.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
