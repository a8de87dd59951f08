/*
 * Gives typed access to the views of the cart_item layout. inflate builds the view tree from
 * R.layout.cart_item and hands its root to bind. bind then walks that tree once with findViewById
 * and keeps each required child in a final public field, so callers never look views up again.
 * Every path ends in bind, which either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. The root itself is kept private and
 * reached through getRoot, which is the view a caller places on screen.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

/**
 * The constructor is private and only bind calls it, after every lookup has succeeded, so each
 * field of an existing instance refers to a real view in the bound tree.
 */
public final class CartItemBinding {
  /**
   * Holds the exact view given to bind, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView discountPrice;

  @NonNull
  public final MaterialTextView highlightLine;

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
   * Unlike the other text fields here this is an editable TextInputEditText, so it is the one
   * place in this binding where a caller can read text typed by the user.
   */
  @NonNull
  public final TextInputEditText productQuantityValue;

  @NonNull
  public final MaterialTextView promotionBadge;

  @NonNull
  public final MaterialButton qtyAdd;

  @NonNull
  public final MaterialButton qtyDelete;

  @NonNull
  public final MaterialButton qtyRemove;

  @NonNull
  public final MaterialTextView quantityChangedInfo;

  @NonNull
  public final MaterialTextView redemptionFee;

  @NonNull
  public final MaterialTextView totalPrice;

  @NonNull
  public final MaterialTextView updateMessage;

  /**
   * Does no checking of its own; it relies on bind having already confirmed that every argument
   * was found.
   */
  private CartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView discountPrice, @NonNull MaterialTextView highlightLine,
      @NonNull MaterialTextView horizontalLine, @NonNull MaterialTextView membershipSavings,
      @NonNull MaterialTextView outOfStockBadge,
      @NonNull MaterialTextView productCasePackDetails, @NonNull MaterialTextView productColor,
      @NonNull AppCompatImageView productImage, @NonNull MaterialTextView productName,
      @NonNull MaterialTextView productNote, @NonNull MaterialTextView productPrice,
      @NonNull TextInputEditText productQuantityValue,
      @NonNull MaterialTextView promotionBadge,
      @NonNull MaterialButton qtyAdd, @NonNull MaterialButton qtyDelete,
      @NonNull MaterialButton qtyRemove, @NonNull MaterialTextView quantityChangedInfo,
      @NonNull MaterialTextView redemptionFee, @NonNull MaterialTextView totalPrice,
      @NonNull MaterialTextView updateMessage) {
    this.updateMessage = updateMessage;
    this.rootView = rootView;
    this.discountPrice = discountPrice;
    this.highlightLine = highlightLine;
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
    this.promotionBadge = promotionBadge;
    this.qtyAdd = qtyAdd;
    this.qtyDelete = qtyDelete;
    this.qtyRemove = qtyRemove;
    this.quantityChangedInfo = quantityChangedInfo;
    this.redemptionFee = redemptionFee;
    this.totalPrice = totalPrice;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false lets LayoutInflater use parent to build layout
    // params for the new root. It also makes the call return that root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object describes a tree that is already in
    // parent when that was requested.
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even when every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.discountPrice;
      // findViewById searches rootView and all its descendants. Its generic result is cast to the
      // declared type on assignment, so an id that points at a different kind of view throws a
      // ClassCastException instead of taking the null path.
      MaterialTextView discountPrice = rootView.findViewById(id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.highlightLine;
      MaterialTextView highlightLine = rootView.findViewById(id);
      if (highlightLine == null) {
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

      id = R.id.productQuantityValue;
      TextInputEditText productQuantityValue = rootView.findViewById(id);
      if (productQuantityValue == null) {
        break missingId;
      }

      id = R.id.promotionBadge;
      MaterialTextView promotionBadge = rootView.findViewById(id);
      if (promotionBadge == null) {
        break missingId;
      }

      id = R.id.qtyAdd;
      MaterialButton qtyAdd = rootView.findViewById(id);
      if (qtyAdd == null) {
        break missingId;
      }

      id = R.id.qtyDelete;
      MaterialButton qtyDelete = rootView.findViewById(id);
      if (qtyDelete == null) {
        break missingId;
      }

      id = R.id.qtyRemove;
      MaterialButton qtyRemove = rootView.findViewById(id);
      if (qtyRemove == null) {
        break missingId;
      }

      id = R.id.quantityChangedInfo;
      MaterialTextView quantityChangedInfo = rootView.findViewById(id);
      if (quantityChangedInfo == null) {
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

      id = R.id.updateMessage;
      MaterialTextView updateMessage = rootView.findViewById(id);
      if (updateMessage == null) {
        break missingId;
      }
      // Reached only when all the lookups above returned non-null.
      return new CartItemBinding((ConstraintLayout) rootView, rootLayout, discountPrice,
          highlightLine, horizontalLine, membershipSavings, outOfStockBadge,
          productCasePackDetails, productColor, productImage, productName, productNote,
          productPrice, productQuantityValue, promotionBadge, qtyAdd, qtyDelete, qtyRemove,
          quantityChangedInfo, redemptionFee, totalPrice, updateMessage);
    }
    // getResourceName turns the numeric id back into its package:type/name text, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
