/*
 * Turns a tap on the login button into navigation to the login screen. The listener holds the
 * screen's view data and the fragment that shows it, and on each click it builds a LoginViewData
 * that carries the stored email, then hands the resulting directions to the fragment to navigate.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view;

import android.view.View;

import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.features.login.repository.LoginViewData;

final class LoginClickListener implements View.OnClickListener {

    final RegisterForOnlineAccessLoginExistsViewData data;
    final RegisterForOnlineAccessLoginExistsFragment fragment;

    LoginClickListener(RegisterForOnlineAccessLoginExistsViewData registerForOnlineAccessLoginExistsViewData, RegisterForOnlineAccessLoginExistsFragment registerForOnlineAccessLoginExistsFragment) {
        this.data = registerForOnlineAccessLoginExistsViewData;
        this.fragment = registerForOnlineAccessLoginExistsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only the email comes from the view data; the other four arguments are fixed as an empty
        // string, false, false and null on every click.
        final NavDirections direction =
                LoginNavigationDirections.factory.toLoginFragment(new LoginViewData("", this.data.getEmail(), false, false, null));
        fragment.navigateToDestination(direction);
    }
}
