/*
 * Runs the intermediate processing screen, which validates the token from its arguments and then
 * routes the user onward. onCreateView inflates the binding, reads the token through
 * ProcessingFragmentArgs and attaches resultObserver to the view model's processing result.
 * onViewCreated then starts validation, so the observer is already in place when the request is
 * made. Each emitted Result goes through dispatchResult to applyResult, which either toggles the
 * loading view or picks the next screen. The token field is shared by argument parsing, validation
 * and the create-password navigation.
 */
package com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.TokenExpiredException;
import com.lanrevo.us.waters.readyrefresh.binding.FragmentProcessingBinding;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.repository.ProcessingViewData;
import com.lanrevo.us.waters.readyrefresh.features.intermediateprocessing.viewmodel.ProcessingViewModel;
import com.lanrevo.us.waters.readyrefresh.features.useraccess.createPassword.repository.OnlineRegistrationWsDTO;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ProcessingFragment extends BaseFragment {
    private FragmentProcessingBinding binding;
    private String token;
    /**
     * Lazily obtains the ProcessingViewModel from this fragment's own ViewModelStore, using the
     * factory from getViewModelFactory(); nothing is created until getViewModel() is first called.
     */
    private final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProcessingViewModel.class), () -> {
        Function0<Fragment> ownerProducer = () -> ProcessingFragment.this;
        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    }, () -> getViewModelFactory());

    private final ProcessingViewModel getViewModel() {
        return (ProcessingViewModel) viewModelDelegate.getValue();
    }

    public static final void dispatchResult(ProcessingFragment fragment, Result result) {
        fragment.applyResult(result);
    }

    /**
     * Created in the constructor and attached in onCreateView with the view lifecycle owner, so it
     * stops receiving results once the view is destroyed.
     */
    private final Observer<Result<OnlineRegistrationWsDTO>> resultObserver;

    private final void applyResult(Result<OnlineRegistrationWsDTO> result) {
        NavDirections directions = null;
        // Success sends the response's online email, plus the token that was validated, to the
        // create-password screen; a null email makes ToCreatePasswordFragment throw
        // IllegalArgumentException here.
        if (result instanceof Success) {
            String onlineEmail = ((OnlineRegistrationWsDTO) ((Success) result).getData()).getOnlineEmail();
            directions = ProcessingFragmentDirections.Companion.toCreatePasswordFragment(onlineEmail, token);
        } else if (result instanceof Loading) {
            // Loading only shows or hides the loading view and leaves directions null, so it never
            // navigates.
            binding.loading.setVisibility(((Loading) result).isLoading() ? View.VISIBLE : View.GONE);
        } else if (result instanceof Failure) {
            Failure failure = (Failure) result;
            ProcessingViewData processingViewData = new ProcessingViewData(failure.getMessage(), failure.getException());
            // An expired token leads to online-access registration; any other failure goes back to
            // initial login. Both carry the failure's message and exception in ProcessingViewData.
            if (failure.getException() instanceof TokenExpiredException) {
                directions = ProcessingFragmentDirections.Companion.toRegisterForOnlineAccessFragment(processingViewData);
            } else {
                directions = ProcessingFragmentDirections.Companion.toInitialLoginFragment(processingViewData);
            }
        }
        // Null here means the result was Loading or a Result subtype not handled above, so
        // navigation is skipped.
        if (directions != null) {
            navigateToDestination(directions);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared after the superclass's onDestroyView has run.
        clearViewCache();
    }

    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ProcessingViewModel viewModel = getViewModel();
        // token is still null if the fragment had no arguments; validation then runs with an empty
        // string instead.
        String tokenOrEmpty = token;
        if (tokenOrEmpty == null) {
            tokenOrEmpty = "";
        }
        viewModel.validateToken(tokenOrEmpty);
    }

    public ProcessingFragment() {
        resultObserver = new Observer<Result<OnlineRegistrationWsDTO>>() {
            @Override
            public void onChanged(Result<OnlineRegistrationWsDTO> result) {
                dispatchResult(ProcessingFragment.this, result);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        binding = FragmentProcessingBinding.inflate(layoutInflater, container, false);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Throws IllegalArgumentException if the Bundle lacks the "token" key; see
            // ProcessingFragmentArgs.
            token = ProcessingFragmentArgs.Companion.fromBundle(arguments).getToken();
        }
        // Observing with the view's lifecycle ties result delivery to the view, which ends at
        // onDestroyView, rather than to the fragment.
        getViewModel().getProcessingResult().observe(getViewLifecycleOwner(), resultObserver);
        return binding.getRootView();
    }
}
