/*
 * Gives the delivery confirmation dialog typed access to its buttons, close icon, image, text
 * views and an included recurring-update section. inflate creates the layout detached, attaches it
 * to the parent only when asked, and passes it to bind. bind checks the required IDs in a fixed
 * order, wraps the included section through UpdateRecurringBinding.bind, and throws on the first
 * ID it cannot find.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class DeliveryConfirmationDialogBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton backToHomeButton;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final MaterialTextView confirmationMessage;

  @NonNull
  public final MaterialTextView confirmationMessageEmail;

  @NonNull
  public final AppCompatImageView deliveryConfirmationImage;

  /**
   * Holds the same object as rootView, because bind casts the root itself and passes it for both.
   */
  @NonNull
  public final CoordinatorLayout fragmentCoordinator;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final UpdateRecurringBinding updateRecurring;

  @NonNull
  public final MaterialButton viewAllDeliveriesButton;

  private DeliveryConfirmationDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton backToHomeButton, @NonNull AppCompatImageView closeDialog,
      @NonNull MaterialTextView confirmationMessage,
      @NonNull MaterialTextView confirmationMessageEmail,
      @NonNull AppCompatImageView deliveryConfirmationImage,
      @NonNull CoordinatorLayout container, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title, @NonNull UpdateRecurringBinding updateRecurring,
      @NonNull MaterialButton viewAllDeliveriesButton) {
    this.rootView = rootView;
    this.backToHomeButton = backToHomeButton;
    this.closeDialog = closeDialog;
    this.confirmationMessage = confirmationMessage;
    this.confirmationMessageEmail = confirmationMessageEmail;
    this.deliveryConfirmationImage = deliveryConfirmationImage;
    this.fragmentCoordinator = container;
    this.subtitle = subtitle;
    this.title = title;
    this.updateRecurring = updateRecurring;
    this.viewAllDeliveriesButton = viewAllDeliveriesButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false, so the root gets the parent's layout parameters
    // without being added. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_delivery_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps past the return to the throw, and id then still names
    // the view whose lookup failed.
    missingId: {
      id = R.id.backToHomeButton;
      MaterialButton backToHomeButton = rootView.findViewById(id);
      if (backToHomeButton == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.confirmationMessage;
      MaterialTextView confirmationMessage = rootView.findViewById(id);
      if (confirmationMessage == null) {
        break missingId;
      }

      id = R.id.confirmationMessageEmail;
      MaterialTextView confirmationMessageEmail = rootView.findViewById(id);
      if (confirmationMessageEmail == null) {
        break missingId;
      }

      id = R.id.deliveryConfirmationImage;
      AppCompatImageView deliveryConfirmationImage = rootView.findViewById(id);
      if (deliveryConfirmationImage == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a CoordinatorLayout passes the first
      // five lookups and then fails here with ClassCastException, before subtitle is searched.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.subtitle;
      MaterialTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateRecurring;
      // The included section is found as a plain view and kept only through the binding that wraps
      // it.
      View updateRecurring = rootView.findViewById(id);
      if (updateRecurring == null) {
        break missingId;
      }
      UpdateRecurringBinding binding_updateRecurring = UpdateRecurringBinding.bind(updateRecurring);

      id = R.id.viewAllDeliveriesButton;
      MaterialButton viewAllDeliveriesButton = rootView.findViewById(id);
      if (viewAllDeliveriesButton == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so both coordinator arguments
      // refer to one view.
      return new DeliveryConfirmationDialogBinding((CoordinatorLayout) rootView, backToHomeButton,
          closeDialog, confirmationMessage, confirmationMessageEmail, deliveryConfirmationImage,
          container, subtitle, title, binding_updateRecurring, viewAllDeliveriesButton);
    }
    // getResourceName gives the package:type/name form of the failed ID. A missing title, for
    // example, yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
