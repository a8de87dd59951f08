/*
 * Looks up the account nickname input, the account id text and the info input layout under a given
 * root view, and keeps the first two as public fields. bind checks each id in turn and throws on
 * the first one that is absent, so a returned instance always holds non-null views.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class AccountSectionBinding {
  @NonNull
  public final TextInputEditText accountNickname;

  @NonNull
  public final MaterialTextView accountSectionAccountId;

  private AccountSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText accountNickname,
      @NonNull MaterialTextView accountSectionAccountId,
      @NonNull TextInputLayout accountSectionInfo) {
    this.accountNickname = accountNickname;
    this.accountSectionAccountId = accountSectionAccountId;
  }

  @NonNull
  public static AccountSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the lookup that failed, so
    // the code after it reports exactly that view.
    missingId: {
      id = R.id.accountNickname;
      TextInputEditText accountNickname = rootView.findViewById(id);
      if (accountNickname == null) {
        break missingId;
      }

      id = R.id.accountSectionAccountId;
      MaterialTextView accountSectionAccountId = rootView.findViewById(id);
      if (accountSectionAccountId == null) {
        break missingId;
      }

      id = R.id.accountSectionInfo;
      TextInputLayout accountSectionInfo = rootView.findViewById(id);
      if (accountSectionInfo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type throws ClassCastException here,
      // after all three lookups have passed.
      return new AccountSectionBinding((ConstraintLayout) rootView, accountNickname,
          accountSectionAccountId, accountSectionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
