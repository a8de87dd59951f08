/*
 * Runs sign-in flows under Robolectric against the test application's backend, from first run and
 * registration to developer settings and push messages. JUnit makes one instance per test, so the
 * app field is a fresh Journey that the helpers share within that test. openLink() needs a
 * launched activity because it looks up its navigation controller, and it records only the moves
 * after the intent it sends. The assertions then read the backend's token maps and the app's
 * shared preferences to check what each flow stored.
 */
package com.lanrevo.us.waters.readyrefresh.jobs;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.lanrevo.us.waters.readyrefresh.Journey;
import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.features.fcm.FcmMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in jobs from the app's start (3, 5, 6, 8, 9, 10), against the test application's backend stand-in:
 * first run, online registration through the mailed link, username change, processing the link's token,
 * the hidden developer settings and push notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * An address with no account yet; the backend issues a registration token for it, which the
     * tests read back from registrationTokens().
     */
    private static final String JORDAN = "jordan.new@example.com";

    private final Journey app = new Journey();

    /** From the first run's screen, asks for a registration link for the given e-mail address. */
    private Journey register(String email) {
        // Stops after requesting the link; the mail step's outcome is left to the caller.
        return app.launch().click(R.id.registerButton).type(R.id.email, email).click(R.id.verifyEmailButton);
    }

    /** Opens the mailed registration link with the given token, as a tap on it does; the destinations it passes. */
    private List<Integer> openLink(String token) {
        List<Integer> seen = new ArrayList<>();
        // Each call adds its own listener writing to its own list, so a later call in the same
        // test starts a separate record.
        Navigation.findNavController(app.activity, R.id.navigation).addOnDestinationChangedListener((c, d, a) -> seen.add(d.getId()));
        seen.clear(); // the listener is told the current destination at once
        // Delivering a new VIEW intent to the running activity is what a tap on the mailed link
        // does; the token travels as the query parameter.
        app.controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/en/registration?token=" + token)));
        // The list stays live: destinations reached after return, e.g. once the caller settles,
        // are appended to it.
        return seen;
    }

    /** Runs the main looper until the destination is shown (a snackbar, shown on arrival, outlives no settle()). */
    private void until(int destination) throws InterruptedException {
        // At most 500 rounds of 40 ms looper time and 20 ms real sleep, so up to 20 s of looper
        // time and about 10 s of wall time; it stops early on a match and does not fail if the
        // destination never comes.
        for (int i = 0; i < 500 && app.destination() != destination; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            Thread.sleep(20);
        }
        // A last idle runs tasks already due at the current looper time, without advancing the
        // clock further.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Resolves string resources so the assertions follow the app's own texts.
     */
    private String s(int id) {
        return app.activity.getString(id);
    }

    private static String error(Journey app, int field) {
        // String.valueOf turns a missing error into "null", so a field without an error still
        // gives a comparable string.
        return String.valueOf(((TextInputLayout) app.view(field)).getError());
    }

    @Test
    public void job03InitialLoginOnFirstRun() {
        app.launch();
        assertEquals(R.id.initialLoginFragment, app.destination());
        assertTrue(app.texts(), app.texts().contains(s(R.string.onboarding_welcome_title)));
        TabLayout pages = app.view(R.id.pageTabs);
        pages.getTabAt(1).view.performClick(); // the second page's tab
        app.settle();
        // The tab tap selects page index 1.
        assertEquals(1, pages.getSelectedTabPosition());
        assertTrue(app.texts(), app.texts().contains(s(R.string.onboarding_delivery_title)));
        app.click(R.id.loginButton);
        assertEquals(R.id.loginFragment, app.destination());
        // Leaving the first-run screen stores first_time_login as false; the default true makes a
        // missing key fail the check.
        assertTrue(!app.app.getSharedPreferences("readyrefreshappprefs", 0).getBoolean("first_time_login", true));
    }

    @Test
    public void job05RegisterForOnlineAccessAndCreateAPassword() {
        app.launch().click(R.id.registerButton).type(R.id.email, "pat.doe");
        // Without an @ the field shows the format error and the verify button stays disabled.
        assertEquals(s(R.string.register_for_online_access_valid_email_error), error(app, R.id.email));
        assertTrue(!app.view(R.id.verifyEmailButton).isEnabled());
        app.type(R.id.email, "pat.doe@example.com").click(R.id.verifyEmailButton);
        // An address that already has an account leads to the screen naming its existing username.
        assertEquals(R.id.registerForOnlineAccessLoginExistsFragment, app.destination());
        assertTrue(app.texts(), app.texts().contains("Your username is: pat.doe@example.com"));

        // Back returns to the e-mail form, so the flow can go on with a new address.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.settle().type(R.id.email, JORDAN).click(R.id.verifyEmailButton);
        assertTrue(app.texts(), app.texts().contains(app.activity.getString(R.string.email_sent_username_message, JORDAN)));
        assertFalse(app.texts(), app.shows(s(R.string.retryButton))); // the link is sent: no error layout
        // The token the backend recorded for the address is the one the mail would carry.
        openLink(app.backend.registrationTokens().get(JORDAN));
        app.settle();
        assertEquals(R.id.createPasswordFragment, app.destination());
        assertFalse(app.texts(), app.shows(s(R.string.retryButton)));
        app.type(R.id.passwordLayout, "Fresh2025!").type(R.id.confirmPasswordLayout, "Fresh2025!").click(R.id.saveButton);
        // the stand-in took the password and the app logged in with it (home, under what's new on a first log-in)
        if (app.destination() == R.id.whatsNewDialog) app.click(R.id.closeDialog);
        assertEquals(R.id.homeFragment, app.destination());
        // The token map is empty afterwards, so the backend no longer holds the used token.
        assertTrue(app.backend.registrationTokens().isEmpty());
    }

    @Test
    public void job06ChangeTheUsername() {
        app.launch().logIn("sam.lee@example.com", "Refresh#77").tab(R.id.accountFragment)
                .click(R.id.select_account_details).click(R.id.changeUserName);
        assertEquals(R.id.changeUsernameDialogFragment, app.destination());
        app.type(R.id.username_section, "sam.new").click(R.id.saveChanges);
        // Without an @ the save fails with this literal error text.
        assertEquals("Must be a valid email format.", error(app, R.id.username_section));
        app.type(R.id.username_section, "sam.new@example.com").click(R.id.saveChanges);
        // A valid change logs the user out to the login screen.
        assertEquals(R.id.loginFragment, app.destination());
        // the stand-in now knows the new username: log-in with it goes on to account details
        app.type(R.id.passwordField, "Refresh#77").click(R.id.loginButton);
        assertEquals(R.id.accountDetailsFragment, app.destination());
        assertTrue(app.texts(), app.texts().contains("sam.new@example.com"));
    }

    @Test
    public void job08ProcessingAfterTheRegistrationLink() throws InterruptedException {
        register(JORDAN);
        List<Integer> seen = openLink(app.backend.registrationTokens().get(JORDAN));
        app.settle();
        // Processing is shown first and then create password, with no other stop in between.
        assertEquals(List.of(R.id.processingFragment, R.id.createPasswordFragment), seen);
        assertFalse(app.texts(), app.shows(s(R.string.retryButton))); // create password: no error layout

        // A token the backend never issued.
        seen = openLink("stale-token");
        until(R.id.registerForOnlineAccessFragment);
        // Only the first destination is checked here; until() waits for the registration form
        // itself.
        assertEquals(R.id.processingFragment, (int) seen.get(0));
        assertTrue(app.texts(), app.texts().contains("An unknown error occurred!"));
    }

    /** Taps "stay logged in" five times and confirms the password dialog that opens with the given password. */
    private void unlock(String password) {
        for (int i = 0; i < 5; i++) app.view(R.id.stayLoggedInSwitchTextView).performClick();
        // The most recently shown dialog is the password dialog the taps just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The password field is found by walking the dialog's view tree.
        edit(dialog.getWindow().getDecorView()).setText(password);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the password check and whatever it triggers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText edit(View view) {
        // Depth-first search returning the first EditText in child order, or null if the tree has
        // none; a view that is not a group skips the loop.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void job09HiddenDeveloperSettings() {
        app.launch().click(R.id.loginButton);
        unlock("developer");
        // The wrong password shows the error message and, after settling, leaves the login screen
        // in place.
        assertTrue(app.texts(), app.texts().contains(s(R.string.incorrect_password_message)));
        app.settle();
        assertEquals(R.id.loginFragment, app.destination());
        unlock("PASSWORD_PLACEHOLDER");
        // The accepted password opens the developer settings, which show the app version.
        assertTrue(app.settle().texts(), app.texts().contains("Version 4.1.1"));
        app.click(R.id.timeoutValuesItem);
        assertEquals(R.id.timeoutValuesFragment, app.destination());
        // The three timeout defaults in screen order, matching the saved keys reAuthTime,
        // idleSession and rememberMeIdleSession.
        assertTrue(app.texts(), app.texts().contains("1200\n1200\n2592000"));
        app.type(R.id.idle_timeout, "90").click(R.id.saveChanges);
        // Only the idle session value changes, from 1200 to 90; the other two keep their defaults
        // in the JSON saved under TIMEOUT_VALUES.
        assertEquals("{\"reAuthTime\":1200,\"idleSession\":90,\"rememberMeIdleSession\":2592000}",
                app.app.getSharedPreferences("readyrefreshappprefs", 0).getString("TIMEOUT_VALUES", ""));
    }

    @Test
    public void job10PushNotifications() {
        // The messaging service is built and created directly, with no push connection behind it.
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        service.onNewToken("device-token-1");
        app.launch().logIn("sam.lee@example.com", "Refresh#77");
        // A token received before log-in reaches the backend under the username once that user
        // logs in.
        assertEquals("device-token-1", app.backend.deviceTokens().get("sam.lee@example.com"));

        Bundle data = new Bundle();
        data.putString("from", "sender");
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) app.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A message carrying only a sender posts no notification.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        // Adding the gcm.n keys with a title and a body makes the service post a notification
        // whose extras carry both.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Delivery tomorrow");
        data.putString("gcm.n.body", "Your water arrives between 8 and 12");
        service.onMessageReceived(new RemoteMessage(data));
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Delivery tomorrow", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Your water arrives between 8 and 12", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
