/*
 * Wraps an error-state layout made of an image, a title, a message and a retry button inside a
 * ConstraintLayout root. bind checks those four children in order and throws naming the first one
 * missing. It has no inflate, so the layout is bound from a view found elsewhere, such as the
 * include looked up by CreatePasswordBinding.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class ErrorStateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final MaterialTextView errorTitle;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ConstraintLayout errorHolder;

  private ErrorStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorContainer, @NonNull AppCompatImageView errorImage,
      @NonNull MaterialTextView errorMessage, @NonNull MaterialTextView errorTitle,
      @NonNull MaterialButton retryButton) {
    // errorHolder, rootView and container all end up holding the same view, because bind passes
    // the cast root as both rootView and errorContainer.
    this.errorHolder = rootView;
    this.rootView = rootView;
    this.container = errorContainer;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.retryButton = retryButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout errorContainer = (ConstraintLayout) rootView;

      id = R.id.errorImage;
      // The image must be present, but it is only checked and not kept.
      AppCompatImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      MaterialTextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      MaterialTextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      return new ErrorStateBinding((ConstraintLayout) rootView, errorContainer, errorImage,
          errorMessage, errorTitle, retryButton);
    }
    // If the retry button is missing, id still holds R.id.retryButton here, so the message ends in
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
