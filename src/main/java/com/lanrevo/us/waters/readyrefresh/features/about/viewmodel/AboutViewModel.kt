/*
 * Fetches privacy or terms text from the repository as flows and republishes each emission as a
 * Result of AboutState through one LiveData. Every load first calls cancelIfActive on contentJob
 * and then launches a new collection in viewModelScope, storing the new job back in that field.
 * Terms load in two stages: the slot B content succeeds first, then the slot A flow is collected,
 * and only that second success publishes both strings together.
 */
package com.lanrevo.us.waters.readyrefresh.features.about.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.features.about.view.AboutState
import com.lanrevo.us.waters.readyrefresh.features.about.repository.AboutRepository
import com.lanrevo.us.waters.readyrefresh.ui.extensions.cancelIfActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AboutViewModel(private val aboutRepository: AboutRepository) : ViewModel() {

    /**
     * The one job field shared by all three loaders; it is passed to cancelIfActive before each
     * relaunch.
     */
    private var contentJob: Job? = null

    /**
     * Cached between emissions; in the terms path this field holds the slot B chapter, so
     * AboutState's first field is whichever text was loaded last.
     */
    private var privacyContent: String? = null
    private var termsContent: String? = null
    /**
     * Exposed read-only by getAboutState; assigning value is allowed here because viewModelScope
     * runs on the main dispatcher.
     */
    private val aboutState: MutableLiveData<Result<AboutState>> = MutableLiveData()

    fun getAboutState(): LiveData<Result<AboutState>> = aboutState

    fun loadPrivacyContent() {
        contentJob.cancelIfActive()
        contentJob = viewModelScope.launch {
            aboutRepository.getPrivacyContent()
                .collect { privacyResult ->
                    when (privacyResult) {
                        is Loading -> aboutState.value =
                            Loading(privacyResult.isLoading)
                        is Success -> {
                            privacyContent = privacyResult.data
                            // Terms is passed as null so an older terms result is not shown beside
                            // the privacy text, though termsContent keeps its value.
                            aboutState.value = Success(AboutState(privacyContent, null))
                        }
                        is Failure -> aboutState.value = Failure(privacyResult.exception)
                    }
                }
        }
    }

    fun loadTermsChapter() {
        contentJob.cancelIfActive()
        contentJob = viewModelScope.launch {
            aboutRepository.getTermsAndConditionsSlotB().collect { termsChapterResult ->
                when (termsChapterResult) {
                    is Loading -> aboutState.value =
                        Loading(termsChapterResult.isLoading)
                    is Success -> {
                        // The chapter takes the first section of the state; its content follows.
                        privacyContent = termsChapterResult.data
                        // The chapter is never published alone; for chapter "A" and terms "B", the
                        // UI receives AboutState("A", "B").
                        loadTermsAndConditionsContent()
                    }
                    is Failure -> aboutState.value = Failure(termsChapterResult.exception)
                }
            }
        }
    }

    private fun loadTermsAndConditionsContent() {
        contentJob.cancelIfActive()
        contentJob = viewModelScope.launch {
            aboutRepository.getTermsAndConditionsSlotA().collect { termsResult ->
                when (termsResult) {
                    is Loading -> aboutState.value =
                        Loading(termsResult.isLoading)
                    is Success -> {
                        termsContent = termsResult.data
                        aboutState.value = Success(AboutState(privacyContent, termsContent))
                    }
                    is Failure -> aboutState.value = Failure(termsResult.exception)
                }
            }
        }
    }
}
