/*
 * Bottom-sheet dialog that greets a returning member and offers three actions. Dagger injects it
 * in onAttach. The view model is created lazily with the injected factory and stored in this
 * fragment's own ViewModelStore. onCreateView inflates the binding, observes the welcome message
 * into its text view, and wires the buttons. Close dismisses the sheet, the benefits button
 * navigates, and "don't show again" calls the view model's refresh before dismissing. Each button
 * also logs an analytics event first.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textview.MaterialTextView;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.WelcomeBackSheetBinding;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;
import com.lanrevo.us.waters.readyrefresh.features.home.viewmodel.RefreshPlusWelcomeViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class RefreshPlusWelcomeBottomSheet extends BottomSheetDialogFragment implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> androidInjector;
    public ViewModelProvider.Factory viewModelFactory;
    private WelcomeBackSheetBinding binding;
    private HashMap<Integer, View> viewCache;
    private final Lazy viewModel;

    public RefreshPlusWelcomeBottomSheet() {
        // Reads the factory field only when invoked, so it sees the injected value as long as the
        // view model is first read after onAttach.
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return RefreshPlusWelcomeBottomSheet.this.getViewModelFactory();
            }
        }
        // The store comes from FragmentProvider through ViewModelStoreProvider, so the view model
        // is scoped to this fragment, not its activity.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(RefreshPlusWelcomeViewModel.class),
                new ViewModelStoreProvider(new FragmentProvider(this)), new FactoryProducer());
    }

    private RefreshPlusWelcomeViewModel getViewModel() {
        return (RefreshPlusWelcomeViewModel) viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so clearing them stops a recreated view
        // from being served stale references.
        clearViewCache();
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    // Looks views up on the fragment's root view and keeps them by id.
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // Without a root view nothing is cached. A missed lookup stores null, which reads back as
        // absent and is searched again on the next call.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    // Navigates only when the current destination knows the action.
    public final NavController navigateTo(NavDirections destination) {
        NavController controller = FragmentKt.findNavController(this);
        NavDestination current = controller.getCurrentDestination();
        // After one navigation the current destination changes, so a repeated tap finds no action
        // and is ignored rather than making navigate throw.
        if (current != null && current.getAction(destination.getActionId()) != null) {
            controller.navigate(destination);
        }
        return controller;
    }

    public final void setupClickListeners() {
        binding.closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalyticsTracker.INSTANCE.trackCloseRefreshPlus();
                dismiss();
            }
        });
        binding.viewMembershipBenefits.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalyticsTracker.INSTANCE.trackShowMembershipBenefits();
                navigateTo(RefreshPlusBenefitsDirections.Companion.toRefreshPlusBenefits());
            }
        });
        binding.dontShowAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalyticsTracker.INSTANCE.trackDismissRefreshPlus();
                // Refresh is requested before dismissing the sheet.
                getViewModel().refresh();
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // Injection precedes super.onAttach so the factory is set before anything can read the
        // view model.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass result is ignored; the binding's root is returned as the view instead.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = WelcomeBackSheetBinding.inflate(inflater, container, false);
        getViewModel().getWelcomeMessage().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String message) {
                // The lookup uses getView, which is set once onCreateView returns. LiveData
                // delivers only to a started owner, so the root exists by the time this runs.
                TextView welcomeMessage = (MaterialTextView) findCachedViewById(R.id.welcomeMessage);
                welcomeMessage.setText(message);
            }
        });
        // The buttons come from the binding, so this must follow the inflate.
        setupClickListeners();
        return binding.getRoot();
    }
}
