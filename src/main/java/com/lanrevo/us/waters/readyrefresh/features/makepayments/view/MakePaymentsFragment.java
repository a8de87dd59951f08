/*
 * Drives the payment screen. It restores the amount, date and method choices from navigation
 * arguments, builds the amount cards and the payment-method radio buttons, and enables confirm
 * only when a method, a valid amount and a valid date are set. View-model results reach
 * handleResult through one observer, which then shows a spinner, the form or an error. The
 * listener classes reach private state through the static access methods at the end. Card, date
 * and method listeners call updateConfirmState after they change state.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import android.app.Activity;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.EmailException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper;
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding;
import com.lanrevo.us.waters.readyrefresh.binding.MakePaymentsBinding;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.checkout.factory3.MakePaymentsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.Payment;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.PaymentConfirmation;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.PaymentMethods;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountBalanceModel;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * User can choose an amount he wants to pay
 */
public final class MakePaymentsFragment extends BaseFragment {

  /**
   * Inflated in onCreateView. All view work here and in the listener classes goes through it, so
   * these methods need onCreateView to have run.
   */
  private MakePaymentsBinding binding;

  /**
   * Created lazily in the constructor, scoped to this fragment's own ViewModelStore and built with
   * the factory from getViewModelFactory.
   */
  private final Lazy viewModel;
  /**
   * A dialog that cannot be cancelled. It is shown at view creation and on retry, hidden when data
   * or an error arrives, and dismissed in onDestroyView.
   */
  private AlertDialog loadingOverlay;

  /**
   * The elapsedRealtime of the last accepted tap. The date picker and the terms link both use it
   * to drop taps that come less than 1000 ms apart.
   */
  private long lastClickTime;
  private NewPaymentMethodViewData viewData;
  private AccountBalanceModel accountBalance;
  /**
   * Defaults to now. Restored view data replaces it, and the date picker changes it in place;
   * formatting and the weekday check read its millis as a UTC calendar date.
   */
  private Date dateSelected = new Date();
  /**
   * Holds the localized title of the selected card rather than a key. restoreAmountSelection
   * compares it with the same string resources, and the empty default matches none of them.
   */
  private String selectedAmountType = "";
  /**
   * A string id from selectPaymentMethod, from the checked button's tag, or from restored view
   * data; while it is null or empty, confirm stays disabled.
   */
  private String selectedPaymentMethodId;
  private String selectedPaymentMethodName;
  /**
   * Compared with the balance and the minimum in updateConfirmState; a zero amount never enables
   * confirm.
   */
  private BigDecimal paymentAmount = new BigDecimal(0);
  private ConnectivityReceiver networkReceiver;
  private HashMap viewCache;

  /**
   * The single entry point for view-model results. It is observed with the view lifecycle owner in
   * onViewCreated, so it stops together with the view.
   */
  private final Observer<Result<PaymentMethodsViewState>> resultObserver = new Observer<Result<PaymentMethodsViewState>>() {
    @Override
    public void onChanged(Result<PaymentMethodsViewState> result) {
      MakePaymentsFragment.access$handleResult(MakePaymentsFragment.this, result);
    }
  };

  /**
   * Used only through observeOnceOnSuccess after a server error triggers a token refresh. On
   * success it fetches the payment methods again and shows the overlay again.
   */
  private final Observer<Result<PaymentMethodsViewState>> exceptionObserver = new Observer<Result<PaymentMethodsViewState>>() {
    @Override
    public void onChanged(Result<PaymentMethodsViewState> result) {
      if (result instanceof Success) {
        Log.d("Aqua Route", "Exception observer called, on success");
        MakePaymentsFragment.access$getViewModel$p(MakePaymentsFragment.this).fetchPaymentMethods();
        MakePaymentsFragment.access$getLoadingOverlay$p(MakePaymentsFragment.this).show();
      }
    }
  };

  /**
   * The factory and the store owner are wrapped in suppliers, so nothing is resolved until
   * getViewModel first reads the lazy value.
   */
  public MakePaymentsFragment() {
    final class FactorySupplier extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
      FactorySupplier() {
        super(0);
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
        return MakePaymentsFragment.this.getViewModelFactory();
      }
    }
    FactorySupplier factorySupplier = new FactorySupplier();
    FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
    this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
        Reflection.getOrCreateKotlinClass(MakePaymentsViewModel.class),
        new ViewModelStoreSupplier(fragmentSupplier), factorySupplier);
  }

  /**
   * Replaces the form with the error panel. The message is shown, retry is wired to fetch again,
   * and the payments layout stays hidden until showPaymentData or ReloadClickListener shows it.
   */
  private void showErrorMessage(String errorMessage) {
    ErrorStateBinding errorLayout = binding.errorLayout;
    errorLayout.errorHolder.setVisibility(View.VISIBLE);
    binding.errorLayout.retryButton.setOnClickListener(new RetryClickListener(binding, this, errorMessage));
    errorLayout.errorMessage.setText(errorMessage);
    // The title is hidden only for this exact text, which must match the fallback in
    // registerNetworkReceiver.
    errorLayout.errorTitle.setVisibility(
        Objects.equals(errorMessage, "No internet connection. Please check your internet connection and try again.")
            ? View.GONE : View.VISIBLE);
    binding.paymentsLayout.setVisibility(View.GONE);
  }

  /**
   * Reapplies the card highlight for a restored amount type by comparing it with each card title
   * string. Only the visual selection is restored here, because paymentAmount already comes from
   * restoreState.
   */
  private void restoreAmountSelection() {
    String amountType = selectedAmountType;
    if (Objects.equals(amountType, getString(R.string.payment_amount_minimum_payment))) {
      selectMinimumPayment();
    } else if (Objects.equals(amountType, getString(R.string.payment_amount_amount_due))) {
      selectAmountDue();
    } else if (Objects.equals(amountType, getString(R.string.payment_amount_current_balance))) {
      selectCurrentBalance();
    } else if (Objects.equals(amountType, getString(R.string.payment_amount_custom_amount))) {
      selectCustomAmount();
    }
  }

  /**
   * Records the id and name here instead of relying on the group's change listener, which
   * populatePaymentMethods attaches only after the buttons are added.
   */
  private void selectPaymentMethod(Payment paymentMethod, MaterialRadioButton button) {
    button.setChecked(true);
    selectedPaymentMethodId = String.valueOf(paymentMethod.getId());
    selectedPaymentMethodName = paymentMethod.getAutoPayName();
  }

  /**
   * A payment date is valid when it is not in the past and not on a weekend.
   */
  private boolean isPaymentDateValid() {
    long selectedDate = dateSelected.getTime();
    // The weekday is read in UTC because the picker stores dates as UTC midnight. In a zone west
    // of UTC, reading it in local time would land on the previous day.
    Calendar calendarUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    calendarUtc.setTimeInMillis(selectedDate);
    int dayOfWeek = calendarUtc.get(Calendar.DAY_OF_WEEK);
    long currentDate = System.currentTimeMillis();
    Calendar localToday = Calendar.getInstance();
    // todayUtc is UTC midnight of the device's local date; clear() first zeroes the time fields.
    Calendar todayUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    todayUtc.clear();
    todayUtc.set(localToday.get(Calendar.YEAR), localToday.get(Calendar.MONTH),
        localToday.get(Calendar.DAY_OF_MONTH));
    // A time earlier than now still passes if it falls on today. The picker's UTC midnight value
    // for today's local date therefore counts as valid.
    if (selectedDate < currentDate && !DateUtils.isToday(selectedDate)
        && selectedDate < todayUtc.getTimeInMillis()) {
      // Reached only when the date is before now, is not today in local time, and is before
      // todayUtc. Example: at 20:00 local time in UTC-5, the picker value for today is 25 hours
      // before now, which is 19:00 yesterday locally, so isToday fails. It equals todayUtc,
      // though, so it passes.
      return false;
    }
    // The weekend rule applies even to today, so a Saturday picked on a Saturday is rejected.
    return dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY;
  }

  /**
   * Goes through String.valueOf to avoid the float's binary expansion: 12.34f gives 12.34, not
   * 12.340000152587890625. With ROUND_FLOOR, 12.345 becomes 12.34.
   */
  private BigDecimal formatAmount(float amount) {
    return new BigDecimal(String.valueOf(amount)).setScale(2, BigDecimal.ROUND_FLOOR);
  }

  private void validatePaymentDate() {
    // An empty string clears the field error. This runs at setup and after each picker
    // confirmation, while updateConfirmState repeats the date check to gate the button.
    binding.paymentDateHolder.setError(isPaymentDateValid() ? "" : getString(R.string.make_a_payment_calendar_error));
  }

  private String formatCurrency(float amount) {
    // Locale.US keeps a dot as the decimal separator whatever the device locale, and the value is
    // rounded half-up to two places for display.
    return String.format(Locale.US, "%.2f", amount);
  }

  /**
   * A balance that is not positive hides the card. Otherwise the card shows the balance, and a tap
   * sets paymentAmount to the balance floored to two decimals, refreshes the confirm state and
   * highlights the card.
   */
  private void showCurrentBalance(final float balanceValue) {
    if (balanceValue > 0) {
      binding.currentBalance.title.setText(getString(R.string.payment_amount_current_balance));
      binding.currentBalance.amount.setText(getString(R.string.payment_amount_amount, formatCurrency(balanceValue)));
      binding.currentBalance.paymentAmountCardView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          // Hides the keyboard that the custom-amount field may have opened.
          ExtensionsKt.hideKeyboard(view);
          MakePaymentsFragment fragment = MakePaymentsFragment.this;
          // formatAmount floors to cents, so a balance of 45.678 is paid as 45.67.
          BigDecimal amount = MakePaymentsFragment.access$formatAmount(fragment, balanceValue);
          MakePaymentsFragment.access$setPaymentAmount$p(fragment, amount);
          MakePaymentsFragment.access$updateConfirmState(MakePaymentsFragment.this);
          MakePaymentsFragment.access$selectCurrentBalance(MakePaymentsFragment.this);
        }
      });
    } else {
      binding.currentBalance.paymentAmountCardView.setVisibility(View.GONE);
    }
  }

  /**
   * Fills the input from restored view data only when the saved amount is not equal to BigDecimal
   * 0, placing the plain decimal inside the formatted_price string.
   */
  private void showCustomAmount() {
    binding.customAmount.title.setText(getString(R.string.payment_amount_custom_amount));
    binding.customAmount.customAmountInfo.setVisibility(View.VISIBLE);
    binding.customAmount.customAmountInfo.setText(getString(R.string.payment_amount_custom_amount_info));
    NewPaymentMethodViewData viewData = this.viewData;
    if (viewData != null
        && !Objects.equals(viewData.getMakePaymentViewData().getPaymentAmount(), new BigDecimal(0))) {
      String savedAmount = String.valueOf(viewData.getMakePaymentViewData().getPaymentAmount());
      binding.customAmountInputEditText.setText(getString(R.string.formatted_price, savedAmount));
    }
    // The text watcher is attached by CustomAmountClickListener on each tap, not here.
    binding.customAmount.paymentAmountCardView.setOnClickListener(new CustomAmountClickListener(binding, this));
  }

  /**
   * The amount is stored first, so updateConfirmState sees it; a zero amount returns early,
   * without validation, and leaves any earlier error text.
   */
  private void validateCustomAmount(BigDecimal amount) {
    this.paymentAmount = amount;
    if (Objects.equals(amount, BigDecimal.ZERO)) {
      return;
    }
    AccountBalanceModel balanceModel = this.accountBalance;
    BigDecimal balance = balanceModel != null ? new BigDecimal(String.valueOf(balanceModel.getBalance())) : null;
    String error;
    // Example with a balance of 100 and a minimum of 25: 120 gets the balance-exceeded error, 10
    // gets the minimum error, and 50 clears the error. A minimum of exactly 0 skips the minimum
    // check.
    if (amount.compareTo(balance) <= 0) {
      if (balanceModel == null || balanceModel.getMinimumPayment() != 0.0F) {
        BigDecimal minimum = balanceModel != null
            ? new BigDecimal(String.valueOf(balanceModel.getMinimumPayment())) : null;
        if (amount.compareTo(minimum) < 0) {
          binding.customAmountHolder.setError(
              getString(R.string.payment_custom_amount_must_exceed_minimum_payment));
          // This early return skips the shared setError and refresh below, so the confirm state is
          // refreshed here as well.
          updateConfirmState();
          return;
        }
      }
      error = "";
    } else {
      error = getString(R.string.payment_custom_amount_balance_exceed);
    }
    binding.customAmountHolder.setError(error);
    updateConfirmState();
  }

  /**
   * Confirm is enabled only when a method id is set, the amount is at most the balance, at least
   * the minimum and not zero, and the date is valid. Example with a balance of 80 and a minimum of
   * 20: 20 enables it, while 19.99 and 80.01 do not.
   */
  private void updateConfirmState() {
    boolean enabled = false;
    if (selectedPaymentMethodId != null && selectedPaymentMethodId.length() > 0) {
      AccountBalanceModel balanceModel = this.accountBalance;
      BigDecimal balance = balanceModel != null ? new BigDecimal(String.valueOf(balanceModel.getBalance())) : null;
      if (paymentAmount.compareTo(balance) <= 0) {
        BigDecimal minimum = balanceModel != null
            ? new BigDecimal(String.valueOf(balanceModel.getMinimumPayment())) : null;
        enabled = paymentAmount.compareTo(minimum) >= 0
            && isPaymentDateValid()
            && !Objects.equals(paymentAmount, new BigDecimal(0));
      }
    }
    binding.confirmPayment.setEnabled(enabled);
  }

  /**
   * Does nothing without a balance model. Otherwise the highlight is restored first, and then each
   * card is filled in or hidden according to its amount.
   */
  private void bindAccountBalance() {
    AccountBalanceModel accountBalanceModel = this.accountBalance;
    if (accountBalanceModel != null) {
      this.restoreAmountSelection();
      this.showMinimumPayment(accountBalanceModel.getMinimumPayment());
      this.showAmountDue(accountBalanceModel.getAmountDue());
      this.showCurrentBalance(accountBalanceModel.getBalance());
      this.showCustomAmount();
    }
  }

  /**
   * Same pattern as showCurrentBalance, applied to the amount due.
   */
  private void showAmountDue(final float amountDue) {
    if (amountDue > 0) {
      binding.amountDue.title.setText(getString(R.string.payment_amount_amount_due));
      binding.amountDue.amount.setText(getString(R.string.payment_amount_amount, formatCurrency(amountDue)));
      binding.amountDue.paymentAmountCardView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          ExtensionsKt.hideKeyboard(view);
          MakePaymentsFragment fragment = MakePaymentsFragment.this;
          BigDecimal amount = MakePaymentsFragment.access$formatAmount(fragment, amountDue);
          MakePaymentsFragment.access$setPaymentAmount$p(fragment, amount);
          MakePaymentsFragment.access$updateConfirmState(MakePaymentsFragment.this);
          MakePaymentsFragment.access$selectAmountDue(MakePaymentsFragment.this);
        }
      });
    } else {
      binding.amountDue.paymentAmountCardView.setVisibility(View.GONE);
    }
  }

  /**
   * Same pattern as showCurrentBalance, applied to the minimum payment.
   */
  private void showMinimumPayment(final float minimumPayment) {
    if (minimumPayment > 0) {
      binding.minimumPayment.title.setText(getString(R.string.payment_amount_minimum_payment));
      binding.minimumPayment.amount.setText(getString(R.string.payment_amount_amount, formatCurrency(minimumPayment)));
      binding.minimumPayment.paymentAmountCardView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          ExtensionsKt.hideKeyboard(view);
          MakePaymentsFragment fragment = MakePaymentsFragment.this;
          BigDecimal amount = MakePaymentsFragment.access$formatAmount(fragment, minimumPayment);
          MakePaymentsFragment.access$setPaymentAmount$p(fragment, amount);
          MakePaymentsFragment.access$updateConfirmState(MakePaymentsFragment.this);
          MakePaymentsFragment.access$selectMinimumPayment(MakePaymentsFragment.this);
        }
      });
    } else {
      binding.minimumPayment.paymentAmountCardView.setVisibility(View.GONE);
    }
  }

  /**
   * Each select method sets the highlight and check mark of all four cards and remembers the card
   * title; only the custom card shows the amount input holder.
   */
  private void selectMinimumPayment() {
    selectedAmountType = getString(R.string.payment_amount_minimum_payment);
    binding.minimumPayment.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_selected);
    binding.amountDue.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_unselected);
    binding.currentBalance.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_unselected);
    binding.customAmount.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_unselected);
    binding.minimumPayment.checkImage.setVisibility(View.VISIBLE);
    binding.amountDue.checkImage.setVisibility(View.GONE);
    binding.currentBalance.checkImage.setVisibility(View.GONE);
    binding.customAmount.checkImage.setVisibility(View.GONE);
    binding.customAmountHolder.setVisibility(View.GONE);
  }

  private void selectAmountDue() {
    selectedAmountType = getString(R.string.payment_amount_amount_due);
    binding.minimumPayment.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_unselected);
    binding.amountDue.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_selected);
    binding.currentBalance.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_unselected);
    binding.customAmount.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_unselected);
    binding.minimumPayment.checkImage.setVisibility(View.GONE);
    binding.amountDue.checkImage.setVisibility(View.VISIBLE);
    binding.currentBalance.checkImage.setVisibility(View.GONE);
    binding.customAmount.checkImage.setVisibility(View.GONE);
    binding.customAmountHolder.setVisibility(View.GONE);
  }

  private void selectCurrentBalance() {
    selectedAmountType = getString(R.string.payment_amount_current_balance);
    binding.minimumPayment.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_unselected);
    binding.amountDue.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_unselected);
    binding.currentBalance.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_selected);
    binding.customAmount.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_unselected);
    binding.minimumPayment.checkImage.setVisibility(View.GONE);
    binding.amountDue.checkImage.setVisibility(View.GONE);
    binding.currentBalance.checkImage.setVisibility(View.VISIBLE);
    binding.customAmount.checkImage.setVisibility(View.GONE);
    binding.customAmountHolder.setVisibility(View.GONE);
  }

  /**
   * Unlike the other three, this shows the input holder. It leaves paymentAmount unchanged.
   */
  private void selectCustomAmount() {
    selectedAmountType = getString(R.string.payment_amount_custom_amount);
    binding.minimumPayment.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_unselected);
    binding.amountDue.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_unselected);
    binding.currentBalance.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_unselected);
    binding.customAmount.paymentAmountCardView.setBackgroundResource(R.drawable.card_account_background_selected);
    binding.minimumPayment.checkImage.setVisibility(View.GONE);
    binding.amountDue.checkImage.setVisibility(View.GONE);
    binding.currentBalance.checkImage.setVisibility(View.GONE);
    binding.customAmount.checkImage.setVisibility(View.VISIBLE);
    binding.customAmountHolder.setVisibility(View.VISIBLE);
  }

  /**
   * Expired methods get an expired label, a disabled tint and a disabled button, so they cannot be
   * picked. The Payment id goes into the tag, where PaymentMethodCheckListener reads it.
   */
  private MaterialRadioButton createPaymentButton(Payment paymentMethod) {
    MaterialRadioButton button = new MaterialRadioButton(requireContext());
    button.setText(paymentMethod.getExpired()
        ? getString(R.string.auto_pay_card_expired, paymentMethod.getAutoPayName())
        : paymentMethod.getAutoPayName());
    button.setTag(paymentMethod.getId());
    // generateViewId gives each dynamic button a unique id, which RadioGroup needs to track the
    // checked child.
    button.setId(View.generateViewId());
    button.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
        paymentMethod.getExpired() ? R.color.blackDisabled : R.color.colorPrimary)));
    button.setTextSize(14.0F);
    button.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.bariol_regular_webfont));
    button.setEnabled(!paymentMethod.getExpired());
    this.checkPaymentMethod(paymentMethod, button);
    return button;
  }

  /**
   * Checks the previously selected method, or the default one when nothing was selected yet.
   */
  private void checkPaymentMethod(Payment paymentMethod, MaterialRadioButton button) {
    // A saved id is honored even for an expired method, because this branch runs before the expiry
    // check.
    if (selectedPaymentMethodId != null
        && Objects.equals(selectedPaymentMethodId, String.valueOf(paymentMethod.getId()))) {
      this.selectPaymentMethod(paymentMethod, button);
      return;
    }
    if (!paymentMethod.getDefaultMethod() || paymentMethod.getExpired()) {
      button.setChecked(false);
      return;
    }
    // Once the first default is selected the id is no longer empty, so any later default stays
    // unchecked. A saved id that matches no method also blocks the defaults here.
    if (selectedPaymentMethodId != null && selectedPaymentMethodId.length() != 0) {
      button.setChecked(false);
      return;
    }
    this.selectPaymentMethod(paymentMethod, button);
  }

  /**
   * Rebuilds the group from scratch on each success; a null result or a null list leaves it empty.
   * The listener is replaced each time with one that holds this result's list, which it uses to
   * look up method names.
   */
  private void populatePaymentMethods(final PaymentMethods paymentMethods) {
    binding.paymentMethodsList.removeAllViews();
    if (paymentMethods != null) {
      Iterable<Payment> paymentsList = paymentMethods.getPaymentsList();
      if (paymentsList != null) {
        for (Payment payment : paymentsList) {
          MaterialRadioButton button = this.createPaymentButton(payment);
          binding.paymentMethodsList.addView(button);
        }
      }
    }
    binding.paymentMethodsList.setOnCheckedChangeListener(
        new PaymentMethodCheckListener(binding, this, paymentMethods));
  }

  /**
   * A success whose state reports isLoading goes straight to the confirmation screen. Otherwise
   * the form is shown, the links and buttons are wired, the methods are rebuilt, and the view data
   * records whether any method exists.
   */
  private void showPaymentData(final Success<PaymentMethodsViewState> paymentMethodsData) {
    ErrorStateBinding errorLayout = binding.errorLayout;
    errorLayout.getRoot().setVisibility(View.GONE);
    binding.paymentsLayout.setVisibility(View.VISIBLE);
    loadingOverlay.hide();
    if (paymentMethodsData.getData().isLoading()) {
      this.navigateToConfirmation();
    } else {
      binding.contentNested.setVisibility(View.VISIBLE);
      binding.error.setVisibility(View.GONE);
      ExtensionsKt.makeLinks(binding.confirmPaymentInfo,
          new Pair[]{new Pair<>("terms and conditions.", new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
              // ignore repeated taps within a second
              if (SystemClock.elapsedRealtime()
                  - MakePaymentsFragment.access$getLastClickTime$p(MakePaymentsFragment.this) < 1000) {
                return;
              }
              MakePaymentsFragment.access$setLastClickTime$p(MakePaymentsFragment.this, SystemClock.elapsedRealtime());
              // navigateToHome opens the general terms and conditions dialog.
              MakePaymentsFragment.access$navigateToHome(MakePaymentsFragment.this);
            }
          })}, false);
      binding.addNewPaymentMethod.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          MakePaymentsFragment.access$navigateToReview(MakePaymentsFragment.this);
        }
      });
      this.populatePaymentMethods(paymentMethodsData.getData().getPaymentMethods());
      NewPaymentMethodViewData viewData = this.viewData;
      if (viewData != null) {
        // hasPaymentMethods is false when the result has no methods, no list or an empty list. It
        // is written back only when view data was restored.
        boolean hasPaymentMethods = false;
        PaymentMethods methods = paymentMethodsData.getData().getPaymentMethods();
        if (methods != null) {
          Collection<Payment> paymentsList = methods.getPaymentsList();
          if (paymentsList != null && !paymentsList.isEmpty()) {
            hasPaymentMethods = true;
          }
        }
        viewData.setHasPaymentMethods(hasPaymentMethods);
      }
    }
  }

  /**
   * The snackbar appears only when restored view data carries the new-method flag.
   */
  private void showNewMethodAddedSnackbar() {
    NewPaymentMethodViewData viewData = this.viewData;
    if (viewData != null && viewData.isNewMethodAdded()) {
      SnackbarHelper.INSTANCE.showCustom(binding.snackBarAnchor, getString(R.string.payment_method_added),
          R.drawable.snackbar_success, R.color.whiteHighEmphasis);
    }
  }

  /**
   * Runs after restoreState, so the date text, the confirm state and the date error reflect the
   * restored values before the picker is wired.
   */
  private void setupView() {
    binding.paymentDate.setText(this.formatDate());
    this.updateConfirmState();
    this.validatePaymentDate();
    binding.paymentDate.setOnClickListener(new DatePickerClickListener(binding, this));
  }

  private void navigateToHome() {
    this.navigateToDestination(MakePaymentsFragmentDirections.Actions
        .toGeneralTermsAndConditionsDialogFragmentDefault(MakePaymentsFragmentDirections.companion, false, 1, null));
  }

  /**
   * Builds the confirmation from local state: the date as long US-style text in UTC, the amount
   * inside the payment_amount_amount string, and the remembered method name, which stays null
   * until a method is selected.
   */
  private void navigateToConfirmation() {
    SimpleDateFormat transactionDate = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
    transactionDate.setTimeZone(TimeZone.getTimeZone("UTC"));
    String deliveryEmail = this.getViewModel().getDeliveryEmail();
    String formattedDate = transactionDate.format(this.dateSelected);
    String formattedAmount = getString(R.string.payment_amount_amount, this.paymentAmount.toString());
    PaymentConfirmation paymentConfirmation =
        new PaymentConfirmation(deliveryEmail, formattedDate, formattedAmount, this.selectedPaymentMethodName);
    this.navigateToDestination(MakePaymentsFragmentDirections.companion.toPaymentConfirmationFragment(paymentConfirmation));
  }

  /**
   * Saves the date, the amount type, the method id and the amount into the view data passed to the
   * add-method screen; restoreState reads the same fields back from the arguments. Without view
   * data nothing is saved, and null is passed.
   */
  private void navigateToReview() {
    NewPaymentMethodViewData viewData = this.viewData;
    if (viewData != null) {
      viewData.setMakePayment(true);
      viewData.getMakePaymentViewData().setSelectedPaymentDate(this.dateSelected);
      viewData.getMakePaymentViewData().setSelectedPaymentAmount(this.selectedAmountType);
      viewData.getMakePaymentViewData().setPaymentMethodSelectedId(this.selectedPaymentMethodId);
      viewData.getMakePaymentViewData().setPaymentAmount(this.paymentAmount);
    }
    this.navigateToDestination(MakePaymentsFragmentDirections.Actions.toNewPaymentMethodFragmentDefault(
        MakePaymentsFragmentDirections.companion, false, false, this.viewData, 3, null));
  }

  /**
   * Formatting in UTC keeps the picker's UTC-midnight value on its own calendar day. The
   * MM/dd/yyyy text is both displayed and sent with confirmPayment.
   */
  private String formatDate() {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    return simpleDateFormat.format(this.dateSelected);
  }

  /**
   * Every failure hides the overlay and disables confirm; the panel changes are skipped once the
   * view is gone. Generic and no-connection errors show the error panel. A server error refreshes
   * the token and waits for the next success to fetch again. An email error still goes to
   * confirmation, and anything else shows the inline error view.
   */
  private void showError(final Throwable exception, String errorMessage) {
    loadingOverlay.hide();
    binding.confirmPayment.setEnabled(false);
    if (this.getView() != null) {
      if (exception instanceof GenericErrorException || exception instanceof NoInternetException) {
        this.showErrorMessage(errorMessage);
      } else if (exception instanceof ServerErrorException) {
        this.getViewModel().refreshToken();
        ExtensionsKt.observeOnceOnSuccess(this.getViewModel().getResult(), this.getViewLifecycleOwner(),
            this.exceptionObserver);
      } else if (exception instanceof EmailException) {
        this.navigateToConfirmation();
      } else {
        binding.error.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Loading only toggles the spinner view, and results of any other type fall through unhandled.
   */
  private void handleResult(Result<PaymentMethodsViewState> paymentMethodsData) {
    if (paymentMethodsData instanceof Loading) {
      binding.loading.setVisibility(BaseFragment.toggleVisibility$default(this, (Loading) paymentMethodsData,
          false, false, 6, null));
    } else if (paymentMethodsData instanceof Success) {
      this.showPaymentData((Success<PaymentMethodsViewState>) paymentMethodsData);
    } else if (paymentMethodsData instanceof Failure) {
      Failure failure = (Failure) paymentMethodsData;
      this.showError(failure.getException(), failure.getMessage());
    }
  }

  /**
   * Copies the amount, date, amount type and method id from the argument view data. Without
   * arguments or view data the field defaults stay and accountBalance stays null, so no amount
   * cards are bound.
   */
  private void restoreState() {
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      NewPaymentMethodViewData data = MakePaymentsFragmentArgs.companion.fromBundle(arguments).getViewData();
      if (data != null) {
        viewData = data;
        accountBalance = data.getAccountBalanceModel();
        dateSelected = data.getMakePaymentViewData().getSelectedPaymentDate();
        selectedAmountType = data.getMakePaymentViewData().getSelectedPaymentAmount();
        selectedPaymentMethodId = data.getMakePaymentViewData().getPaymentMethodSelectedId();
        paymentAmount = data.getMakePaymentViewData().getPaymentAmount();
      }
    }
  }

  /**
   * The first call creates the view model through the lazy value set up in the constructor.
   */
  private MakePaymentsViewModel getViewModel() {
    return (MakePaymentsViewModel) this.viewModel.getValue();
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.binding = MakePaymentsBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.registerBackPressedCallback();
    // restoreState must run before setupView and bindAccountBalance, which read the restored
    // fields.
    this.restoreState();
    final MakePaymentsViewModel viewModel = this.getViewModel();
    // Registered for each created view and unregistered in onDestroyView, so the two calls stay
    // paired.
    this.registerNetworkReceiver();
    binding.confirmPayment.setOnClickListener(new ReloadClickListener(binding, viewModel, this));
    viewModel.getResult().observe(this.getViewLifecycleOwner(), this.resultObserver);
    this.setupView();
    this.bindAccountBalance();
    // Shown right away and kept up until a success or a failure hides it.
    this.loadingOverlay = new MaterialAlertDialogBuilder(this.getContext()).setCancelable(false).show();
    this.showNewMethodAddedSnackbar();
  }

  @Override
  public void onDestroyView() {
    // Hides the keyboard, unregisters the receiver and dismisses the overlay while the binding and
    // the activity can still be reached, before the superclass tears the view down.
    ExtensionsKt.hideKeyboard(binding.customAmountHolder);
    this.unregisterNetworkReceiver();
    loadingOverlay.dismiss();
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * The callback fetches the payment methods when connected. Otherwise it passes a
   * NoInternetException to showError, with the fixed text as fallback, and showErrorMessage checks
   * that text to hide the title.
   */
  public void registerNetworkReceiver() {
    final class ConnectivityCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
      ConnectivityCallback() {
        super(1);
      }

      @Override
      public Unit invoke(Boolean connected) {
        if (connected) {
          MakePaymentsFragment.access$getViewModel$p(MakePaymentsFragment.this).fetchPaymentMethods();
        } else {
          Exception exception = new NoInternetException(null, 1, null);
          String message = exception.getMessage();
          MakePaymentsFragment.access$showError(MakePaymentsFragment.this, exception,
              message == null
                  ? "No internet connection. Please check your internet connection and try again." : message);
        }
        return Unit.INSTANCE;
      }
    }
    networkReceiver = new ConnectivityReceiver(new ConnectivityCallback());
    IntentFilter filter = new IntentFilter();
    // Listens for the platform connectivity-change broadcast on the activity, so the receiver must
    // be unregistered from that same activity.
    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    Activity activity = this.requireActivity();
    activity.registerReceiver(networkReceiver, filter);
  }

  /**
   * Needs the same activity used in registerNetworkReceiver; unregistering a receiver that is not
   * registered throws IllegalArgumentException.
   */
  public void unregisterNetworkReceiver() {
    Activity activity = this.requireActivity();
    activity.unregisterReceiver(networkReceiver);
  }

  /**
   * Static bridges that let the listener and callback classes reach this fragment's private fields
   * and methods; each one only forwards.
   */
  public static final void access$updateConfirmState(MakePaymentsFragment fragment) {
    fragment.updateConfirmState();
  }

  public static final BigDecimal access$formatAmount(MakePaymentsFragment fragment, float amount) {
    return fragment.formatAmount(amount);
  }

  public static final AccountBalanceModel access$getAccountBalance$p(MakePaymentsFragment fragment) {
    return fragment.accountBalance;
  }

  public static final String access$getFormattedDate(MakePaymentsFragment fragment) {
    return fragment.formatDate();
  }

  public static final Date access$getDateSelected$p(MakePaymentsFragment fragment) {
    return fragment.dateSelected;
  }

  public static final long access$getLastClickTime$p(MakePaymentsFragment fragment) {
    return fragment.lastClickTime;
  }

  public static final AlertDialog access$getLoadingOverlay$p(MakePaymentsFragment fragment) {
    return fragment.loadingOverlay;
  }

  public static final BigDecimal access$getPaymentAmount$p(MakePaymentsFragment fragment) {
    return fragment.paymentAmount;
  }

  public static final String access$getSelectedPaymentMethodId$p(MakePaymentsFragment fragment) {
    return fragment.selectedPaymentMethodId;
  }

  public static final MakePaymentsViewModel access$getViewModel$p(MakePaymentsFragment fragment) {
    return fragment.getViewModel();
  }

  public static final void access$showError(MakePaymentsFragment fragment, Throwable exception, String errorMessage) {
    fragment.showError(exception, errorMessage);
  }

  public static final void access$handleResult(MakePaymentsFragment fragment, Result result) {
    fragment.handleResult(result);
  }

  public static final void access$navigateToReview(MakePaymentsFragment fragment) {
    fragment.navigateToReview();
  }

  public static final void access$navigateToHome(MakePaymentsFragment fragment) {
    fragment.navigateToHome();
  }

  public static final void access$selectAmountDue(MakePaymentsFragment fragment) {
    fragment.selectAmountDue();
  }

  public static final void access$selectCurrentBalance(MakePaymentsFragment fragment) {
    fragment.selectCurrentBalance();
  }

  public static final void access$selectCustomAmount(MakePaymentsFragment fragment) {
    fragment.selectCustomAmount();
  }

  public static final void access$selectMinimumPayment(MakePaymentsFragment fragment) {
    fragment.selectMinimumPayment();
  }

  public static final void access$setLastClickTime$p(MakePaymentsFragment fragment, long lastClickTime) {
    fragment.lastClickTime = lastClickTime;
  }

  /**
   * Called by the amount card listeners and CustomAmountClickListener before updateConfirmState,
   * which reads this value.
   */
  public static final void access$setPaymentAmount$p(MakePaymentsFragment fragment, BigDecimal paymentAmount) {
    fragment.paymentAmount = paymentAmount;
  }

  /**
   * Written by PaymentMethodCheckListener with the checked button's tag as text.
   */
  public static final void access$setSelectedPaymentMethodId$p(MakePaymentsFragment fragment, String id) {
    fragment.selectedPaymentMethodId = id;
  }

  public static final void access$setSelectedPaymentMethodName$p(MakePaymentsFragment fragment, String name) {
    fragment.selectedPaymentMethodName = name;
  }

  public static final void access$validateDate(MakePaymentsFragment fragment) {
    fragment.validatePaymentDate();
  }

  public static final void access$validateCustomAmount(MakePaymentsFragment fragment, BigDecimal amount) {
    fragment.validateCustomAmount(amount);
  }
}
