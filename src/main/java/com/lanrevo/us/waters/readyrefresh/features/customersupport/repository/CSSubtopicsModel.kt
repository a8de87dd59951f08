/*
 * Holds an optional, insertion-ordered String-to-String subtopic map, Serializable and marked
 * @Keep against shrinking.
 */
package com.lanrevo.us.waters.readyrefresh.features.customersupport.repository

import androidx.annotation.Keep
import java.io.Serializable
import java.util.LinkedHashMap

@Keep
data class CSSubtopicsModel(val subtopics: LinkedHashMap<String, String>? = null) : Serializable
