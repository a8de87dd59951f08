/*
 * Gives typed access to the views of a coupon-entry screen. inflate builds
 * R.layout.fragment_apply_coupon and passes the new root to bind. bind finds the button, close
 * icon, input field, included cart holder, progress bar and title by id, and stops with a
 * NullPointerException naming the first one missing. The included holder is wrapped in a
 * NoDeliveryBinding. The rest are kept in final public fields, with the ConstraintLayout root
 * behind getRoot.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class FragmentApplyCouponBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyCouponButton;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final TextInputLayout couponField;

  /**
   * editedCartHolder is a nested NoDeliveryBinding, built from the included view found under that
   * id.
   */
  @NonNull
  public final NoDeliveryBinding editedCartHolder;

  @NonNull
  public final ProgressBar loading;

  /**
   * bind passes the same ConstraintLayout as both rootView and root. rootView is the one stored.
   */
  private FragmentApplyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyCouponButton, @NonNull ConstraintLayout root,
      @NonNull AppCompatImageView closeDialog, @NonNull TextInputLayout couponField,
      @NonNull NoDeliveryBinding editedCartHolder, @NonNull ProgressBar loading,
      @NonNull MaterialTextView textViewCouponTitle) {
    this.rootView = rootView;
    this.applyCouponButton = applyCouponButton;
    this.closeDialog = closeDialog;
    this.couponField = couponField;
    this.editedCartHolder = editedCartHolder;
    this.loading = loading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. The parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_apply_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyCouponBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.applyCouponButton;
      MaterialButton applyCouponButton = rootView.findViewById(id);
      if (applyCouponButton == null) {
        break missingId;
      }

      // The cast runs after the first lookup and before the rest. A missing applyCouponButton is
      // reported as a NullPointerException, while a found button on a root of the wrong type ends
      // in a ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.couponField;
      TextInputLayout couponField = rootView.findViewById(id);
      if (couponField == null) {
        break missingId;
      }

      id = R.id.editedCartHolder;
      View editedCartHolder = rootView.findViewById(id);
      if (editedCartHolder == null) {
        break missingId;
      }
      // The nested bind runs at once, so its own failures come before the loading and title
      // lookups.
      NoDeliveryBinding binding_editedCartHolder = NoDeliveryBinding.bind(editedCartHolder);

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The title view is required like the others. A layout without it fails at this point, with
      // textViewCouponTitle named in the message.
      id = R.id.textViewCouponTitle;
      MaterialTextView textViewCouponTitle = rootView.findViewById(id);
      if (textViewCouponTitle == null) {
        break missingId;
      }

      return new FragmentApplyCouponBinding(root, applyCouponButton, root, closeDialog,
          couponField, binding_editedCartHolder, loading, textViewCouponTitle);
    }
    // Reached only through a break. id holds the last id tried, expanded to its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
