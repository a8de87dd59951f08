/*
 * Stores app session state as JSON in a PreferenceStore and reads it back, with Gson handling each
 * model type and each key using either encrypted or plain storage. Most getters switch to
 * Dispatchers.IO, read the string under a fixed key and deserialise it, so a missing entry comes
 * back as null. Savers write synchronously. The local cart is changed through Flow builders: each
 * loads the ActiveCart, edits its LocalCartEntries in place, recomputes hasChanged against
 * initialEntries, and saves the cart back with a reset PromotionCancellation. The account id, auth
 * token and several boolean flags live in the same store, and clearSessionCache removes the
 * per-session keys together.
 */
package com.lanrevo.us.waters.readyrefresh.utils.helpers

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lanrevo.us.waters.readyrefresh.analytics.events.AnalyticsTracker
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.account.AccountAccessException
import com.lanrevo.us.waters.readyrefresh.business.network.api.products.model.ApiProducts
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import com.lanrevo.us.waters.readyrefresh.features.account.repository.Accounts
import com.lanrevo.us.waters.readyrefresh.features.alerts.repository.AccountAlerts
import com.lanrevo.us.waters.readyrefresh.features.autopay.repository.AutoPayEnrollment
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.ActiveCart
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.Entry
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.LocalCartEntries
import com.lanrevo.us.waters.readyrefresh.features.common.repository.cart.PromotionCancellation
import com.lanrevo.us.waters.readyrefresh.features.deliverydetails.repository.DeliveryDetails
import com.lanrevo.us.waters.readyrefresh.features.hidden.repository.TimeoutValues
import com.lanrevo.us.waters.readyrefresh.features.home.repository.ActiveDelivery
import com.lanrevo.us.waters.readyrefresh.features.home.repository.NextDeliveryDate
import com.lanrevo.us.waters.readyrefresh.features.invoices.repository.Invoices
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountBalanceModel
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.AccountModel
import com.lanrevo.us.waters.readyrefresh.features.payment.repository.PaymentHistoryModel
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.ProductsNavigationItem
import com.lanrevo.us.waters.readyrefresh.features.products.repository.model.Value
import com.lanrevo.us.waters.readyrefresh.features.selectaccount.repository.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import com.lanrevo.us.waters.readyrefresh.util.DeliveryHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Wraps one PreferenceStore. Each key string below is a storage contract: a save and its matching
 * get must use the same key and the same encrypted or plain variant, or the read finds nothing.
 */
class RequestHelper(val localStorage: PreferenceStore) {

    fun saveAccount(account: Account) {
        Gson().toJson(account).let {
            localStorage.putEncryptedString("account", it)
        }
    }

    /**
     * Deserialises the encrypted account entry on the IO dispatcher. When nothing is stored, the
     * empty-string default makes Gson return null.
     */
    suspend fun getAccount(): Account? {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getEncryptedStringSuspend("account", "")
            Gson().fromJson(json, Account::class.java)
        }
    }

    /**
     * Does nothing for a null activeDelivery. Otherwise it saves a copy with only nextDeliveryDate
     * replaced, and that value may itself be null.
     */
    fun updateNextDeliveryDate(activeDelivery: ActiveDelivery?, nextDeliveryDate: NextDeliveryDate?) {
        if (activeDelivery != null) {
            saveActiveDelivery(activeDelivery.copy(nextDeliveryDate = nextDeliveryDate))
        }
    }

    /**
     * Saves a copy of the active delivery with the year, month, day and one-time flag replaced. A
     * null activeDelivery leaves storage untouched.
     */
    fun updateActiveDeliveryDate(activeDelivery: ActiveDelivery?, year: String, month: String, day: String, isOneTimeDelivery: Boolean) {
        if (activeDelivery != null) {
            saveActiveDelivery(activeDelivery.copy(year = year, month = month, day = day, isOneTimeDelivery = isOneTimeDelivery))
        }
    }

    /**
     * Compares current entries with initialEntries by code in both directions. The first loop
     * catches added entries, quantity changes and MRO frequency changes; the second catches
     * removed entries. Example: initial [A×2] and current [A×3] returns true in the first loop.
     * Initial [A×2, B×1] and current [A×2] returns true only in the second loop, because B has no
     * match.
     */
    private fun hasEntriesChanged(localCartEntries: LocalCartEntries): Boolean {
        localCartEntries.entries.forEach {
            val entry = localCartEntries.initialEntries.firstOrNull { initialEntry -> initialEntry.code == it.code }
            if (entry == null || entry.quantity != it.quantity || it.hasMROFrequencyChanged) return true
        }
        localCartEntries.initialEntries.forEach {
            val entry = localCartEntries.entries.firstOrNull { localEntry -> localEntry.code == it.code }
            if (entry == null || entry.quantity != it.quantity || entry.hasMROFrequencyChanged) return true
        }
        return false
    }

    /**
     * Loads the cart, or a default ActiveCart when none is stored. It copies the passed entry's
     * quantity and flags onto the stored entry with the same code, then removes the list element
     * equal to the passed entry. Nothing is saved or emitted when the cart has no entries object.
     */
    fun removeLocalCartEntry(entry: Entry, quantity: Int): Flow<Unit> {
        return flow {
            val currentActiveCart = getNonNullActiveCart()
            val currentEntries = currentActiveCart.entries
            if (currentEntries != null) {
                val localEntry = currentEntries.entries.firstOrNull { it.code == entry.code }

                if (localEntry != null) {
                    localEntry.quantity = entry.quantity
                    localEntry.frequency = entry.frequency
                    localEntry.isNewAdded = entry.isNewAdded
                    localEntry.hasQuantityChanged = entry.hasQuantityChanged
                    localEntry.addProductToCart = entry.addProductToCart
                    localEntry.frequency = entry.frequency
                    localEntry.hasMROFrequencyChanged = entry.hasMROFrequencyChanged
                }
                // totalItems changes by the quantity argument, not by the entry's own quantity,
                // and this happens before the list is modified.
                currentEntries.totalItems += quantity
                currentEntries.entries.remove(entry)
                // Recomputed after the removal, so a cart brought back to exactly its initial
                // contents reads as unchanged.
                currentEntries.hasChanged = hasEntriesChanged(currentEntries)
                // Saving a new PromotionCancellation with false as its first argument and the
                // entries' delivery date replaces whatever alert state the cart held.
                saveActiveCart(currentActiveCart.copy(entries = currentEntries, promotionCancellation = PromotionCancellation(false, deliveryDate = currentEntries.deliveryDate)))
                emit(Unit)
            }
        }
    }

    /**
     * Removes only the first entry whose isInStock is false on each collection, subtracts its
     * quantity from totalItems and marks the cart changed. The cart is saved and Unit is emitted
     * even when no such entry exists, but not when entries is null.
     */
    fun removeLocalOOSCartEntries(): Flow<Unit> {
        return flow {
            val currentActiveCart = getNonNullActiveCart()
            val currentEntries = currentActiveCart.entries
            if (currentEntries != null) {
                val oosEntry = currentEntries.entries.firstOrNull { !it.isInStock }
                if (oosEntry != null) {
                    currentEntries.totalItems -= oosEntry.quantity
                    currentEntries.entries.remove(oosEntry)
                    currentEntries.hasChanged = true
                }
                saveActiveCart(currentActiveCart.copy(entries = currentEntries, promotionCancellation = PromotionCancellation(false, deliveryDate = currentEntries.deliveryDate)))
                emit(Unit)
            }
        }
    }

    /**
     * Moves the enrolled flag from the first enrolled payment to the payment whose id matches. If
     * paymentId matches nothing, the previously enrolled payment is still cleared. The result is
     * written to the same encrypted key that saveAutoPayEnrollment uses.
     */
    fun updateAutoPayEnrollment(paymentId: String): Flow<Unit> {
        return flow {
            val currentPaymentEnrollment = getAutoPayEnrollment()
            // Clearing runs before setting, so when paymentId names the payment that was already
            // enrolled, it ends up enrolled again.
            currentPaymentEnrollment.payments.firstOrNull { it.enrolled }?.enrolled = false
            currentPaymentEnrollment.payments.firstOrNull { it.id == paymentId }?.enrolled = true
            Gson().toJson(currentPaymentEnrollment, object : TypeToken<AutoPayEnrollment>() {}.type).let {
                localStorage.putEncryptedString("auto_pay_enrollment", it)
            }
            emit(Unit)
        }
    }

    /**
     * Returns true when no initial entry shares the code; otherwise true only when the quantities
     * differ. Example: initial A×2 against new A×2 gives false, against A×4 gives true, and a new
     * code C gives true.
     */
    private fun isQuantityChanged(newEntry: Entry, initialEntries: List<Entry>): Boolean {
        return initialEntries.firstOrNull { it.code == newEntry.code }?.let {
            it.quantity != newEntry.quantity
        } ?: true
    }

    /**
     * Adds the entry, or updates the stored entry with the same code, then updates totalItems and
     * hasChanged and saves the cart. With addProductToCart set, the quantities are summed; without
     * it, the stored quantity is replaced.
     */
    fun addLocalCartEntry(entry: Entry): Flow<Unit> {
        return flow {
            val currentActiveCart = getNonNullActiveCart()
            val currentEntries = currentActiveCart.entries
            if (currentEntries != null) {
                val localEntry = currentEntries.entries.firstOrNull { it.code == entry.code }
                if (localEntry != null) {
                    // Example: stored 2 and incoming 3 with addProductToCart gives 5, and the
                    // later += 3 raises the total by 3. Without the flag, totalItems first drops
                    // by 2 and the quantity becomes 3, so after the += 3 the total reflects the
                    // replacement.
                    val newQuantity = if (entry.addProductToCart) localEntry.quantity + entry.quantity else {
                        currentEntries.totalItems -= localEntry.quantity
                        entry.quantity
                    }
                    localEntry.quantity = newQuantity
                    localEntry.frequency = entry.frequency
                    localEntry.isNewAdded = localEntry.isNewAdded
                    // hasQuantityChanged is measured against initialEntries, not the previous
                    // local value. addProductToCart is then set to mirror it.
                    localEntry.hasQuantityChanged = isQuantityChanged(localEntry, currentEntries.initialEntries) || localEntry.isNewAdded
                    localEntry.addProductToCart = localEntry.hasQuantityChanged
                    localEntry.hasMROFrequencyChanged = entry.hasMROFrequencyChanged
                } else {
                    currentEntries.entries.add(entry)
                }
                // Runs in both branches, so both a new entry and an updated one add the incoming
                // quantity to the total.
                currentEntries.totalItems += entry.quantity
                currentEntries.hasChanged = hasEntriesChanged(currentEntries)
                // Here the reset PromotionCancellation takes its date from the cart, whereas the
                // remove paths take it from the entries.
                saveActiveCart(currentActiveCart.copy(entries = currentEntries, promotionCancellation = PromotionCancellation(false, deliveryDate = currentActiveCart.deliveryDate)))
                emit(Unit)
            }
        }
    }

    /**
     * Rebuilds the stored cart with the given promotionCancellation, which may be null.
     * deliveryDate, cartId, entries and both arriving dates are copied from the stored cart. When
     * no cart is stored, nothing is saved or emitted.
     */
    fun resetDisplayPromotionCancellationAlert(promotionCancellation: PromotionCancellation?): Flow<Unit> {
        return flow {
            val currentActiveCart = getActiveCart()
            if (currentActiveCart != null) {
                saveActiveCart(
                    ActiveCart(
                        currentActiveCart.deliveryDate,
                        currentActiveCart.cartId,
                        currentActiveCart.entries,
                        promotionCancellation,
                        currentActiveCart.arrivingFromDate,
                        currentActiveCart.arrivingToDate
                    )
                )
                emit(Unit)
            }
        }
    }

    /**
     * Chooses the PromotionCancellation for currentDeliveryDate. The stored one is reused when its
     * date equals currentDeliveryDate, or when local entries have changed and the active
     * delivery's date key equals currentDeliveryDate. Otherwise a new one is built whose flag is
     * the negation of isOneTimeDelivery, or true when no active delivery is stored.
     */
    suspend fun getDisplayPromotionCancellationAlert(currentDeliveryDate: String?): PromotionCancellation {
        return withContext(Dispatchers.IO) {
            val activeDelivery = getActiveDelivery()
            // Builds a date key from the active delivery's year, month and day with DeliveryHelper
            // so it can be compared with currentDeliveryDate. It is null when no active delivery
            // is stored.
            val activeDeliveryDate = activeDelivery?.let { DeliveryHelper.INSTANCE.toDateKey(activeDelivery.year, activeDelivery.month, activeDelivery.day) }
            val activeCart = getActiveCart()
            if (activeCart != null) {
                val localEntries = activeCart.entries

                // Example: hasChanged true and active key equal to currentDeliveryDate gives true.
                // hasChanged false, or null entries, gives false whatever the dates are.
                val deliveryDateChanged = (localEntries?.hasChanged ?: false).let {
                    if(it) activeDeliveryDate == currentDeliveryDate else false
                }
                val promo = activeCart.promotionCancellation
                if (promo != null && (promo.deliveryDate == currentDeliveryDate || deliveryDateChanged))
                    promo
                else {
                    // Built on the spot and returned without being saved.
                    PromotionCancellation(activeDelivery?.let { !it.isOneTimeDelivery } ?: true, currentDeliveryDate)
                }
            } else PromotionCancellation(activeDelivery?.let { !it.isOneTimeDelivery } ?: true, currentDeliveryDate)
        }
    }

    /**
     * Falls back to a default-constructed ActiveCart, which is not saved here.
     */
    suspend fun getNonNullActiveCart(): ActiveCart {
        return getActiveCart() ?: ActiveCart()
    }

    /**
     * Applies !! to entries, so it throws NullPointerException when the loaded or default cart has
     * no entries object.
     */
    suspend fun getNonNullLocalCartEntries(): LocalCartEntries {
        return getNonNullActiveCart().entries!!
    }

    suspend fun getActiveCart(): ActiveCart? {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getEncryptedStringSuspend("active_cart", "")
            Gson().fromJson<ActiveCart>(json, object : TypeToken<ActiveCart>() {}.type)
        }
    }

    /**
     * Fires the analytics event on every save, including the internal saves made by the cart Flows
     * above.
     */
    fun saveActiveCart(activeCart: ActiveCart) {
        AnalyticsTracker.trackSetActiveCart()
        Gson().toJson(activeCart, object : TypeToken<ActiveCart>() {}.type).let {
            localStorage.putEncryptedString("active_cart", it)
        }
    }

    /**
     * Removes only the encrypted variant of the key, which matches how saveActiveCart writes it.
     */
    fun clearActiveCart() {
        localStorage.removeEncrypted("active_cart")
    }

    /**
     * Stored unencrypted, unlike the cart and account data; returns null when nothing is stored.
     */
    suspend fun getAccountBalanceModel(): AccountBalanceModel? {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getStringSuspend("account_balance_model", "")
            Gson().fromJson<AccountBalanceModel>(json, object : TypeToken<AccountBalanceModel>() {}.type)
        }

    }

    fun saveAccountBalanceModel(accountBalanceModel: AccountBalanceModel) {
        Gson().toJson(accountBalanceModel, object : TypeToken<AccountBalanceModel>() {}.type).let {
            localStorage.putString("account_balance_model", it)
        }
    }

    suspend fun getPaymentHistoryModel(): PaymentHistoryModel? {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getStringSuspend("payment_history_model", "")
            Gson().fromJson<PaymentHistoryModel>(json, object : TypeToken<PaymentHistoryModel>() {}.type)
        }
    }

    fun savePaymentHistoryModel(paymentHistoryModel: PaymentHistoryModel) {
        Gson().toJson(paymentHistoryModel, object : TypeToken<PaymentHistoryModel>() {}.type).let {
            localStorage.putString("payment_history_model", it)
        }
    }

    suspend fun getInvoices(): Invoices? {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getStringSuspend("invoices", "")
            Gson().fromJson<Invoices>(json, object : TypeToken<Invoices>() {}.type)
        }
    }

    fun saveInvoices(invoices: Invoices) {
        Gson().toJson(invoices, object : TypeToken<Invoices>() {}.type).let {
            localStorage.putString("invoices", it)
        }
    }

    /**
     * Written in plain storage under the same key that getTimeoutValues reads.
     */
    fun saveTimeoutValues(timeoutValues: TimeoutValues) {
        Gson().toJson(timeoutValues, object : TypeToken<TimeoutValues>() {}.type).let {
            localStorage.putString("TIMEOUT_VALUES", it)
        }
    }

    /**
     * Reads with the non-suspending getString inside the IO dispatcher. When nothing is stored,
     * Gson yields null and fixed default TimeoutValues are returned instead.
     */
    suspend fun getTimeoutValues(): TimeoutValues {
        return withContext(Dispatchers.IO) {
            Gson().fromJson<TimeoutValues>(localStorage.getString("TIMEOUT_VALUES", ""), object : TypeToken<TimeoutValues>() {}.type)
                ?: TimeoutValues(1200L, 1200L, 2592000L)
        }
    }

    /**
     * Serialises the whole facet map with an explicit generic TypeToken, so the Value lists keep
     * their element type when read back.
     */
    fun saveFacetValues(facets: Map<String, List<Value>>) {
        val facetJson = Gson().toJson(facets, object : TypeToken<Map<String, List<Value>>>() {}.type)
        localStorage.putEncryptedString("facet_values", facetJson)
    }

    /**
     * Does not switch dispatcher itself, unlike most getters here; it relies on the suspending
     * read.
     */
    suspend fun getDefaultFacetValues(): Map<String, List<Value>>? {
        val facetJson = localStorage.getEncryptedStringSuspend("facet_values", "")
        return Gson().fromJson(facetJson, object : TypeToken<Map<String, List<Value>>>() {}.type)
    }

    fun clearFacetValues() {
        localStorage.removeEncrypted("facet_values")
    }

    /**
     * Plain entry that several helpers here update by reading it, copying it and saving the copy.
     */
    suspend fun getActiveDelivery() : ActiveDelivery? {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getStringSuspend("active_delivery", "")
            Gson().fromJson<ActiveDelivery>(json, object : TypeToken<ActiveDelivery>() {}.type)
        }
    }

    fun saveActiveDelivery(activeDelivery: ActiveDelivery) {
        Gson().toJson(activeDelivery, object : TypeToken<ActiveDelivery>() {}.type).let {
            localStorage.putString("active_delivery", it)
        }
    }

    /**
     * Removes the plain key, which is the variant saveActiveDelivery writes.
     */
    fun clearActiveDelivery() {
        localStorage.remove("active_delivery")
    }

    /**
     * Clears only the one-time flag and keeps the stored date fields; null input is ignored.
     */
    fun resetActiveDelivery(activeDelivery: ActiveDelivery?) {
        if (activeDelivery != null) {
            saveActiveDelivery(activeDelivery.copy(isOneTimeDelivery = false))
        }
    }

    fun saveAccountModel(accountModel: AccountModel) {
        Gson().toJson(accountModel, object : TypeToken<AccountModel>() {}.type).let {
            localStorage.putString("account_model", it)
        }
    }

    suspend fun getAccountModel(): AccountModel? {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getStringSuspend("account_model", "")
            Gson().fromJson<AccountModel>(json, object : TypeToken<AccountModel>() {}.type)
        }
    }

    fun saveAutoPayEnrollment(autoPayEnrollment: AutoPayEnrollment) {
        Gson().toJson(autoPayEnrollment, object : TypeToken<AutoPayEnrollment>() {}.type).let {
            localStorage.putEncryptedString("auto_pay_enrollment", it)
        }
    }

    suspend fun getAutoPayEnrollment() : AutoPayEnrollment {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getEncryptedStringSuspend("auto_pay_enrollment", "")
            Gson().fromJson<AutoPayEnrollment>(json, object : TypeToken<AutoPayEnrollment>() {}.type)
        }
    }

    /**
     * The category code itself is the storage key. clearSessionCache removes the keys "New",
     * "BestSellers" and "BuyAgain" by name but no other category code.
     */
    fun saveCategoryProducts(newCategoryProducts: ApiProducts, categoryCode: String) {
        Gson().toJson(newCategoryProducts, object : TypeToken<ApiProducts>() {}.type).let {
            localStorage.putString(categoryCode, it)
        }
    }

    /**
     * TAG_OR_CODE is passed straight through as the storage key and may be null.
     */
    suspend fun getCategoryProducts(TAG_OR_CODE: String?) : ApiProducts? {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getStringSuspend(TAG_OR_CODE, "")
            Gson().fromJson<ApiProducts>(json, object : TypeToken<ApiProducts>() {}.type)
        }
    }

    suspend fun getAccounts() : Accounts? {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getEncryptedStringSuspend("accounts", "")
            Gson().fromJson<Accounts>(json, object : TypeToken<Accounts>() {}.type)
        }
    }

    /**
     * Reads the same encrypted key as getAccounts, but is declared with a non-null return type.
     */
    suspend fun getAccountsObject() : Accounts {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getEncryptedStringSuspend("accounts", "")
            Gson().fromJson<Accounts>(json, object : TypeToken<Accounts>() {}.type)
        }
    }

    fun saveAccounts(accounts: Accounts) {
        Gson().toJson(accounts, object : TypeToken<Accounts>() {}.type).let {
            localStorage.putEncryptedString("accounts", it)
        }
    }

    /**
     * Stored as a plain int that reads as 0 when unset.
     */
    suspend fun getAccountsNumber(): Int {
        return localStorage.getIntSuspend("accounts_number", 0)
    }

    fun saveAccountsNumber(numberOfAccounts: Int) {
        localStorage.putInt("accounts_number", numberOfAccounts)
    }

    suspend fun getAccountAlerts(): AccountAlerts? {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getEncryptedStringSuspend("account_alerts", "")
            Gson().fromJson<AccountAlerts>(json, object : TypeToken<AccountAlerts>() {}.type)
        }
    }

    /**
     * Accepts null, which Gson writes as the JSON text null and later reads back as null.
     */
    fun saveAccountAlerts(accountAlerts: AccountAlerts?) {
        Gson().toJson(accountAlerts, object : TypeToken<AccountAlerts>() {}.type).let {
            localStorage.putEncryptedString("account_alerts", it)
        }
    }

    /**
     * Removes the per-session caches listed here. Plain keys go through remove and encrypted ones
     * through removeEncrypted. The account, accounts, login token, delivery details, facets and
     * boolean flags are not removed here.
     */
    fun clearSessionCache() {
        localStorage.remove("New")
        localStorage.remove("BestSellers")

        localStorage.remove("BuyAgain")
        localStorage.remove("account_balance_model")
        localStorage.remove("payment_history_model")
        localStorage.remove("invoices")
        localStorage.remove("account_model")
        localStorage.remove("active_delivery")
        localStorage.remove("selected_frequency")
        localStorage.removeEncrypted("account_alerts")
        localStorage.removeEncrypted("active_cart")
    }

    fun saveSelectedFrequency(selectedFrequency: String) {
        localStorage.putString("selected_frequency", selectedFrequency)
    }

    /**
     * Returns "ONE_TIME" both when the key is unset and when the store returns null.
     */
    suspend fun getProductFrequency() : String {
        return withContext(Dispatchers.IO) {
            localStorage.getString("selected_frequency", "ONE_TIME") ?: "ONE_TIME"
        }
    }

    fun clearSelectedFrequency() {
        localStorage.remove("selected_frequency")
    }

    /**
     * Does not switch dispatcher itself; returns null when no navigation list is stored.
     */
    suspend fun getProductsNavigationItem(): List<ProductsNavigationItem>? {
        val json = localStorage.getStringSuspend("product_navigation", "")
        return Gson().fromJson(json, object : TypeToken<List<ProductsNavigationItem>>() {}.type)
    }

    fun saveProductsNavigationItems(navItems: List<ProductsNavigationItem>) {
        Gson().toJson(navItems, object : TypeToken<List<ProductsNavigationItem>>() {}.type).let {
            localStorage.putString("product_navigation", it)
        }
    }

    suspend fun getDeliveryDetails(): DeliveryDetails? {
        return withContext(Dispatchers.IO) {
            val json = localStorage.getEncryptedStringSuspend("delivery_details", "")
            Gson().fromJson<DeliveryDetails>(json, object : TypeToken<DeliveryDetails>() {}.type)
        }
    }

    fun saveDeliveryDetails(deliveryDetails: DeliveryDetails) {
        Gson().toJson(deliveryDetails, object : TypeToken<DeliveryDetails>() {}.type).let {
            localStorage.putEncryptedString("delivery_details", it)
        }
    }

    fun clearDeliveryDetails() {
        localStorage.removeEncrypted("delivery_details")
    }

    fun saveBusinessPartnerId(businessPartnerId: String) {
        localStorage.putEncryptedString("business_partner_id", businessPartnerId)
    }

    /**
     * Non-suspending read that returns the empty string when no id is stored.
     */
    fun getBusinessPartnerId(): String {
        return localStorage.getEncryptedString("business_partner_id", "")
    }

    /**
     * Throws AccountAccessException instead of returning an empty id, which is why isMro and isAys
     * catch that exception.
     */
    suspend fun getAccountId(): String {
        return withContext(Dispatchers.IO) {
            localStorage.getEncryptedStringSuspend("account_id", "").let {
                if (it.isEmpty()) throw AccountAccessException()
                it
            }
        }
    }

    /**
     * Returns the raw stored token without a prefix, or the empty string when nothing is stored
     * under login.
     */
    suspend fun getAuthTokenString(): String {
        return withContext(Dispatchers.IO) {
            localStorage.getEncryptedStringSuspend("login", "")
        }
    }

    /**
     * Prefixes the stored token with "Bearer ". When nothing is stored, only the prefix is
     * returned.
     */
    suspend fun getAuthorizationToken(): String {
        return withContext(Dispatchers.IO) {
            "Bearer " + localStorage.getEncryptedStringSuspend("login", "")
        }
    }

    fun getBearerToken(token: String): String {
        return "Bearer $token"
    }

    /**
     * Serialises any object with serializeNulls, so null fields appear as JSON null instead of
     * being left out, and wraps the text as an application/json request body.
     */
    fun getRequestBody(paymentMethod: Any): RequestBody {
        val mediaType = "application/json".toMediaTypeOrNull()
        val gsonBuilder = GsonBuilder()
        gsonBuilder.serializeNulls()
        return gsonBuilder.create().toJson(paymentMethod).toRequestBody(mediaType)
    }

    /**
     * Plain boolean flag that getIsEditingNonActiveDelivery reads back with false as the default.
     */
    fun setIsEditingNonActiveDelivery(isEditingNonActiveDelivery: Boolean) {
        localStorage.putBoolean("is_editing_non_active_delivery", isEditingNonActiveDelivery)
    }

    suspend fun getIsEditingNonActiveDelivery(): Boolean {
        return withContext(Dispatchers.IO) {
            localStorage.getBooleanSuspend("is_editing_non_active_delivery", false)
        }
    }

    /**
     * Returns false when no active delivery is stored.
     */
    suspend fun isOneTimeDeliveryActive(): Boolean {
        return withContext(Dispatchers.IO) {
            val currentActiveDelivery = getActiveDelivery()
            currentActiveDelivery?.isOneTimeDelivery ?: false
        }
    }

    /**
     * Returns true only when the stored accounts include one whose id equals the current account
     * id and is flagged as an MRO customer. getAccountId is called again for each account that any
     * checks. When no accounts are stored, the result is false.
     */
    suspend fun isMro(): Boolean {
        try {
            return getAccounts()?.accounts?.any { it.accountId == getAccountId() && it.isMROCustomer } ?: false
        } catch (e: AccountAccessException) {
            // getAccountId() throws when no account id is stored
            Log.e("Ready Refresh", "Empty account id caught in isMro()", e)
            return false
        }
    }

    /**
     * Same lookup as isMro but tests atYourService. A missing account id or missing accounts both
     * give false.
     */
    suspend fun isAys(): Boolean {
        try {
            return getAccounts()?.accounts?.any { it.accountId == getAccountId() && it.atYourService } ?: false
        } catch (e: AccountAccessException) {
            Log.e("Ready Refresh", "Empty account id caught in isAys()", e)
            return false
        }
    }

    /**
     * Plain boolean that getShouldFetchMainScreens reads back with false as the default.
     */
    fun setFetchMainScreens(fetchMainScreens: Boolean) {
        localStorage.putBoolean("fetch_main_screens", fetchMainScreens)
    }

    suspend fun getShouldFetchMainScreens(): Boolean {
        return withContext(Dispatchers.IO) {
            localStorage.getBooleanSuspend("fetch_main_screens", false)
        }
    }

    suspend fun getUsername(): String {
        return withContext(Dispatchers.IO) {
            localStorage.getEncryptedStringSuspend("username", "")
        }
    }

    /**
     * Plain flag that getHasExpiredCC reads back, defaulting to false.
     */
    fun setExpiredCC(hasExpiredCC: Boolean) {
        localStorage.putBoolean("expired_cc", hasExpiredCC)
    }

    suspend fun getHasExpiredCC(): Boolean {
        return withContext(Dispatchers.IO) {
            localStorage.getBooleanSuspend("expired_cc", false)
        }
    }

    /**
     * Plain flag that getWillExpireSoonCC reads back, defaulting to false.
     */
    fun setExpireSoonCC(hasExpiringCC: Boolean) {
        localStorage.putBoolean("expire_soon_cc", hasExpiringCC)
    }

    suspend fun getWillExpireSoonCC(): Boolean {
        return withContext(Dispatchers.IO) {
            localStorage.getBooleanSuspend("expire_soon_cc", false)
        }
    }

    /**
     * Only ever sets the flag to true. getOneTimeSheetFlag reads it back and defaults to false
     * until this has run.
     */
    fun setOneTimeAppInit() {
        localStorage.putBoolean("one_time_app_init", true)
    }

    suspend fun getOneTimeSheetFlag(): Boolean {
        return withContext(Dispatchers.IO) {
            localStorage.getBooleanSuspend("one_time_app_init", false)
        }
    }

    fun setUpdateActiveDeliveryAfterPlaceOrder(update: Boolean) {
        localStorage.putBoolean("update_active_delivery_after_place_order", update)
    }

    /**
     * Returns false when the flag was never set.
     */
    suspend fun getShouldUpdateActiveDeliveryAfterPlaceOrder(): Boolean {
        return withContext(Dispatchers.IO) {
            localStorage.getBooleanSuspend("update_active_delivery_after_place_order", false)
        }
    }
}
