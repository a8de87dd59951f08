/*
 * Binds the delivery_details_card_item layout, a ConstraintLayout card of product text views, one
 * image, one button and badges, to typed fields. inflate produces the view tree and always ends in
 * bind. bind searches the ids in a fixed order and builds the binding only when every one is
 * found. The shared id variable carries the failing id to a single throw site, and a missing view
 * stops the whole bind rather than leaving a field null.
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

/**
 * Fields are public and final, so an adapter or screen reads them directly and cannot swap a view
 * after binding.
 */
public final class DeliveryDetailsCardItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView discountPrice;

  @NonNull
  public final MaterialTextView horizontalLine;

  @NonNull
  public final MaterialTextView membershipSavings;

  @NonNull
  public final MaterialTextView outOfStockBadge;

  @NonNull
  public final MaterialTextView productCasePackDetails;

  @NonNull
  public final MaterialTextView productColor;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final MaterialTextView productNote;

  @NonNull
  public final MaterialTextView productPrice;

  /**
   * productQuantityValue is the only button among these views; listeners for it attach here.
   * productQuantityValueText and viewProductQuantityValue are separate text views with their own
   * ids.
   */
  @NonNull
  public final MaterialButton productQuantityValue;

  @NonNull
  public final MaterialTextView productQuantityValueText;

  @NonNull
  public final MaterialTextView promotionBadge;

  @NonNull
  public final MaterialTextView redemptionFee;

  @NonNull
  public final MaterialTextView totalPrice;

  @NonNull
  public final MaterialTextView viewProductQuantityValue;

  /**
   * The constructor receives every looked-up view, but only the root and the fields declared above
   * are stored. cardProductDetails and productQuantity still have to be found for bind to reach
   * this call.
   */
  private DeliveryDetailsCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardProductDetails, @NonNull MaterialTextView discountPrice,
      @NonNull MaterialTextView horizontalLine, @NonNull MaterialTextView membershipSavings,
      @NonNull MaterialTextView outOfStockBadge,
      @NonNull MaterialTextView productCasePackDetails, @NonNull MaterialTextView productColor,
      @NonNull AppCompatImageView productImage, @NonNull MaterialTextView productName,
      @NonNull MaterialTextView productNote, @NonNull MaterialTextView productPrice,
      @NonNull MaterialTextView productQuantity,
      @NonNull MaterialButton productQuantityValue,
      @NonNull MaterialTextView productQuantityValueText,
      @NonNull MaterialTextView promotionBadge, @NonNull MaterialTextView redemptionFee,
      @NonNull MaterialTextView totalPrice,
      @NonNull MaterialTextView viewProductQuantityValue) {
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.horizontalLine = horizontalLine;
    this.membershipSavings = membershipSavings;
    this.outOfStockBadge = outOfStockBadge;
    this.productCasePackDetails = productCasePackDetails;
    this.productColor = productColor;
    this.productImage = productImage;
    this.productName = productName;
    this.productNote = productNote;
    this.productPrice = productPrice;
    this.productQuantityValue = productQuantityValue;
    this.productQuantityValueText = productQuantityValueText;
    this.promotionBadge = promotionBadge;
    this.redemptionFee = redemptionFee;
    this.totalPrice = totalPrice;
    this.viewProductQuantityValue = viewProductQuantityValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryDetailsCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null and the caller adds the root itself.
    View root = inflater.inflate(R.layout.delivery_details_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryDetailsCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching, and a null result breaks out. As a trace, if
    // discountPrice and horizontalLine exist but membershipSavings does not, id equals
    // R.id.membershipSavings when control reaches the throw.
    missingId: {
      // cardProductDetails is the same object as the root, obtained by cast. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any id is checked.
      ConstraintLayout cardProductDetails = (ConstraintLayout) rootView;

      id = R.id.discountPrice;
      MaterialTextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.membershipSavings;
      MaterialTextView membershipSavings = rootView.findViewById(id);
      if (membershipSavings == null) {
        break missingId;
      }

      id = R.id.outOfStockBadge;
      MaterialTextView outOfStockBadge = rootView.findViewById(id);
      if (outOfStockBadge == null) {
        break missingId;
      }

      id = R.id.productCasePackDetails;
      MaterialTextView productCasePackDetails = rootView.findViewById(id);
      if (productCasePackDetails == null) {
        break missingId;
      }

      id = R.id.productColor;
      MaterialTextView productColor = rootView.findViewById(id);
      if (productColor == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      MaterialTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNote;
      MaterialTextView productNote = rootView.findViewById(id);
      if (productNote == null) {
        break missingId;
      }

      id = R.id.productPrice;
      MaterialTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      // productQuantity must be present in the layout even though no field exposes it. Removing it
      // from the XML makes bind throw.
      id = R.id.productQuantity;
      MaterialTextView productQuantity = rootView.findViewById(id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.productQuantityValue;
      MaterialButton productQuantityValue = rootView.findViewById(id);
      if (productQuantityValue == null) {
        break missingId;
      }

      id = R.id.productQuantityValueText;
      MaterialTextView productQuantityValueText = rootView.findViewById(id);
      if (productQuantityValueText == null) {
        break missingId;
      }

      id = R.id.promotionBadge;
      MaterialTextView promotionBadge = rootView.findViewById(id);
      if (promotionBadge == null) {
        break missingId;
      }

      id = R.id.redemptionFee;
      MaterialTextView redemptionFee = rootView.findViewById(id);
      if (redemptionFee == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      MaterialTextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.viewProductQuantityValue;
      MaterialTextView viewProductQuantityValue = rootView.findViewById(id);
      if (viewProductQuantityValue == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbours share
      // the MaterialTextView type, so a swap would still compile and bind the wrong view to a
      // field.
      return new DeliveryDetailsCardItemBinding((ConstraintLayout) rootView, cardProductDetails,
          discountPrice, horizontalLine, membershipSavings, outOfStockBadge,
          productCasePackDetails, productColor, productImage, productName, productNote,
          productPrice, productQuantity, productQuantityValue, productQuantityValueText,
          promotionBadge, redemptionFee, totalPrice, viewProductQuantityValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads,
    // for example, Missing required view with ID: ...:id/totalPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
