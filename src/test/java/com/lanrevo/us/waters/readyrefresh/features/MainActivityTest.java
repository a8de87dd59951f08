package com.lanrevo.us.waters.readyrefresh.features;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import androidx.navigation.Navigation;

import com.lanrevo.us.waters.readyrefresh.Journey;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi;
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore;
import com.lanrevo.us.waters.readyrefresh.di.PreferencesModule;
import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1 and 7 from the app's start: the manifest's NestleApplication and its DaggerAppComponent,
 * MainActivity and the splash screen, against the backend stand-in. The splash routes by the
 * stored session, and MainActivity's inactivity and maximum-session timers end on the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Journey app = new Journey();
    private final SharedPreferences prefs = app.app.getSharedPreferences("readyrefreshappprefs", 0);

    /** A log-in kept from an earlier run: the app's own LoginRepository against the stand-in, and a chosen account. */
    private void keptSession(String timeouts, boolean keepMeLoggedIn) throws Exception {
        PreferenceStore store = new PreferenceStore(prefs, PreferencesModule.provideEncryptedSharedPreferences(app.app));
        LoginApi api = new Retrofit.Builder().baseUrl(app.backend.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                .build().create(LoginApi.class);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList(new LoginRepository(api, store).getOauthWithCredentials("pat.doe@example.com", "Water2024!"), new ArrayList<>(), cont));
        store.putEncryptedString("account_id", "1001");
        prefs.edit().putBoolean("first_time_login", false).putBoolean("keep_me_logged_in", keepMeLoggedIn)
                .putString("TIMEOUT_VALUES", timeouts).commit();
    }

    private int launch() {
        return app.launch().destination();
    }

    @Test
    public void splashRoutesByTheStoredSession() throws Exception {
        assertEquals(R.id.initialLoginFragment, launch());
        app.activity.finish();

        prefs.edit().putBoolean("first_time_login", false).commit();
        assertEquals(R.id.loginFragment, launch());
        app.activity.finish();

        keptSession("{\"reAuthTime\":1200,\"idleSession\":1200,\"rememberMeIdleSession\":2592000}", false);
        assertEquals(R.id.homeFragment, launch());
    }

    /** The destinations shown while the main looper's clock moves on by the given seconds. */
    private List<Integer> shownDuring(int seconds) {
        List<Integer> shown = new ArrayList<>();
        Navigation.findNavController(app.activity, R.id.navigation).addOnDestinationChangedListener((c, d, a) -> shown.add(d.getId()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shown;
    }

    /** Launches to home; the seconds of the main looper's clock that the launch took. */
    private int launchHome() {
        long start = SystemClock.uptimeMillis();
        assertEquals(R.id.homeFragment, launch());
        return (int) (SystemClock.uptimeMillis() - start) / 1000;
    }

    @Test
    public void inactivityTimerEndsTheSessionOnTheSplash() throws Exception {
        keptSession("{\"reAuthTime\":1200,\"idleSession\":60,\"rememberMeIdleSession\":2592000}", false);
        int used = launchHome();
        assertFalse(shownDuring(55 - used).contains(R.id.splashFragment));
        assertTrue(shownDuring(used + 10).contains(R.id.splashFragment));
        assertFalse(prefs.getBoolean("session", true));
    }

    @Test
    public void maximumSessionTimerEndsAKeptSessionOnTheSplash() throws Exception {
        // a kept log-in whose inactivity limit outlasts the session runs one timer of the session's length
        keptSession("{\"reAuthTime\":1200,\"idleSession\":600,\"rememberMeIdleSession\":60}", true);
        int used = launchHome();
        assertFalse(shownDuring(55 - used).contains(R.id.splashFragment));
        assertTrue(shownDuring(used + 10).contains(R.id.splashFragment));
    }

    @Test
    public void backLeavesAScreenOpenedFromATabAndStaysOnTheTab() {
        app.signedIn().tab(R.id.accountFragment).click(R.id.deliveryInstructions);
        assertEquals(R.id.deliveryInstructionsFragment, app.destination());
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.accountFragment, app.settle().destination());
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.accountFragment, app.settle().destination());
    }
}
