/*
 * Stores recent search terms as a JSON map from term to `Long` under the `search_history` key,
 * reading and writing through flows. `writeHistoryMap` keeps only the five entries with the
 * largest values. `getHistoryList` returns the keys ordered from largest value to smallest.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.data.storage.PreferenceStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SearchRepository(
    private val localStorage: PreferenceStore,
    private val gson: Gson
) {

    /**
     * `TypeToken` keeps the generic map type, which Gson cannot recover from a `Map` class at
     * runtime.
     */
    private val historyMapType = object : TypeToken<MutableMap<String?, Long?>?>() {}.type
    private val maxHistorySize = 5

    fun getHistoryMap() : Flow<Map<String, Long>?> {
        return flow {
            val json = localStorage.getStringSuspend("search_history", "") ?: ""
            // A missing key reads as an empty string, which gives an empty map instead of being
            // parsed.
            if (json == "") {
                emit(mutableMapOf())
            } else {
                val map = gson.fromJson<Map<String, Long>>(json, historyMapType)
                emit(map)
            }
        }
    }

    fun getHistoryList() : Flow<List<String>> {
        return getHistoryMap().map {
            // Example: {a=3, b=1, c=2} sorts ascending to b, c, a. `associate` keeps that order,
            // and reversing the keys gives a, c, b.
            it?.entries
                ?.sortedBy { entry -> entry.value }
                ?.associate { entry -> entry.toPair() }
        }.map { orderedMap ->
            (orderedMap?.keys?.toList() ?: emptyList()).reversed() // just the keys, in reverse order
        }
    }

    fun writeHistoryMap(historyMap: Map<String, Long>) : Flow<Success<Unit>> {
        return flow {
            // limit the number of items stored
            val orderedMap : MutableMap<String, Long> = historyMap.entries
                .sortedBy { entry -> entry.value }
                .reversed()
                .take(maxHistorySize)
                .associate { entry -> entry.toPair() }.toMutableMap()

            localStorage.putString("search_history", gson.toJson(orderedMap))
            emit(Success(Unit))
        }
    }
}
