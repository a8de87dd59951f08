/*
 * Drives the app through Journey from launch, logging in and following navigation, then checks
 * where each step lands and what the screens show or store. Job 2 tries an empty password, then a
 * wrong one, then the right one, and only the last reaches account selection, with stay-logged-in
 * saved. Job 4 starts from an account the app rejects, goes back to log-in, and picks the first of
 * two listed accounts, ending on home.
 */
package com.lanrevo.us.waters.readyrefresh.jobs;

import com.lanrevo.us.waters.readyrefresh.Journey;
import com.lanrevo.us.waters.readyrefresh.R;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Account access jobs from the app's start (jobs 2, 4), against the test application's backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountAccessJobsTest {

    private final Journey app = new Journey();

    @Test
    public void job2LogInWithUsernameAndPassword() {
        app.launch().logIn("pat.doe@example.com", "");
        assertFalse(app.view(R.id.loginButton).isEnabled()); // an empty field: nothing is sent
        assertEquals(R.id.loginFragment, app.destination());
        app.logIn("pat.doe@example.com", "wrong");
        assertEquals(R.id.loginFragment, app.destination());
        // A wrong password keeps the user on log-in and puts an error on the password field.
        assertNotNull(((TextInputLayout) app.view(R.id.passwordField)).getError());
        // The switch is clicked before logging in, so the kept-session flag is saved along with
        // the log-in.
        app.click(R.id.stayLoggedInSwitch).logIn("pat.doe@example.com", "Water2024!");
        assertEquals(R.id.selectAccountFragment, app.destination());
        // Reads the private preference file, with false as the default when the key is missing.
        assertTrue(app.app.getSharedPreferences("readyrefreshappprefs", 0).getBoolean("keep_me_logged_in", false));
    }

    @Test
    public void job4ChooseOneOfSeveralAccounts() {
        app.launch().logIn("held.account@example.com", "Held2024!");
        assertEquals(R.id.ineligibleAccountsFragment, app.destination());
        // The text list is the assertion message, so a failure prints everything on screen.
        assertTrue(app.texts(), app.texts().contains(app.activity.getString(R.string.ineligible_suspended_title)));
        app.click(R.id.invalidAccountSecondaryButton).logIn("pat.doe@example.com", "Water2024!");
        assertEquals(R.id.selectAccountFragment, app.destination());
        // Both addresses are listed, the first with its city line after a newline, and no
        // switch-account control is shown on this first choice.
        assertTrue(app.texts(), app.texts().contains("12 Spring Lane\nSpringfield, IL, 62701") && app.texts().contains("3 Shore Road") && !app.shows("Switch account"));
        // Picks the first account, continues, and closes the dialog that follows, and only then is
        // home reached.
        app.item(R.id.accountsList, 0).click(R.id.continueButton).click(R.id.closeDialog);
        assertEquals(R.id.homeFragment, app.destination());
    }
}
