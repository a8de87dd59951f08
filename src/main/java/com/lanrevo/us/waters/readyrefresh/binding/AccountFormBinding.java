/*
 * Takes an already inflated bank-account form and exposes its text fields, one input layout, the
 * routing-number hint and the form container as typed fields. There is no inflate method, so
 * callers pass in a view they inflated or found themselves. bind looks up nine children in a fixed
 * order and uses the root itself as the form container. It throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AccountFormBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText accountNickname;

  @NonNull
  public final TextInputEditText accountNumber;

  @NonNull
  public final ConstraintLayout bankAccountItemsHolder;

  @NonNull
  public final TextInputEditText nameOnAccount;

  @NonNull
  public final TextInputLayout nameOnAccountLayout;

  @NonNull
  public final TextInputEditText routingNumber;

  @NonNull
  public final MaterialTextView routingNumberHint;

  /**
   * The accountFormLayout argument is stored as bankAccountItemsHolder, so the field name does not
   * match the parameter or a layout ID.
   */
  private AccountFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText accountNickname, @NonNull TextInputLayout accountNicknameLayout,
      @NonNull TextInputEditText accountNumber, @NonNull TextInputLayout accountNumberLayout,
      @NonNull ConstraintLayout accountFormLayout, @NonNull TextInputEditText nameOnAccount,
      @NonNull TextInputLayout nameOnAccountLayout, @NonNull TextInputEditText routingNumber,
      @NonNull MaterialTextView routingNumberHint,
      @NonNull TextInputLayout routingNumberLayout) {
    this.rootView = rootView;
    this.accountNickname = accountNickname;
    this.accountNumber = accountNumber;
    this.bankAccountItemsHolder = accountFormLayout;
    this.nameOnAccount = nameOnAccount;
    this.nameOnAccountLayout = nameOnAccountLayout;
    this.routingNumber = routingNumber;
    this.routingNumberHint = routingNumberHint;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFormBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported: if both accountNumber and routingNumber are
    // missing, the message names accountNumber because it is checked first.
    missingId: {
      id = R.id.accountNickname;
      TextInputEditText accountNickname = rootView.findViewById(id);
      if (accountNickname == null) {
        break missingId;
      }

      id = R.id.accountNicknameLayout;
      TextInputLayout accountNicknameLayout = rootView.findViewById(id);
      if (accountNicknameLayout == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextInputEditText accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.accountNumberLayout;
      TextInputLayout accountNumberLayout = rootView.findViewById(id);
      if (accountNumberLayout == null) {
        break missingId;
      }

      // The root needs no lookup and cannot trigger a break; a root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining IDs are checked.
      ConstraintLayout accountFormLayout = (ConstraintLayout) rootView;

      id = R.id.nameOnAccount;
      TextInputEditText nameOnAccount = rootView.findViewById(id);
      if (nameOnAccount == null) {
        break missingId;
      }

      id = R.id.nameOnAccountLayout;
      TextInputLayout nameOnAccountLayout = rootView.findViewById(id);
      if (nameOnAccountLayout == null) {
        break missingId;
      }

      id = R.id.routingNumber;
      TextInputEditText routingNumber = rootView.findViewById(id);
      if (routingNumber == null) {
        break missingId;
      }

      id = R.id.routingNumberHint;
      MaterialTextView routingNumberHint = rootView.findViewById(id);
      if (routingNumberHint == null) {
        break missingId;
      }

      id = R.id.routingNumberLayout;
      TextInputLayout routingNumberLayout = rootView.findViewById(id);
      if (routingNumberLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new AccountFormBinding((ConstraintLayout) rootView, accountNickname,
          accountNicknameLayout, accountNumber, accountNumberLayout, accountFormLayout,
          nameOnAccount, nameOnAccountLayout, routingNumber, routingNumberHint,
          routingNumberLayout);
    }
    // id still holds the last ID assigned before the break, which is exactly the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
