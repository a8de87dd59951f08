/*
 * Opens a date picker for the payment date and ignores taps that come less than a second after the
 * fragment's last recorded click. The picker starts on the currently selected date. It limits
 * choices to the span from now to sixty days ahead and validates forward only. Confirming a date
 * writes it into the fragment's Date object, refreshes the displayed date text, and reruns the
 * date check and the confirm-button check.
 */
package com.lanrevo.us.waters.readyrefresh.features.makepayments.view;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.lanrevo.us.waters.readyrefresh.binding.MakePaymentsBinding;

import java.util.Calendar;
import java.util.Date;

final class DatePickerClickListener implements View.OnClickListener {
    final MakePaymentsBinding binding;
    final MakePaymentsFragment fragment;

    @Override
    public final void onClick(View view) {
        // ignore repeated taps within a second
        if (SystemClock.elapsedRealtime() - MakePaymentsFragment.access$getLastClickTime$p(this.fragment) < 1000) {
            return;
        }
        // The click time is stored on the fragment, so the terms link uses the same timestamp, and
        // a tap on either one blocks the other for a second.
        MakePaymentsFragment.access$setLastClickTime$p(this.fragment, SystemClock.elapsedRealtime());
        MaterialDatePicker.Builder<Long> datePickerBuilder = MaterialDatePicker.Builder.datePicker();
        // MaterialDatePicker selections are UTC milliseconds, so the picker gets the raw epoch
        // value of the selected date.
        datePickerBuilder.setSelection(MakePaymentsFragment.access$getDateSelected$p(this.fragment).getTime());
        // selectable range: from now until 60 days ahead
        CalendarConstraints.Builder constraintsBuilderRange = new CalendarConstraints.Builder();
        Calendar calendar = Calendar.getInstance();
        // Starts now and ends 60 days ahead.
        constraintsBuilderRange.setStart(calendar.getTimeInMillis());
        calendar.add(Calendar.DATE, 60);
        constraintsBuilderRange.setEnd(calendar.getTimeInMillis());
        DateValidatorPointForward validator = DateValidatorPointForward.now();
        constraintsBuilderRange.setValidator(validator);
        datePickerBuilder.setCalendarConstraints(constraintsBuilderRange.build());
        MaterialDatePicker<Long> datePicker = datePickerBuilder.build();
        datePicker.show(this.fragment.getChildFragmentManager(), datePicker.toString());
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Long>() {
            @Override
            public final void onPositiveButtonClick(Long selection) {
                Date dateSelected = MakePaymentsFragment.access$getDateSelected$p(fragment);
                // The fragment's Date is changed in place rather than replaced, so formatDate and
                // the validations below read the new selection.
                dateSelected.setTime(selection);
                binding.paymentDate.setText(MakePaymentsFragment.access$getFormattedDate(fragment));
                MakePaymentsFragment.access$validateDate(fragment);
                MakePaymentsFragment.access$updateConfirmState(fragment);
            }
        });
    }

    DatePickerClickListener(MakePaymentsBinding binding, MakePaymentsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
