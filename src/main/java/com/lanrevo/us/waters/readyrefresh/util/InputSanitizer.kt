package com.lanrevo.us.waters.readyrefresh.util

import androidx.core.util.PatternsCompat
import java.util.Locale

object InputSanitizer {
    /**
     * matches() requires the whole input to fit the pattern, so leading or trailing spaces fail.
     */
    fun isValidEmail(email: String): Boolean {
        return PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Converts to lowercase using Locale.US and strips all whitespace so that
     * "Water ", "w a t e r", and "WA TER" all become "water".
     * Returns an empty string for null or empty input.
     */
    fun normalizeText(text: String?): String {
        return text?.takeIf { it.isNotEmpty() }?.lowercase(Locale.US)?.filterNot { it.isWhitespace() } ?: ""
    }
}
