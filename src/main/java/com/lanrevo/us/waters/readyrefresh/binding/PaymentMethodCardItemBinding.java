/*
 * Binds one payment-method card, whose root is a MaterialCardView, into typed fields for its
 * texts, status chip, image, divider and action button. inflate builds the view from the card
 * layout and passes it to bind. bind casts the root before any lookup, then resolves each child by
 * ID in a fixed order. It fails with a NullPointerException naming the first ID not found.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class PaymentMethodCardItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final MaterialTextView cardExpires;

  @NonNull
  public final MaterialTextView cardStatus;

  @NonNull
  public final MaterialTextView defaultMethodInfo;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView paymentMethodAccountNumber;

  @NonNull
  public final MaterialButton paymentMethodButton;

  @NonNull
  public final MaterialTextView paymentMethodHolderName;

  /**
   * A Chip rather than a text view, separate from the cardStatus text.
   */
  @NonNull
  public final Chip paymentMethodStatus;

  @NonNull
  public final MaterialTextView paymentMethodTitle;

  /**
   * rootCard is the same object as rootView, since bind casts the one root twice; only rootView is
   * stored.
   */
  private PaymentMethodCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView rootCard, @NonNull ConstraintLayout cardContainer,
      @NonNull MaterialTextView cardExpires, @NonNull MaterialTextView cardStatus,
      @NonNull MaterialTextView defaultMethodInfo, @NonNull View horizontalLine,
      @NonNull AppCompatImageView image, @NonNull MaterialTextView paymentMethodAccountNumber,
      @NonNull MaterialButton paymentMethodButton,
      @NonNull MaterialTextView paymentMethodHolderName, @NonNull Chip paymentMethodStatus,
      @NonNull MaterialTextView paymentMethodTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardExpires = cardExpires;
    this.cardStatus = cardStatus;
    this.defaultMethodInfo = defaultMethodInfo;
    this.horizontalLine = horizontalLine;
    this.image = image;
    this.paymentMethodAccountNumber = paymentMethodAccountNumber;
    this.paymentMethodButton = paymentMethodButton;
    this.paymentMethodHolderName = paymentMethodHolderName;
    this.paymentMethodStatus = paymentMethodStatus;
    this.paymentMethodTitle = paymentMethodTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the card root itself; with attaching, inflate
    // would return parent and the MaterialCardView cast would fail.
    View root = inflater.inflate(R.layout.payment_method_card_item, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodCardItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the failing ID, so the
    // message names the first missing child in lookup order.
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before any child is checked.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      id = R.id.cardContainer;
      ConstraintLayout cardContainer = rootView.findViewById(id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardExpires;
      MaterialTextView cardExpires = rootView.findViewById(id);
      if (cardExpires == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      MaterialTextView cardStatus = rootView.findViewById(id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.defaultMethodInfo;
      MaterialTextView defaultMethodInfo = rootView.findViewById(id);
      if (defaultMethodInfo == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      // Fetched as a plain View to match the field type; only presence is required.
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.paymentMethodAccountNumber;
      MaterialTextView paymentMethodAccountNumber = rootView.findViewById(id);
      if (paymentMethodAccountNumber == null) {
        break missingId;
      }

      id = R.id.paymentMethodButton;
      MaterialButton paymentMethodButton = rootView.findViewById(id);
      if (paymentMethodButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodHolderName;
      MaterialTextView paymentMethodHolderName = rootView.findViewById(id);
      if (paymentMethodHolderName == null) {
        break missingId;
      }

      id = R.id.paymentMethodStatus;
      Chip paymentMethodStatus = rootView.findViewById(id);
      if (paymentMethodStatus == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      MaterialTextView paymentMethodTitle = rootView.findViewById(id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      return new PaymentMethodCardItemBinding((MaterialCardView) rootView, rootCard, cardContainer,
          cardExpires, cardStatus, defaultMethodInfo, horizontalLine, image,
          paymentMethodAccountNumber, paymentMethodButton, paymentMethodHolderName,
          paymentMethodStatus, paymentMethodTitle);
    }
    // Reached only through a break; getResourceName turns id into its package:type/entry name, so
    // a missing chip gives a message ending in "id/paymentMethodStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
