/*
 * Shows a bottom sheet after a delivery is placed or updated, filling its text and choosing which
 * buttons appear from the PlaceOrderViewData carried in the arguments. onCreateView inflates and
 * stores the binding. onViewCreated then wires back handling, may request an in-app review,
 * applies the view data and attaches the click listeners. Most exits lead to the home destination:
 * the close and back-to-home buttons, back navigation, and dismissal while shouldNavigateToHome is
 * true. The update-recurring button clears that flag before leaving, and a value read from saved
 * state on resume can also change it, after which dismissal takes the normal dialog path.
 */
package com.lanrevo.us.waters.readyrefresh.features.cart.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.DeliveryConfirmationDialogBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.features.alldeliveries.repository.AllDeliveriesViewData;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PlaceOrderViewData;
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationReceiver;
import com.lanrevo.us.waters.readyrefresh.features.common.view.BackNavigationSource;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class DeliveryConfirmationDialogFragment extends BaseBottomSheetFragment implements BackNavigationSource {
    private DeliveryConfirmationDialogBinding binding;
    private HashMap viewCache;
    /**
     * Decides whether onDismiss redirects home; it starts true and changes only through the
     * update-recurring button or a saved-state value read on resume.
     */
    private boolean shouldNavigateToHome = true;

    /**
     * Reads the in_app_review key from Firebase Remote Config; only the exact, case-sensitive
     * value "enabled" turns the review prompt on, and any other value leaves it off.
     */
    private final boolean isInAppReviewEnabled() {
        String inAppReview = FirebaseRemoteConfig.getInstance().getString("in_app_review");
        Intrinsics.checkNotNullExpressionValue(inAppReview, "remoteConfig.getString(IN_APP_REVIEW)");
        return Intrinsics.areEqual(inAppReview, "enabled");
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public LifecycleEventObserver createObserver(final SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        return new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_RESUME && savedStateHandle.contains("should_navigate_to_home")) {
                    Boolean shouldNavigate = savedStateHandle.get("should_navigate_to_home");
                    if (shouldNavigate != null) {
                        shouldNavigateToHome = shouldNavigate;
                    }
                    // The key is removed even when its value was null, so each stored value is
                    // consumed once and a later resume does not apply it again.
                    savedStateHandle.remove("should_navigate_to_home");
                }
            }
        };
    }

    @Override
    public int provideNavId() {
        return R.id.deliveryConfirmationDialogFragment;
    }

    @Override
    public void onBackNavigate() {
        // Back navigation goes home regardless of shouldNavigateToHome.
        navigateToHome();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Dismissal while the flag is set becomes navigation to home; super.onDismiss runs only
        // once the flag has been cleared.
        if (this.shouldNavigateToHome) {
            navigateToHome();
        } else {
            super.onDismiss(dialog);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stored in a field because onViewCreated, its click listeners and
        // showRecurringConfirmation all read it later; it must be set before onViewCreated runs.
        DeliveryConfirmationDialogBinding binding = DeliveryConfirmationDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentDeliveryConfirma…flater, container, false)");
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        PlaceOrderViewData viewData;
        String subtitleText;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        new BackNavigationReceiver(this, FragmentKt.findNavController(this), this).manageObserver();
        // The review request is made before the arguments are read and does not depend on them.
        if (isInAppReviewEnabled()) {
            requestInAppReview();
        }
        Bundle arguments = getArguments();
        // With no arguments, or no view data in them, the sheet keeps its layout defaults for text
        // and visibility; the click listeners below are still attached.
        if (!(arguments == null || (viewData = DeliveryConfirmationDialogArgs.fromBundle(arguments).getViewData()) == null)) {
            DeliveryConfirmationDialogBinding deliveryConfirmationDialogBinding = this.binding;
            if (deliveryConfirmationDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            View confirmationMessage = deliveryConfirmationDialogBinding.confirmationMessage;
            Intrinsics.checkNotNullExpressionValue(confirmationMessage, "confirmationMessage");
            // The confirmation message shows only when the
            // email is non-empty.
            confirmationMessage.setVisibility(viewData.getEmail().length() > 0 ? View.VISIBLE : View.GONE);
            TextView textView = deliveryConfirmationDialogBinding.confirmationMessageEmail;
            Intrinsics.checkNotNullExpressionValue(textView, "confirmationMessageEmail");
            // The email text is set even when empty; only the message container's visibility hides
            // it.
            textView.setText(viewData.getEmail());
            // True for any new delivery or any non-future one. Example: future=true,
            // new=false gives false.
            boolean newOrNotFuture = !viewData.isFutureDelivery() || viewData.isNewDelivery();
            View backToHomeButton = deliveryConfirmationDialogBinding.backToHomeButton;
            Intrinsics.checkNotNullExpressionValue(backToHomeButton, "backToHomeButton");
            // Back-to-home shows only when newOrNotFuture holds and no recurring update is offered.
            backToHomeButton.setVisibility(!newOrNotFuture || viewData.getShouldShowUpdateRecurring() ? View.GONE : View.VISIBLE);
            View viewAllDeliveriesButton = deliveryConfirmationDialogBinding.viewAllDeliveriesButton;
            Intrinsics.checkNotNullExpressionValue(viewAllDeliveriesButton, "viewAllDeliveriesButton");
            // View-all-deliveries shows only when newOrNotFuture is false and no recurring update is offered.
            // Back-to-home needs newOrNotFuture true, so the two buttons are never visible together.
            viewAllDeliveriesButton.setVisibility(!viewData.isFutureDelivery() || newOrNotFuture || viewData.getShouldShowUpdateRecurring() ? View.GONE : View.VISIBLE);
            View updateRecurringHolder = deliveryConfirmationDialogBinding.updateRecurring.updateRecurringConfirmationHolder;
            Intrinsics.checkNotNullExpressionValue(updateRecurringHolder, "updateRecurring.updateRecurringConfirmationHolder");
            // When this section shows, both buttons above are hidden, since each of them needs
            // getShouldShowUpdateRecurring to be false.
            updateRecurringHolder.setVisibility(!viewData.getShouldShowUpdateRecurring() ? View.GONE : View.VISIBLE);
            // A new delivery always gets the order-placed subtitle. An existing delivery gets the
            // combined delivery-and-recurring subtitle only when the MRO update did not fail, the
            // customer is not AYS, the order is recurring, the MRO cart changed and there are no
            // one-time products. Example: new=false, failed=false, AYS=false, recurring=true,
            // changed=true, oneTime=false picks the combined subtitle, while setting oneTime to
            // true falls back to the updated-delivery subtitle.
            if (viewData.isNewDelivery() || viewData.getMroUpdateFailed() || viewData.isAYSCostumer() || !viewData.isRecurringOrder() || !viewData.getHasMROCartChanged() || viewData.getCartHasOneTimeProducts()) {
                subtitleText = viewData.isNewDelivery() ? getString(R.string.subtitle_order_placed) : getString(R.string.subtitle_updated_delivery);
            } else {
                subtitleText = getString(R.string.subtitle_updated_delivery_and_recurring_products);
            }
            TextView subtitle = deliveryConfirmationDialogBinding.subtitle;
            Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
            subtitle.setText(subtitleText);
            // The error is shown only when the MRO cart changed and its update failed; the same
            // failure also keeps the combined subtitle from being chosen above.
            if (viewData.getHasMROCartChanged() && viewData.getMroUpdateFailed()) {
                ErrorMessageHandler errorHandler = getErrorHandler();
                CoordinatorLayout coordinatorLayout = deliveryConfirmationDialogBinding.fragmentCoordinator;
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "fragmentCoordinator");
                String failedMessage = requireContext().getString(R.string.update_master_cart_failed_message);
                Intrinsics.checkNotNullExpressionValue(failedMessage, "requireContext().getStri…ster_cart_failed_message)");
                ErrorMessageHandler.showError$default(errorHandler, coordinatorLayout, failedMessage, null, false, false, false, true, null, 188, null);
            }
            // Runs last, so that when the MRO cart was updated its title, image and subtitle
            // replace the subtitle chosen above.
            showRecurringConfirmation(viewData.isMROCartUpdated());
        }
        DeliveryConfirmationDialogBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // Listeners are attached whether or not view data was present.
        binding.closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                navigateToHome();
            }
        });
        binding.backToHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                navigateToHome();
            }
        });
        binding.viewAllDeliveriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                navigateToAllDeliveries();
            }
        });
        binding.updateRecurring.updateRecurringButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // Cleared before navigating, so that a later dismissal of this sheet takes the
                // standard path in onDismiss instead of sending the user home.
                shouldNavigateToHome = false;
                navigateToRecurringOrders();
            }
        });
    }

    /**
     * Switches the image, subtitle and title to the recurring-products confirmation when updated
     * is true; when it is false nothing changes and the text set in onViewCreated stays.
     */
    private final void showRecurringConfirmation(boolean updated) {
        if (updated) {
            DeliveryConfirmationDialogBinding deliveryConfirmationDialogBinding = this.binding;
            if (deliveryConfirmationDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            ImageView imageView = deliveryConfirmationDialogBinding.deliveryConfirmationImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "deliveryConfirmationImage");
            imageView.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_recurring_products));
            TextView textView = deliveryConfirmationDialogBinding.subtitle;
            Intrinsics.checkNotNullExpressionValue(textView, "subtitle");
            textView.setText(requireContext().getString(R.string.subtitle_updated_recurring_products));
            TextView title = deliveryConfirmationDialogBinding.title;
            Intrinsics.checkNotNullExpressionValue(title, "title");
            title.setText(requireContext().getString(R.string.recurring_products_confirmation));
        }
    }

    /**
     * Asks the Play review API for review info asynchronously and launches the review flow in the
     * host activity only if that request succeeds; a failed request is ignored and nothing is
     * shown.
     */
    private final void requestInAppReview() {
        final ReviewManager manager = ReviewManagerFactory.create(requireContext());
        Intrinsics.checkNotNullExpressionValue(manager, "ReviewManagerFactory.create(requireContext())");
        Task<ReviewInfo> requestReviewFlow = manager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "manager.requestReviewFlow()");
        requestReviewFlow.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public final void onComplete(Task<ReviewInfo> task) {
                Intrinsics.checkNotNullParameter(task, "task");
                // The sheet may be closed before the request completes: a detached fragment has no activity to launch in.
                if (getActivity() == null) {
                    return;
                }
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    Intrinsics.checkNotNullExpressionValue(reviewInfo, "task.result");
                    manager.launchReviewFlow(requireActivity(), reviewInfo);
                }
            }
        });
    }

    private final void navigateToAllDeliveries() {
        // Opens the all-deliveries screen with fixed view data, going through navigateSafely like
        // the other navigation helpers.
        navigateSafely(AllDeliveriesDirections.factory.actionToAllDeliveriesFragment(new AllDeliveriesViewData(false, true, null)));
    }

    private final void navigateToHome() {
        // Shared target of the close button, the back-to-home button, back navigation and a
        // dismissal while shouldNavigateToHome holds.
        navigateSafely(AllDeliveriesDirections.Factory.actionToHomeFragment$default(AllDeliveriesDirections.factory, null, false, null, 7, null));
    }

    private final void navigateToRecurringOrders() {
        // In the code here, only the update-recurring button calls this, after it clears
        // shouldNavigateToHome.
        navigateSafely(AllDeliveriesDirections.factory.actionToUpdateRecurringDialogFragment());
    }
}
