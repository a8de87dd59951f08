/*
 * Gives typed access to a card entry form: the name, number, nickname and CVV text inputs, and the
 * card type and expiry month and year dropdowns. bind checks fourteen IDs in a fixed order, each
 * input together with its TextInputLayout wrapper. It stops at the first ID that is absent and
 * throws with that ID's resource name. Only the inputs, the dropdowns and the root are kept as
 * fields, and the root is stored as both root and creditCardItemsHolder. There is no inflate, so
 * the form must already be inflated inside a ConstraintLayout root.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import androidx.annotation.NonNull;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevo.us.waters.readyrefresh.R;

public final class CardFormBinding {
  public final TextInputEditText cardNickname;

  public final TextInputEditText cardNumber;

  public final AutoCompleteTextView cardTypeDropdown;

  public final ConstraintLayout root;

  public final TextInputEditText cvv;

  public final AutoCompleteTextView expirationMonthDropdown;

  public final AutoCompleteTextView expirationYearDropdown;

  public final TextInputEditText nameOnCard;

  /**
   * Same object as root; both come from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout creditCardItemsHolder;

  private CardFormBinding(ConstraintLayout rootView,
      TextInputEditText cardNickname,
      TextInputLayout cardNicknameLayout, TextInputEditText cardNumber,
      TextInputLayout cardNumberLayout,
      AutoCompleteTextView cardTypeDropdown, TextInputLayout cardTypeLayout,
      ConstraintLayout root, TextInputEditText cvv,
      TextInputLayout cvvLayout, AutoCompleteTextView expirationMonthDropdown,
      TextInputLayout expirationMonthLayout,
      AutoCompleteTextView expirationYearDropdown,
      TextInputLayout expirationYearLayout, TextInputEditText nameOnCard,
      TextInputLayout nameOnCardLayout) {
    this.creditCardItemsHolder = rootView;
    this.cardNickname = cardNickname;
    this.cardNumber = cardNumber;
    this.cardTypeDropdown = cardTypeDropdown;
    this.root = root;
    this.cvv = cvv;
    this.expirationMonthDropdown = expirationMonthDropdown;
    this.expirationYearDropdown = expirationYearDropdown;
    this.nameOnCard = nameOnCard;
  }

  public static CardFormBinding bind(View rootView) {
    int id;
    // Order matters for the error. If both cvv and nameOnCard are absent, the lookup breaks at cvv
    // and the message names cvv, since id was last set there.
    missingId: {
      id = R.id.cardNickname;
      TextInputEditText cardNickname = rootView.findViewById(id);
      if (cardNickname == null) {
        break missingId;
      }

      // The TextInputLayout wrappers are required too, so a form that has the input but lacks the
      // wrapper ID fails here.
      id = R.id.cardNicknameLayout;
      TextInputLayout cardNicknameLayout = rootView.findViewById(id);
      if (cardNicknameLayout == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextInputEditText cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      TextInputLayout cardNumberLayout = rootView.findViewById(id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.cardTypeDropdown;
      AutoCompleteTextView cardTypeDropdown = rootView.findViewById(id);
      if (cardTypeDropdown == null) {
        break missingId;
      }

      id = R.id.cardTypeLayout;
      TextInputLayout cardTypeLayout = rootView.findViewById(id);
      if (cardTypeLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.cvv;
      TextInputEditText cvv = rootView.findViewById(id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.cvvLayout;
      TextInputLayout cvvLayout = rootView.findViewById(id);
      if (cvvLayout == null) {
        break missingId;
      }

      id = R.id.expirationMonthDropdown;
      AutoCompleteTextView expirationMonthDropdown = rootView.findViewById(id);
      if (expirationMonthDropdown == null) {
        break missingId;
      }

      id = R.id.expirationMonthLayout;
      TextInputLayout expirationMonthLayout = rootView.findViewById(id);
      if (expirationMonthLayout == null) {
        break missingId;
      }

      id = R.id.expirationYearDropdown;
      AutoCompleteTextView expirationYearDropdown = rootView.findViewById(id);
      if (expirationYearDropdown == null) {
        break missingId;
      }

      id = R.id.expirationYearLayout;
      TextInputLayout expirationYearLayout = rootView.findViewById(id);
      if (expirationYearLayout == null) {
        break missingId;
      }

      id = R.id.nameOnCard;
      TextInputEditText nameOnCard = rootView.findViewById(id);
      if (nameOnCard == null) {
        break missingId;
      }

      id = R.id.nameOnCardLayout;
      TextInputLayout nameOnCardLayout = rootView.findViewById(id);
      if (nameOnCardLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which pairs each input with its
      // layout. Swapping two arguments of the same type would still compile but bind the wrong
      // views.
      return new CardFormBinding((ConstraintLayout) rootView, cardNickname, cardNicknameLayout,
          cardNumber, cardNumberLayout, cardTypeDropdown, cardTypeLayout, root, cvv, cvvLayout,
          expirationMonthDropdown, expirationMonthLayout, expirationYearDropdown,
          expirationYearLayout, nameOnCard, nameOnCardLayout);
    }
    // Resolves id to its package:type/name form so the exception message names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
