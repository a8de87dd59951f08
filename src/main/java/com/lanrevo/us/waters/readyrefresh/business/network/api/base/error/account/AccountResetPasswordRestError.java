package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account;

/**
 * An account answer that the user must act on, such as a password reset; AccountException is one.
 */
public class AccountResetPasswordRestError extends Exception {
    public AccountResetPasswordRestError(String message) {
        super(message);
    }
}
