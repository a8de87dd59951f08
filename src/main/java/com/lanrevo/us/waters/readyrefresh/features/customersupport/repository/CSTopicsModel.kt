/*
 * Holds an optional ordered topic map plus a second map from String keys to CSSubtopicsModel
 * entries; both default to null.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.repository

import androidx.annotation.Keep
import java.io.Serializable
import java.util.LinkedHashMap

@Keep
data class CSTopicsModel(
    val topics: LinkedHashMap<String, String>? = null,
    val subtopics: LinkedHashMap<String, CSSubtopicsModel>? = null
) : Serializable
