/*
 * Shows a bottom sheet listing the subtopics of one customer support topic and sends the user to
 * the screen that handles the chosen subtopic. onCreateView inflates and stores the binding;
 * onViewCreated then wires the close button, reads CSSubtopicsViewData from the arguments and
 * calls bindData, which fills the title, the no-email banner and the list. A tap on a list item
 * goes through SubtopicSelectedHandler and access$navigateFromSubtopic into navigateByNavNode.
 * There the subtopic's category id picks a destination, and most destinations also receive the
 * parent topic id and name as a Pair. All navigation goes through the inherited navigateSafely.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.binding.ContactCustomerSupportBinding;
import com.lanrevo.us.waters.readyrefresh.binding.CsSubtopicsBinding;
import com.lanrevo.us.waters.readyrefresh.features.accountdetails.repository.AccountDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData;
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayViewData;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.message.view.CustomerSupportMessageViewData;
import com.lanrevo.us.waters.readyrefresh.features.customersupport.repository.CSSubtopicsViewData;
import com.lanrevo.us.waters.readyrefresh.features.deliveryinstructions.repository.DeliveryInstructionsViewData;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesViewData;
import com.lanrevo.us.waters.readyrefresh.features.paymentmethod.repository.PaymentMethodsViewData;
import com.lanrevo.us.waters.readyrefresh.features.products.view.ProductsNavigationAdapter;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class CustomerSupportSubtopicsFragment extends BaseBottomSheetFragment {
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    private HashMap viewCache;
    /**
     * Null until onCreateView runs; each method here that reads it throws an uninitialized
     * property exception while it is still null.
     */
    private CsSubtopicsBinding binding;

    /**
     * Static bridge that lets SubtopicSelectedHandler reach the private navigateByNavNode; it
     * passes every argument through unchanged.
     */
    public static final void access$navigateFromSubtopic(CustomerSupportSubtopicsFragment fragment, String categoryId, String categoryName, String topicId, String topicName, boolean isAysWithNoAutoPay) {
        fragment.navigateByNavNode(categoryId, categoryName, topicId, topicName, isAysWithNoAutoPay);
    }

    // Chooses the screen for the selected subtopic; unknown nodes open the support message form.
    private final void navigateByNavNode(String categoryId, String categoryName, String topicId, String topicName, boolean isAysWithNoAutoPay) {
        NavDirections directions;
        // A String switch calls hashCode on categoryId, so a null id throws NullPointerException;
        // any id not listed goes to the default case.
        switch(categoryId) {
            case "CommunicationChild3NavNode":
            case "CommunicationChild1NavNode":
            case "AccountChild7NavNode": {
                // These three ids share one destination with the flag set to true;
                // CommunicationChild2NavNode below builds the same data in its own case.
                NotificationPreferencesViewData notificationPreferencesViewData = new NotificationPreferencesViewData(true, new Pair(topicId, topicName));
                CustomerSupportNavDirections.NavActions actions = CustomerSupportNavDirections.Companion;
                directions = actions.toNotificationPreferencesFragment(notificationPreferencesViewData);
                break;
            }
            case "DeliveryChild3NavNode": {
                CustomerSupportNavDirections.NavActions actions = CustomerSupportNavDirections.Companion;
                // The bottle pickup screen takes no view data, so the topic Pair is not passed on.
                directions = actions.toScheduleBottlePickupFragment();
                break;
            }
            case "DeliveryChild8NavNode": {
                // Both flags are false; only the topic Pair carries values.
                AllDeliveriesViewData allDeliveriesViewData = new AllDeliveriesViewData(false, false, new Pair(topicId, topicName));
                CustomerSupportNavDirections.NavActions actions = CustomerSupportNavDirections.Companion;
                directions = actions.toAllDeliveriesFragment(allDeliveriesViewData);
                break;
            }
            case "DeliveryChild2NavNode": {
                // Empty strings fill the three leading fields, and only the topic Pair carries
                // real values.
                DeliveryInstructionsViewData deliveryInstructionsViewData = new DeliveryInstructionsViewData("", "", "", new Pair(topicId, topicName));
                CustomerSupportNavDirections.NavActions actions = CustomerSupportNavDirections.Companion;
                directions = actions.toDeliveryInstructionsFragment(deliveryInstructionsViewData);
                break;
            }
            case "CommunicationChild2NavNode": {
                NotificationPreferencesViewData notificationPreferencesViewData = new NotificationPreferencesViewData(true, new Pair(topicId, topicName));
                CustomerSupportNavDirections.NavActions actions = CustomerSupportNavDirections.Companion;
                directions = actions.toNotificationPreferencesFragment(notificationPreferencesViewData);
                break;
            }
            case "AccountChild2NavNode": {
                // Unlike the other constructors here, the second flag is true while the first is
                // false.
                AccountDetailsViewData accountDetailsViewData = new AccountDetailsViewData(false, true, new Pair(topicId, topicName));
                CustomerSupportNavDirections.NavActions actions = CustomerSupportNavDirections.Companion;
                directions = actions.toAccountDetailsFragment(accountDetailsViewData);
                break;
            }
            case "BillingChild4NavNode": {
                CustomerSupportNavDirections.NavActions actions = CustomerSupportNavDirections.Companion;
                // The invoices screen also gets no topic data.
                directions = actions.toInvoicesFragment();
                break;
            }
            case "BillingChild2NavNode":
                // Returns early because the helper navigates on its own, leaving directions
                // unassigned.
                navigateToPaymentMethods(topicId, topicName);
                return;
            case "BillingChild1NavNode":
                // For example, with isAysWithNoAutoPay true the BillingChild1NavNode case sends
                // the user to payment methods, and with it false it opens auto pay enrollment
                // tagged auto_pay_support.
                if (isAysWithNoAutoPay) {
                    navigateToPaymentMethods(topicId, topicName);
                    return;
                } else {
                    AutoPayViewData autoPayViewData = new AutoPayViewData("auto_pay_support", new Pair(topicId, topicName));
                    CustomerSupportNavDirections.NavActions actions = CustomerSupportNavDirections.Companion;
                    directions = actions.toAutoPayEnrollmentFragment(autoPayViewData);
                    break;
                }
            default: {
                // The parent topic name goes first and the selected subtopic's name second.
                CustomerSupportMessageViewData customerSupportMessageViewData = new CustomerSupportMessageViewData(topicName, categoryName);
                CustomerSupportNavDirections.NavActions actions = CustomerSupportNavDirections.Companion;
                directions = actions.toCustomerSupportMessageFragment(customerSupportMessageViewData);
                break;
            }
        }
        // The single exit for every case that breaks out of the switch with directions assigned.
        navigateSafely(directions);
    }

    private final void navigateToPaymentMethods(String topicId, String topicName) {
        // Only the payments_support string and the topic Pair carry values; the other fields are
        // false, empty or null.
        PaymentMethodsViewData paymentMethodsViewData = new PaymentMethodsViewData(false, false, false, false, false, "", null, "", "payments_support", false, new Pair(topicId, topicName));
        CustomerSupportNavDirections.NavActions actions = CustomerSupportNavDirections.Companion;
        navigateSafely(actions.toPaymentMethodsFragment(paymentMethodsViewData));
    }

    /**
     * Fills the sheet from the view data: the title and banner are always set, while the list is
     * shown only when subtopics exist.
     */
    private final void bindData(CSSubtopicsViewData cSSubtopicsViewData) {
        CsSubtopicsBinding csSubtopicsBinding = this.binding;
        // The binding is assigned in onCreateView, so calling this before onCreateView does not return normally.
        if (csSubtopicsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = csSubtopicsBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        textView.setText(cSSubtopicsViewData.getTopicName());
        setupNoEmailBanner(cSSubtopicsViewData.isUserWithoutEmail());
        LinkedHashMap<String, String> subtopics = cSSubtopicsViewData.getSubtopics();
        // With null or empty subtopics the RecyclerView is left as the layout defines it and no
        // handler or adapter is created.
        if (subtopics == null || subtopics.isEmpty()) {
            return;
        }
        // The handler captures this fragment and the view data, so each tap can route through
        // navigateByNavNode with the topic fields.
        SubtopicSelectedHandler subtopicSelectedHandler = new SubtopicSelectedHandler(subtopics, csSubtopicsBinding, this, cSSubtopicsViewData);
        RecyclerView recyclerView = csSubtopicsBinding.topicsNavigationRecyclerView;
        // Made visible only here, so the list shows only once there is data to fill it.
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets the handler as its item callback, plus the same map and the no-email
        // flag used for the banner.
        ProductsNavigationAdapter productsNavigationAdapter = new ProductsNavigationAdapter(subtopicSelectedHandler, subtopics, cSSubtopicsViewData.isUserWithoutEmail());
        recyclerView.setAdapter(productsNavigationAdapter);
    }

    /**
     * Shows the contact banner only for users without an email and turns its bracketed phrase into
     * a link to account details.
     */
    private final void setupNoEmailBanner(boolean isUserWithoutEmail) {
        CsSubtopicsBinding csSubtopicsBinding = this.binding;
        if (csSubtopicsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ContactCustomerSupportBinding contactCustomerSupportBinding = csSubtopicsBinding.contactCustomerSupportLayout;
        View root = contactCustomerSupportBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        // The text below is processed even when the banner
        // is hidden.
        root.setVisibility(isUserWithoutEmail ? View.VISIBLE : View.GONE);
        MaterialTextView materialTextView = contactCustomerSupportBinding.noEmailText;
        HtmlTextUtils htmlTextUtils = HtmlTextUtils.INSTANCE;
        String text = materialTextView.getText().toString();
        // Order matters: the bracketed link text is taken from the text as it stands before
        // setText below replaces it with the delimiter-free version.
        String linkText = htmlTextUtils.extractBracketedText(text);
        String currentText = materialTextView.getText().toString();
        materialTextView.setText(ExtensionsKt.removeLinkDelimiters(currentText));
        // The single Pair maps the extracted phrase to a listener; the trailing false is passed to
        // makeLinks as is.
        ExtensionsKt.makeLinks(materialTextView, new Pair[]{new Pair(linkText, new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Mask 1 makes the helper pass null view data to account details.
                navigateSafely(CustomerSupportNavDirections.Companion.toAccountDetailsFragment$default(CustomerSupportNavDirections.Companion, null, 1, null));
            }
        })}, false);
    }

    public void clearViewCache() {
        HashMap map = this.viewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // The base class tears down the view before the cache is emptied.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Requires the binding assigned in onCreateView, which runs before this method.
        CsSubtopicsBinding csSubtopicsBinding = this.binding;
        if (csSubtopicsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The close button dismisses the sheet without navigating.
        csSubtopicsBinding.closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                dismiss();
            }
        });
        // Missing arguments or missing view data leave the sheet with only the close button wired
        // and nothing bound.
        Bundle args = getArguments();
        if (args != null) {
            Intrinsics.checkNotNullExpressionValue(args, "it");
            CSSubtopicsViewData csSubtopicsViewData = CustomerSupportSubtopicsFragmentArgs.Companion.fromBundle(args).getCsSubtopicsViewData();
            if (csSubtopicsViewData != null) {
                bindData(csSubtopicsViewData);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, bundle);
        // Passing false returns the inflated root without attaching it to container; the fragment
        // machinery adds it instead.
        CsSubtopicsBinding binding = CsSubtopicsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentCsSubtopicsBindi…flater, container, false)");
        // Stored before returning so that onViewCreated, bindData and setupNoEmailBanner can reach the views.
        this.binding = binding;
        if (binding != null) {
            CoordinatorLayout coordinatorLayoutRoot = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(coordinatorLayoutRoot, "binding.root");
            return coordinatorLayoutRoot;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
