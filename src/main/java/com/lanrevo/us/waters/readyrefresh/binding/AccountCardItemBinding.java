/*
 * Wraps one inflated account card layout, whose root must be a MaterialCardView, and exposes its
 * child views as final fields. inflate builds the view tree from R.layout.account_card_item and
 * hands the root to bind. bind looks up each required child by id and stops at the first absent
 * one, throwing a NullPointerException that names that id's resource. Only bind calls the private
 * constructor, so every public field is non-null once an instance exists.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AccountCardItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView account;

  @NonNull
  public final MaterialTextView addressLine1;

  @NonNull
  public final MaterialTextView addressLine2;

  @NonNull
  public final MaterialTextView addressLine3;

  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView horizontalLine;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView nextDelivery;

  @NonNull
  public final MaterialButton switchAccountButton;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialCardView accountCardView;

  private AccountCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView account, @NonNull MaterialCardView card,
      @NonNull MaterialTextView addressLine1, @NonNull MaterialTextView addressLine2,
      @NonNull MaterialTextView addressLine3, @NonNull AppCompatImageView checkImage,
      @NonNull MaterialTextView horizontalLine, @NonNull AppCompatImageView image,
      @NonNull MaterialTextView nextDelivery, @NonNull MaterialButton switchAccountButton,
      @NonNull MaterialTextView title) {
    this.accountCardView = rootView;
    this.rootView = rootView;
    this.account = account;
    this.card = card;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressLine3 = addressLine3;
    this.checkImage = checkImage;
    this.horizontalLine = horizontalLine;
    this.image = image;
    this.nextDelivery = nextDelivery;
    this.switchAccountButton = switchAccountButton;
    this.title = title;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the card itself rather than the
    // parent, so bind receives the layout root. Attaching is then done by hand with addView, and
    // only when the caller asks for it.
    View root = inflater.inflate(R.layout.account_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight out of this labeled block to the error path below, with
    // id still holding the id that was just searched. Reaching the return inside the block means
    // every lookup succeeded.
    missingId: {
      id = R.id.account;
      MaterialTextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      // The root is cast here, after only the account lookup, so a root that is not a
      // MaterialCardView throws ClassCastException even when later children are also absent. This
      // same object is later stored in rootView, card and accountCardView, so all three are one
      // view.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.addressLine1;
      MaterialTextView addressLine1 = rootView.findViewById(id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.addressLine2;
      MaterialTextView addressLine2 = rootView.findViewById(id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.addressLine3;
      MaterialTextView addressLine3 = rootView.findViewById(id);
      if (addressLine3 == null) {
        break missingId;
      }

      id = R.id.checkImage;
      AppCompatImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      MaterialTextView horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nextDelivery;
      MaterialTextView nextDelivery = rootView.findViewById(id);
      if (nextDelivery == null) {
        break missingId;
      }

      id = R.id.switchAccountButton;
      MaterialButton switchAccountButton = rootView.findViewById(id);
      if (switchAccountButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AccountCardItemBinding((MaterialCardView) rootView, account, card, addressLine1,
          addressLine2, addressLine3, checkImage, horizontalLine, image, nextDelivery,
          switchAccountButton, title);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a missing
    // title view yields a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
