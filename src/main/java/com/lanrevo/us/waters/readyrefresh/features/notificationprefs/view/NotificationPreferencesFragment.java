/*
 * Shows and edits notification preferences. A view model scoped to this fragment publishes Result
 * values: Loading toggles the spinner and greys out switches, Success goes to bindPreferences, and
 * Failure goes to handleError, which picks an inline error, a dialog, a silent refetch or a token
 * refresh. bindPreferences works out whether email, text and call are available, fills the
 * descriptions and their tappable links, enables switches per channel, then checks them from the
 * data. Switch changes go back to the view model as typed preference updates and are logged. A
 * connectivity receiver, registered per view, refetches on reconnect and shows the offline error
 * otherwise.
 */
package com.lanrevo.us.waters.readyrefresh.features.notificationprefs.view;

import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.ErrorStateBinding;
import com.lanrevo.us.waters.readyrefresh.binding.NotificationPreferencesBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.ConnectivityReceiver;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.GenericErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ServerErrorException;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.UnknownErrorException;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;
import com.lanrevo.us.waters.readyrefresh.ui.extensions.ExtensionsKt;
import com.lanrevo.us.waters.readyrefresh.util.HtmlTextUtils;
import com.lanrevo.us.waters.readyrefresh.common.util.NotificationSettingsLauncher;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.AllEmailsPreference;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.CallPreference;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.EmailPreference;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.InvoicePreference;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferences;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.NotificationPreferencesViewData;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.PromotionalEmailsPreference;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.ReceiveAllCommunicationsPreference;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.repository.SmsPreference;
import com.lanrevo.us.waters.readyrefresh.features.notificationprefs.factory.NotificationPreferencesViewModel;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class NotificationPreferencesFragment extends BaseFragment {
    /**
     * Set in onCreateView and read by every binding method without a null check, so those methods
     * only work after the view is inflated.
     */
    private NotificationPreferencesBinding binding;
    /**
     * Replaced with a new instance on each registerConnectivityReceiver call;
     * unregisterConnectivityReceiver removes whichever instance is stored here at that moment.
     */
    private ConnectivityReceiver connectivityReceiver;
    /**
     * Taken from the navigation arguments in onViewCreated; when true, back returns to the
     * previous screen instead of going to the account screen.
     */
    private boolean shouldRedirectToCustomerSupport;
    /**
     * Support topic written into the previous screen's saved state under "cs_subtopic"; keeps its
     * earlier value when the arguments carry none.
     */
    private Pair<String, String> csTopic;
    private HashMap viewCache;
    /**
     * Creates the view model on the first getValue and returns that same instance afterwards.
     */
    private final Lazy viewModelDelegate;
    /**
     * Routes every preferences Result delivered while the view lifecycle is active to
     * handleResult.
     */
    private final Observer<Result<NotificationPreferences>> stateObserver;
    /**
     * Switches that handleResult disables while loading; bindPreferences adds only the switches
     * whose channel the account has, on every Success, and nothing removes entries.
     */
    private final List<SwitchMaterial> switchesToDisable;
    private final OnBackPressedCallback backPressedCallback;
    /**
     * Used only after a server error, attached through observeOnceOnSuccess, to request a fresh
     * load once the preferences next succeed.
     */
    private final Observer<Result<NotificationPreferences>> exceptionObserver;

    public NotificationPreferencesFragment() {
        // Supplies the factory lazily, so getViewModelFactory is called only when the view model
        // is first created, not while this constructor runs.
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return NotificationPreferencesFragment.this.getViewModelFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        // The view model lives in this fragment's own ViewModelStore, reached through
        // FragmentSupplier and ViewModelStoreSupplier, so it outlives a recreated view but not the
        // fragment.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NotificationPreferencesViewModel.class),
                new ViewModelStoreSupplier(fragmentSupplier), factoryProducer);
        this.stateObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                observe((Result) value);
            }

            public final void observe(Result<NotificationPreferences> it) {
                NotificationPreferencesFragment.this.handleResult(it);
            }
        };
        this.switchesToDisable = new ArrayList<>();
        // Enabled from the start; the flag read below is set in onViewCreated, so back pressed
        // before that sees false and goes to the account screen.
        this.backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (NotificationPreferencesFragment.this.shouldRedirectToCustomerSupport) {
                    // Hand the support topic back to the previous screen before leaving.
                    NavBackStackEntry entry = androidx.navigation.fragment.NavHostFragment.findNavController(NotificationPreferencesFragment.this).getPreviousBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle handle = entry.getSavedStateHandle();
                        if (handle != null) {
                            handle.set("cs_subtopic", NotificationPreferencesFragment.this.csTopic);
                        }
                    }
                    // navigateUp runs after the saved-state write, so the value is already in
                    // place when the previous entry is shown again.
                    androidx.navigation.fragment.NavHostFragment.findNavController(NotificationPreferencesFragment.this).navigateUp();
                } else {
                    // Without the support redirect, back always leaves for the account screen
                    // rather than popping the back stack.
                    NotificationPreferencesFragment.this.navigateToDestination(
                            NotificationPreferencesFragmentDirections.companion.actionToAccountFragment());
                }
            }
        };
        this.exceptionObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                observe((Result) value);
            }

            public final void observe(Result<NotificationPreferences> it) {
                // Loading and Failure values are ignored here; only a Success, after the token
                // refresh in handleError, triggers another fetch.
                if (it instanceof Success) {
                    Log.d("Home Delivery", "Exception observer called, on success");
                    NotificationPreferencesViewModel.fetchPreferences(
                            NotificationPreferencesFragment.this.getViewModel(), false, 1, null);
                }
            }
        };
    }

    /**
     * Every caller shares the one instance held by viewModelDelegate.
     */
    private final NotificationPreferencesViewModel getViewModel() {
        return (NotificationPreferencesViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * A Result that is none of Success, Failure or Loading passes through every branch and changes
     * nothing.
     */
    private final void handleResult(Result<NotificationPreferences> result) {
        if (result instanceof Success) {
            this.bindPreferences((NotificationPreferences) ((Success) result).getData());
        } else if (result instanceof Failure) {
            Failure failure = (Failure) result;
            this.handleError(failure.getException(), failure.getMessage());
        } else if (result instanceof Loading) {
            NotificationPreferencesBinding binding = this.binding;
            ProgressBar loading = binding.loading;
            // The visibility value comes from BaseFragment for this Loading state; the switch
            // disabling below follows that visibility, not the Loading value directly.
            loading.setVisibility(BaseFragment.toggleVisibility$default(this, (Loading) result, false, false, 6, null));
            View loadingView = binding.loading;
            // Switches stay disabled only until the next Success reaches setSwitchesEnabled, which
            // re-enables them per channel.
            if (loadingView.getVisibility() == View.VISIBLE) {
                Iterator<SwitchMaterial> iterator = this.switchesToDisable.iterator();
                while (iterator.hasNext()) {
                    iterator.next().setEnabled(false);
                }
            }
        }
    }

    /**
     * Order matters: the description's visibility is set before bindPromotionsSection copies it to
     * the divider, and switches are enabled before applySwitchStates checks them.
     */
    private final void bindPreferences(NotificationPreferences preferences) {
        String emailAddress = preferences.getEmailAddress();
        boolean hasPhone = preferences.getCallPhoneNumber();
        boolean hasText = preferences.getTextPhoneNumber();
        // An empty address counts as no email: "" gives hasEmail false, which disables the email
        // switches and selects a no-email description.
        boolean hasEmail = emailAddress.length() > 0;
        // The flags are negated for descriptionResId, with the text flag passed as its phone
        // argument.
        int descriptionRes = this.descriptionResId(!hasText, !hasEmail);

        NotificationPreferencesBinding binding = this.binding;
        ErrorStateBinding errorLayout = binding.errorLayout;
        ViewGroup errorRoot = errorLayout.getRoot();
        // Hides any inline error left by showErrorMessage so a successful load replaces it with
        // the preferences.
        errorRoot.setVisibility(View.GONE);
        FrameLayout preferencesLayout = binding.preferencesLayout;
        preferencesLayout.setVisibility(View.VISIBLE);
        MaterialTextView notificationsDescription = binding.notificationsDescription;
        // The description explains a missing phone number or email, so it is shown only then.
        notificationsDescription.setVisibility(!(hasText && hasEmail) ? View.VISIBLE : View.GONE);
        if (notificationsDescription.getVisibility() == View.VISIBLE) {
            String descriptionText = this.getString(descriptionRes);
            // The link text is taken from the raw resource string first; the displayed text then
            // has its delimiters removed, and makeLinks looks for the extracted text in it.
            String linkText = HtmlTextUtils.INSTANCE.extractBracketedText(descriptionText);
            notificationsDescription.setText(ExtensionsKt.removeLinkDelimiters(descriptionText));
            // Tapping the missing-contact link opens the account details screen through
            // navigateToContact.
            ExtensionsKt.makeLinks(notificationsDescription, new Pair[]{new Pair<>(linkText, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    NotificationPreferencesFragment.this.navigateToContact();
                }
            })}, false);
        }

        List<SwitchMaterial> switches = this.switchesToDisable;
        // These additions decide which switches handleResult greys out on the next Loading;
        // switches of a missing channel are left out, and setSwitchesEnabled keeps them disabled
        // anyway.
        if (hasEmail) {
            switches.addAll(CollectionsKt.listOf(new SwitchMaterial[]{binding.deliveryEmailSwitch, binding.accountEmailSwitch, binding.promotionsSwitch, binding.paperlessBillingSwitch}));
        }

        if (hasText) {
            switches.addAll(CollectionsKt.listOf(new SwitchMaterial[]{binding.deliveryTextSwitch, binding.accountTextSwitch}));
        }

        if (hasPhone) {
            SwitchMaterial deliveryCallSwitch = binding.deliveryCallSwitch;
            switches.add(deliveryCallSwitch);
        }

        this.bindPromotionsSection(emailAddress);
        this.setSwitchesEnabled(hasText, hasPhone, hasEmail);
        // Listeners are already attached in onViewCreated, so any setChecked here that changes a
        // switch's state also runs its listener, sending that preference to the view model and
        // logging an analytics event.
        this.applySwitchStates(preferences);
    }

    /**
     * Copies each of the seven stored flags onto its switch; the push switch is left to
     * syncPushSwitch.
     */
    private final void applySwitchStates(NotificationPreferences preferences) {
        NotificationPreferencesBinding binding = this.binding;
        SwitchCompat deliveryEmailSwitch = binding.deliveryEmailSwitch;
        deliveryEmailSwitch.setChecked(preferences.getDeliveryEmail());
        SwitchCompat deliveryCallSwitch = binding.deliveryCallSwitch;
        deliveryCallSwitch.setChecked(preferences.getDeliveryCall());
        SwitchCompat deliveryTextSwitch = binding.deliveryTextSwitch;
        deliveryTextSwitch.setChecked(preferences.getDeliveryText());
        SwitchCompat promotionsSwitch = binding.promotionsSwitch;
        promotionsSwitch.setChecked(preferences.getPromotions());
        SwitchCompat paperlessBillingSwitch = binding.paperlessBillingSwitch;
        paperlessBillingSwitch.setChecked(preferences.getPaperlessBilling());
        SwitchCompat accountEmailSwitch = binding.accountEmailSwitch;
        accountEmailSwitch.setChecked(preferences.getAccountEmail());
        SwitchCompat accountTextSwitch = binding.accountTextSwitch;
        accountTextSwitch.setChecked(preferences.getAccountText());
    }

    /**
     * Parameter order is text, call, email, and bindPreferences passes hasText, hasPhone, hasEmail
     * in that order.
     */
    private final void setSwitchesEnabled(boolean hasTextNotification, boolean hasCallNotification, boolean hasEmailNotification) {
        NotificationPreferencesBinding binding = this.binding;
        // accountTextSwitch is in this email list and in the text list below; the text loop runs
        // later, so its final state follows hasTextNotification. Example: email present and no
        // text number leaves it disabled.
        Iterator iterator = CollectionsKt.listOf(new SwitchMaterial[]{binding.deliveryEmailSwitch, binding.accountEmailSwitch, binding.accountTextSwitch, binding.promotionsSwitch, binding.paperlessBillingSwitch}).iterator();
        while (iterator.hasNext()) {
            CompoundButton button = (SwitchMaterial) iterator.next();
            button.setEnabled(hasEmailNotification);
        }

        Iterator textIterator = CollectionsKt.listOf(new SwitchMaterial[]{binding.deliveryTextSwitch, binding.accountTextSwitch}).iterator();
        while (textIterator.hasNext()) {
            CompoundButton button = (SwitchMaterial) textIterator.next();
            button.setEnabled(hasTextNotification);
        }

        CompoundButton deliveryCallSwitch = binding.deliveryCallSwitch;
        // deliveryCallSwitch is the only switch controlled by the call flag.
        deliveryCallSwitch.setEnabled(hasCallNotification);
    }

    /**
     * noPhone and noEmail together select the combined message; otherwise noPhone alone gives
     * description_no_phone and anything else gives description_no_email. With both false the
     * caller hides the description, so that last result is not shown.
     */
    private final int descriptionResId(boolean noPhone, boolean noEmail) {
        return noPhone && noEmail ? R.string.description_no_email_no_phone
                : noPhone ? R.string.description_no_phone
                : R.string.description_no_email;
    }

    /**
     * An empty address selects the no-email wording; otherwise the address is formatted into the
     * description, where bindPromotionsSection then makes it a link.
     */
    private final String buildPromotionsText(String email) {
        return email.length() == 0
                ? getString(R.string.account_information_description_no_email)
                : getString(R.string.promotions_and_billing_description, email);
    }

    /**
     * Does nothing once getView() returns null, so errors arriving after the view is gone are dropped.
     */
    private final void handleError(Throwable throwable, String message) {
        View view = this.getView();
        if (view != null) {
            // GenericErrorException and NoInternetException show the inline error screen with no
            // refetch; every other type starts a new load.
            if (!(throwable instanceof GenericErrorException) && !(throwable instanceof NoInternetException)) {
                // Server errors refresh the token and wait for the next successful preferences
                // value before fetching again, with no dialog.
                if (throwable instanceof ServerErrorException) {
                    this.getViewModel().refreshToken();
                    LiveData preferences = this.getViewModel().getPreferences();
                    LifecycleOwner owner = this.getViewLifecycleOwner();
                    // Scoped to the view lifecycle owner; exceptionObserver runs the refetch on
                    // that success.
                    ExtensionsKt.observeOnceOnSuccess(preferences, owner, this.exceptionObserver);
                } else if (throwable instanceof UnknownErrorException) {
                    // Unknown errors retry with fetchPreferences(true) and show nothing to the
                    // user.
                    this.getViewModel().fetchPreferences(true);
                } else {
                    this.getViewModel().fetchPreferences(true);
                    // Any other exception both refetches and shows a dialog whose retry action
                    // fetches again.
                    this.showErrorDialog(throwable, message, view);
                }
            } else {
                this.showErrorMessage(message);
            }
        }
    }

    /**
     * Shared by the missing-contact description link and the email address link.
     */
    private final void navigateToContact() {
        this.navigateToDestination(NotificationPreferencesFragmentDirections.Companion.actionToAccountDetailsDefault(
                NotificationPreferencesFragmentDirections.companion, null, 1, null));
    }

    /**
     * Joins the two labels with " - ", so section "X" and title "Y" give "X - Y", the row name
     * sent with the new checked state.
     */
    private final void logToggle(String sectionTitle, String title, boolean isChecked) {
        String rowName = sectionTitle + " - " + title;
        AnalyticsTracker.INSTANCE.trackNotificationPreference(isChecked, rowName);
    }

    /**
     * Each switch sends one preference type on every change: delivery email sends
     * InvoicePreference, delivery call CallPreference, delivery text
     * ReceiveAllCommunicationsPreference, promotions PromotionalEmailsPreference, paperless
     * billing AllEmailsPreference, account email EmailPreference and account text SmsPreference.
     */
    private final void setSwitchListeners() {
        NotificationPreferencesBinding binding = this.binding;
        binding.deliveryEmailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The update goes to the view model before logging, and the section and label
                // strings are read from resources at the time of the change.
                NotificationPreferencesFragment.this.getViewModel().updatePreference(new InvoicePreference(isChecked));
                String section = NotificationPreferencesFragment.this.getString(R.string.delivery_status_header);
                String title = NotificationPreferencesFragment.this.getString(R.string.delivery_email_label);
                NotificationPreferencesFragment.this.logToggle(section, title, isChecked);
            }
        });
        binding.deliveryCallSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                NotificationPreferencesFragment.this.getViewModel().updatePreference(new CallPreference(isChecked));
                String section = NotificationPreferencesFragment.this.getString(R.string.delivery_status_header);
                String title = NotificationPreferencesFragment.this.getString(R.string.delivery_call_label);
                NotificationPreferencesFragment.this.logToggle(section, title, isChecked);
            }
        });
        binding.deliveryTextSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                NotificationPreferencesFragment.this.getViewModel().updatePreference(new ReceiveAllCommunicationsPreference(isChecked));
                String section = NotificationPreferencesFragment.this.getString(R.string.delivery_status_header);
                String title = NotificationPreferencesFragment.this.getString(R.string.delivery_text_label);
                NotificationPreferencesFragment.this.logToggle(section, title, isChecked);
            }
        });
        binding.promotionsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                NotificationPreferencesFragment.this.getViewModel().updatePreference(new PromotionalEmailsPreference(isChecked));
                String section = NotificationPreferencesFragment.this.getString(R.string.promotions_and_billing);
                String title = NotificationPreferencesFragment.this.getString(R.string.promotions_and_billing_promotions_label);
                NotificationPreferencesFragment.this.logToggle(section, title, isChecked);
            }
        });
        binding.paperlessBillingSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                NotificationPreferencesFragment.this.getViewModel().updatePreference(new AllEmailsPreference(isChecked));
                String section = NotificationPreferencesFragment.this.getString(R.string.promotions_and_billing);
                String title = NotificationPreferencesFragment.this.getString(R.string.promotions_and_billing_billing_label);
                NotificationPreferencesFragment.this.logToggle(section, title, isChecked);
            }
        });
        binding.accountEmailSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                NotificationPreferencesFragment.this.getViewModel().updatePreference(new EmailPreference(isChecked));
                String section = NotificationPreferencesFragment.this.getString(R.string.account_information_header);
                String title = NotificationPreferencesFragment.this.getString(R.string.account_information_email_label);
                NotificationPreferencesFragment.this.logToggle(section, title, isChecked);
            }
        });
        binding.accountTextSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                NotificationPreferencesFragment.this.getViewModel().updatePreference(new SmsPreference(isChecked));
                String section = NotificationPreferencesFragment.this.getString(R.string.account_information_header);
                String title = NotificationPreferencesFragment.this.getString(R.string.account_information_text_label);
                NotificationPreferencesFragment.this.logToggle(section, title, isChecked);
            }
        });
    }

    /**
     * Must run after bindPreferences sets the description's visibility, because the divider copies
     * it.
     */
    private final void bindPromotionsSection(String email) {
        NotificationPreferencesBinding binding = this.binding;
        View horizontalLine = binding.horizontalLineDeliveryStatus;
        View notificationsDescription = binding.notificationsDescription;
        // The divider shows only while the missing-contact description is showing.
        horizontalLine.setVisibility(notificationsDescription.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        String promotionsText = this.buildPromotionsText(email);
        TextView promotionsDescription = binding.promotionsDescription;
        promotionsDescription.setText(promotionsText);
        // Only a non-empty address is made tappable, opening the contact screen.
        if (email.length() > 0) {
            MaterialTextView promotionsLinkView = binding.promotionsDescription;
            ExtensionsKt.makeLinks(promotionsLinkView, new Pair[]{new Pair<>(email, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    NotificationPreferencesFragment.this.navigateToContact();
                }
            })}, false);
        }

        MaterialTextView disclosures = binding.accountInformationDescription;
        disclosures.setText(this.getString(R.string.account_information_disclosures_label));
        // Same order as the description: read the link text from the raw string, then replace the
        // text with the delimiter-free version that makeLinks searches.
        String disclosuresLink = HtmlTextUtils.INSTANCE.extractBracketedText(disclosures.getText().toString());
        disclosures.setText(ExtensionsKt.removeLinkDelimiters(disclosures.getText().toString()));
        ExtensionsKt.makeLinks(disclosures,
                new Pair[]{new Pair<>(disclosuresLink, new ConsentPdfClickListener(disclosures))}, false);

        MaterialTextView pushDescription = binding.pushNotificationsDescription;
        pushDescription.setText(this.getString(R.string.push_notifications_description));
        String pushLink = HtmlTextUtils.INSTANCE.extractBracketedText(pushDescription.getText().toString());
        pushDescription.setText(ExtensionsKt.removeLinkDelimiters(pushDescription.getText().toString()));
        ExtensionsKt.makeLinks(pushDescription, new Pair[]{new Pair<>(pushLink, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NotificationSettingsLauncher launcher = NotificationSettingsLauncher.INSTANCE;
                Context context = NotificationPreferencesFragment.this.requireContext();
                // Opens the system notification settings; onResume resyncs the push switch when
                // the fragment resumes.
                launcher.open(context);
            }
        })}, false);
    }

    /**
     * Reflects only whether this app's notifications are enabled at the system level, not a stored
     * preference.
     */
    private final void syncPushSwitch() {
        NotificationPreferencesBinding binding = this.binding;
        SwitchCompat pushSwitch = binding.pushNotificationsSwitch;
        pushSwitch.setChecked(NotificationManagerCompat.from(this.requireContext()).areNotificationsEnabled());
    }

    @Override
    public void onDestroyView() {
        // Unregisters first, while requireActivity still returns the host, and before the view is
        // torn down.
        this.unregisterConnectivityReceiver();
        super.onDestroyView();
        this.clearViewCache();
    }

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
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a change made in system settings shows when the user comes
        // back.
        this.syncPushSwitch();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Missing arguments leave both csTopic and the redirect flag unchanged.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            NotificationPreferencesFragmentArgs.Companion companion = NotificationPreferencesFragmentArgs.companion;
            NotificationPreferencesViewData viewData = companion.fromBundle(arguments).getViewData();
            Pair<String, String> topic;
            // A null viewData or a null topic keeps the previous csTopic; for example, viewData
            // with no topic keeps the old topic but still sets the redirect flag from viewData.
            if (viewData == null || (topic = viewData.getCsTopic()) == null) {
                topic = this.csTopic;
            }
            this.csTopic = topic;
            this.shouldRedirectToCustomerSupport = viewData != null
                    ? viewData.getShouldRedirectToCustomerSupport() : this.shouldRedirectToCustomerSupport;
        }
        this.setSwitchListeners();
        this.registerBackPressedCallback();
        // Observing with the view lifecycle owner ties delivery to this view, so a recreated view
        // receives the latest value again and an old view stops receiving.
        this.getViewModel().getPreferences().observe(this.getViewLifecycleOwner(), this.stateObserver);
        // Every onViewCreated registers a new receiver. onDestroyView must run before the next registration,
        // or the earlier receiver stays registered with the activity.
        this.registerConnectivityReceiver();
    }

    public void registerConnectivityReceiver() {
        final class ConnectivityCallback extends Lambda implements Function1 {
            ConnectivityCallback() {
                super(1);
            }

            /**
             * true refetches; false sends a NoInternetException through handleError, which shows
             * the inline offline screen.
             */
            public final void onConnectivityChanged(boolean connected) {
                if (connected) {
                    NotificationPreferencesViewModel.fetchPreferences(
                            NotificationPreferencesFragment.this.getViewModel(), false, 1, null);
                } else {
                    Exception exception = new NoInternetException(null, 1, null);
                    String message = exception.getMessage();
                    NotificationPreferencesFragment.this.handleError(exception,
                            message == null
                                    ? "No internet connection. Please check your internet connection and try again." : message);
                }
            }

            @Override
            public Object invoke(Object value) {
                onConnectivityChanged((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        this.connectivityReceiver = new ConnectivityReceiver(new ConnectivityCallback());
        IntentFilter filter = new IntentFilter();
        // Listens for the connectivity-change broadcast on the host activity, so the callback runs
        // on each change the system reports there.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        Activity activity = this.requireActivity();
        activity.registerReceiver(this.connectivityReceiver, filter);
    }

    public void unregisterConnectivityReceiver() {
        Activity activity = this.requireActivity();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so each call must follow a matching registerConnectivityReceiver.
        activity.unregisterReceiver(this.connectivityReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        NotificationPreferencesBinding inflated = NotificationPreferencesBinding.inflate(inflater, container, false);
        this.binding = inflated;
        return inflated.getRoot();
    }

    private final void showErrorDialog(Throwable throwable, String message, View view) {
        // RetryAction is the dialog's retry callback; the remaining arguments configure the dialog
        // inside ErrorMessageHandler.
        ErrorMessageHandler.showError$default(this.getErrorHandler(), view, message, throwable, false, false, false,
                true, new RetryAction(), 56, null);
    }

    private final void showErrorMessage(String message) {
        NotificationPreferencesBinding binding = this.binding;
        ErrorStateBinding errorLayout = binding.errorLayout;
        ViewGroup errorHolder = errorLayout.errorHolder;
        // Shows errorHolder; on the next Success, bindPreferences hides the whole error layout
        // root again.
        errorHolder.setVisibility(View.VISIBLE);
        // Each call replaces the retry listener; a tap starts a normal fetch, and the Loading and
        // Result values that follow update the screen.
        errorLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NotificationPreferencesViewModel.fetchPreferences(
                        NotificationPreferencesFragment.this.getViewModel(), false, 1, null);
            }
        });
        TextView errorMessage = errorLayout.errorMessage;
        errorMessage.setText(message);
        View errorTitle = errorLayout.errorTitle;
        // The title is hidden only when the message exactly equals the offline text; any other
        // message, including differently worded offline text, shows it.
        errorTitle.setVisibility(Intrinsics.areEqual(message,
                "No internet connection. Please check your internet connection and try again.") ? View.GONE : View.VISIBLE);
        FrameLayout preferencesLayout = binding.preferencesLayout;
        // Hides the preferences so only the error state is visible until the next Success.
        preferencesLayout.setVisibility(View.GONE);
    }

    /**
     * Retry callback for showErrorDialog; invoking it starts a normal preferences fetch and
     * returns Unit.
     */
    private final class RetryAction extends Lambda implements Function0 {
        RetryAction() {
            super(0);
        }

        public final void retry() {
            NotificationPreferencesViewModel.fetchPreferences(
                    NotificationPreferencesFragment.this.getViewModel(), false, 1, null);
        }

        @Override
        public Object invoke() {
            retry();
            return Unit.INSTANCE;
        }
    }
}
