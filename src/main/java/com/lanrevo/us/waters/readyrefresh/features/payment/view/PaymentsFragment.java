/*
 * Shows an account's payment screen: the current balance, due date, amount due, minimum payment, a
 * status icon and message, up to two recent payments, and an optional invoice button, and it
 * navigates to the make-payment, payment-method and payment-history screens. Data arrives as
 * Result<InvoiceData> from the view model's results LiveData, and balanceObserver passes each one
 * to handleResultState. Loading toggles the progress bar, Success goes to bindSuccessState, and
 * Failure goes to showError. Loads start from the connectivity callback, which is registered in
 * onResume and removed in onPause; when the callback reports no connection, a NoInternetException
 * is shown as a full error screen. currentView links the two constraint helpers, and invoiceFile
 * links opening an invoice to onActivityResult.
 */
package com.lanrevo.us.waters.readyrefresh.features.payment.view;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.SnackbarHelper;
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding;
import com.lanrevo.us.waters.readyrefresh.binding.PaymentHistoryItemBinding;
import com.lanrevo.us.waters.readyrefresh.binding.PaymentMethodsItemBinding;
import com.lanrevo.us.waters.readyrefresh.binding.PaymentsBinding;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.NewPaymentMethodViewData;
import com.lanrevo.us.waters.readyrefresh.features.newpaymentmethod.repository.MakePaymentViewData;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountBalanceModel;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountModel;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.DefaultAmounts;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryModel;
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentModel;
import com.lanrevo.us.waters.readyrefresh.features.payment.viewmodel.PaymentsViewModel;
import com.lanrevo.us.waters.readyrefresh.features.paymenthistory.view.PaymentItemBinder;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Calls getViewModelFactory, getErrorHandler, navigateToDestination and toggleVisibility$default
 * without defining them here, so they come from BaseFragment or its supertypes.
 */
public final class PaymentsFragment extends BaseFragment {
    /**
     * Assigned in onCreateView. Almost every helper below reads it first and throws
     * NullPointerException if it is still null, so none of them may run before the view is
     * inflated.
     */
    private PaymentsBinding binding;
    /**
     * Built in onCreateView so it exists before onViewCreated wires the tooltip button. It is
     * closed by its own Close button and again in onDestroyView.
     */
    private AlertDialog tooltipDialog;
    /**
     * Holds the PDF last passed to createInvoiceIntent. It is deleted at once when no app can view
     * it, and otherwise in onActivityResult once the viewer returns with request code 1.
     */
    private File invoiceFile;
    /**
     * Holds the balance label whose bottom was pinned to the container by findLastVisibleLabel.
     * resetCurrentBalanceConstraints removes that link and sets this back to null, so at most one
     * label carries the extra constraint between binds.
     */
    private View currentView;
    /**
     * A new instance is created on each registerConnectivityReceiver call in onResume, and the
     * same reference is unregistered in onPause.
     */
    private ConnectivityReceiver connectivityReceiver;
    /**
     * Subscribed in onViewCreated against the view lifecycle. It forwards every emission, Loading
     * included, to handleResult.
     */
    private final Observer<Result<InvoiceData>> balanceObserver = new Observer<Result<InvoiceData>>() {
        @Override
        public final void onChanged(Result<InvoiceData> result) {
            PaymentsFragment fragment = PaymentsFragment.this;
            // A null emission fails this check and throws before any handling.
            Intrinsics.checkNotNullExpressionValue(result, "it");
            PaymentsFragment.handleResult(fragment, result);
        }
    };
    private HashMap viewCache;
    /**
     * Lazy holder for PaymentsViewModel. The first getValue fetches or creates the instance in
     * this fragment's ViewModelStore using the factory from getViewModelFactory, so later reads
     * return the same object.
     */
    private final Lazy viewModel;
    /**
     * Attached with observeOnceOnSuccess each time showError sees a ServerErrorException, so it
     * reacts to the next successful result after the token refresh.
     */
    private final Observer<Result<InvoiceData>> exceptionObserver;

    public PaymentsFragment() {
        // Defers getViewModelFactory until the lazy view model is first read, rather than calling
        // it during construction.
        final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return PaymentsFragment.this.getViewModelFactory();
            }
        }
        // Supplies the fragment itself as the store owner, which scopes the view model to this
        // fragment rather than to its activity.
        final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
            FragmentProvider() {
                super(0);
            }

            @Override
            public final Fragment invoke() {
                return PaymentsFragment.this;
            }
        }
        final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
            final Function0 ownerProducer;

            ViewModelStoreProvider(Function0 ownerProducer) {
                super(0);
                this.ownerProducer = ownerProducer;
            }

            @Override
            public final ViewModelStore invoke() {
                // The owner is resolved when the lazy value is first read, not when this provider
                // is built.
                ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
                return store;
            }
        }
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider();
        // Nothing is created yet. createViewModelLazy returns a Lazy that builds the view model on
        // its first getValue.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PaymentsViewModel.class), new ViewModelStoreProvider(fragmentProvider), factoryProvider);
        exceptionObserver = new Observer<Result<InvoiceData>>() {
            @Override
            public final void onChanged(Result<InvoiceData> result) {
                // Loading and Failure emissions are ignored. Only a Success triggers the balance
                // reload, with the false flag that the normal loads also pass.
                if (result instanceof Success) {
                    Log.d("Ready Refresh", "Exception observer called, on success");
                    getViewModel(PaymentsFragment.this).getAccountBalance(false);
                }
            }
        };
    }

    /**
     * Throws NullPointerException until onCreateView has created the dialog.
     */
    public static final AlertDialog getTooltipDialog(PaymentsFragment fragment) {
        AlertDialog dialog = fragment.tooltipDialog;
        if (dialog == null) {
            throw null;
        }
        return dialog;
    }

    /**
     * These static methods let the anonymous listeners and callbacks reach private members, and
     * each one only forwards its arguments. Despite its name, onAccountChanged opens the
     * make-payment screen through bindAccountData.
     */
    public static final PaymentsViewModel getViewModel(PaymentsFragment fragment) {
        return fragment.getViewModelInstance();
    }

    public static final void handleError(PaymentsFragment fragment, Throwable throwable, String message) {
        fragment.showError(throwable, message);
    }

    public static final void handleResult(PaymentsFragment fragment, Result result) {
        fragment.handleResultState(result);
    }

    public static final void onAccountChanged(PaymentsFragment fragment, AccountBalanceModel accountBalanceModel, AccountModel accountModel) {
        fragment.bindAccountData(accountBalanceModel, accountModel);
    }

    public static final void onPaymentMethodClicked(PaymentsFragment fragment) {
        fragment.showPaymentMethods();
    }

    public static final void openPaymentHistory(PaymentsFragment fragment, PaymentHistoryModel paymentHistoryModel) {
        fragment.showPaymentHistory(paymentHistoryModel);
    }

    @Override
    public void clearViewCache() {
        // The cache may never have been created, and in that case clearing does nothing.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Builds the make-payment arguments when the payment button is tapped. A null account yields
     * autopay false, MRO false and an empty account id. The balance model is passed as received,
     * null included, together with a fresh MakePaymentViewData.
     */
    private final void bindAccountData(final AccountBalanceModel accountBalanceModel, final AccountModel accountModel) {
        boolean hasAutoPay = accountModel != null ? accountModel.getHasAutoPay() : false;
        String rmsAccountId = accountModel != null ? accountModel.getRmsAccountId() : null;
        if (rmsAccountId == null) {
            rmsAccountId = "";
        }
        boolean isMROCustomer = accountModel != null ? accountModel.isMROCustomer() : false;
        NewPaymentMethodViewData invoices = new NewPaymentMethodViewData(
            isMROCustomer, false, false, hasAutoPay, false,
                rmsAccountId, accountBalanceModel, null, null, null,
                null, null, false, new MakePaymentViewData(), false, false,
                false, null);
        // The first navigation argument is the literal false, and the view data built above
        // carries the account details.
        navigateToDestination(PaymentFragmentDirections.Companion.toMakePaymentsFragment(
                false, invoices));
    }

    /**
     * Hides both the label and the value when the amount equals the DefaultAmounts default or is
     * exactly 0.0f, but sets the text either way. For example, 12.5f stays visible and is shown as
     * "12.50" through payment_due_value, while 0.0f hides the row. Negative amounts that differ
     * from the default stay visible.
     */
    private final void bindAmountRow(float balance, TextView amountDueLabel, TextView amountDueValue) {
        int balanceVisibility = (balance == DefaultAmounts.instance.getDefaultValue() || balance == 0.0f) ? View.GONE : View.VISIBLE;
        amountDueLabel.setVisibility(balanceVisibility);
        amountDueValue.setVisibility(balanceVisibility);
        amountDueValue.setText(getString(R.string.payment_due_value, formatBalance(balance)));
    }

    /**
     * Called from bindSuccessState only when the balance is above zero. It fills the due-date,
     * amount-due and minimum-payment rows, then decides on the separator line.
     */
    private final void bindCurrentBalance(AccountBalanceModel accountBalanceModel) {
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        // An empty due-date string hides the label and the value, and the empty text is still
        // written into the value view.
        boolean hasDueDateAvailable = accountBalanceModel.getDueDate().length() > 0;
        View currentBalanceDueDateLabel = binding.currentBalanceDueDateLabel;
        Intrinsics.checkNotNullExpressionValue(currentBalanceDueDateLabel, "currentBalanceDueDateLabel");
        currentBalanceDueDateLabel.setVisibility(hasDueDateAvailable ? View.VISIBLE : View.GONE);
        View currentBalanceDueDateValue = binding.currentBalanceDueDateValue;
        Intrinsics.checkNotNullExpressionValue(currentBalanceDueDateValue, "currentBalanceDueDateValue");
        currentBalanceDueDateValue.setVisibility(hasDueDateAvailable ? View.VISIBLE : View.GONE);
        TextView dueDateText = binding.currentBalanceDueDateValue;
        Intrinsics.checkNotNullExpressionValue(dueDateText, "currentBalanceDueDateValue");
        dueDateText.setText(accountBalanceModel.getDueDate());
        float amountDue = accountBalanceModel.getAmountDue();
        MaterialTextView currentBalanceAmountDueLabel = binding.currentBalanceAmountDueLabel;
        Intrinsics.checkNotNullExpressionValue(currentBalanceAmountDueLabel, "currentBalanceAmountDueLabel");
        MaterialTextView currentBalanceAmountDueValue = binding.currentBalanceAmountDueValue;
        Intrinsics.checkNotNullExpressionValue(currentBalanceAmountDueValue, "currentBalanceAmountDueValue");
        bindAmountRow(amountDue, currentBalanceAmountDueLabel, currentBalanceAmountDueValue);
        float minimumPayment = accountBalanceModel.getMinimumPayment();
        MaterialTextView currentBalanceMinimumPaymentLabel = binding.currentBalanceMinimumPaymentLabel;
        Intrinsics.checkNotNullExpressionValue(currentBalanceMinimumPaymentLabel, "currentBalanceMinimumPaymentLabel");
        MaterialTextView currentBalanceMinimumPaymentValue = binding.currentBalanceMinimumPaymentValue;
        Intrinsics.checkNotNullExpressionValue(currentBalanceMinimumPaymentValue, "currentBalanceMinimumPaymentValue");
        bindAmountRow(minimumPayment, currentBalanceMinimumPaymentLabel, currentBalanceMinimumPaymentValue);
        View currentBalanceLine = binding.currentBalanceLine;
        Intrinsics.checkNotNullExpressionValue(currentBalanceLine, "currentBalanceLine");
        // The separator line shows if at least one of the three labels is VISIBLE. It must be
        // checked after both bindAmountRow calls, because those calls set the visibility being
        // tested. For example, an empty due date with amount due 0 and minimum payment 0 leaves
        // all three labels gone, so the line is hidden.
        List itemsToCheck = CollectionsKt.listOf(new MaterialTextView[]{binding.currentBalanceDueDateLabel, binding.currentBalanceAmountDueLabel, binding.currentBalanceMinimumPaymentLabel});
        boolean visibility = false;
        if (!(itemsToCheck instanceof Collection) || !itemsToCheck.isEmpty()) {
            Iterator<Object> iterator = itemsToCheck.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "it");
                if (((MaterialTextView) next).getVisibility() == View.VISIBLE) {
                    visibility = true;
                    break;
                }
            }
        }
        currentBalanceLine.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses getContext() and the app's MaterialAlertDialog overlay style. The dialog can be
     * cancelled by back or an outside tap, and its Close button dismisses it through
     * getTooltipDialog.
     */
    private final AlertDialog createTooltipDialog() {
        AlertDialog create = new MaterialAlertDialogBuilder(getContext(), R.style.ThemeOverlay_App_MaterialAlertDialog).setMessage(getString(R.string.payment_tooltip_text)).setTitle(getString(R.string.payment_tooltip_title)).setPositiveButton(getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                getTooltipDialog(PaymentsFragment.this).dismiss();
            }
        }).setCancelable(true).create();
        Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild…                .create()");
        return create;
    }

    /**
     * Pins the bottom of the last visible balance label to the container's bottom, using the
     * spacing_16dp dimension as the margin. This runs only when the invoice button is hidden. If
     * none of the four labels is visible, findLastVisibleLabel throws NoSuchElementException.
     */
    private final void constrainBelowLastVisibleLabel() {
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        ConstraintLayout currentBalanceContainer = binding.currentBalanceContainer;
        Intrinsics.checkNotNullExpressionValue(currentBalanceContainer, "currentBalanceContainer");
        ConstraintSet constraintSet = new ConstraintSet();
        // Besides returning the label, this call stores it in currentView so that the next
        // bindInvoice can remove the constraint.
        View findLastVisibleLabel = findLastVisibleLabel();
        // Cloning first copies the container's current constraints, so applyTo changes only the
        // one bottom connection added here.
        constraintSet.clone(currentBalanceContainer);
        constraintSet.connect(findLastVisibleLabel.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, getResources().getDimensionPixelSize(R.dimen.spacing_16dp));
        constraintSet.applyTo(currentBalanceContainer);
    }

    /**
     * Builds a chooser for viewing the invoice PDF through a FileProvider content URI. The
     * authority is the package name plus ".provider", so it must match a provider declared by the
     * app. FileProvider throws IllegalArgumentException for a file outside that provider's
     * configured paths.
     */
    private final Intent createInvoiceIntent(String invoiceFilePath, Context context, View view) {
        invoiceFile = new File(invoiceFilePath);
        StringBuilder sb = new StringBuilder();
        sb.append(context.getPackageName());
        sb.append(".provider");
        File filePath = invoiceFile;
        Intent chooser = null;
        if (filePath == null) {
            throw null;
        }
        // The file is stored in invoiceFile before the URI is built, so onActivityResult can
        // delete the same file later.
        Uri uriForFile = FileProvider.getUriForFile(context, sb.toString(), filePath);
        Intent intent = new Intent(Intent.ACTION_VIEW, uriForFile);
        // Grants the receiving app read access to the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If no activity can handle ACTION_VIEW for the URI, the file is deleted, a snackbar
        // reports that no PDF app is available, and null is returned so openInvoice starts
        // nothing. Otherwise the intent is wrapped in a chooser titled open_with.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            chooser = Intent.createChooser(intent, context.getString(R.string.open_with));
        } else {
            File file = invoiceFile;
            if (file == null) {
                throw null;
            }
            file.delete();
            String message = context.getString(R.string.pdf_app_unavailable);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.pdf_app_unavailable)");
            SnackbarHelper.INSTANCE.showError(view, message);
        }
        return chooser;
    }

    /**
     * Locale.US with "%.2f" gives a dot decimal separator, two rounded decimals and no grouping.
     * For example, 1234.5f becomes "1234.50" and 0.004f becomes "0.00".
     */
    private final String formatBalance(float f) {
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
        String format = String.format(locale, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        return format;
    }

    // Returns the last visible label of the balance block and remembers it as the constrained view.
    private final View findLastVisibleLabel() {
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        List labels = CollectionsKt.listOf(new MaterialTextView[]{binding.currentBalanceTotalAmount, binding.currentBalanceDueDateLabel,
                binding.currentBalanceAmountDueLabel, binding.currentBalanceMinimumPaymentLabel});
        // Walks backwards through the list in the order total amount, due date, amount due,
        // minimum payment, and stops at the first VISIBLE one. The result is the lowest visible
        // label in that order, and it is recorded in currentView.
        ListIterator it = labels.listIterator(labels.size());
        while (it.hasPrevious()) {
            View label = (MaterialTextView) it.previous();
            Intrinsics.checkNotNullExpressionValue(label, "it");
            if (label.getVisibility() == View.VISIBLE) {
                Intrinsics.checkNotNullExpressionValue(label, "listOf(\n                \u2026   .last { it.isVisible }");
                currentView = label;
                return label;
            }
        }
        // Reached only when all four labels are hidden. The exception propagates up through
        // constrainBelowLastVisibleLabel and bindInvoice.
        throw new NoSuchElementException("List contains no element matching the predicate.");
    }

    /**
     * Reading the Lazy creates the view model on first use, and every later read returns the same
     * instance.
     */
    private final PaymentsViewModel getViewModelInstance() {
        return (PaymentsViewModel) viewModel.getValue();
    }

    /**
     * The invoice button and its divider are shown only when the URL is non-empty and the account
     * bills per delivery. Any bottom constraint left from an earlier bind is removed first. A
     * visible button requests the PDF for this URL, and a hidden one instead pins the last visible
     * balance label to the container bottom.
     */
    private final void bindInvoice(final String invoiceUrl, boolean invoicePerDelivery) {
        boolean hasInvoiceUrl;
        if (invoiceUrl.length() > 0) {
            hasInvoiceUrl = true;
        } else {
            hasInvoiceUrl = false;
        }
        boolean isVisible = hasInvoiceUrl && invoicePerDelivery;
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        View viewInvoiceButton = binding.viewInvoiceButton;
        Intrinsics.checkNotNullExpressionValue(viewInvoiceButton, "viewInvoiceButton");
        viewInvoiceButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        View currentBalanceInvoiceLine = binding.currentBalanceInvoiceLine;
        Intrinsics.checkNotNullExpressionValue(currentBalanceInvoiceLine, "currentBalanceInvoiceLine");
        currentBalanceInvoiceLine.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The old constraint is removed before deciding, so repeated successful binds do not leave
        // several labels pinned to the container bottom.
        View view = currentView;
        if (view != null) {
            resetCurrentBalanceConstraints(view);
        }
        if (isVisible) {
            PaymentsBinding currentBinding = this.binding;
            if (currentBinding != null) {
                // The listener captures this call's invoiceUrl. The next successful bind replaces
                // it with a listener for the new URL.
                currentBinding.viewInvoiceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        getViewModel(PaymentsFragment.this).getInvoicePdf(invoiceUrl);
                    }
                });
                return;
            }
            throw null;
        }
        constrainBelowLastVisibleLabel();
    }

    /**
     * Counts history as empty for a null model or an empty payment list. With a model, the
     * full-history button opens history for that model, and up to two payments fill the preview
     * rows, which are made visible. For example, 5 payments fill both rows, while 1 payment fills
     * and shows only the first row. Rows beyond the payment count are not touched here.
     */
    private final void bindPaymentHistory(final PaymentHistoryModel paymentHistoryModel) {
        boolean paymentHistoryEmpty = true;
        if (!(paymentHistoryModel == null || paymentHistoryModel.getPayments().isEmpty())) {
            paymentHistoryEmpty = false;
        }
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        } else if (paymentHistoryModel != null) {
            binding.viewFullPaymentHistoryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PaymentsFragment.openPaymentHistory(PaymentsFragment.this, paymentHistoryModel);
                }
            });
            List<PaymentHistoryItemBinding> listOf = CollectionsKt.listOf(new PaymentHistoryItemBinding[]{binding.paymentHistoryFirstItem, binding.paymentHistorySecondItem});
            // Caps the loop at the two preview rows, whatever the list length.
            int internalIndex = Math.min(paymentHistoryModel.getPayments().size(), 2);
            for (int i = 0; i < internalIndex; i++) {
                Intrinsics.checkNotNullExpressionValue(listOf.get(i), "historyViews[index]");
                PaymentItemBinder.bindPayment(listOf.get(i), paymentHistoryModel.getPayments().get(i));
                Intrinsics.checkNotNullExpressionValue(listOf.get(i), "historyViews[index]");
                View root = listOf.get(i).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "historyViews[index].root");
                root.setVisibility(View.VISIBLE);
            }
        }
        // Runs for a null model too: the full-history button is disabled and the no-history
        // message is shown whenever the history is empty.
        Button viewFullPaymentHistoryButton = binding.viewFullPaymentHistoryButton;
        Intrinsics.checkNotNullExpressionValue(viewFullPaymentHistoryButton, "viewFullPaymentHistoryButton");
        viewFullPaymentHistoryButton.setEnabled(!paymentHistoryEmpty);
        View noHistoryMessage = binding.noHistoryMessage;
        Intrinsics.checkNotNullExpressionValue(noHistoryMessage, "noHistoryMessage");
        noHistoryMessage.setVisibility(paymentHistoryEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true as soon as any payment's status equals "Pending" exactly, case included. A null
     * model or an empty list returns false.
     */
    private final boolean hasPendingPayment(PaymentHistoryModel paymentHistoryModel) {
        if (paymentHistoryModel != null) {
            List<PaymentModel> payments = paymentHistoryModel.getPayments();
            if (!(payments instanceof Collection) || !payments.isEmpty()) {
                for (PaymentModel it : payments) {
                    if (Intrinsics.areEqual(it.getStatus(), "Pending")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Hides the separator line and the due-date, amount-due and minimum-payment rows, leaving the
     * total amount text in place.
     */
    private final void hideBalanceDetails() {
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        View currentBalanceLine = binding.currentBalanceLine;
        Intrinsics.checkNotNullExpressionValue(currentBalanceLine, "currentBalanceLine");
        currentBalanceLine.setVisibility(View.GONE);
        TextView currentBalanceDueDateLabel = binding.currentBalanceDueDateLabel;
        Intrinsics.checkNotNullExpressionValue(currentBalanceDueDateLabel, "currentBalanceDueDateLabel");
        currentBalanceDueDateLabel.setVisibility(View.GONE);
        TextView currentBalanceDueDateValue = binding.currentBalanceDueDateValue;
        Intrinsics.checkNotNullExpressionValue(currentBalanceDueDateValue, "currentBalanceDueDateValue");
        currentBalanceDueDateValue.setVisibility(View.GONE);
        TextView currentBalanceAmountDueLabel = binding.currentBalanceAmountDueLabel;
        Intrinsics.checkNotNullExpressionValue(currentBalanceAmountDueLabel, "currentBalanceAmountDueLabel");
        currentBalanceAmountDueLabel.setVisibility(View.GONE);
        TextView currentBalanceAmountDueValue = binding.currentBalanceAmountDueValue;
        Intrinsics.checkNotNullExpressionValue(currentBalanceAmountDueValue, "currentBalanceAmountDueValue");
        currentBalanceAmountDueValue.setVisibility(View.GONE);
        TextView currentBalanceMinimumPaymentLabel = binding.currentBalanceMinimumPaymentLabel;
        Intrinsics.checkNotNullExpressionValue(currentBalanceMinimumPaymentLabel, "currentBalanceMinimumPaymentLabel");
        currentBalanceMinimumPaymentLabel.setVisibility(View.GONE);
        TextView currentBalanceMinimumPaymentValue = binding.currentBalanceMinimumPaymentValue;
        Intrinsics.checkNotNullExpressionValue(currentBalanceMinimumPaymentValue, "currentBalanceMinimumPaymentValue");
        currentBalanceMinimumPaymentValue.setVisibility(View.GONE);
    }

    /**
     * Does nothing for an empty path. It is called on every successful bind, so each Success that
     * carries a non-empty invoiceFilePath opens the viewer chooser again. The binding's root is
     * used as the snackbar anchor.
     */
    private final void openInvoice(String invoiceUrl) {
        if (invoiceUrl.length() != 0) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            PaymentsBinding binding = this.binding;
            if (binding != null) {
                ConstraintLayout root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                Intent intent = createInvoiceIntent(invoiceUrl, requireContext, root);
                if (intent != null) {
                    // Request code 1 is the one onActivityResult checks before deleting the invoice file.
                    startActivityForResult(intent, 1);
                }
            } else {
                throw null;
            }
        }
    }

    /**
     * Pointing the view's bottom at UNSET with a zero margin drops the bottom-to-parent link added
     * by constrainBelowLastVisibleLabel. The result is applied to a clone of the current
     * constraints, and currentView is then cleared.
     */
    private final void resetCurrentBalanceConstraints(View view) {
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        ConstraintLayout currentBalanceContainer = binding.currentBalanceContainer;
        Intrinsics.checkNotNullExpressionValue(currentBalanceContainer, "currentBalanceContainer");
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(currentBalanceContainer);
        constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.UNSET, ConstraintSet.BOTTOM, 0);
        constraintSet.applyTo(currentBalanceContainer);
        currentView = null;
    }

    /**
     * Each status setter writes an icon and a message, then sets the payment button. This one,
     * setPendingAutoPayStatus and setNoBalanceStatus always disable the button. The other setters
     * enable it only for a master account with a positive balance.
     */
    private final void setNoAutoPayStatus() {
        setBalanceStatus(R.drawable.ic_autorenew, R.string.balance_status_balance_plus_autopay);
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        Button paymentButton = binding.paymentButton;
        Intrinsics.checkNotNullExpressionValue(paymentButton, "binding.paymentButton");
        paymentButton.setEnabled(false);
    }

    /**
     * Chosen in updateBalanceStatus when autopay is on and an amount is due. Because it is checked
     * after setAmountDueStatus, it overrides that status in the same call.
     */
    private final void setAmountDueAutoPayStatus(boolean isMasterAccount, boolean hasBalance) {
        setBalanceStatus(R.drawable.ic_warn_circle, R.string.balance_status_amount_due_auto_pay);
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        Button paymentButton = binding.paymentButton;
        Intrinsics.checkNotNullExpressionValue(paymentButton, "binding.paymentButton");
        paymentButton.setEnabled(isMasterAccount && hasBalance);
    }

    private final void setPendingAutoPayStatus() {
        setBalanceStatus(R.drawable.ic_autorenew, R.string.balance_status_pending_auto_pay);
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        Button paymentButton = binding.paymentButton;
        Intrinsics.checkNotNullExpressionValue(paymentButton, "binding.paymentButton");
        paymentButton.setEnabled(false);
    }

    private final void setAmountDueStatus(boolean isMasterAccount, boolean hasBalance) {
        setBalanceStatus(R.drawable.ic_warn_circle, R.string.balance_status_amount_due);
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        Button paymentButton = binding.paymentButton;
        Intrinsics.checkNotNullExpressionValue(paymentButton, "binding.paymentButton");
        paymentButton.setEnabled(isMasterAccount && hasBalance);
    }

    /**
     * Applied when a minimum payment is above zero and no payment is pending. It is the last
     * regular check, so its icon and message win over the earlier ones.
     */
    private final void setOverdueStatus(boolean isMasterAccount, boolean hasBalance) {
        setBalanceStatus(R.drawable.ic_warning_dark_red, R.string.balance_status_overdue);
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        Button paymentButton = binding.paymentButton;
        Intrinsics.checkNotNullExpressionValue(paymentButton, "binding.paymentButton");
        paymentButton.setEnabled(isMasterAccount && hasBalance);
    }

    private final void setPendingPaymentStatus(boolean isMasterAccount, boolean hasBalance) {
        setBalanceStatus(R.drawable.ic_check_circle_green, R.string.balance_status_pending_payment);
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        Button paymentButton = binding.paymentButton;
        Intrinsics.checkNotNullExpressionValue(paymentButton, "binding.paymentButton");
        paymentButton.setEnabled(isMasterAccount && hasBalance);
    }

    private final void setNoBalanceStatus() {
        setBalanceStatus(R.drawable.ic_check_circle_green, R.string.balance_status_no_balance);
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        Button paymentButton = binding.paymentButton;
        Intrinsics.checkNotNullExpressionValue(paymentButton, "binding.paymentButton");
        paymentButton.setEnabled(false);
    }

    /**
     * Sets only the icon and the message. Their visibility is handled by showBalanceViews and
     * setInfoVisible.
     */
    private final void setBalanceStatus(int iconRes, int messageRes) {
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        binding.infoIcon.setImageResource(iconRes);
        TextView infoMessageText = binding.infoMessageText;
        Intrinsics.checkNotNullExpressionValue(infoMessageText, "infoMessageText");
        infoMessageText.setText(getString(messageRes));
    }

    /**
     * Both views follow the flag, since visible ^ true is simply !visible.
     */
    private final void setInfoVisible(boolean visible) {
        PaymentsBinding binding = this.binding;
        if (binding != null) {
            View infoIcon = binding.infoIcon;
            Intrinsics.checkNotNullExpressionValue(infoIcon, "infoIcon");
            infoIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
            View infoMessageText = binding.infoMessageText;
            Intrinsics.checkNotNullExpressionValue(infoMessageText, "infoMessageText");
            infoMessageText.setVisibility(visible ^ true ? View.GONE : View.VISIBLE);
            return;
        }
        throw null;
    }

    /**
     * Nothing happens when getView() returns null. Generic and no-internet errors replace the content
     * with the full error state. A server error refreshes the token and waits for
     * exceptionObserver. Any other error goes to the error handler with a balance-only retry.
     */
    private final void showError(Throwable throwable, String message) {
        View current = getView();
        if (current != null) {
            if ((throwable instanceof GenericErrorException) || (throwable instanceof NoInternetException)) {
                showErrorState(message);
            } else if (throwable instanceof ServerErrorException) {
                // The token refresh is requested first. exceptionObserver then waits for the next
                // Success on results and reloads only the account balance.
                getViewModelInstance().refreshToken();
                ExtensionsKt.observeOnceOnSuccess(getViewModelInstance().getResults(), getViewLifecycleOwner(), exceptionObserver);
            } else {
                Intrinsics.checkNotNullExpressionValue(current, "view");
                showRequestError(throwable, message, current);
            }
        }
    }

    /**
     * Replaces the whole payments layout with the error holder and shows the given message. Retry
     * reloads all four requests with true, unlike the false used by the connectivity callback and
     * by exceptionObserver.
     */
    private final void showErrorState(String message) {
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        ErrorStateBinding errorLayout = binding.errorLayout;
        ViewGroup errorHolder = errorLayout.errorHolder;
        Intrinsics.checkNotNullExpressionValue(errorHolder, "errorHolder");
        errorHolder.setVisibility(View.VISIBLE);
        errorLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaymentsViewModel viewModel = getViewModel(PaymentsFragment.this);
                viewModel.getAccount(true);
                viewModel.getAccountBalance(true);
                viewModel.getInvoices(true);
                viewModel.getPaymentHistory(true);
            }
        });
        TextView errorMessage = errorLayout.errorMessage;
        Intrinsics.checkNotNullExpressionValue(errorMessage, "errorMessage");
        errorMessage.setText(message);
        View errorTitle = errorLayout.errorTitle;
        Intrinsics.checkNotNullExpressionValue(errorTitle, "errorTitle");
        // The title is hidden only when the message matches this exact no-internet text, which
        // registerConnectivityReceiver also uses as its fallback. Any other wording shows the
        // title.
        errorTitle.setVisibility(Intrinsics.areEqual(message, "No internet connection. Please check your internet connection and try again.") ? View.GONE : View.VISIBLE);
        FrameLayout paymentsLayout = binding.paymentsLayout;
        Intrinsics.checkNotNullExpressionValue(paymentsLayout, "paymentsLayout");
        paymentsLayout.setVisibility(View.GONE);
    }

    private final void showRequestError(Throwable throwable, String message, View view) {
        // Hands the error to the shared error handler, anchored on the current view. The retry
        // callback reloads only the account balance, so the account, invoice and history requests
        // are not repeated from here.
        ErrorMessageHandler.showError$default(getErrorHandler(), view, message, throwable, false, false, true, false, new Function0() {
            public final void retry() {
                getViewModel(PaymentsFragment.this).getAccountBalance(false);
            }

            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }
        }, 88, null);
    }

    /**
     * Loading sets only the progress bar and returns. Success binds the InvoiceData, and Failure
     * passes its exception and message to showError. Any other Result subtype is ignored.
     */
    private final void handleResultState(Result<InvoiceData> result) {
        if (result instanceof Loading) {
            PaymentsBinding binding = this.binding;
            if (binding != null) {
                ProgressBar loading = binding.loading;
                Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
                loading.setVisibility(BaseFragment.toggleVisibility$default(this, (Loading) result, false, false, 6, null));
                return;
            }
            throw null;
        } else if (result instanceof Success) {
            bindSuccessState((InvoiceData) ((Success) result).getData());
        } else if (result instanceof Failure) {
            Failure failure = (Failure) result;
            showError(failure.getException(), failure.getMessage());
        }
    }

    /**
     * Makes the balance container, the status icon and text, the payment button, the
     * payment-method row and the history header views visible. It runs before the balance is
     * bound, so later steps such as setInfoVisible(false) or the detail-row helpers can hide parts
     * of it again.
     */
    private final void showBalanceViews() {
        PaymentsBinding binding = this.binding;
        if (binding != null) {
            ConstraintLayout currentBalanceContainer = binding.currentBalanceContainer;
            Intrinsics.checkNotNullExpressionValue(currentBalanceContainer, "currentBalanceContainer");
            currentBalanceContainer.setVisibility(View.VISIBLE);
            TextView infoMessageText = binding.infoMessageText;
            Intrinsics.checkNotNullExpressionValue(infoMessageText, "infoMessageText");
            infoMessageText.setVisibility(View.VISIBLE);
            ImageView infoIcon = binding.infoIcon;
            Intrinsics.checkNotNullExpressionValue(infoIcon, "infoIcon");
            infoIcon.setVisibility(View.VISIBLE);
            Button paymentButton = binding.paymentButton;
            Intrinsics.checkNotNullExpressionValue(paymentButton, "paymentButton");
            paymentButton.setVisibility(View.VISIBLE);
            PaymentMethodsItemBinding selectPaymentMethod = binding.selectPaymentMethod;
            Intrinsics.checkNotNullExpressionValue(selectPaymentMethod, "selectPaymentMethod");
            ViewGroup root = selectPaymentMethod.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "selectPaymentMethod.root");
            root.setVisibility(View.VISIBLE);
            View paymentHistoryDivider = binding.paymentHistoryDivider;
            Intrinsics.checkNotNullExpressionValue(paymentHistoryDivider, "paymentHistoryDivider");
            paymentHistoryDivider.setVisibility(View.VISIBLE);
            ImageView paymentHistoryIcon = binding.paymentHistoryIcon;
            Intrinsics.checkNotNullExpressionValue(paymentHistoryIcon, "paymentHistoryIcon");
            paymentHistoryIcon.setVisibility(View.VISIBLE);
            TextView paymentHistoryHeader = binding.paymentHistoryHeader;
            Intrinsics.checkNotNullExpressionValue(paymentHistoryHeader, "paymentHistoryHeader");
            paymentHistoryHeader.setVisibility(View.VISIBLE);
            Button viewFullPaymentHistoryButton = binding.viewFullPaymentHistoryButton;
            Intrinsics.checkNotNullExpressionValue(viewFullPaymentHistoryButton, "viewFullPaymentHistoryButton");
            viewFullPaymentHistoryButton.setVisibility(View.VISIBLE);
            return;
        }
        throw null;
    }

    /**
     * Hides the error layout and shows the content before anything else, so a success after an
     * error screen restores the normal view. The balance block is filled only when accountBalance
     * is non-null. The remaining steps run in order: history, the invoice button, auto-opening the
     * invoice file, and finally the status and payment-button state.
     */
    private final void bindSuccessState(final InvoiceData invoiceData) {
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        ErrorStateBinding errorLayout = binding.errorLayout;
        Intrinsics.checkNotNullExpressionValue(errorLayout, "errorLayout");
        ViewGroup root = errorLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "errorLayout.root");
        root.setVisibility(View.GONE);
        FrameLayout paymentsLayout = binding.paymentsLayout;
        Intrinsics.checkNotNullExpressionValue(paymentsLayout, "paymentsLayout");
        paymentsLayout.setVisibility(View.VISIBLE);
        AccountBalanceModel accountBalance = invoiceData.getAccountBalance();
        if (accountBalance != null) {
            showBalanceViews();
            float balance = accountBalance.getBalance();
            TextView currentBalanceTotalAmount = binding.currentBalanceTotalAmount;
            Intrinsics.checkNotNullExpressionValue(currentBalanceTotalAmount, "currentBalanceTotalAmount");
            // Shows an empty value when the balance equals the DefaultAmounts default, and
            // otherwise two decimals. For example, 0.0f gives "0.00", and 45.678f gives "45.68".
            currentBalanceTotalAmount.setText(getString(R.string.payment_current_balance_value, balance == DefaultAmounts.instance.getDefaultValue() ? "" : formatBalance(balance)));
            // Zero or negative balances hide the detail rows, and only positive balances bind
            // them.
            if (balance <= 0.0f) {
                hideCurrentBalance();
            } else {
                bindCurrentBalance(accountBalance);
            }
        }
        // The click reads the account and balance from invoiceData at tap time and passes them on
        // even when null.
        binding.paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaymentsFragment.onAccountChanged(PaymentsFragment.this, invoiceData.getAccountBalance(), invoiceData.getAccount());
            }
        });
        bindPaymentHistory(invoiceData.getPaymentHistory());
        String invoiceUrl = invoiceData.getInvoiceUrl();
        AccountModel account = invoiceData.getAccount();
        // invoicePerDelivery is true only when an account is present and its flag is set, so a
        // null account hides the invoice button.
        boolean invoicePerDelivery = true;
        if (!(account != null && account.getInvoicePerDelivery())) {
            invoicePerDelivery = false;
        }
        bindInvoice(invoiceUrl, invoicePerDelivery);
        openInvoice(invoiceData.getInvoiceFilePath());
        updatePaymentButton(invoiceData);
    }

    /**
     * The view data is built from constants only, so nothing from the loaded account reaches the
     * payment-methods screen.
     */
    private final void showPaymentMethods() {
        navigateToDestination(PaymentFragmentDirections.Companion.toPaymentMethodsFragment(
                new PaymentMethodsViewData(
                        false, false, false,
                        false, false, "",
                        null, "", "payments", false,
                        null)));
    }

    private final void showPaymentHistory(PaymentHistoryModel paymentHistoryModel) {
        navigateToDestination(PaymentFragmentDirections.Companion.toPaymentHistoryFragment(paymentHistoryModel));
    }

    // Shows the matching balance status and returns whether any status applied.
    private final boolean updateBalanceStatus(boolean isMasterAccount, boolean hasAutoPay, boolean hasBalance, boolean hasAmountDue, boolean hasMinPayment, boolean hasPendingPayment) {
        // The checks run in order, and each match overwrites the icon, the message and the button
        // state, so the last matching rule decides what shows. For example, with autopay on,
        // balance 50, amount due 20, minimum 0 and nothing pending, the no-autopay status is set,
        // then amount due, then amount-due-with-autopay, which remains; the button is then enabled
        // only for a master account.
        boolean isStatusAdded;
        if (hasAutoPay && hasBalance) {
            setNoAutoPayStatus();
            isStatusAdded = true;
        } else {
            isStatusAdded = false;
        }
        // A balance of zero or less selects the no-balance status and disables the button, unless
        // a later check matches.
        if (!hasBalance) {
            setNoBalanceStatus();
            isStatusAdded = true;
        }
        if (hasAutoPay && hasPendingPayment) {
            setPendingAutoPayStatus();
            isStatusAdded = true;
        }
        if (!hasAutoPay && hasPendingPayment) {
            setPendingPaymentStatus(isMasterAccount, hasBalance);
            isStatusAdded = true;
        }
        if (hasAmountDue && !hasPendingPayment) {
            setAmountDueStatus(isMasterAccount, hasBalance);
            isStatusAdded = true;
        }
        if (hasAutoPay && hasAmountDue) {
            setAmountDueAutoPayStatus(isMasterAccount, hasBalance);
            isStatusAdded = true;
        }
        if (hasMinPayment && !hasPendingPayment) {
            setOverdueStatus(isMasterAccount, hasBalance);
            isStatusAdded = true;
        }
        // Falls through only when autopay is off and both a minimum payment and a pending payment
        // exist. It then sets the pending-payment status again, as the earlier no-autopay pending
        // check did, and returns true.
        if (hasAutoPay || !hasMinPayment || !hasPendingPayment) {
            return isStatusAdded;
        }
        setPendingPaymentStatus(isMasterAccount, hasBalance);
        return true;
    }

    /**
     * Does nothing unless both the account and the balance are present. hasTransactionPending here
     * is simply balance > 0. The returned flag controls the info visibility; when no status
     * applied, the button is enabled only for a master account with a positive balance. For
     * example, balance 50, nothing due, no autopay and nothing pending hits no rule, so the info
     * is hidden and a master account gets an enabled button.
     */
    private final void updatePaymentButton(InvoiceData invoiceData) {
        boolean hasTransactionPending;
        boolean hasAmountDue;
        boolean hasMinPayment;
        if (invoiceData.getAccount() != null && invoiceData.getAccountBalance() != null) {
            boolean hasPendingPayment = hasPendingPayment(invoiceData.getPaymentHistory());
            boolean hasAutoPay = invoiceData.getAccount().getHasAutoPay();
            boolean isMasterAccount = invoiceData.getAccount().isMasterAccount();
            if (invoiceData.getAccountBalance().getBalance() > 0.0f) {
                hasTransactionPending = true;
            } else {
                hasTransactionPending = false;
            }
            if (invoiceData.getAccountBalance().getAmountDue() > 0.0f) {
                hasAmountDue = true;
            } else {
                hasAmountDue = false;
            }
            if (invoiceData.getAccountBalance().getMinimumPayment() > 0.0f) {
                hasMinPayment = true;
            } else {
                hasMinPayment = false;
            }
            boolean paymentButtonDisabled = updateBalanceStatus(isMasterAccount, hasAutoPay, hasTransactionPending, hasAmountDue, hasMinPayment, hasPendingPayment);
            setInfoVisible(paymentButtonDisabled);
            if (!paymentButtonDisabled) {
                PaymentsBinding binding = this.binding;
                if (binding == null) {
                    throw null;
                }
                Button paymentButton = binding.paymentButton;
                Intrinsics.checkNotNullExpressionValue(paymentButton, "binding.paymentButton");
                paymentButton.setEnabled(!isMasterAccount || !hasTransactionPending ? false : true);
            }
        }
    }

    /**
     * Only delegates to hideBalanceDetails.
     */
    private final void hideCurrentBalance() {
        hideBalanceDetails();
    }

    /**
     * Listeners are attached here because onCreateView has already set binding and created the
     * tooltip dialog that the tooltip button shows.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Results are observed with the getViewLifecycleOwner() owner. The connectivity receiver (its sticky
        // broadcast starts the loads) is registered in onResume, once this observer is active, and unregistered in onPause.
        getViewModelInstance().getResults().observe(getViewLifecycleOwner(), balanceObserver);
        PaymentsBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        PaymentMethodsItemBinding selectPaymentMethod = binding.selectPaymentMethod;
        Intrinsics.checkNotNullExpressionValue(selectPaymentMethod, "selectPaymentMethod");
        // Tapping the payment-method row opens the payment-methods screen with the fixed arguments
        // from showPaymentMethods.
        selectPaymentMethod.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onPaymentMethodClicked(PaymentsFragment.this);
            }
        });
        binding.tooltipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getTooltipDialog(PaymentsFragment.this).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so the receiver is registered only while the fragment is resumed,
        // and each resume registers a fresh instance.
        registerConnectivityReceiver();
    }

    @Override
    public void onPause() {
        // Unregistering runs before the superclass call, while requireActivity() still returns the
        // host.
        unregisterConnectivityReceiver();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // A dialog that is still showing is closed together with the view.
        if (tooltipDialog != null) {
            tooltipDialog.dismiss();
        }
        // The view cache is cleared after the superclass call.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            File file = invoiceFile;
            if (file != null) {
                if (file == null) {
                    throw null;
                }
                file.delete();
            }
        }
    }

    /**
     * Throws NullPointerException if no receiver was ever registered. Calling it after onResume's
     * registration keeps the two balanced.
     */
    public void unregisterConnectivityReceiver() {
        Activity activity = requireActivity();
        ConnectivityReceiver receiver = connectivityReceiver;
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        } else {
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container, because the returned root is added by the
        // fragment framework.
        PaymentsBinding inflate = PaymentsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentPaymentsBinding.…flater, container, false)");
        this.binding = inflate;
        // The dialog is created from this fragment's context and reused for every tooltip tap
        // until the view is destroyed.
        tooltipDialog = createTooltipDialog();
        PaymentsBinding binding = this.binding;
        if (binding != null) {
            return binding.getRoot();
        }
        throw null;
    }

    public void registerConnectivityReceiver() {
        final class ConnectivityCallback extends Lambda implements Function1 {
            ConnectivityCallback() {
                super(1);
            }

            /**
             * A connected state reloads the account, the balance, the invoices and the history
             * with false. A disconnected state builds a NoInternetException, falls back to a fixed
             * message when its message is null, and passes both to handleError. showError then
             * shows the full error state, or does nothing if the fragment has no view.
             */
            public final void onConnectivityChanged(boolean isConnected) {
                String message;
                if (isConnected) {
                    PaymentsViewModel viewModel = getViewModel(PaymentsFragment.this);
                    viewModel.getAccount(false);
                    viewModel.getAccountBalance(false);
                    viewModel.getInvoices(false);
                    viewModel.getPaymentHistory(false);
                    return;
                }
                NoInternetException e = new NoInternetException(null, 1, null);
                PaymentsFragment fragment = PaymentsFragment.this;
                String errorMessage = e.getMessage();
                if (errorMessage == null) {
                    message = "No internet connection. Please check your internet connection and try again.";
                } else {
                    message = errorMessage;
                }
                handleError(fragment, e, message);
            }

            @Override
            public Object invoke(Object obj) {
                onConnectivityChanged(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }

        // The receiver reports changes through ConnectivityCallback with a Boolean, and the result
        // is stored so onPause can unregister the same instance.
        connectivityReceiver = new ConnectivityReceiver(new ConnectivityCallback());
        IntentFilter intentFilter = new IntentFilter();
        // Listens for the platform connectivity-change broadcast action.
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        Activity activity = requireActivity();
        ConnectivityReceiver receiver = connectivityReceiver;
        if (receiver != null) {
            activity.registerReceiver(receiver, intentFilter);
        } else {
            throw null;
        }
    }
}
