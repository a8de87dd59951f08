/*
 * Passes a tap on one subcategory row to QuestionsSubcategoryFragment.onItemSelected, along with
 * that row's text and its fragment.
 */
package com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view

import android.view.View

class ItemClickListener(
    private val item: String,
    private val fragment: QuestionsSubcategoryFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        QuestionsSubcategoryFragment.onItemSelected(fragment, item)
    }
}
