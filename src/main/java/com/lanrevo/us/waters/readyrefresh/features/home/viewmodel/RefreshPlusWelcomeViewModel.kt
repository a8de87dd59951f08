/*
 * Builds a personalised welcome line once, when the view model is created, from the account's
 * first name and plan name, and publishes it as LiveData. refresh only forwards to
 * requestHelper.setOneTimeAppInit.
 */
package com.lanrevo.us.waters.readyrefresh.features.home.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.ui.extensions.toTitleCase
import com.lanrevo.us.waters.readyrefresh.utils.helpers.RequestHelper
import kotlinx.coroutines.launch

class RefreshPlusWelcomeViewModel(
    private val requestHelper: RequestHelper,
    application: Application
) : AndroidViewModel(application) {
    private val welcomeMessage = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            var firstName = requestHelper.getAccount()?.firstName
            var planName = requestHelper.getAccount()?.membershipData?.planData?.planName

            var welcomeString = application.getString(R.string.welcome_back)
            var thanksString = application.getString(R.string.thanks_message)
            var message = "$welcomeString!"

            // A non-empty first name replaces the plain greeting with "<welcome>, <Name>! ", where
            // the name is title-cased and the trailing space is ready for the plan text.
            if (!firstName.isNullOrEmpty()) {
                message = "$welcomeString," + " " + firstName.toTitleCase() + "!" + " "
            }

            // A plan name appends "<thanks> <plan>.", so with both values present the result reads
            // "<welcome>, <Name>! <thanks> <plan>.".
            if (!planName.isNullOrEmpty()) {
                message += "$thanksString" + " " + "$planName."
            }

            welcomeMessage.value = message
        }

    }

    fun getWelcomeMessage(): LiveData<String> {
        return welcomeMessage
    }

    fun refresh() {
        requestHelper.setOneTimeAppInit()
    }
}
