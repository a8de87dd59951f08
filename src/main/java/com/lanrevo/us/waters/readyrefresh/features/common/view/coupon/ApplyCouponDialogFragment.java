/*
 * Shows a bottom sheet where the user types a coupon code and applies it either to a cart or to a
 * dated delivery, depending on whether a cart id arrived in the arguments. The apply button sends
 * the code to the view model, and handleResult routes each Loading, Failure or Success state it
 * emits to a rendering method. On success the sheet either writes the code back to the previous
 * screen and dismisses (cart flow) or navigates to delivery details (delivery flow). If the cart
 * changed for the shown delivery, the form is swapped for a message with a button to the cart. The
 * couponFieldEmpty flag is shared with CouponTextWatcher through static accessors and gates the
 * apply button.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.FragmentApplyCouponBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;
import com.lanrevo.us.waters.readyrefresh.features.coupon.viewmodel.ApplyCouponViewModel;
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetailsViewData;
import com.lanrevo.us.waters.readyrefresh.features.home.repository.Delivery;
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

/**
 * Handles the UI for the bottom sheet used to apply coupon codes to a delivery or its cart
 */
public final class ApplyCouponDialogFragment extends BaseBottomSheetFragment {

    /**
     * Created lazily on the first getViewModel call, using this fragment's own ViewModelStore and
     * the factory from getViewModelFactory, so the view model is scoped to this fragment.
     */
    private final Lazy viewModelLazy;
    /**
     * A single observer instance, registered in onViewCreated against the view lifecycle owner,
     * which forwards every result to handleResult.
     */
    private final Observer<Result<ApplyCouponViewState>> resultObserver;
    /**
     * An empty value selects the delivery flow and a non-empty one selects the cart flow. It
     * decides which view model call the apply button makes and how returnResult hands back the
     * outcome.
     */
    private String cartId;
    /**
     * These date parts are filled from nextDelivery in onViewCreated and stay empty when no
     * delivery argument was passed.
     */
    private String deliveryYear;
    private String deliveryMonth;
    private String deliveryDay;
    /**
     * Starts true and is updated by the text watcher, so renderLoading keeps the apply button
     * disabled when loading ends on an empty field.
     */
    private boolean couponFieldEmpty;
    private Delivery nextDelivery;
    private Delivery appliedDelivery;
    /**
     * A non-cancelable dialog created in onViewCreated and shown only while a Loading state
     * reports isLoading.
     */
    private AlertDialog loadingOverlay;
    private FragmentApplyCouponBinding binding;
    /**
     * Set only by a success whose wasCouponCodeApplied is true, and it decides whether
     * returnResult reports the field text or an empty string.
     */
    private boolean couponApplied;
    private HashMap viewCache;

    public ApplyCouponDialogFragment() {
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ApplyCouponViewModel.class), new ViewModelStoreProvider(new FragmentProvider(this)), new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return ApplyCouponDialogFragment.this.getViewModelFactory();
            }
        });
        resultObserver = new Observer<Result<ApplyCouponViewState>>() {
            @Override
            public final void onChanged(Result<ApplyCouponViewState> it) {
                ApplyCouponDialogFragment applyCouponDialogFragment = ApplyCouponDialogFragment.this;
                applyCouponDialogFragment.handleResult(it);
            }
        };
        cartId = "";
        deliveryYear = "";
        deliveryMonth = "";
        deliveryDay = "";
        couponFieldEmpty = true;
    }

    /**
     * Static accessors exist because CouponTextWatcher is a separate class and cannot reach the
     * private field.
     */
    public static final boolean isCouponFieldEmpty(ApplyCouponDialogFragment fragment) {
        return fragment.couponFieldEmpty;
    }

    public static final void setCouponFieldEmpty(ApplyCouponDialogFragment fragment, boolean empty) {
        fragment.couponFieldEmpty = empty;
    }

    /**
     * Returns an empty string unless a coupon was applied, so closing after a failed or unsent
     * code hands back nothing.
     */
    private final String appliedCouponCode() {
        return couponApplied ? readCouponField() : "";
    }

    private final ApplyCouponViewModel getViewModel() {
        return (ApplyCouponViewModel) viewModelLazy.getValue();
    }

    private final String readCouponField() {
        TextInputLayout textInputLayout = binding.couponField;
        EditText editText = textInputLayout.getEditText();
        return String.valueOf(editText != null ? editText.getText() : null);
    }

    /**
     * In the cart flow the code, or an empty string, is written under "couponCode" on the previous
     * back stack entry before dismiss runs. In the delivery flow, a successful apply navigates to
     * delivery details and returns without reaching dismiss.
     */
    private final void returnResult() {
        if (cartId.length() > 0) {
            // If there is no previous entry, nothing is written, but the sheet still dismisses
            // below.
            NavBackStackEntry previousBackStackEntry = FragmentKt.findNavController(this).getPreviousBackStackEntry();
            SavedStateHandle savedStateHandle = previousBackStackEntry != null ? previousBackStackEntry.getSavedStateHandle() : null;
            if (savedStateHandle != null) {
                savedStateHandle.set("couponCode", appliedCouponCode());
            }
        } else if (couponApplied) {
            NavDirections action = ApplyCouponDialogFragmentDirections.actionsFactory.toDeliveryDetails(
                new DeliveryDetailsViewData(appliedDelivery, "", "", appliedCouponCode(), "", "", false, false, false)
            );
            navigateSafely(action);
            return;
        }
        // Reached in the cart flow, or in the delivery flow when nothing was applied, for example
        // when the user closes the sheet without applying a code.
        dismiss();
    }

    /**
     * Any result type other than these three is ignored.
     */
    private final void handleResult(Result<ApplyCouponViewState> result) {
        if (result instanceof Success) {
            handleSuccess((ApplyCouponViewState) ((Success) result).getData());
        } else if (result instanceof Failure) {
            String message = ((Failure) result).getMessage();
            showError(message);
        } else if (result instanceof Loading) {
            renderLoading((Loading) result);
        }
    }

    private final void handleSuccess(ApplyCouponViewState applyCouponViewState) {
        if (applyCouponViewState.getHasCartChanged()) {
            Delivery delivery = nextDelivery;
            // Intrinsics.areEqual is a null-safe equality, so a null date on either side only
            // matches another null.
            if (delivery != null && Intrinsics.areEqual(delivery.getDeliveryDate(), applyCouponViewState.getActiveDeliveryDate())) {
                LinearLayout linearLayout = binding.couponField;
                linearLayout.setVisibility(View.GONE);
                Button button = binding.applyCouponButton;
                button.setVisibility(View.GONE);
                // Hides the entry form and shows the edited-cart holder with its own message and
                // button.
                View root = binding.editedCartHolder.getRoot();
                root.setVisibility(View.VISIBLE);
                TextView textView = binding.editedCartHolder.deliveryMessage;
                textView.setText(requireContext().getString(R.string.edited_cart_coupons_message));
                Button proceedButton = binding.editedCartHolder.viewDeliveryDetailsButton;
                proceedButton.setText(requireContext().getString(R.string.cart_proceed_to_cart));
                binding.editedCartHolder.viewDeliveryDetailsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ApplyCouponDialogFragment applyCouponDialogFragment = ApplyCouponDialogFragment.this;
                        // Mask 1 selects the default product code, so this navigates to the cart
                        // with productCode set to "".
                        applyCouponDialogFragment.navigateSafely(ApplyCouponDialogFragmentDirections.ActionsFactory.toCartDefault$default(ApplyCouponDialogFragmentDirections.actionsFactory, null, 1, null));
                    }
                });
                // Returning here skips updateCloseButton(true), so the close button stays in the
                // disabled state set by the apply click.
                return;
            }
        }
        // Unlocks the close button for every other success, including one where no code was
        // applied, which leaves the sheet open on the form.
        updateCloseButton(true);
        if (applyCouponViewState.getWasCouponCodeApplied()) {
            couponApplied = true;
            appliedDelivery = applyCouponViewState.getDelivery();
            returnResult();
        }
    }

    /**
     * The apply button is enabled only when loading has stopped and the field holds text. For
     * example, loading false with "SAVE" typed enables it, while loading true disables it whatever
     * the field holds.
     */
    private final void renderLoading(Loading loading) {
        ProgressBar progressBar = binding.loading;
        progressBar.setVisibility(toggleVisibility(loading, false, false));
        boolean isLoading = loading.isLoading();
        if (isLoading) {
            loadingOverlay.show();
        } else {
            loadingOverlay.hide();
        }
        Button button = binding.applyCouponButton;
        button.setEnabled(!loading.isLoading() && !couponFieldEmpty);
    }

    /**
     * Changes clickability, focusability and the icon together, so a locked close button also
     * looks disabled.
     */
    private final void updateCloseButton(boolean enabled) {
        int imageResId;
        ImageView imageView = binding.closeDialog;
        imageView.setClickable(enabled);
        imageView.setFocusable(enabled);
        if (enabled) {
            imageResId = R.drawable.ic_cancel_24px;
        } else {
            imageResId = R.drawable.ic_cancel_disabled;
        }
        binding.closeDialog.setImageResource(imageResId);
    }

    /**
     * The apply button stays disabled after an error until the next edit, when CouponTextWatcher
     * enables it again for non-empty text.
     */
    private final void showError(String message) {
        updateCloseButton(true);
        TextInputLayout textInputLayout = binding.couponField;
        textInputLayout.setError(message);
        Button button = binding.applyCouponButton;
        button.setEnabled(false);
    }

    @Override
    public int getTheme() {
        return R.style.CouponBottomSheetDialogTheme;
    }

    /**
     * Dismisses the overlay so a shown loading dialog does not remain after the sheet's view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingOverlay != null) {
            loadingOverlay.dismiss();
        }
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Arguments are read before the click listeners are set, because the listeners choose the
        // flow from cartId.
        Bundle args = getArguments();
        if (args != null) {
            Delivery delivery = ApplyCouponDialogFragmentArgs.fromBundle(args).getNextDelivery();
            cartId = ApplyCouponDialogFragmentArgs.fromBundle(args).getCartId();
            if (delivery != null) {
                nextDelivery = delivery;
                deliveryYear = delivery.getYear();
                DeliveryHelper deliveryHelper = DeliveryHelper.INSTANCE;
                // DeliveryHelper converts the month and day into the form that applyCoupon
                // receives.
                deliveryMonth = deliveryHelper.abbreviatedMonthToNumber(nextDelivery.getMonth());
                deliveryDay = deliveryHelper.stripLeadingZero(nextDelivery.getDay());
            }
        }
        // A new overlay is created each time the view is created, and onDestroyView dismisses it.
        loadingOverlay = new MaterialAlertDialogBuilder(requireContext()).setCancelable(false).create();
        // Observing with the view lifecycle owner stops delivery to handleResult once the view is
        // destroyed, since that method touches binding.
        getViewModel().getResult().observe(getViewLifecycleOwner(), resultObserver);
        updateCloseButton(true);
        binding.closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Closing also goes through returnResult, so in the cart flow the previous screen
                // always receives a value, empty unless a code was applied.
                returnResult();
            }
        });
        TextInputLayout textInputLayout = binding.couponField;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            // Each edit updates couponFieldEmpty and the apply button through the watcher.
            editText.addTextChangedListener(new CouponTextWatcher(binding, this));
        }
        binding.applyCouponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The close button is locked while the request is in flight. showError or a
                // success that stays on the form unlocks it again.
                updateCloseButton(false);
                boolean hasCartId = cartId.length() > 0;
                ApplyCouponViewModel viewModel = getViewModel();
                if (hasCartId) {
                    viewModel.applyCartCoupon(cartId, readCouponField());
                } else {
                    viewModel.applyCoupon(deliveryYear, deliveryMonth, deliveryDay, readCouponField());
                }
            }
        });
        // Only the delivery flow asks for the cart state. Its result comes through the same
        // observer, which lets the hasCartChanged branch in handleSuccess run before any code is
        // applied.
        if (cartId.length() == 0) {
            getViewModel().checkCartState();
        }
    }

    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        // The binding is assigned here, before onViewCreated and the other methods read it.
        FragmentApplyCouponBinding inflatedBinding = FragmentApplyCouponBinding.inflate(inflater, container, false);
        binding = inflatedBinding;
        return inflatedBinding.getRoot();
    }
}
