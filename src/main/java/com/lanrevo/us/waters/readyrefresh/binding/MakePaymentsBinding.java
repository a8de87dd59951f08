/*
 * Binds the make-payments screen into typed fields. inflate builds the tree from the payments
 * layout, and bind resolves every required child by ID in a fixed order before constructing the
 * holder. The amount-due, current-balance, custom-amount and minimum-payment options and the error
 * state are included layouts, so each is fetched as a plain View and wrapped in its own binding.
 * autoPaySelectPaymentHeader, paymentAmountHeader and schedulePayment must exist for bind to
 * succeed but are not exposed. Any missing ID stops binding with a NullPointerException naming
 * that ID.
 */
package com.lanrevo.us.waters.readyrefresh.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;

public final class MakePaymentsBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView addNewPaymentMethod;
    /**
     * A nested binding rather than a view, because this option is an included layout with its own
     * children.
     */
    @NonNull
    public final AmountOptionBinding amountDue;
    @NonNull
    public final MaterialButton confirmPayment;
    @NonNull
    public final MaterialTextView confirmPaymentInfo;
    @NonNull
    public final NestedScrollView contentNested;
    @NonNull
    public final AmountOptionBinding currentBalance;
    @NonNull
    public final AmountOptionBinding customAmount;
    @NonNull
    public final TextInputLayout customAmountHolder;
    @NonNull
    public final TextInputEditText customAmountInputEditText;
    /**
     * A single text view, unlike errorLayout, which is a whole included layout with its own
     * binding.
     */
    @NonNull
    public final MaterialTextView error;
    @NonNull
    public final ErrorStateBinding errorLayout;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final AmountOptionBinding minimumPayment;
    @NonNull
    public final TextInputEditText paymentDate;
    @NonNull
    public final TextInputLayout paymentDateHolder;
    /**
     * A RadioGroup, so radio buttons placed in it allow at most one checked choice at a time.
     */
    @NonNull
    public final RadioGroup paymentMethodsList;
    @NonNull
    public final ConstraintLayout paymentsLayout;
    @NonNull
    public final CoordinatorLayout snackBarAnchor;

    /**
     * The parameter list is longer than the field list, because three text views found in bind are
     * passed in but not assigned. Several adjacent parameters share the MaterialTextView or
     * AmountOptionBinding type, so swapped arguments would still compile; the call in bind must
     * keep this order.
     */
    private MakePaymentsBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView addNewPaymentMethod, @NonNull AmountOptionBinding amountDue,
        @NonNull MaterialTextView autoPaySelectPaymentHeader,
        @NonNull MaterialButton confirmPayment,
        @NonNull MaterialTextView confirmPaymentInfo, @NonNull NestedScrollView contentNested,
        @NonNull AmountOptionBinding currentBalance, @NonNull AmountOptionBinding customAmount,
        @NonNull TextInputLayout customAmountHolder,
        @NonNull TextInputEditText customAmountInputEditText, @NonNull MaterialTextView error,
        @NonNull ErrorStateBinding errorLayout, @NonNull ProgressBar loading,
        @NonNull AmountOptionBinding minimumPayment,
        @NonNull MaterialTextView paymentAmountHeader, @NonNull TextInputEditText paymentDate,
        @NonNull TextInputLayout paymentDateHolder, @NonNull RadioGroup paymentMethodsList,
        @NonNull ConstraintLayout paymentsLayout, @NonNull MaterialTextView schedulePayment,
        @NonNull CoordinatorLayout snackBarAnchor) {
        this.rootView = rootView;
        this.addNewPaymentMethod = addNewPaymentMethod;
        this.amountDue = amountDue;
        this.confirmPayment = confirmPayment;
        this.confirmPaymentInfo = confirmPaymentInfo;
        this.contentNested = contentNested;
        this.currentBalance = currentBalance;
        this.customAmount = customAmount;
        this.customAmountHolder = customAmountHolder;
        this.customAmountInputEditText = customAmountInputEditText;
        this.error = error;
        this.errorLayout = errorLayout;
        this.loading = loading;
        this.minimumPayment = minimumPayment;
        this.paymentDate = paymentDate;
        this.paymentDateHolder = paymentDateHolder;
        this.paymentMethodsList = paymentMethodsList;
        this.paymentsLayout = paymentsLayout;
        this.snackBarAnchor = snackBarAnchor;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MakePaymentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's root, not parent, which
        // the ConstraintLayout cast in bind depends on.
        View root = inflater.inflate(R.layout.fragment_make_payments, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MakePaymentsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the ID of the first missing view.
        int id;
        // Each failed lookup breaks out of this labeled block with id set to the ID that failed,
        // so the exception reports the first missing view in this order.
        missingId: {
            id = R.id.addNewPaymentMethod;
            MaterialTextView addNewPaymentMethod = rootView.findViewById(id);
            if (addNewPaymentMethod == null) {
                break missingId;
            }

            id = R.id.amountDue;
            // Fetched as a plain View because it is the root of an included layout;
            // AmountOptionBinding.bind then resolves its children.
            View amountDue = rootView.findViewById(id);
            if (amountDue == null) {
                break missingId;
            }
            AmountOptionBinding binding_amountDue = AmountOptionBinding.bind(amountDue);

            // Only its presence is checked: a layout without this header fails here, although the
            // view is not stored.
            id = R.id.autoPaySelectPaymentHeader;
            MaterialTextView autoPaySelectPaymentHeader = rootView.findViewById(id);
            if (autoPaySelectPaymentHeader == null) {
                break missingId;
            }

            id = R.id.confirmPayment;
            MaterialButton confirmPayment = rootView.findViewById(id);
            if (confirmPayment == null) {
                break missingId;
            }

            id = R.id.confirmPaymentInfo;
            MaterialTextView confirmPaymentInfo = rootView.findViewById(id);
            if (confirmPaymentInfo == null) {
                break missingId;
            }

            id = R.id.contentNested;
            NestedScrollView contentNested = rootView.findViewById(id);
            if (contentNested == null) {
                break missingId;
            }

            id = R.id.currentBalance;
            View currentBalance = rootView.findViewById(id);
            if (currentBalance == null) {
                break missingId;
            }
            // Same pattern as amountDue; the four option bindings wrap views found under four
            // different IDs, so they are distinct objects.
            AmountOptionBinding binding_currentBalance = AmountOptionBinding.bind(currentBalance);

            id = R.id.customAmount;
            View customAmount = rootView.findViewById(id);
            if (customAmount == null) {
                break missingId;
            }
            AmountOptionBinding binding_customAmount = AmountOptionBinding.bind(customAmount);

            id = R.id.customAmountHolder;
            TextInputLayout customAmountHolder = rootView.findViewById(id);
            if (customAmountHolder == null) {
                break missingId;
            }

            id = R.id.customAmountInputEditText;
            TextInputEditText customAmountInputEditText = rootView.findViewById(id);
            if (customAmountInputEditText == null) {
                break missingId;
            }

            id = R.id.error;
            MaterialTextView error = rootView.findViewById(id);
            if (error == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            View errorLayout = rootView.findViewById(id);
            if (errorLayout == null) {
                break missingId;
            }
            // The error state is also an included layout, wrapped in its own binding after its
            // root is found.
            ErrorStateBinding binding_errorLayout = ErrorStateBinding.bind(errorLayout);

            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.minimumPayment;
            View minimumPayment = rootView.findViewById(id);
            if (minimumPayment == null) {
                break missingId;
            }
            AmountOptionBinding binding_minimumPayment = AmountOptionBinding.bind(minimumPayment);

            id = R.id.paymentAmountHeader;
            MaterialTextView paymentAmountHeader = rootView.findViewById(id);
            if (paymentAmountHeader == null) {
                break missingId;
            }

            id = R.id.paymentDate;
            TextInputEditText paymentDate = rootView.findViewById(id);
            if (paymentDate == null) {
                break missingId;
            }

            id = R.id.paymentDateHolder;
            TextInputLayout paymentDateHolder = rootView.findViewById(id);
            if (paymentDateHolder == null) {
                break missingId;
            }

            id = R.id.paymentMethodsList;
            RadioGroup paymentMethodsList = rootView.findViewById(id);
            if (paymentMethodsList == null) {
                break missingId;
            }

            id = R.id.paymentsLayout;
            ConstraintLayout paymentsLayout = rootView.findViewById(id);
            if (paymentsLayout == null) {
                break missingId;
            }

            id = R.id.schedulePayment;
            MaterialTextView schedulePayment = rootView.findViewById(id);
            if (schedulePayment == null) {
                break missingId;
            }

            id = R.id.snackBarAnchor;
            CoordinatorLayout snackBarAnchor = rootView.findViewById(id);
            if (snackBarAnchor == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded, so a root that is not
            // a ConstraintLayout surfaces as ClassCastException rather than as a missing-view
            // error.
            return new MakePaymentsBinding((ConstraintLayout) rootView, addNewPaymentMethod,
                binding_amountDue, autoPaySelectPaymentHeader, confirmPayment, confirmPaymentInfo,
                contentNested, binding_currentBalance, binding_customAmount, customAmountHolder,
                customAmountInputEditText, error, binding_errorLayout, loading,
                binding_minimumPayment, paymentAmountHeader, paymentDate, paymentDateHolder,
                paymentMethodsList, paymentsLayout, schedulePayment, snackBarAnchor);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so a missing
        // confirm button gives a message ending in "id/confirmPayment".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
