package com.lanrevo.us.waters.readyrefresh;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrevo.us.waters.readyrefresh.features.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the jobs from the app's start: the test application's backend stand-in, the
 * manifest's MainActivity, log-in through the login screen, taps as a user makes them, and the
 * texts that the screen shows. Each step runs the main looper until the destination holds.
 */
public final class Journey {

    public final TestNestleApplication app = (TestNestleApplication) RuntimeEnvironment.getApplication();
    public final BackendStandIn backend = app.backend;
    public ActivityController<MainActivity> controller;
    public MainActivity activity;

    /** Starts the manifest's launcher activity, as the launcher does, on a connected network (its sticky broadcast). */
    public Journey launch() {
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        return settle();
    }

    /** From the first screen, logs in with the given user and ends on the screen after log-in. */
    public Journey logIn(String username, String password) {
        if (destination() != R.id.loginFragment) click(R.id.loginButton);
        type(R.id.usernameField, username);
        type(R.id.passwordField, password);
        return click(R.id.loginButton);
    }

    /**
     * Launches the app, logs in with the stand-in's seed user, picks its account 1001 (listed first: it has a
     * delivery) and closes the what's new sheet that home opens on a first log-in: ends on home.
     */
    public Journey signedIn() {
        launch().logIn("pat.doe@example.com", "Water2024!").item(R.id.accountsList, 0).click(R.id.continueButton);
        return destination() == R.id.whatsNewDialog ? click(R.id.closeDialog) : this;
    }

    public int destination() {
        NavDestination d = Navigation.findNavController(activity, R.id.navigation).getCurrentDestination();
        return d == null ? 0 : d.getId();
    }

    /**
     * Runs the main looper, its clock moving 2.5 times as fast as real time, and so the app's
     * background work, until the destination holds for 1.5 s (at most 20 s).
     */
    public Journey settle() {
        int last = -1;
        long since = System.currentTimeMillis();
        for (long end = since + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            int now = destination();
            if (now != last) {
                last = now;
                since = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - since > 1500) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return this;
    }

    /** The window the user sees: the shown dialog of the navigation's dialog destination, else the activity's. */
    public View root() {
        View root = activity.getWindow().getDecorView();
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.navigation).getChildFragmentManager().getFragments()) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing()) root = d.getWindow().getDecorView();
        }
        return root;
    }

    public <T extends View> T view(int id) {
        T view = root().findViewById(id);
        if (view == null) view = activity.findViewById(id);
        if (view == null) throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id) + " on " + texts());
        return view;
    }

    public Journey click(int id) {
        view(id).performClick();
        return settle();
    }

    /** Clicks the shown view whose text is the given text, or the nearest clickable view around it. */
    public Journey click(String text) {
        View view = find(root(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on " + texts());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        return settle();
    }

    /** Taps the list's item at the given position, as shown. */
    public Journey item(int listId, int position) {
        ViewGroup list = view(listId);
        list.getChildAt(position).performClick();
        return settle();
    }

    public Journey type(int fieldId, String text) {
        View field = view(fieldId);
        TextView edit = field instanceof TextInputLayout ? ((TextInputLayout) field).getEditText() : (TextView) field;
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    /** Picks an item of the bottom navigation, as a tap on it does. */
    public Journey tab(int itemId) {
        BottomNavigationView nav = view(R.id.bottomNav);
        nav.setSelectedItemId(itemId);
        return settle();
    }

    /** Whether the shown window has a view whose text is the given text. */
    public boolean shows(String text) {
        return find(root(), text) != null;
    }

    /** Whether a message that shows for a while only (a snackbar) shows within 20 s: runs the main looper in short steps. */
    public boolean showsSoon(String text) {
        for (int i = 0; i < 200 && !shows(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return shows(text);
    }

    /** The texts of the shown views, one a line, in layout order. */
    public String texts() {
        List<String> texts = new ArrayList<>();
        collect(root(), texts);
        return String.join("\n", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            TextView text = (TextView) view;
            texts.add(text.getTransformationMethod() instanceof PasswordTransformationMethod ? "(password)" : text.getText().toString());
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
