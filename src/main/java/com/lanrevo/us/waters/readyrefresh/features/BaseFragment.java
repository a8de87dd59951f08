/*
 * Base class for injected fragments that gives them shared navigation and lifecycle behaviour. It
 * offers a back-press handler that navigates up, a guarded navigate helper, and a mapping from a
 * Loading state to a View visibility constant. On each resume it writes a show_sheet flag into the
 * current back stack entry's saved state and reports a screen view. setCartObserved lets a screen
 * pick up cart flags left in its back stack entry's saved state, delivering them on resume and
 * then removing them. errorHandler and viewModelFactory are public fields filled from outside, by
 * BaseFragmentInjector in the shown code.
 */
package com.lanrevo.us.waters.readyrefresh.features;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;

import java.util.HashMap;

public abstract class BaseFragment extends dagger.android.support.DaggerFragment {
    // Navigates back through the nav controller on back press.
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            NavHostFragment.findNavController(BaseFragment.this).navigateUp();
        }
    };
    /**
     * Assigned by BaseFragmentInjector.injectErrorHandler and null until that runs.
     */
    public ErrorMessageHandler errorHandler;
    private HashMap viewCache;
    public ViewModelProvider.Factory viewModelFactory;

    // Applies the default arguments selected by the mask bits.
    public static int toggleVisibility$default(BaseFragment baseFragment, Loading loading, boolean invisibleInstead, boolean visibleOnLoading, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                invisibleInstead = false;
            }
            if ((mask & 4) != 0) {
                visibleOnLoading = false;
            }
            return baseFragment.toggleVisibility(loading, invisibleInstead, visibleOnLoading);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toggleVisibility");
    }

    private final void setShowSheetFlag() {
        SavedStateHandle savedStateHandle;
        // Uses whatever entry is current on the controller, which may differ from this fragment's
        // own entry, and does nothing when there is no current entry.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (!(backStackEntry == null || (savedStateHandle = backStackEntry.getSavedStateHandle()) == null)) {
            savedStateHandle.set("show_sheet", Boolean.TRUE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal is tied to fragment destruction, not view destruction. The callback was added
        // with no lifecycle owner, so it stays registered until this line.
        getBackPressedCallback().remove();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Adds the shared backPressedCallback to the hosting activity. Subclasses opt in by calling
     * this, as AboutFragment does in onViewCreated.
     */
    protected final void registerBackPressedCallback() {
        ComponentActivity activity = requireActivity();
        activity.getOnBackPressedDispatcher().addCallback(getBackPressedCallback());
    }

    protected OnBackPressedCallback getBackPressedCallback() {
        return this.backPressedCallback;
    }

    public final ErrorMessageHandler getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every onResume, so show_sheet is set again each time. The screen view is tracked under
        // a name taken from the concrete subclass.
        setShowSheetFlag();
        // simpleName is null for anonymous classes, and String.valueOf then reports the text
        // "null" as the screen name.
        AnalyticsTracker.INSTANCE.trackScreenView(String.valueOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName()));
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.viewModelFactory;
    }

    public final void setCartObserved(int currentDestination, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> showBanner, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> forceFetchDelivery) {
        // getBackStackEntry throws IllegalArgumentException when currentDestination is not on the
        // back stack, so call this only while that destination is present.
        final NavBackStackEntry navBackStackEntry = NavHostFragment.findNavController(this).getBackStackEntry(currentDestination);
        final SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
        // On resume, hands pending cart flags to the callbacks and clears them.
        final LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                // Both flags are read on every lifecycle event but acted on only for ON_RESUME.
                Boolean hasCartChanged = (Boolean) savedStateHandle.get("has_cart_changed");
                Boolean shouldForceFetch = (Boolean) savedStateHandle.get("force_fetch_delivery");
                if (event == Lifecycle.Event.ON_RESUME) {
                    if (hasCartChanged != null) {
                        // Re-reads the key just before delivery and falls back to the value read
                        // above. Removing it afterwards means each stored value reaches its
                        // callback once.
                        Boolean latest = (Boolean) savedStateHandle.get("has_cart_changed");
                        showBanner.invoke(latest != null ? latest : hasCartChanged);
                        savedStateHandle.remove("has_cart_changed");
                    }
                    if (shouldForceFetch != null) {
                        Boolean latest = (Boolean) savedStateHandle.get("force_fetch_delivery");
                        forceFetchDelivery.invoke(latest != null ? latest : shouldForceFetch);
                        savedStateHandle.remove("force_fetch_delivery");
                    }
                }
            }
        };
        // If the entry is already resumed, the lifecycle replays events up to ON_RESUME on
        // registration, so flags stored before this call are delivered at once.
        navBackStackEntry.getLifecycle().addObserver(observer);
        // Detaches the observer when the view is destroyed.
        getViewLifecycleOwner().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    navBackStackEntry.getLifecycle().removeObserver(observer);
                }
            }
        });
    }

    public final NavController navigateToDestination(NavDirections destination) {
        NavController findNavController = NavHostFragment.findNavController(this);
        NavGraph graph = findNavController.getGraph();
        // Only navigates when the current graph knows the destination.
        if (graph != null && graph.getAction(destination.getActionId()) != null) {
            findNavController.navigate(destination);
        }
        return findNavController;
    }

    /**
     * Returns an Android View visibility value. Loading with visibleOnLoading false gives VISIBLE.
     * Loading with it true gives INVISIBLE or GONE. Not loading reverses this, so with defaults a
     * finished load gives GONE.
     */
    public final int toggleVisibility(Loading loading, boolean invisibleInstead, boolean visibleOnLoading) {
        boolean isLoading = loading.isLoading();
        if (isLoading) {
            if (!visibleOnLoading) {
                return View.VISIBLE;
            }
            if (invisibleInstead) {
                return View.INVISIBLE;
            }
        } else if (isLoading) {
            throw new kotlin.NoWhenBranchMatchedException();
        } else if (visibleOnLoading) {
            return View.VISIBLE;
        } else {
            if (invisibleInstead) {
                return View.INVISIBLE;
            }
        }
        // Reached when loading with visibleOnLoading true and invisibleInstead false, and when not
        // loading with both flags false.
        return View.GONE;
    }
}
