/*
 * Exposes search history and records new queries through the repository, with one job kept per
 * operation. Call getHistory before reading historyLiveData, because that lateinit field is
 * assigned inside a launched coroutine. putHistoryItem reads the history map, adds the query with
 * the current time and writes the map back.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.features.search.repository.SearchRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchViewModel(
    private val searchRepository: SearchRepository
) : ViewModel() {

    private var historyJob: Job? = null
    private var putHistoryJob: Job? = null

    /**
     * Each getHistory call assigns a new LiveData here rather than updating the old one, so
     * observers must re-read the field.
     */
    lateinit var historyLiveData: LiveData<List<String>>

    fun getHistory() {
        historyJob.cancelIfActive()
        historyJob =
            viewModelScope.launch {
                historyLiveData = searchRepository.getHistoryList().asLiveData()
            }
    }

    fun putHistoryItem(query: String) {
        putHistoryJob.cancelIfActive()
        // GlobalScope, not viewModelScope: the search sheet closes as the results open, and the
        // write must outlive it.
        putHistoryJob =
            GlobalScope.launch {
                // getHistoryMap is a flow, so the write below runs for every map it emits, not
                // just the first.
                searchRepository.getHistoryMap()
                    .collect { historyMap ->
                        if (historyMap != null) {
                            // A repeated query keeps one entry with the newer timestamp, and a null
                            // map writes nothing.
                            val updatedHistoryMap = historyMap.toMutableMap().apply {
                                put(query, System.currentTimeMillis())
                            }
                            // Collecting with no action drives the write flow and discards
                            // whatever it emits.
                            searchRepository.writeHistoryMap(updatedHistoryMap).collect()
                        }
                    }
            }
    }
}
