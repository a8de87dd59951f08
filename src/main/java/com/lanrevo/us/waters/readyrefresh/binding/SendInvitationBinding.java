/*
 * Binds the fragment_send_invitation layout, whose NestedScrollView root contains a
 * CoordinatorLayout and text input fields for sender, recipient, message and link. It also holds a
 * reminder checkbox, a send button, a loading bar and a close icon. inflate creates the tree and
 * calls bind. bind verifies ten child ids in a fixed order, throws on the first one missing, and
 * otherwise builds the binding. The fields are final and are set once by the private constructor.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class SendInvitationBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView closeDialog;

  /**
   * The TextInputLayout wrappers are held, not their edit texts; callers reach the entered text
   * through each layout's getEditText().
   */
  @NonNull
  public final TextInputLayout emailFromField;

  @NonNull
  public final TextInputLayout emailToField;

  /**
   * bind finds this by id, unlike bindings whose coordinator or layout field is the root itself.
   * Here it is a separate view inside the scroll view root.
   */
  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final MaterialCheckBox invitationReminderCheckBox;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputLayout messageField;

  @NonNull
  public final MaterialButton sendInvitationButton;

  @NonNull
  public final TextInputLayout yourLinkField;

  private SendInvitationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView closeDialog, @NonNull TextInputLayout emailFromField,
      @NonNull TextInputLayout emailToField, @NonNull CoordinatorLayout fragmentCoordinator,
      @NonNull MaterialCheckBox invitationReminderCheckBox, @NonNull ProgressBar loading,
      @NonNull TextInputLayout messageField, @NonNull MaterialButton sendInvitationButton,
      @NonNull MaterialTextView title, @NonNull TextInputLayout yourLinkField) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.emailFromField = emailFromField;
    this.emailToField = emailToField;
    this.fragmentCoordinator = fragmentCoordinator;
    this.invitationReminderCheckBox = invitationReminderCheckBox;
    this.loading = loading;
    this.messageField = messageField;
    this.sendInvitationButton = sendInvitationButton;
    this.yourLinkField = yourLinkField;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_send_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendInvitationBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.closeDialog;
      AppCompatImageView closeDialog = (AppCompatImageView) rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.emailFromField;
      TextInputLayout emailFromField = (TextInputLayout) rootView.findViewById(id);
      if (emailFromField == null) {
        break missingId;
      }

      id = R.id.emailToField;
      TextInputLayout emailToField = (TextInputLayout) rootView.findViewById(id);
      if (emailToField == null) {
        break missingId;
      }

      id = R.id.fragmentCoordinator;
      // A view with this id that is not a CoordinatorLayout fails the cast with ClassCastException
      // instead of the missing-id error.
      CoordinatorLayout fragmentCoordinator = (CoordinatorLayout) rootView.findViewById(id);
      if (fragmentCoordinator == null) {
        break missingId;
      }

      id = R.id.invitationReminderCheckBox;
      MaterialCheckBox invitationReminderCheckBox = (MaterialCheckBox) rootView.findViewById(id);
      if (invitationReminderCheckBox == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.messageField;
      TextInputLayout messageField = (TextInputLayout) rootView.findViewById(id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.sendInvitationButton;
      MaterialButton sendInvitationButton = (MaterialButton) rootView.findViewById(id);
      if (sendInvitationButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yourLinkField;
      TextInputLayout yourLinkField = (TextInputLayout) rootView.findViewById(id);
      if (yourLinkField == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all ten lookups succeed. A root of another
      // type throws ClassCastException here.
      return new SendInvitationBinding((NestedScrollView) rootView, closeDialog, emailFromField,
          emailToField, fragmentCoordinator, invitationReminderCheckBox, loading, messageField,
          sendInvitationButton, title, yourLinkField);
    }
    // Example: if messageField is absent, the first six lookups succeeded, id equals
    // R.id.messageField, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
