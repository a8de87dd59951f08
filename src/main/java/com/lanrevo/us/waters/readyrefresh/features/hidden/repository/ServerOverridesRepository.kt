package com.lanrevo.us.waters.readyrefresh.features.hidden.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The endpoint chosen for each group of the server overrides screen, kept as JSON. The "NWRR API"
 * choice is also written to "api_url", the base URL the app's Retrofit services read at start.
 */
class ServerOverridesRepository(private val localStorage: PreferenceStore) {

    fun getOverrides(): Flow<Map<String, String>> = flow {
        val json = localStorage.getStringSuspend("server_overrides", "")
        emit(Gson().fromJson<Map<String, String>>(json, object : TypeToken<Map<String, String>>() {}.type) ?: mapOf())
    }

    fun setOverrides(overrides: Map<String, String>): Flow<Unit> = flow {
        localStorage.putString("server_overrides", Gson().toJson(overrides))
        overrides["NWRR API"]?.let { localStorage.putString("api_url", it.trim()) }
        emit(Unit)
    }
}
