/*
 * Converts an account balance API response into an AccountBalanceModel. produce reads the nested
 * balance once, puts the DefaultAmounts value in place of each missing amount, and passes the due
 * date through formatDate. map hands this mapper to the Mapper interface's default implementation.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.repository;

import android.util.Log;

import com.lanrevo.us.waters.readyrefresh.business.network.api.paymentbalance.model.ApiAccountBalance;
import com.lanrevo.us.waters.readyrefresh.business.network.api.paymentbalance.model.Balance;
import com.lanrevo.us.waters.readyrefresh.features.base.repository.entitymappers.Mapper;

import kotlin.coroutines.Continuation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AccountBalanceMapper implements Mapper<AccountBalanceModel> {

  private final ApiAccountBalance apiAccountBalance;

  public AccountBalanceMapper(ApiAccountBalance apiAccountBalance) {
    this.apiAccountBalance = apiAccountBalance;
  }

  // Turns the API due date into a display date; empty when it cannot be parsed.
  private final String formatDate(String rawDate) {
    // Only an empty string comes back unchanged. rawDate must not be null, which produce ensures
    // by turning a null due date into an empty string.
    if (rawDate.length() == 0) {
      return rawDate;
    }

    String dueDate;
    try {
      // The pattern must match the start of the response text. The formatted result is the full US
      // month name, a two-digit day, a comma and the four-digit year.
      Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(rawDate);
      dueDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(date);
    } catch (Exception e) {
      Log.e("Acme Water", "formatDate: Exception while parsing due date.");
      dueDate = "";
    }

    return dueDate;
  }

  @Override
  public AccountBalanceModel produce() {
    Balance balance = this.apiAccountBalance.getBalance();

    Float balanceValue = balance != null ? balance.getBalance() : null;
    float accountBalance = balanceValue != null ? balanceValue : DefaultAmounts.instance.getDefaultValue();

    Float amountDue = balance != null ? balance.getAmountDue() : null;
    float amtDue = amountDue != null ? amountDue : DefaultAmounts.instance.getDefaultValue();

    Float minimumPayment = balance != null ? balance.getMinimumPayment() : null;
    float minPayment = minimumPayment != null ? minimumPayment : DefaultAmounts.instance.getDefaultValue();

    String dueDate = balance != null ? balance.getDueDate() : null;
    if (dueDate == null) {
      dueDate = "";
    }

    String formattedDueDate = formatDate(dueDate);
    // The constructor takes the date second, between the balance and the amount due, which differs
    // from the order the values are read above.
    return new AccountBalanceModel(accountBalance, formattedDueDate, amtDue, minPayment);
  }

  @Override

  public Object map(Continuation<? super AccountBalanceModel> continuation) {
    return Mapper.DefaultImpls.map(this, continuation);
  }

}
