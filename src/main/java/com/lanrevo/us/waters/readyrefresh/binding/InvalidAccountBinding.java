/*
 * Binds the fragment_unsupported layout, with its image, title, text and primary and secondary
 * buttons, to typed fields. inflate inflates that layout and hands the root to bind. bind looks up
 * the five views in order and either builds the binding from them or throws a NullPointerException
 * naming the first id not found. Every view bind finds is kept in a public field.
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

public final class InvalidAccountBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView invalidAccountImage;

  @NonNull
  public final MaterialButton invalidAccountPrimaryButton;

  @NonNull
  public final MaterialButton invalidAccountSecondaryButton;

  @NonNull
  public final MaterialTextView invalidAccountText;

  @NonNull
  public final MaterialTextView invalidAccountTitle;

  private InvalidAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView invalidAccountImage,
      @NonNull MaterialButton invalidAccountPrimaryButton,
      @NonNull MaterialButton invalidAccountSecondaryButton,
      @NonNull MaterialTextView invalidAccountText,
      @NonNull MaterialTextView invalidAccountTitle) {
    this.rootView = rootView;
    this.invalidAccountImage = invalidAccountImage;
    this.invalidAccountPrimaryButton = invalidAccountPrimaryButton;
    this.invalidAccountSecondaryButton = invalidAccountSecondaryButton;
    this.invalidAccountText = invalidAccountText;
    this.invalidAccountTitle = invalidAccountTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name fragment_unsupported differs from the class name; this is the resource
    // inflate actually uses.
    View root = inflater.inflate(R.layout.fragment_unsupported, parent, false);
    // Attaching only after inflating with attach set to false keeps the returned view the layout
    // root, which bind needs; attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups, so the exception after the block reports
    // the first id in this order with no matching view.
    missingId: {
      id = R.id.invalidAccountImage;
      AppCompatImageView invalidAccountImage = rootView.findViewById(id);
      if (invalidAccountImage == null) {
        break missingId;
      }

      id = R.id.invalidAccountPrimaryButton;
      MaterialButton invalidAccountPrimaryButton = rootView.findViewById(id);
      if (invalidAccountPrimaryButton == null) {
        break missingId;
      }

      id = R.id.invalidAccountSecondaryButton;
      MaterialButton invalidAccountSecondaryButton = rootView.findViewById(id);
      if (invalidAccountSecondaryButton == null) {
        break missingId;
      }

      id = R.id.invalidAccountText;
      MaterialTextView invalidAccountText = rootView.findViewById(id);
      if (invalidAccountText == null) {
        break missingId;
      }

      id = R.id.invalidAccountTitle;
      MaterialTextView invalidAccountTitle = rootView.findViewById(id);
      if (invalidAccountTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new InvalidAccountBinding((ConstraintLayout) rootView, invalidAccountImage,
          invalidAccountPrimaryButton, invalidAccountSecondaryButton, invalidAccountText,
          invalidAccountTitle);
    }
    // For example, a layout without invalidAccountTitle yields a message ending in
    // id/invalidAccountTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
