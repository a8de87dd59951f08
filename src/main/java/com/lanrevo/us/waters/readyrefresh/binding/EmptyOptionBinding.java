/*
 * Binds one option card: a MaterialCardView root holding a ConstraintLayout container with a
 * title, a description and an image. bind requires all four child views and the card root type,
 * and EmptyRecurringProductsBinding calls it for each option card nested in its layout.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class EmptyOptionBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView title;

  private EmptyOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialTextView description,
      @NonNull AppCompatImageView image, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is checked first, so a card without it fails before its text and image views
      // are looked up.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast demands a MaterialCardView root; an option laid out with another root type throws
      // ClassCastException here.
      return new EmptyOptionBinding((MaterialCardView) rootView, container, description, image,
          title);
    }
    // When this binding is built for a nested option, the exception raised here propagates out of
    // the outer bind as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
