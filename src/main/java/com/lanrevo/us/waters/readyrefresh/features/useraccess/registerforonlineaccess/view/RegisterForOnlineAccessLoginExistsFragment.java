package com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.RegisterForOnlineAccessLoginExistsBinding;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * Displays the user's existing username and provides a means for them to navigate to the login
 * screen to attempt login with their existing credentials.
 */
public final class RegisterForOnlineAccessLoginExistsFragment extends BaseFragment {

    /**
     * Set in onCreateView and read in onViewCreated, so it must exist before onViewCreated runs.
     */
    private RegisterForOnlineAccessLoginExistsBinding binding;
    /**
     * Never filled in the code shown here; clearViewCache only empties it if it has been created.
     */
    private HashMap viewCache;

    // Builds the username message with the username at its end in bold.
    @NonNull
    private SpannableStringBuilder buildUsernameMessage(String username) {
        final SpannableStringBuilder usernameVpBuilder = new SpannableStringBuilder();
        final SpannableString spannableString = new SpannableString(getString(R.string.your_username_is, username));
        // The bold span runs from the text length minus the username length to the end; for
        // example, 25 characters of formatted text with a 9-character username bold positions 16
        // to 25. This marks the username only when the formatted string ends with it.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannableString.length() - username.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        usernameVpBuilder.append(spannableString);
        return usernameVpBuilder;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after the base class has torn down the view.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered on every view creation, before any argument parsing that might return early.
        registerBackPressedCallback();

        final Bundle bundle = getArguments();
        // If either the bundle or its view data is missing, the message stays unset and the login
        // button gets no listener.
        if (bundle != null) {
            final RegisterForOnlineAccessLoginExistsViewData viewData =
                    RegisterForOnlineAccessLoginExistsFragmentArgs.factory.fromBundle(bundle).getViewData();

            if (viewData != null) {

                // The email is used as the username shown in bold.
                binding.usernameMessage.setText(buildUsernameMessage(viewData.getEmail()));

                // The listener keeps this view data and fragment so that a later click can
                // navigate with the same email.
                binding.loginButton.setOnClickListener(new LoginClickListener(viewData, this));
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attach leaves attaching the root to the fragment framework, which adds
        // the returned view itself.
        binding = RegisterForOnlineAccessLoginExistsBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }


}
