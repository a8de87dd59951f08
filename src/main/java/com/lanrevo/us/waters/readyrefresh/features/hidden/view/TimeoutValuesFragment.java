/*
 * Loads three timeout values from TimeoutValuesViewModel, shows them in editable fields and lets
 * each one be reset or saved. onCreateView inflates the binding. onViewCreated attaches
 * viewStateObserver and asks the view model to load. A Success result reaches showViewState, which
 * fills the fields and then attaches the text watchers and click listeners. Each edit reruns
 * updateSaveAndResetState, which parses all three fields, enables Save only for a valid change,
 * toggles the reset buttons and shows field errors.
 */
package com.lanrevo.us.waters.readyrefresh.features.hidden.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.TimeoutValuesBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.hidden.viewmodel.TimeoutValuesViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class TimeoutValuesFragment extends BaseFragment {
    private HashMap viewCache;

    /**
     * Assigned in onCreateView. Every reader, writer and listener below dereferences it directly,
     * so none of them may run before the view is created.
     */
    private TimeoutValuesBinding binding;

    /**
     * Created once in the constructor and registered in onViewCreated, so the same observer
     * instance is reused each time the view is recreated.
     */
    private final Observer<Result<TimeoutValuesViewState>> viewStateObserver;

    /**
     * Lazy holder from createViewModelLazy. Nothing is created until getViewModel first reads it;
     * at that point the store and factory producers built in the constructor are invoked.
     */
    private final Lazy viewModelDelegate;

    /**
     * Reads the three fields at click time and saves them. An empty or non-numeric field falls
     * back to 1200, or 2592000 for remember me; for example, "abc" in re-authenticate parses to
     * null, so 1200 is sent. The at-least-20 and not-identical rules are not rechecked here, only
     * through the button's enabled state.
     */
    final class SaveChangesListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            TimeoutValuesViewModel viewModel = TimeoutValuesFragment.this.getViewModel();
            Long reAuthenticateValue = TimeoutValuesFragment.this.readReAuthenticate();
            long reAuthenticate = reAuthenticateValue != null ? reAuthenticateValue.longValue() : 1200L;
            Long idleTimeoutValue = TimeoutValuesFragment.this.readIdleTimeout();
            long idleTimeout = idleTimeoutValue != null ? idleTimeoutValue.longValue() : 1200L;
            Long rememberMeIdleTimeoutValue = TimeoutValuesFragment.this.readRememberMeIdleTimeout();
            viewModel.saveTimeoutValues(reAuthenticate, idleTimeout,
                    rememberMeIdleTimeoutValue != null ? rememberMeIdleTimeoutValue.longValue() : 2592000L);
        }
    }

    /**
     * The view model is looked up in this fragment's own ViewModelStore, through OwnerProducer and
     * ViewModelStoreProducer, and created with the factory that getViewModelFactory returns.
     */
    public TimeoutValuesFragment() {
        // Defers getViewModelFactory until the lazy first resolves, so the factory is read only
        // when the view model is first needed.
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return TimeoutValuesFragment.this.getViewModelFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        OwnerProducer ownerProducer = new OwnerProducer(this);
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimeoutValuesViewModel.class),
                new ViewModelStoreProducer(ownerProducer), factoryProducer);
        this.viewStateObserver = new Observer<Result<TimeoutValuesViewState>>() {
            @Override
            public final void onChanged(Result<TimeoutValuesViewState> result) {
                TimeoutValuesFragment fragment = TimeoutValuesFragment.this;
                // A null result fails this check and throws instead of reaching handleResult.
                Intrinsics.checkNotNullExpressionValue(result, "it");
                TimeoutValuesFragment.observeResult(fragment, result);
            }
        };
    }

    /**
     * Parses the field's text as a Long. It returns null when the text is empty, not a whole
     * number or outside the Long range. With no EditText, String.valueOf gives "null", which also
     * parses to null. For example, "1500" gives 1500 and "15.0" gives null.
     */
    private final Long readIdleTimeout() {
        TextInputLayout idleTimeout = binding.idleTimeout;
        Intrinsics.checkNotNullExpressionValue(idleTimeout, "binding.idleTimeout");
        EditText editText = idleTimeout.getEditText();
        return StringsKt.toLongOrNull(String.valueOf(editText != null ? editText.getText() : null));
    }

    /**
     * Same parsing and null cases as readIdleTimeout, applied to the re-authenticate field.
     */
    private final Long readReAuthenticate() {
        TextInputLayout reAuthenticateLayout = binding.reAuthenticate;
        Intrinsics.checkNotNullExpressionValue(reAuthenticateLayout, "binding.reAuthenticate");
        EditText editText = reAuthenticateLayout.getEditText();
        return StringsKt.toLongOrNull(String.valueOf(editText != null ? editText.getText() : null));
    }

    /**
     * Same parsing and null cases as readIdleTimeout, applied to the remember-me field.
     */
    private final Long readRememberMeIdleTimeout() {
        TextInputLayout rememberMeIdleTimeout = binding.rememberMeIdleTimeout;
        Intrinsics.checkNotNullExpressionValue(rememberMeIdleTimeout, "binding.rememberMeIdleTimeout");
        EditText editText = rememberMeIdleTimeout.getEditText();
        return StringsKt.toLongOrNull(String.valueOf(editText != null ? editText.getText() : null));
    }

    /**
     * The first call creates or fetches the view model through viewModelDelegate; later calls
     * return that same instance.
     */
    private final TimeoutValuesViewModel getViewModel() {
        return (TimeoutValuesViewModel) viewModelDelegate.getValue();
    }

    /**
     * Sets each field's message first, then only toggles whether the error is shown.
     * Re-authenticate errs when null or below 20. The two idle fields err when null, below 20 or
     * identical, and they use the identical-value message whenever identicalTimeouts is true, even
     * for a value below 20. Example: idle 1200 and remember me 1200 show the identical message on
     * both, while re-authenticate 1200 shows none.
     */
    private final void showValidationErrors(Long reAuthenticate, Long idleTimeout, Long rememberMeIdleTimeout, boolean identicalTimeouts) {
        TimeoutValuesBinding timeoutValuesBinding = binding;
        TextInputLayout reAuthenticateLayout = timeoutValuesBinding.reAuthenticate;
        reAuthenticateLayout.setError(getString(R.string.timeout_minimum_value_error));
        boolean rememberMeErrorEnabled = false;
        reAuthenticateLayout.setErrorEnabled(reAuthenticate == null || reAuthenticate.longValue() < 20);
        TextInputLayout idleTimeoutLayout = timeoutValuesBinding.idleTimeout;
        idleTimeoutLayout.setError(!identicalTimeouts ? getString(R.string.timeout_minimum_value_error) : getString(R.string.identical_timeout_value_error));
        // A valid value (at least 20) defers to identicalTimeouts, while null or below 20 always
        // enables the error. Idle 10 with remember me 2592000 shows the minimum-value text.
        idleTimeoutLayout.setErrorEnabled((idleTimeout != null && idleTimeout.longValue() >= 20) ? identicalTimeouts : true);
        TextInputLayout rememberMeIdleTimeoutLayout = timeoutValuesBinding.rememberMeIdleTimeout;
        rememberMeIdleTimeoutLayout.setError(!identicalTimeouts ? getString(R.string.timeout_minimum_value_error) : getString(R.string.identical_timeout_value_error));
        if ((rememberMeIdleTimeout != null && rememberMeIdleTimeout.longValue() >= 20) ? identicalTimeouts : true) {
            rememberMeErrorEnabled = true;
        }
        rememberMeIdleTimeoutLayout.setErrorEnabled(rememberMeErrorEnabled);
    }

    public static final void observeResult(TimeoutValuesFragment timeoutValuesFragment, Result result) {
        timeoutValuesFragment.handleResult(result);
    }

    /**
     * Static bridge that lets the text watchers reach the private updateSaveAndResetState with the
     * saved values they captured.
     */
    public static final void updateFromTextChange(TimeoutValuesFragment fragment, Long savedReAuthenticate, Long savedIdleTimeout, Long savedRememberMeIdleTimeout) {
        fragment.updateSaveAndResetState(savedReAuthenticate, savedIdleTimeout, savedRememberMeIdleTimeout);
    }

    /**
     * Only a Success result updates the screen; any other Result leaves the fields and buttons as
     * they were.
     */
    private final void handleResult(Result<TimeoutValuesViewState> result) {
        if (result instanceof Success) {
            showViewState((TimeoutValuesViewState) ((Success) result).getData());
        }
    }

    /**
     * First runs updateSaveAndResetState for the freshly loaded text, then adds a watcher to each
     * field's EditText. The watchers keep the values passed in here, so later edits are compared
     * against the values loaded by showViewState. A layout with no EditText gets no watcher.
     */
    private final void bindTextWatchers(Long reAuthenticate, Long idleTimeout, Long rememberMeIdleTimeout) {
        updateSaveAndResetState(reAuthenticate, idleTimeout, rememberMeIdleTimeout);
        TimeoutValuesBinding timeoutValuesBinding = binding;
        TextInputLayout reAuthenticateLayout = timeoutValuesBinding.reAuthenticate;
        Intrinsics.checkNotNullExpressionValue(reAuthenticateLayout, "reAuthenticate");
        TextView reAuthenticateText = reAuthenticateLayout.getEditText();
        if (reAuthenticateText != null) {
            reAuthenticateText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                        int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Fires on every change, including the setText calls from the reset buttons.
                    // All three fields are reparsed each time, so editing one field can enable or
                    // disable Save for the whole form.
                    TimeoutValuesFragment.updateFromTextChange(TimeoutValuesFragment.this, reAuthenticate, idleTimeout, rememberMeIdleTimeout);
                }
            });
        }
        TextInputLayout idleTimeoutLayout = timeoutValuesBinding.idleTimeout;
        Intrinsics.checkNotNullExpressionValue(idleTimeoutLayout, "idleTimeout");
        TextView idleTimeoutText = idleTimeoutLayout.getEditText();
        if (idleTimeoutText != null) {
            idleTimeoutText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                        int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TimeoutValuesFragment.updateFromTextChange(TimeoutValuesFragment.this, reAuthenticate, idleTimeout, rememberMeIdleTimeout);
                }
            });
        }
        TextInputLayout rememberMeIdleTimeoutLayout = timeoutValuesBinding.rememberMeIdleTimeout;
        Intrinsics.checkNotNullExpressionValue(rememberMeIdleTimeoutLayout, "rememberMeIdleTimeout");
        TextView rememberMeIdleTimeoutText = rememberMeIdleTimeoutLayout.getEditText();
        if (rememberMeIdleTimeoutText != null) {
            rememberMeIdleTimeoutText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                        int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    TimeoutValuesFragment.updateFromTextChange(TimeoutValuesFragment.this, reAuthenticate, idleTimeout, rememberMeIdleTimeout);
                }
            });
        }
    }

    /**
     * Save needs the idle and remember-me values to differ and at least one field to hold a
     * changed value of 20 or more. Example: with saved values 1200, 1200 and 2592000, editing
     * re-authenticate to 1500 enables Save. Editing it to 15 does not count, so Save stays
     * disabled unless another field changed.
     */
    private final void updateSaveAndResetState(Long savedReAuthenticate, Long savedIdleTimeout, Long savedRememberMeIdleTimeout) {
        boolean showReset;
        Long currentReAuthenticateValue = readReAuthenticate();
        Long currentIdleTimeoutValue = readIdleTimeout();
        Long currentRememberMeIdleTimeout = readRememberMeIdleTimeout();
        // Two empty or unparsable idle fields are both null and count as identical, which disables
        // Save and shows the identical-value error on both.
        boolean identicalTimeouts = Intrinsics.areEqual(currentIdleTimeoutValue, currentRememberMeIdleTimeout);

        TimeoutValuesBinding timeoutValuesBinding = binding;
        Button saveChanges = timeoutValuesBinding.saveChanges;
        Intrinsics.checkNotNullExpressionValue(saveChanges, "saveChanges");

        // A field counts as changed when it holds at least 20 and differs from the loaded value
        boolean canSave = !identicalTimeouts
                && ((currentReAuthenticateValue != null && currentReAuthenticateValue.longValue() >= 20 && !Intrinsics.areEqual(currentReAuthenticateValue, savedReAuthenticate))
                || (currentIdleTimeoutValue != null && currentIdleTimeoutValue.longValue() >= 20 && !Intrinsics.areEqual(currentIdleTimeoutValue, savedIdleTimeout))
                || (currentRememberMeIdleTimeout != null && currentRememberMeIdleTimeout.longValue() >= 20 && !Intrinsics.areEqual(currentRememberMeIdleTimeout, savedRememberMeIdleTimeout)));

        saveChanges.setEnabled(canSave);
        View resetReAuthenticate = timeoutValuesBinding.resetReAuthenticate;
        Intrinsics.checkNotNullExpressionValue(resetReAuthenticate, "resetReAuthenticate");

        // Reset buttons are hidden while a field holds its default (1200, or 2592000 for remember me)
        int rememberMeResetVisibility = View.VISIBLE;
        // An empty or unparsable field keeps its reset button visible; re-authenticate 1200 hides
        // it and 1500 shows it.
        showReset = (currentReAuthenticateValue == null || currentReAuthenticateValue.longValue() != 1200) ? true : false;
        resetReAuthenticate.setVisibility(showReset ? View.VISIBLE : View.GONE);

        View resetIdleTimeout = timeoutValuesBinding.resetIdleTimeout;
        Intrinsics.checkNotNullExpressionValue(resetIdleTimeout, "resetIdleTimeout");

        showReset = (currentIdleTimeoutValue == null || currentIdleTimeoutValue.longValue() != 1200) ? true : false;
        resetIdleTimeout.setVisibility(showReset ? View.VISIBLE : View.GONE);

        View resetRememberMeIdleTimeout = timeoutValuesBinding.resetRememberMeIdleTimeout;
        Intrinsics.checkNotNullExpressionValue(resetRememberMeIdleTimeout, "resetRememberMeIdleTimeout");


        // Negated form of the same test: remember me 2592000 hides its reset button, while null or
        // any other value leaves it VISIBLE.
        showReset = (currentRememberMeIdleTimeout != null && currentRememberMeIdleTimeout.longValue() == 2592000) ? false : true;
        if(!showReset)
            rememberMeResetVisibility = View.GONE;

        resetRememberMeIdleTimeout.setVisibility(rememberMeResetVisibility);
        // Errors are refreshed last, with the same parsed values and identicalTimeouts, so the
        // messages match the Save state just set.
        showValidationErrors(currentReAuthenticateValue, currentIdleTimeoutValue, currentRememberMeIdleTimeout, identicalTimeouts);
    }


    /**
     * Writes the loaded values into the fields before any watcher is attached, so these writes
     * trigger no recomputation. A null value is written as the text "null", which reads back as
     * null.
     */
    private final void showViewState(TimeoutValuesViewState viewState) {
        Long reAuthenticateDefaultValue = viewState.getReAuthenticateDefaultValue();
        Long idleTimeoutDefaultValue = viewState.getIdleTimeoutDefaultValue();
        Long idleTimeoutRememberMeDefaultValue = viewState.getIdleTimeoutRememberMeDefaultValue();
        TimeoutValuesBinding timeoutValuesBinding = binding;
        TextInputLayout reAuthenticateLayout = timeoutValuesBinding.reAuthenticate;
        Intrinsics.checkNotNullExpressionValue(reAuthenticateLayout, "reAuthenticate");
        EditText reAuthenticateText = reAuthenticateLayout.getEditText();
        if (reAuthenticateText != null) {
            reAuthenticateText.setText(String.valueOf(reAuthenticateDefaultValue));
        }

        TextInputLayout idleTimeoutLayout = timeoutValuesBinding.idleTimeout;
        Intrinsics.checkNotNullExpressionValue(idleTimeoutLayout, "idleTimeout");
        EditText idleTimeoutText = idleTimeoutLayout.getEditText();
        if (idleTimeoutText != null) {
            idleTimeoutText.setText(String.valueOf(idleTimeoutDefaultValue));
        }

        TextInputLayout rememberMeIdleTimeoutLayout = timeoutValuesBinding.rememberMeIdleTimeout;
        Intrinsics.checkNotNullExpressionValue(rememberMeIdleTimeoutLayout, "rememberMeIdleTimeout");
        EditText rememberMeIdleTimeoutText = rememberMeIdleTimeoutLayout.getEditText();
        if (rememberMeIdleTimeoutText != null) {
            rememberMeIdleTimeoutText.setText(String.valueOf(idleTimeoutRememberMeDefaultValue));
        }
        // Must follow the setText calls, because the watchers capture these loaded values as the
        // baseline for comparison.
        bindTextWatchers(reAuthenticateDefaultValue, idleTimeoutDefaultValue, idleTimeoutRememberMeDefaultValue);
        bindClickListeners();
    }

    /**
     * setOnClickListener replaces any listener already on each view, so running this again after
     * another load leaves one listener per button.
     */
    private final void bindClickListeners() {
        TimeoutValuesBinding timeoutValuesBinding = binding;
        timeoutValuesBinding.resetReAuthenticate.setOnClickListener(new ResetReAuthenticateListener(timeoutValuesBinding));
        timeoutValuesBinding.resetIdleTimeout.setOnClickListener(new ResetIdleTimeoutListener(timeoutValuesBinding));
        timeoutValuesBinding.resetRememberMeIdleTimeout.setOnClickListener(new ResetRememberMeIdleTimeoutListener(timeoutValuesBinding));
        timeoutValuesBinding.saveChanges.setOnClickListener(new SaveChangesListener());
    }

    @Override  // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override  // com.lanrevo.us.waters.readyrefresh.features.BaseFragment
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Registers BaseFragment's back-press callback, then attaches the observer to the view
     * lifecycle owner before asking the view model to load, so the loaded result is delivered
     * through viewStateObserver only while the view exists.
     */
    @Override  // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        registerBackPressedCallback();
        getViewModel().getViewState().observe(getViewLifecycleOwner(), this.viewStateObserver);
        // Runs on every view creation, so a recreated view reloads the values and gets fresh
        // watchers on its new fields.
        getViewModel().loadTimeoutValues();
    }

    /**
     * Inflates the binding without attaching it to the container and stores it before returning
     * its root. Every method that uses binding relies on this view having come from here.
     */
    @Override  // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TimeoutValuesBinding inflate = TimeoutValuesBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentTimeoutValuesBin…flater, container, false)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return inflate.getRoot();
    }
}
