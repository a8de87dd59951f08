package com.lanrevo.us.waters.readyrefresh.features.accountdetails.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.lang.ref.WeakReference

/**
 * Formats the edit text into (xxx) xxx-xxxx format.
 * It also provide validation result callback
 * @property text A weak reference for edit text to format.
 * @property validateCallback returns with true if entered text length is valid. We consider length of
 * input should be 14 for valid phone number (10 digit number with separators)
 */
class PhoneNumberFormattingWatcher(text: EditText?, private val validateCallback: (Boolean) -> Unit) : TextWatcher {

    private val textRef: WeakReference<EditText> = WeakReference(text)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // If the view has been collected, nothing is formatted and validateCallback is not called.
        val editText = textRef.get()
        editText?.let {
            var isTextLengthValid = false
            val enteredText = s.toString()
            // Branches other than 14 run only on pure insertion, so deleting never re-adds
            // separators, and the setText below (before > 0) does not re-enter them.
            when {
                enteredText.length == 3 && before == 0 -> {
                    if (enteredText.substring(0, 1) != "(") {
                        // "123" becomes "(123) "; a hand-typed leading "(" is left to the later
                        // branches.
                        setTextAndMoveCursorToEnd(it, "($enteredText) ")
                    }
                }
                enteredText.length == 5 && before == 0 -> {
                    // Splits at the insert point: typing 4 after "(123" gives "(123) 4".
                    val remainingNumString = enteredText.substring(start)
                    val intialNumString = enteredText.substring(0, start)
                    setTextAndMoveCursorToEnd(it, "$intialNumString) $remainingNumString")
                }
                // "(123)4" becomes "(123) 4".
                enteredText.length == 6 && before == 0 -> {
                    val remainingNumString = enteredText.substring(start)
                    val intialNumString = enteredText.substring(0, start)
                    setTextAndMoveCursorToEnd(it, "$intialNumString $remainingNumString")
                }
                // "(123) 456" becomes "(123) 456-".
                enteredText.length == 9 && before == 0 -> {
                    setTextAndMoveCursorToEnd(it,"$enteredText-")
                }
                // "(123) 4567" becomes "(123) 456-7".
                enteredText.length == 10 && before == 0 -> {
                    val remainingNumString = enteredText.substring(start)
                    val intialNumString = enteredText.substring(0, start)
                    setTextAndMoveCursorToEnd(it,"$intialNumString-$remainingNumString")
                }
                enteredText.length == 14 -> {
                    // input of 10 digit number with separators in parenthesis character, space, and dash
                    isTextLengthValid = true
                }
                else -> {}
            }
            validateCallback(isTextLengthValid)
        }
    }

    override fun afterTextChanged(s: Editable) {}

    /**
     * setText resets the cursor, so it is moved past the inserted separators.
     */
    private fun setTextAndMoveCursorToEnd(editText: EditText, textToSet: String) {
        editText.setText(textToSet)
        editText.setSelection(textToSet.length)
    }
}
