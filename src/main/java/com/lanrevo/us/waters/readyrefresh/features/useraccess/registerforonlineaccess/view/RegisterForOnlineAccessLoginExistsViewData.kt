/*
 * Carries one mutable email value; Serializable lets it travel in Bundle extras.
 */
package com.lanrevo.us.waters.readyrefresh.features.useraccess.registerforonlineaccess.view

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RegisterForOnlineAccessLoginExistsViewData(
        var email: String
) : Serializable
