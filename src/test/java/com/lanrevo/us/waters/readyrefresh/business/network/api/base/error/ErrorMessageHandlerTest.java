/*
 * Runs ErrorMessageHandler under Robolectric against a bare FrameLayout and checks which surface
 * it uses (snackbar, retry snackbar, toast or detail dialog) and what text it shows. showError
 * takes the root view, the message, a throwable, four flags (raw, toast, retry, snackbar) and a
 * retry callback. The show helper fixes the throwable and counts callback runs in retries. The
 * show_detailed_error preference, written through the same SharedPreferences the handler was built
 * with, turns on a dialog that takes the snackbar's place for some messages.
 */
package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrevo.us.waters.readyrefresh.R;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorMessageHandlerTest {

    private SharedPreferences preferences;
    private ErrorMessageHandler handler;
    private FrameLayout root;
    private int retries;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        preferences = app.getSharedPreferences("errors", Context.MODE_PRIVATE);
        handler = new ErrorMessageHandler(preferences);
        // The layout gets the app theme so Material views such as the snackbar can be built under
        // it.
        root = new FrameLayout(new ContextThemeWrapper(app, R.style.AppTheme));
    }

    /**
     * Idles the main looper first, since showing a snackbar is posted; returns null when no
     * snackbar text view is attached under root.
     */
    private String shownSnackbarText() {
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = root.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private void show(String message, boolean raw, boolean toast, boolean retry, boolean snackbar) {
        handler.showError(root, message, new IllegalStateException("boom"), raw, toast, retry, snackbar, () -> {
            retries++;
            // A Kotlin function type called from Java must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    @Test
    public void snackbarShowsKnownTextsTranslatesTheRestAndRawMessagesAsGiven() {
        show("GENERIC_MESSAGE", false, false, false, true);
        assertEquals("Something went wrong here. Please try again.", shownSnackbarText());

        // Clears the previous snackbar's views so findViewById finds the new one.
        root.removeAllViews();
        show("Unable to add to cart.", false, false, false, true);
        assertEquals("Unable to add to cart.", shownSnackbarText());

        root.removeAllViews();
        // An unknown message is swapped for the generic text unless raw is true, as the next case
        // shows.
        show("socket closed", false, false, false, true);
        assertEquals("An unknown error occurred!", shownSnackbarText());

        root.removeAllViews();
        show("socket closed", true, false, false, true);
        assertEquals("socket closed", shownSnackbarText());
    }

    @Test
    public void retrySnackbarRunsTheRefreshActionAndToastGetsTheRawMessage() {
        show("Unable to open the cart.", false, false, true, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the snackbar action runs the retry callback exactly once.
        root.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(1, retries);

        // The toast shows the message unchanged even though raw is false.
        show("socket closed", false, true, false, false);
        assertEquals("socket closed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailDialogNeedsThePreferenceAndAnUntranslatedMessage() {
        // Without the preference no dialog appears, here with every flag off.
        show("socket closed", false, false, false, false);
        assertNull(ShadowDialog.getLatestDialog());

        preferences.edit().putBoolean("show_detailed_error", true).commit();
        // With the preference on, this message still gets a snackbar and no dialog.
        show("Unable to add to cart.", false, false, false, true);
        assertEquals("Unable to add to cart.", shownSnackbarText());
        assertNull(ShadowDialog.getLatestDialog());

        // The dialog replaces the snackbar that the flags ask for.
        root.removeAllViews();
        show("Oops, something went wrong.", false, false, false, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Null because no snackbar was attached under root.
        assertNull(shownSnackbarText());
    }
}
