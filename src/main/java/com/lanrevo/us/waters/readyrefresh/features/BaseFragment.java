package com.lanrevo.us.waters.readyrefresh.features;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.h0;
import androidx.lifecycle.m0;
import androidx.lifecycle.o;
import androidx.lifecycle.s;
import androidx.lifecycle.u;
import androidx.navigation.NavController;
import androidx.navigation.g_2;
import androidx.navigation.m;
import androidx.navigation.n;

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading;
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ErrorMessageHandler;
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker;

import java.util.HashMap;

/**
 * Base for the app's fragments. errorHandler and viewModelFactory are public so
 * BaseFragmentInjector can set them, and they stay null until it does.
 */
public abstract class BaseFragment extends g.a.h.d_2 {
    // Navigates back through the nav controller on back press.
    private final androidx.activity.b backPressedCallback = new androidx.activity.b(true) {
        @Override
        public void b() {
            androidx.navigation.fragment.a.a(BaseFragment.this).y();
        }
    };
    public ErrorMessageHandler errorHandler;
    private HashMap viewCache;
    public m0.b viewModelFactory;

    // Applies the default arguments selected by the mask bits.
    public static int toggleVisibility$default(BaseFragment baseFragment, Loading loading, boolean invisibleInstead, boolean visibleOnLoading, int mask, Object marker) {
        // A non-null marker is rejected. Bit 2 resets invisibleInstead and bit 4 resets
        // visibleOnLoading to false, while loading always passes through unchanged.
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

    /**
     * Sets show_sheet to true on the current back stack entry. Nothing happens when there is no
     * entry or it has no saved state.
     */
    private final void setShowSheetFlag() {
        h0 savedStateHandle;
        g_2 backStackEntry = androidx.navigation.fragment.a.a(this).n();
        if (!(backStackEntry == null || (savedStateHandle = backStackEntry.g()) == null)) {
            savedStateHandle.f("show_sheet", Boolean.TRUE);
        }
    }

    @Override
    public void A0() {
        super.A0();
        getBackPressedCallback().d();
    }

    @Override
    public void C0() {
        super.C0();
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
     * this, as AboutFragment does in U0.
     */
    protected final void registerBackPressedCallback() {
        ComponentActivity activity = t1();
        activity.b().a(getBackPressedCallback());
    }

    protected androidx.activity.b getBackPressedCallback() {
        return this.backPressedCallback;
    }

    public final ErrorMessageHandler getErrorHandler$app_readyRefreshProdRelease() {
        return this.errorHandler;
    }

    @Override
    public void Q0() {
        super.Q0();
        // Runs on every Q0, so show_sheet is set again each time. The screen view is tracked under
        // a name taken from the concrete subclass.
        setShowSheetFlag();
        AnalyticsTracker.trackScreenView(String.valueOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName()));
    }

    public final m0.b getViewModelFactory$app_readyRefreshProdRelease() {
        return this.viewModelFactory;
    }

    /**
     * Watches the back stack entry for currentDestination rather than this fragment, so cart flags
     * stored there by other screens are seen when that entry resumes.
     */
    public final void setCartObserved(int currentDestination, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> showBanner, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> forceFetchDelivery) {
        final g_2 navBackStackEntry = androidx.navigation.fragment.a.a(this).f(currentDestination);
        final h0 savedStateHandle = navBackStackEntry.g();
        // On resume, hands pending cart flags to the callbacks and clears them.
        final s observer = new s() {
            @Override
            public final void d(u owner, o.a event) {
                Boolean hasCartChanged = (Boolean) savedStateHandle.c("has_cart_changed");
                Boolean shouldForceFetch = (Boolean) savedStateHandle.c("force_fetch_delivery");
                if (event == o.a.ON_RESUME) {
                    if (hasCartChanged != null) {
                        Boolean latest = (Boolean) savedStateHandle.c("has_cart_changed");
                        // Reads the key again at delivery time and falls back to the value read at
                        // the start of the event.
                        showBanner.j(latest != null ? latest : hasCartChanged);
                        savedStateHandle.d("has_cart_changed");
                    }
                    if (shouldForceFetch != null) {
                        Boolean latest = (Boolean) savedStateHandle.c("force_fetch_delivery");
                        forceFetchDelivery.j(latest != null ? latest : shouldForceFetch);
                        savedStateHandle.d("force_fetch_delivery");
                    }
                }
            }
        };
        // The entry's lifecycle can outlive this fragment's view, which is why the removal below
        // is needed.
        navBackStackEntry.a().a(observer);
        // Detaches the observer when the view is destroyed.
        Y().a().a(new s() {
            @Override
            public final void d(u owner, o.a event) {
                if (event == o.a.ON_DESTROY) {
                    navBackStackEntry.a().c(observer);
                }
            }
        });
    }

    /**
     * Returns the controller whether or not it navigated. With no graph set, nothing happens.
     */
    public final NavController navigateToDestination(n destination) {
        NavController findNavController = androidx.navigation.fragment.a.a(this);
        m graph = findNavController.i();
        // Only navigates when the current graph knows the destination.
        if (graph != null && graph.j(destination.b()) != null) {
            findNavController.u(destination);
        }
        return findNavController;
    }

    /**
     * Returns an Android View visibility value: 0 visible, 4 invisible, 8 gone. Loading with
     * visibleOnLoading false gives 0. Loading with it true gives 4 or 8. Not loading reverses
     * this, so with defaults a finished load gives 8.
     */
    public final int toggleVisibility(Loading loading, boolean invisibleInstead, boolean visibleOnLoading) {
        boolean isLoading = loading.isLoading();
        if (isLoading) {
            if (!visibleOnLoading) {
                return 0;
            }
            if (invisibleInstead) {
                return 4;
            }
        } else if (isLoading) {
            throw new i.g_2();
        } else if (visibleOnLoading) {
            return 0;
        } else {
            if (invisibleInstead) {
                return 4;
            }
        }
        return 8;
    }
}
