/*
 * Shows a bottom-sheet dialog where the user edits a username and submits it. The view model is
 * created lazily, using a factory from the base class and a store taken from this fragment.
 * onCreateView must run before onViewCreated because it sets the binding. The arguments seed both
 * username fields, and a text watcher keeps currentUsername in sync and re-checks whether saving
 * is allowed. Clicking save registers the result observer and sends the normalized text to the
 * view model; results then drive a progress bar, navigation to login, or an error on the input
 * field.
 */
package com.lanrevo.us.waters.readyrefresh.features.changeusername.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.lanrevo.us.waters.readyrefresh.binding.FragmentChangeUsernameBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;
import com.lanrevo.us.waters.readyrefresh.features.changeusername.viewmodel.ChangeUsernameViewModel;
import com.lanrevo.us.waters.readyrefresh.util.InputSanitizer;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChangeUsernameDialogFragment extends BaseBottomSheetFragment {
    /**
     * Stays null until onCreateView runs, so every method that reads it depends on the view
     * already being inflated.
     */
    private FragmentChangeUsernameBinding binding;
    /**
     * Read from the arguments; together with an unchanged username it blocks saving.
     */
    private boolean usernameValidEmail;
    /**
     * Resolved on first getViewModel call, not at construction.
     */
    private final Lazy viewModel;
    /**
     * Built once, so every save click passes the same instance to observe.
     */
    private final Observer<Result<ChangeUsernameViewState>> resultObserver;
    /**
     * Username from the arguments; it stays "" when no arguments are present.
     */
    private String originalUsername;
    /**
     * Live text of the field, updated on every keystroke by UsernameTextWatcher.
     */
    private String currentUsername;

    public ChangeUsernameDialogFragment() {
        // Supplies the factory used to create the view model on first access.
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // Runs only when the lazy view model is first resolved, so getViewModelFactory is
                // not called during construction.
                return ChangeUsernameDialogFragment.this.getViewModelFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store comes from this fragment through FragmentProvider, so the view model is scoped
        // to this fragment.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChangeUsernameViewModel.class),
                new ViewModelStoreSupplier(fragmentProvider), factoryProducer);
        resultObserver = new Observer<Result<ChangeUsernameViewState>>() {
            @Override
            public final void onChanged(Result<ChangeUsernameViewState> result) {
                ChangeUsernameDialogFragment fragment = ChangeUsernameDialogFragment.this;
                ChangeUsernameDialogFragment.accessDispatchResult(fragment, result);
            }
        };
        originalUsername = "";
        currentUsername = "";
    }

    /**
     * Static bridges like this one let the listener classes and UsernameTextWatcher reach private
     * members of the fragment.
     */
    public static final Observer<Result<ChangeUsernameViewState>> accessResultObserver(ChangeUsernameDialogFragment fragment) {
        return fragment.resultObserver;
    }

    public static final String accessCurrentUsername(ChangeUsernameDialogFragment fragment) {
        return fragment.currentUsername;
    }

    public static final ChangeUsernameViewModel accessViewModel(ChangeUsernameDialogFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void accessDispatchResult(ChangeUsernameDialogFragment fragment, Result<ChangeUsernameViewState> result) {
        fragment.dispatchResult(result);
    }

    public static final boolean accessIsSaveBlocked(ChangeUsernameDialogFragment fragment) {
        return fragment.isSaveBlocked();
    }

    /**
     * Called by UsernameTextWatcher on each text change, just before the save button is
     * re-evaluated.
     */
    public static final void accessSetCurrentUsername(ChangeUsernameDialogFragment fragment, String currentUsername) {
        fragment.currentUsername = currentUsername;
    }

    private final ChangeUsernameViewModel getViewModel() {
        return (ChangeUsernameViewModel) viewModel.getValue();
    }

    /**
     * Handles the three result kinds; any other Result subtype is ignored.
     */
    private final void dispatchResult(Result<ChangeUsernameViewState> result) {
        if (result instanceof Loading) {
            ProgressBar progress = binding.progress;
            progress.setVisibility(toggleVisibility((Loading) result, false,
                    false));
        } else if (result instanceof Success) {
            // Mask 17 leaves the first and fifth arguments at their defaults.
            navigateSafely(ChangeUsernameDialogFragmentDirections.Companion.toToLoginFragment(
                    new LoginViewData("", currentUsername, false, true, null)));
        } else if (result instanceof Failure) {
            TextInputLayout usernameSection = binding.usernameSection;
            // The failure message is shown as the error of the input layout.
            usernameSection.setError(((Failure) result).getMessage());
        }
    }

    // Saving is blocked while the field is empty or still holds the original username that is already a valid e-mail.
    private final boolean isSaveBlocked() {
        return currentUsername.length() == 0 || Intrinsics.areEqual(originalUsername, currentUsername) && usernameValidEmail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments both usernames stay "", so saving is blocked until the user types.
        if (arguments != null) {
            originalUsername = ChangeUsernameDialogFragmentArgs.Companion.fromBundle(arguments).getUsername();
            usernameValidEmail = ChangeUsernameDialogFragmentArgs.Companion.fromBundle(arguments).isUsernameValidEmail();
            currentUsername = originalUsername;
        }
        // This local shadows the field, and the field must already be set by onCreateView.
        FragmentChangeUsernameBinding binding = this.binding;
        binding.closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChangeUsernameDialogFragment fragment = ChangeUsernameDialogFragment.this;
                // Closes the sheet by passing the current dialog to onDismiss.
                fragment.onDismiss(fragment.requireDialog());
            }
        });
        TextInputLayout usernameSection = binding.usernameSection;
        EditText editText = usernameSection.getEditText();
        if (editText != null) {
            // The text is filled before the watcher is attached, so this initial fill does not
            // reach UsernameTextWatcher.
            editText.setText(currentUsername);
        }
        TextInputLayout watchedSection = binding.usernameSection;
        TextView watchedText = watchedSection.getEditText();
        if (watchedText != null) {
            watchedText.addTextChangedListener(new UsernameTextWatcher(binding, this));
        }
        Button saveChanges = binding.saveChanges;
        // Sets the starting state; later changes come from the watcher.
        saveChanges.setEnabled(!isSaveBlocked());
        saveChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The observer is tied to the view lifecycle, and repeating observe with the same
                // observer and owner has no further effect in LiveData.
                ChangeUsernameDialogFragment.accessViewModel(ChangeUsernameDialogFragment.this).getResult()
                        .observe(ChangeUsernameDialogFragment.this.getViewLifecycleOwner(),
                        ChangeUsernameDialogFragment.accessResultObserver(ChangeUsernameDialogFragment.this));
                // Only the value sent is normalized; currentUsername keeps the raw text, and that
                // raw text is also what reaches the login screen on success.
                ChangeUsernameDialogFragment.accessViewModel(ChangeUsernameDialogFragment.this)
                        .changeUsername(InputSanitizer.INSTANCE.normalizeText(ChangeUsernameDialogFragment.accessCurrentUsername(ChangeUsernameDialogFragment.this)));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the dialog, which adds the returned root itself.
        FragmentChangeUsernameBinding inflated = FragmentChangeUsernameBinding.inflate(inflater, container, false);
        binding = inflated;
        return inflated.getRoot();
    }
}
