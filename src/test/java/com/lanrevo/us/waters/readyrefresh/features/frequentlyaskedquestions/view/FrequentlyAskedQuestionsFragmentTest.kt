/*
 * Opens the FAQ screen in a host, reads its category rows from the questionsList group, and clicks
 * the Account information row. After the main looper is idled so navigation can run, the host must
 * be at the questions sheet. That sheet's title must be the category, and its first question must
 * be the first account information question.
 */
package com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.features.HostApp
import com.lanrevo.us.waters.readyrefresh.features.at
import com.lanrevo.us.waters.readyrefresh.features.host
import com.lanrevo.us.waters.readyrefresh.features.screen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 36: the FAQ lists its categories, and a category without subcategories opens its questions and answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class FrequentlyAskedQuestionsFragmentTest {

    @Test
    fun accountInformationOpensItsQuestions() {
        val host = host(R.id.frequentlyAskedQuestionsFragment)
        // The rows are read as direct children of the list, so the count of 8 relies on each
        // category being one child view.
        val rows = host.screen.findViewById<ViewGroup>(R.id.questionsList)!!.children
            .map { it.findViewById<TextView>(R.id.itemTextView)!! }.toList()
        assertEquals(8, rows.size)
        // The label comes from resources, so the match holds in whatever locale the test runs.
        val category = host.getString(R.string.account_information)
        rows.first { it.text == category }.performClick()
        // Idling runs any work the click posted before host.at is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.questionContentDialogFragment, host.at)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<QuestionsContentDialogFragment>().single().requireView()
        assertEquals(category, sheet.findViewById<TextView>(R.id.title)!!.text.toString())
        val questions = sheet.findViewById<ViewGroup>(R.id.questionsList)!!.children.map { it.findViewById<TextView>(R.id.question)!!.text.toString() }
        assertEquals(host.getString(R.string.account_information_question1), questions.first())
    }
}
