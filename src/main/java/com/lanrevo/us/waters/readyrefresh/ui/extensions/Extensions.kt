/*
 * Helpers for the UI layer that work on flows, coroutine jobs, strings, views, text spans,
 * constraint sets, LiveData and bundles. The flow helper adds a fixed chain of operators to a
 * Result stream: retry first, then failure mapping, then loading markers around the whole
 * collection. Each other function acts only on its receiver and arguments, and no state is shared
 * between them.
 */
package com.lanrevo.us.waters.readyrefresh.ui.extensions

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Failure
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Loading
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Result
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.Success
import com.lanrevo.us.waters.readyrefresh.business.network.api.base.error.NoInternetException
import com.lanrevo.us.waters.readyrefresh.utils.retry.RetryBackoff

import java.io.IOException
import java.net.UnknownHostException
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

/**
 * Because retryWhen sits above catch, catch only sees errors that were not retried. For example,
 * an IOException at attempt 0 is delayed and retried; if it fails again at attempt 1, it falls
 * through to catch as Failure(it).
 */
fun <T> Flow<Result<T>>.applyCommonSideEffects(): Flow<Result<T>> {
    return retryWhen { throwable, attempt ->
        // Retry once on I/O errors other than an unresolved host, after a backoff delay
        if (throwable is IOException && throwable !is UnknownHostException && attempt < 1L) {
            delay(RetryBackoff.delayFor(attempt))
            return@retryWhen true
        }
        return@retryWhen false

    }.catch {
        // UnknownHostException is never retried, so it reaches this branch on its first occurrence
        // and becomes a NoInternetException.
        if (it is UnknownHostException) {
            emit(Failure(NoInternetException()))
        } else {
            emit(Failure(it))
        }
    }
            .onStart {
                emit(Loading(true))
            }.onCompletion {
                // This runs after normal completion and also after catch has emitted a Failure, so
                // Loading(false) follows either outcome.
                emit(Loading(false))
            }
}

fun Job?.cancelIfActive() {
    // Null jobs, and jobs that have already completed or been cancelled, are left alone.
    if (this != null && isActive) {
        cancel()
    }
}

/**
 * Only a lowercase first character is changed; every other string is returned as it is.
 */
fun String.capitalize(): String {
    if (isNotEmpty()) {
        val first = get(0)
        if (first.isLowerCase()) {
            return buildString {
                // This is the Char.toTitleCase from the standard library. For "abc", the title
                // case 'A' equals the uppercase 'A', so the US-locale branch runs and yields
                // "Abc".
                val titleCaseChar = first.toTitleCase()
                if (titleCaseChar != first.toUpperCase()) {
                    append(titleCaseChar)
                } else {
                    append(this@capitalize.substring(0, 1).toUpperCase(Locale.US))
                }
                append(this@capitalize.substring(1))
            }
        }
    }
    return this
}

/**
 * The whole string is lowercased, then each space-separated piece and each hyphen-separated piece
 * gets an uppercase first letter. For example, "MARY-ANNE SMITH" becomes "Mary-anne Smith" and
 * then "Mary-Anne Smith". Repeated separators give empty pieces, which stay empty, so the spacing
 * is kept. Null or empty input gives "".
 */
fun String?.toTitleCase(): String {
    if (this.isNullOrEmpty()) return ""
    return this.toLowerCase(Locale.US).split(" ").joinToString(
            separator = " ",
            transform = {
                if (it.isEmpty()) {
                    ""
                } else {
                    "${it.substring(startIndex = 0, endIndex = 1).toUpperCase(Locale.US)}${it.substring(startIndex = 1, endIndex = it.length)}"
                }
            }
    ).split("-").joinToString(
            separator = "-",
            transform = {
                if (it.isEmpty()) {
                    ""
                } else {
                    "${it.substring(startIndex = 0, endIndex = 1).toUpperCase(Locale.US)}${it.substring(startIndex = 1, endIndex = it.length)}"
                }
            }
    )
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>, isUnderline: Boolean = false) {
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.run {
                    // Inside run, linkColor is the paint's own link color.
                    color = linkColor
                    isUnderlineText = isUnderline
                }
            }

            override fun onClick(view: View) {
                // Resetting the selection to 0 and invalidating clears the highlight of the
                // pressed link before the listener is called.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Only the first case-sensitive match of each link text gets a span. Text that is not
        // found is skipped.
        val startIndexOfLink = this.text.toString().indexOf(link.first, 0, false)
        if (startIndexOfLink >= 0) {
            spannableString.setSpan(
                    clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // Without LinkMovementMethod, the spans would draw but not react to taps.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun ConstraintSet.match(view: View, parentView: View) {
    // Both views need ids, because the four sides are pinned to the parent by id.
    connect(view.id, ConstraintSet.TOP, parentView.id, ConstraintSet.TOP)
    connect(view.id, ConstraintSet.START, parentView.id, ConstraintSet.START)
    connect(view.id, ConstraintSet.END, parentView.id, ConstraintSet.END)
    connect(view.id, ConstraintSet.BOTTOM, parentView.id, ConstraintSet.BOTTOM)
}

fun <T> LiveData<T>.observeOnceOnSuccess(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(result: T) {
            // Values that are not Success are ignored, and the observer stays attached until the
            // first Success arrives.
            if (result is Success<*>) {
                observer.onChanged(result)
                removeObserver(this)
            }
        }
    })
}

fun EditText.setOnDoneAction(callback: () -> Unit) = this.setOnEditorActionListener { _, actionId, _ ->
    if (actionId == EditorInfo.IME_ACTION_DONE) {
        callback()
    }
    // Returning false leaves the event unconsumed, so the editor's default handling still runs.
    return@setOnEditorActionListener false
}

fun Bundle.putStringTakeLast(key: String, value: String?, n: Int) {
    // A null value is stored as null. Otherwise only the last n characters are kept, and a
    // negative n throws.
    putString(key, value?.takeLast(n))
}

fun String.removeLinkDelimiters(): String {
    // Every bracket is removed wherever it appears, so "[Terms] of [Use]" becomes "Terms of Use".
    return this.replace("[", "").replace("]", "")
}

fun AppCompatImageView.setImageAlphaForOutOfStock(flag: Boolean) {
    // In-stock images are fully opaque, and out-of-stock images are drawn at half opacity.
    alpha = if (flag) 1f else 0.5f
}

fun TextView.setVisibilityAndText(@StringRes stringResource: Int, value: String?, visible: Boolean) {
    // The text is set even when the view is hidden. A null value is formatted as "null" by a %s
    // placeholder.
    text = this.context.getString(stringResource, value)
    visibility = if (!visible) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Delivers only the first value and then stops observing.
 */
fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(value: T) {
            // Removing the observer before forwarding means a value set from inside the callback
            // is not delivered again.
            removeObserver(this)
            observer.onChanged(value)
        }
    })
}

/**
 * A null text gives an empty Editable.
 */
fun toEditable(text: String?): Editable = Editable.Factory.getInstance().newEditable(text.orEmpty())
