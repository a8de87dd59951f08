/*
 * Binds one amount option card. bind checks that the amount text, check image, custom amount info,
 * image and title all exist under the given card, then keeps most of them in fields. The card
 * itself is stored twice, as root and as paymentAmountCardView, because bind casts rootView once
 * for each. There is no inflate, so the caller supplies a view that is already inflated.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import androidx.annotation.NonNull;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AmountOptionBinding {
  public final MaterialTextView amount;

  public final AppCompatImageView checkImage;

  public final MaterialTextView customAmountInfo;

  public final MaterialCardView root;

  public final MaterialTextView title;

  @NonNull
  public final MaterialCardView paymentAmountCardView;

  private AmountOptionBinding(MaterialCardView rootView, MaterialTextView amount,
      AppCompatImageView checkImage, MaterialTextView customAmountInfo,
      AppCompatImageView image, MaterialCardView root,
      MaterialTextView title) {
    this.paymentAmountCardView = rootView;
    this.amount = amount;
    this.checkImage = checkImage;
    this.customAmountInfo = customAmountInfo;
    this.root = root;
    this.title = title;
  }

  public static AmountOptionBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first absent view in
    // this order. For example, if amount is found and checkImage is missing, id stays
    // R.id.checkImage.
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.checkImage;
      AppCompatImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.customAmountInfo;
      MaterialTextView customAmountInfo = rootView.findViewById(id);
      if (customAmountInfo == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AmountOptionBinding((MaterialCardView) rootView, amount, checkImage,
          customAmountInfo, image, root, title);
    }
    // getResourceName gives a package:type/name string, so the message is readable instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
