/*
 * Gives typed access to text and image views inside an already created ConstraintLayout, found by
 * id through bind. bind checks the image, the message, the resend text and the username text in
 * that order, and throws a NullPointerException naming the first id that is missing. There is no
 * getRoot; the root is exposed directly through public fields.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class EmailSentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView resendEmail;

  @NonNull
  public final MaterialTextView usernameMessage;

  @NonNull
  public final ConstraintLayout emailSentHolder;

  /**
   * When built by bind, rootView and rootLayout are the same object, so the emailSentHolder and
   * rootView fields point at one view. The image and the plain message are checked by bind but not
   * kept.
   */
  private EmailSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView emailSentImageView,
      @NonNull MaterialTextView emailSentMessage, @NonNull MaterialTextView resendEmailMessage,
      @NonNull MaterialTextView usernameMessage) {
    this.emailSentHolder = rootView;
    this.rootView = rootLayout;
    this.resendEmail = resendEmailMessage;
    this.usernameMessage = usernameMessage;
  }

  /**
   * This method never returns null: every path either constructs the binding or throws.
   */
  public static EmailSentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.emailSentImageView;
      AppCompatImageView emailSentImageView = rootView.findViewById(id);
      if (emailSentImageView == null) {
        break missingId;
      }

      id = R.id.emailSentMessage;
      MaterialTextView emailSentMessage = rootView.findViewById(id);
      if (emailSentMessage == null) {
        break missingId;
      }

      id = R.id.resendEmailMessage;
      MaterialTextView resendEmailMessage = rootView.findViewById(id);
      if (resendEmailMessage == null) {
        break missingId;
      }

      id = R.id.usernameMessage;
      MaterialTextView usernameMessage = rootView.findViewById(id);
      if (usernameMessage == null) {
        break missingId;
      }

      return new EmailSentBinding((ConstraintLayout) rootView, rootLayout, emailSentImageView,
          emailSentMessage, resendEmailMessage, usernameMessage);
    }
    // Reached only through a break, with id set to the first missing view. For example, if
    // resendEmailMessage is absent, the message names it even when usernameMessage is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
