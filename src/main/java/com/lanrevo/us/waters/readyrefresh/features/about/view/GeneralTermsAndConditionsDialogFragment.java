/*
 * Shows terms or privacy text in a bottom sheet. onCreateView inflates the binding, then
 * onViewCreated reads the flag, wires the close and retry buttons, observes the AboutViewModel's
 * about state and starts the first load. load picks the request from the flag, and the observer
 * maps Loading, Success and Failure onto the spinner, the HTML view and the error layout.
 */
package com.lanrevo.us.waters.readyrefresh.features.about.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.TermsAndConditionsBinding;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.features.about.viewmodel.AboutViewModel;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;

/**
 * Sheet that loads and shows the general terms and conditions, or the privacy policy when the
 * privacyContent argument is true.
 */
public final class GeneralTermsAndConditionsDialogFragment extends BaseBottomSheetFragment {
    /**
     * Set in onCreateView and read by onViewCreated and its lambdas, so onCreateView must run
     * first.
     */
    private TermsAndConditionsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TermsAndConditionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments and a missing key both give false, so the terms are the default.
        boolean privacyContent = arguments != null && arguments.getBoolean("privacyContent", false);
        binding.title.setText(privacyContent ? R.string.about_privacy_policy : R.string.about_terms_and_conditions);
        binding.closeDialog.setOnClickListener(v -> dismiss());
        AboutViewModel viewModel = new ViewModelProvider(this, getViewModelFactory()).get(AboutViewModel.class);
        // The lambda captures the same view model and flag, so a retry repeats the request that
        // failed.
        binding.errorLayout.retryButton.setOnClickListener(v -> load(viewModel, privacyContent));
        viewModel.getAboutState().observe(getViewLifecycleOwner(), result -> {
            if (result instanceof Loading) {
                binding.loading.setVisibility(toggleVisibility((Loading) result, false, false));
            } else if (result instanceof Success) {
                // The cast assumes Success carries an AboutState; any other data would throw
                // ClassCastException.
                AboutState state = (AboutState) ((Success) result).getData();
                binding.errorLayout.getRoot().setVisibility(View.GONE);
                binding.termsAndConditionsText.setVisibility(View.VISIBLE);
                // The chapter comes first, then the content, and each is skipped when null.
                // Chapter "<h1>T</h1>" and content "<p>x</p>" give "<h1>T</h1><p>x</p>", and two
                // nulls give an empty page.
                StringBuilder html = new StringBuilder();
                if (state.getTermsAndConditionsChapter() != null) html.append(state.getTermsAndConditionsChapter());
                if (state.getTermsAndConditionsContent() != null) html.append(state.getTermsAndConditionsContent());
                binding.termsAndConditionsText.loadDataWithBaseURL(null, html.toString(), "text/html", "UTF-8", null);
            } else if (result instanceof Failure) {
                // Loading visibility is left unchanged on failure.
                binding.termsAndConditionsText.setVisibility(View.GONE);
                binding.errorLayout.getRoot().setVisibility(View.VISIBLE);
            }
        });
        load(viewModel, privacyContent);
    }

    private void load(AboutViewModel viewModel, boolean privacyContent) {
        if (privacyContent) {
            viewModel.loadPrivacyContent();
        } else {
            viewModel.loadTermsChapter();
        }
    }
}
