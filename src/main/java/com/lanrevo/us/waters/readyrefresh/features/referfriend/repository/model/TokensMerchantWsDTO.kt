/*
 * Carries an access key and a secret key, named access_key and secret_key in JSON, each with a
 * default value.
 */
package com.lanrevo.us.waters.readyrefresh.features.referfriend.repository.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TokensMerchantWsDTO(
    @SerializedName("access_key")
    val accessKey: String = "YOUR_ACCESS_KEY",

    @SerializedName("secret_key")
    val secretKey: String = "YOUR_SECRET_KEY"
)
