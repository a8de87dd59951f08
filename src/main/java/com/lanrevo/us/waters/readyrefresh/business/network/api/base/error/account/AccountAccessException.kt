package com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account

/**
 * Thrown when a request needs the selected account and no account id is stored.
 */
class AccountAccessException : Exception()
