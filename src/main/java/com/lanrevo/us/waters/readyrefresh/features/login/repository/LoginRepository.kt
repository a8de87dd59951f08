/*
 * Signs a customer in against the login service, keeps the resulting token, credentials and
 * session flags in a preference store, and exposes stored session facts as cold flows.
 * getOauthWithCredentials and getOauth both go through fetchCustomerOauth, and refreshToken goes
 * through reLogin. A non-successful response or an empty body is turned into a result by
 * ApiFailureMapper, while thrown exceptions reach the collector as Failure. getOauth and
 * refreshToken read the username and password that a successful fetchCustomerOauth saved earlier;
 * before that they send empty strings.
 */
package com.lanrevo.us.waters.readyrefresh.features.login.repository

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.ApiFailureMapper
import com.lanrevo.us.waters.readyrefresh.ui.extensions.applyCommonSideEffects
import com.lanrevo.us.waters.readyrefresh.util.InputSanitizer
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.api.login.LoginApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class LoginRepository(
    private val loginService: LoginApi,
    private val localStorage: PreferenceStore
) {

    /**
     * Performs the login call with the stored client id and secret and returns either a mapped
     * Oauth or a mapped failure. On success it writes the full session state, including the
     * credentials that getOauth and reLogin read back later.
     */
    private suspend fun fetchCustomerOauth(username: String, password: String): Result<Oauth> {
        val clientId = localStorage.getEncryptedString("header_oauth_client_id_value", "YOUR_OAUTH_CLIENT_ID")
        val clientSecret = localStorage.getEncryptedString("header_oauth_client_secret_value", "YOUR_OAUTH_CLIENT_SECRET")
        // The service's leading parameters keep their defaults
        val response = loginService.loginWithoutVPNAsync(username = username, password = password, clientId = clientId, clientSecret = clientSecret)
        if (!response.isSuccessful) {
            val exception = Exception()
            // The new Exception carries no message, so the HTTP code and error body are the only
            // details ApiFailureMapper receives.
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), exception)).map()
        }

        val loginResult = response.body()
        // A successful status with no body is still treated as a failure, built from that success
        // code and its error body.
        if (loginResult == null) {
            val exception = Exception()
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), exception)).map()
        }

        // Multiplies by 1000 so the value can be added to currentTimeMillis; for example, 3600
        // becomes 3,600,000, which is one hour.
        val expiresIn = loginResult.expires_in * 1000

        localStorage.putEncryptedString("login", loginResult.accessToken)
        localStorage.putEncryptedString("username", username)
        localStorage.putEncryptedString("password", password)
        localStorage.putBoolean("session", true)
        // currentTimeMillis is read separately here and on the next line, so login_time and
        // token_expiration can start from instants a few milliseconds apart.
        localStorage.putLong("login_time", System.currentTimeMillis())
        localStorage.putLong("token_expiration", System.currentTimeMillis() + expiresIn)
        localStorage.putBoolean("token_check_is_present", true)

        val source = LoginOauthSource(loginResult)
        return Success(source.map())
    }

    fun getCurrentUser(): Flow<String> = flow {
        emit(localStorage.getEncryptedString("username", ""))
    }

    fun getOauth(): Flow<Result<Oauth>> = flow {
        val username =
            InputSanitizer.normalizeText(localStorage.getEncryptedString("username", ""))
        val password = localStorage.getEncryptedString("password", "")
        emit(
            fetchCustomerOauth(username, password)
        )
    }.applyCommonSideEffects()
        .catch { exception -> emit(Failure(exception)) }

    fun getOauthWithCredentials(username: String, password: String): Flow<Result<Oauth>> = flow {
        emit(
            fetchCustomerOauth(InputSanitizer.normalizeText(username), password)
        )
    }.applyCommonSideEffects()
        .catch { exception -> emit(Failure(exception)) }

    suspend fun getTokenExpiration(): Long {
        // Long.MIN_VALUE is returned when no expiration was ever stored, and it is below any
        // currentTimeMillis value.
        return localStorage.getLong("token_expiration", Long.MIN_VALUE)
    }

    suspend fun isTokenCheckPresent(): Boolean {
        return localStorage.getBoolean("token_check_is_present", false)
    }

    /**
     * Compares the username exactly, without normalization; when last_username was never set, any
     * non-empty username counts as new.
     */
    fun isNewUser(username: String): Flow<Boolean> = flow {
        val lastUser = localStorage.getEncryptedString("last_username", "")
        emit(lastUser != username)
    }

    /**
     * Emits Unit after each removal, so the collector receives one value per key, and the
     * remaining keys are only removed if collection continues. The username and password are left
     * in place; removeUserCredentials clears them.
     */
    fun logout(): Flow<Unit> = flow {
        localStorage.removeEncrypted("login")
        emit(Unit)
        localStorage.removeEncrypted("account_id")
        emit(Unit)
        localStorage.removeEncrypted("account")
        emit(Unit)
        localStorage.removeEncrypted("accounts")
        emit(Unit)
        localStorage.removeEncrypted("account_alerts")
        emit(Unit)

        localStorage.removeString("New")
        emit(Unit)
        localStorage.removeString("BestSellers")
        emit(Unit)
        localStorage.removeString("BuyAgain")
        emit(Unit)
        localStorage.removeString("account_balance_model")
        emit(Unit)
        localStorage.removeString("payment_history_model")
        emit(Unit)
        localStorage.removeString("invoices")
        emit(Unit)
        localStorage.removeString("account_model")
        emit(Unit)
        // active delivery
        localStorage.removeString("active_delivery")
        emit(Unit)
        localStorage.removeString("is_editing_non_active_delivery")
        emit(Unit)
        localStorage.removeString("token_expiration")
        emit(Unit)
        localStorage.removeString("update_active_delivery_after_place_order")
        emit(Unit)
        localStorage.removeEncrypted("active_cart")
        emit(Unit)
        localStorage.removeString("selected_frequency")
        emit(Unit)
    }

    /**
     * Uses the same request as fetchCustomerOauth, but after success it rewrites only the token
     * and its expiry keys. It leaves the credentials, session flag and login_time untouched.
     */
    private suspend fun reLogin(): Result<Oauth> {
        val username =
            InputSanitizer.normalizeText(localStorage.getEncryptedString("username", ""))
        val password = localStorage.getEncryptedString("password", "")
        val clientId = localStorage.getEncryptedString("header_oauth_client_id_value", "YOUR_OAUTH_CLIENT_ID")
        val clientSecret = localStorage.getEncryptedString("header_oauth_client_secret_value", "YOUR_OAUTH_CLIENT_SECRET")
        val response = loginService.loginWithoutVPNAsync(username = username, password = password, clientId = clientId, clientSecret = clientSecret)
        if (!response.isSuccessful) {
            val exception = Exception()
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), exception)).map()
        }

        val loginResult = response.body()
        if (loginResult == null) {
            val exception = Exception()
            return ApiFailureMapper(ApiFailure(response.code(), response.errorBody(), exception)).map()
        }

        val expiresIn = loginResult.expires_in * 1000

        localStorage.putEncryptedString("login", loginResult.accessToken)
        localStorage.putLong("token_expiration", System.currentTimeMillis() + expiresIn)
        localStorage.putBoolean("token_check_is_present", true)

        val source = LoginOauthSource(loginResult)
        return Success(source.map())
    }

    fun refreshToken(): Flow<Result<Oauth>> = flow {
        // The stored credentials are read when the flow is collected, so each collection makes a
        // fresh login request.
        emit(reLogin())
    }.applyCommonSideEffects()
        .catch { exception -> emit(Failure(exception)) }

    /**
     * Removing these keys makes later getOauth and refreshToken calls send empty credentials.
     */
    fun removeUserCredentials(): Flow<Unit> = flow {
        localStorage.removeEncrypted("username")
        emit(Unit)
        localStorage.removeEncrypted("password")
        emit(Unit)
    }

    fun setLastUser(username: String): Flow<Unit> = flow {
        // Stores the raw username that isNewUser will compare against on the next login.
        localStorage.putEncryptedString("last_username", username)
        emit(Unit)
    }
}
