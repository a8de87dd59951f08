/*
 * Wraps two SharedPreferences with typed getters and setters. Writes go through apply(), so memory
 * updates at once and disk later. Change listeners are wrapped and tracked so they can be removed
 * again.
 */
package com.lanrevo.us.waters.readyrefresh.data.storage

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's key-value store: settings and cached screens go to the plain preferences, the session
 * and account values to the encrypted ones (di/PreferencesModule makes both). A value is read back
 * only from the store it was written to. The suspend readers run on the IO dispatcher.
 */
class PreferenceStore(
    private val preferences: SharedPreferences,
    private val encryptedPreferences: SharedPreferences
) {

    /**
     * Maps each caller lambda to its wrapper. SharedPreferences holds listeners only weakly, so
     * this map keeps the wrappers alive and lets unregisterListener find the same object.
     */
    private val listeners = HashMap<(SharedPreferences, String?) -> Unit, SharedPreferences.OnSharedPreferenceChangeListener>()

    /**
     * true picks the encrypted store; only the listener methods use this.
     */
    private fun store(encrypted: Boolean) = if (encrypted) encryptedPreferences else preferences

    fun getString(key: String?, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    /**
     * The elvis only narrows the type, since a missing key already yields defaultValue.
     */
    suspend fun getStringSuspend(key: String?, defaultValue: String): String =
        withContext(Dispatchers.IO) { preferences.getString(key, defaultValue) ?: defaultValue }

    /**
     * A null value removes the key, as SharedPreferences treats it.
     */
    fun putString(key: String?, value: String?) = preferences.edit().putString(key, value).apply()

    fun remove(key: String) = preferences.edit().remove(key).apply()

    /**
     * Removes from the plain store only; encrypted keys need removeEncrypted.
     */
    fun removeString(key: String) = remove(key)

    fun getEncryptedString(key: String, defaultValue: String): String =
        encryptedPreferences.getString(key, defaultValue) ?: defaultValue

    suspend fun getEncryptedStringSuspend(key: String, defaultValue: String): String =
        withContext(Dispatchers.IO) { getEncryptedString(key, defaultValue) }

    fun putEncryptedString(key: String, value: String?) = encryptedPreferences.edit().putString(key, value).apply()

    fun removeEncrypted(key: String) = encryptedPreferences.edit().remove(key).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    suspend fun getBooleanSuspend(key: String, defaultValue: Boolean): Boolean =
        withContext(Dispatchers.IO) { getBoolean(key, defaultValue) }

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    suspend fun getLongSuspend(key: String, defaultValue: Long): Long =
        withContext(Dispatchers.IO) { getLong(key, defaultValue) }

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    /**
     * Ints have only this suspend reader, on the plain store.
     */
    suspend fun getIntSuspend(key: String, defaultValue: Int): Int =
        withContext(Dispatchers.IO) { preferences.getInt(key, defaultValue) }

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /**
     * Calls listener with the store and the changed key; the same listener object unregisters it.
     */
    fun registerListener(encrypted: Boolean, listener: (SharedPreferences, String?) -> Unit) {
        // The wrapper only forwards the store and key, so the lambda sees changes of whichever
        // store encrypted selected.
        val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key -> listener(prefs, key) }
        listeners[listener] = changeListener
        store(encrypted).registerOnSharedPreferenceChangeListener(changeListener)
    }

    fun unregisterListener(encrypted: Boolean, listener: (SharedPreferences, String?) -> Unit) {
        // encrypted must match the value given to registerListener, because the wrapper is removed
        // only from the store it selects. A lambda that was never registered does nothing.
        listeners.remove(listener)?.let { store(encrypted).unregisterOnSharedPreferenceChangeListener(it) }
    }
}
