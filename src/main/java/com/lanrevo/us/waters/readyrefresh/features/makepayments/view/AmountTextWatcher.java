package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

/**
 * Keeps a dollar sign ($) in front of the entered amount. If the dollar sign is deleted, it
 * reappears.
 *
 * <p>When the done or next key is pressed, the amount is rounded down to two decimal places,
 * shown again with the dollar sign and passed to the callback.
 */
public final class AmountTextWatcher implements TextWatcher, TextView.OnEditorActionListener {

  /**
   * Held weakly so the watcher does not keep the field alive. Once the field is gone, every
   * callback does nothing.
   */
  private final WeakReference<EditText> editTextRef;

  private final Function1<BigDecimal, Unit> paymentAmountCallback;

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    Intrinsics.checkNotNullParameter(s, "s");
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Intrinsics.checkNotNullParameter(s, "s");
  }

  @Override
  public void afterTextChanged(Editable editable) {
    Intrinsics.checkNotNullParameter(editable, "editable");
    EditText editText = this.editTextRef.get();
    if (editText != null) {
      String value = editable.toString();
      // Removed while the text is rewritten, because setText would call afterTextChanged again and
      // loop.
      editText.removeTextChangedListener(this);
      if (value.length() == 0) {
        // Clearing the field leaves just "$", with the cursor after it.
        editText.setText("$");
        editText.setSelection(editText.getText().length());
        editText.addTextChangedListener(this);
      } else {
        // Example: "$12.34"
        // Strip off the $ sign, then prefix it again:
        editText.setText("$" + StringsKt.replace(value, "$", "", false));
        // Setup the selection
        editText.setSelection(editText.getText().length());

        // Re-attach the text change listener.
        editText.addTextChangedListener(this);

        // Set listener for when enter or 'next' button is tapped.
        editText.setOnEditorActionListener(this);
      }
    }

  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Actions other than done and next are consumed without
    // formatting.
    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
      this.formatAmount();
      if (v != null) {
        ExtensionsKt.hideKeyboard(v);
      }
    }

    // Always reports the action as handled, so the default handling of done or next does not run.
    return true;
  }

  private final void formatAmount() {
    EditText editText = this.editTextRef.get();
    if (editText != null) {
      editText.removeTextChangedListener(this);
      String amountText = StringsKt
          .replace(editText.getText().toString(), "$", "", false);
      // When only "$" was left there is nothing to format, and the callback is not called.
      if (amountText.length() > 0) {
        // With ROUND_FLOOR, "12.349" becomes 12.34 and "5" becomes 5.00. The
        // text must parse as a decimal number, or the constructor throws NumberFormatException.
        BigDecimal rounded;
        try {
          rounded = (new BigDecimal(amountText)).setScale(2, BigDecimal.ROUND_FLOOR);
        } catch (NumberFormatException e) {
          // Text that is not a decimal number is left as it is, and the callback is not called.
          editText.addTextChangedListener(this);
          return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append('$');
        builder.append(rounded);
        String formattedText = builder.toString();
        editText.setText(formattedText);
        // Once the text is formatted and updated, set selection at the end of the text.
        editText.setSelection(editText.getText().length());
        // The callback receives the same rounded value that is shown in the field.
        Function1<BigDecimal, Unit> callback = this.paymentAmountCallback;
        Intrinsics.checkNotNullExpressionValue(rounded, "rounded");
        callback.invoke(rounded);
      }

      editText.addTextChangedListener(this);
    }

  }

  public AmountTextWatcher(EditText editText,
      Function1<? super BigDecimal, Unit> paymentAmountCallback) {
    Intrinsics.checkNotNullParameter(paymentAmountCallback, "paymentAmountCallback");
    this.paymentAmountCallback = (Function1<BigDecimal, Unit>) paymentAmountCallback;
    this.editTextRef = new WeakReference<>(editText);
  }

}
