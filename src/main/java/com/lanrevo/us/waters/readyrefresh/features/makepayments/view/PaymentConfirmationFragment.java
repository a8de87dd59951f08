/*
 * Shows the result of a finished payment. onCreateView inflates the binding and keeps it;
 * onViewCreated then reads the PaymentConfirmation from the fragment arguments and fills in the
 * email line, transaction date, amount and payment method. Both the button and the system back
 * action lead to the payments screen through handleBack. onCreateView must have run before
 * onViewCreated, and a confirmation must come from the arguments or an earlier call, or
 * onViewCreated throws.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.PaymentConfirmationBinding;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.makepayments.repository.PaymentConfirmation;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class PaymentConfirmationFragment extends BaseFragment {

  private HashMap viewCache;

  private PaymentConfirmationBinding binding;

  private PaymentConfirmation paymentConfirmation;

  /**
   * Enabled from the start. After one back press it navigates and then removes itself, so a second
   * back press goes to whatever handles back next.
   */
  private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {

    @Override
    public void handleOnBackPressed() {
      handleBack();
      remove();
    }
  };

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  /**
   * Does nothing while viewCache is null.
   */
  @Override
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  protected OnBackPressedCallback getBackPressedCallback() {
    return this.backPressedCallback;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    Bundle arguments = getArguments();
    if (arguments != null) {
      PaymentConfirmationFragmentArgs.Companion companion = PaymentConfirmationFragmentArgs.companion;
      Intrinsics.checkNotNullExpressionValue(arguments, "it");
      PaymentConfirmationFragmentArgs args = companion.fromBundle(arguments);
      PaymentConfirmation fromArgs = args.getPaymentConfirmation();
      // A bundle without a confirmation leaves the field as it was, so a value set by an earlier
      // call is kept rather than cleared.
      if (fromArgs != null) {
        paymentConfirmation = fromArgs;
      }
    }

    registerBackPressedCallback();
    PaymentConfirmationBinding currentBinding = binding;
    // The binding is set in onCreateView; reaching here without it raises
    // UninitializedPropertyAccessException naming the property.
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    PaymentConfirmation current = paymentConfirmation;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paymentConfirmation");
      throw null;
    }

    // Only a non-empty email shows the email line; an empty string hides it.
    boolean hasEmail = false;
    if (current.getEmailConfirmation().length() > 0) {
      hasEmail = true;
    }

    TextView textView;
    PaymentConfirmation confirmation;
    if (hasEmail) {
      textView = currentBinding.emailConfirmation;
      Intrinsics.checkNotNullExpressionValue(textView, "emailConfirmation");
      Object[] formatArgs = new Object[1];
      confirmation = paymentConfirmation;
      if (confirmation == null) {
        Intrinsics.throwUninitializedPropertyAccessException("paymentConfirmation");
        throw null;
      }

      formatArgs[0] = confirmation.getEmailConfirmation();
      // The email is placed into the confirm_payment_email string and the result is parsed as
      // HTML, so markup in that resource is rendered rather than shown as text.
      String emailText = getString(R.string.confirm_payment_email, formatArgs);
      Intrinsics.checkNotNullExpressionValue(emailText,
          "getString(R.string.confi\u2026mation.emailConfirmation)");
      Spanned emailValue = formatEmailHtml(emailText);
      textView.setText(emailValue);
    } else {
      textView = currentBinding.emailConfirmation;
      Intrinsics.checkNotNullExpressionValue(textView, "emailConfirmation");
      // GONE rather than INVISIBLE, so the line also gives up its space in the layout.
      textView.setVisibility(View.GONE);
    }

    textView = currentBinding.transactionDateValue;
    Intrinsics.checkNotNullExpressionValue(textView, "transactionDateValue");
    // The field is read again before each use and checked as above, giving the same exception if
    // it is unset.
    confirmation = paymentConfirmation;
    if (confirmation == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paymentConfirmation");
      throw null;
    }

    textView.setText(confirmation.getTransactionDate());
    textView = currentBinding.yourPaymentValue;
    Intrinsics.checkNotNullExpressionValue(textView, "yourPaymentValue");
    confirmation = paymentConfirmation;
    if (confirmation == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paymentConfirmation");
      throw null;
    }

    textView.setText(confirmation.getPaymentAmount());
    textView = currentBinding.paymentMethodValue;
    Intrinsics.checkNotNullExpressionValue(textView, "paymentMethodValue");
    confirmation = paymentConfirmation;
    if (confirmation == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paymentConfirmation");
      throw null;
    }

    textView.setText(confirmation.getPaymentMethod());
    // The button leaves the back callback registered, whereas a back press removes it after use.
    currentBinding.backToPaymentsButton.setOnClickListener(new View.OnClickListener() {

      @Override
      public final void onClick(View it) {
        handleBack();
      }
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    PaymentConfirmationBinding result = PaymentConfirmationBinding
        .inflate(inflater, container, false);
    Intrinsics.checkNotNullExpressionValue(result, "FragmentPaymentConfirmat\u2026flater, container, false)");
    // The binding is stored so onViewCreated can reach its views; its root becomes the fragment's
    // view.
    binding = result;
    result = binding;
    if (result == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    return result.getRoot();
  }

  private void handleBack() {
    // Every exit from this screen, by button or back press, goes to the payments destination.
    navigateToDestination(PaymentMethodFragmentDirections.Companion.actionToPaymentsFragment());
  }

  /**
   * The overload that takes flags exists from API 24. FROM_HTML_MODE_LEGACY matches the
   * one-argument form used on older devices.
   */
  private Spanned formatEmailHtml(String emailValue) {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
        Html.fromHtml(emailValue, Html.FROM_HTML_MODE_LEGACY)
        : Html.fromHtml(emailValue);
  }
}
