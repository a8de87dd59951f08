/*
 * Listens to edits of the coupon field and, on each change, records in the fragment whether the
 * field is empty and enables the apply button only when it holds text. It reads and writes the
 * fragment's flag through static accessors, and renderLoading later uses the same flag.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.coupon;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.lanrevo.us.waters.readyrefresh.binding.FragmentApplyCouponBinding;

final class CouponTextWatcher implements TextWatcher {

    final FragmentApplyCouponBinding binding;
    final ApplyCouponDialogFragment fragment;

    CouponTextWatcher(FragmentApplyCouponBinding binding, ApplyCouponDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null or zero-length sequence counts as empty. The flag is written before the button
        // reads it back, so typing "A" enables the button and deleting it disables it again.
        ApplyCouponDialogFragment.setCouponFieldEmpty(this.fragment, s == null || s.length() == 0);
        Button applyCouponButton = binding.applyCouponButton;
        applyCouponButton.setEnabled(!ApplyCouponDialogFragment.isCouponFieldEmpty(this.fragment));
    }
}
