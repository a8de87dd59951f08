/*
 * Shows a bottom-sheet search screen with a text field and a list of earlier searches, and hands
 * the chosen query on to the results screen. onViewCreated reads the arguments and builds the
 * history list with its adapter. onActivityCreated then attaches the LiveData observer, the
 * keyboard handling and the editor listener, so the adapter exists before the first history update
 * arrives. Typed searches and taps on a history row both go through performSearch, which stores
 * the query in the view model before navigating. deliveryDate is carried from this screen's
 * arguments into the results navigation.
 */
package com.lanrevo.us.waters.readyrefresh.features.search.view

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.FragmentSearchBinding
import com.lanrevo.us.waters.readyrefresh.features.base.BackNavigationBottomSheetCallback
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.features.search.viewmodel.SearchViewModel
import com.lanrevo.us.waters.readyrefresh.ui.extensions.showKeyboard

class SearchDialogFragment : BaseBottomSheetFragment() {

    private val viewModel: SearchViewModel by viewModels { viewModelFactory }
    /**
     * Stays empty when the fragment has no arguments; otherwise onViewCreated sets it from the
     * deliveryDate argument.
     */
    private var deliveryDate = ""

    /**
     * Initialize Data binding variable
     */
    private lateinit var binding: FragmentSearchBinding

    /**
     * Rejects any inserted text that contains a character other than a letter, a decimal digit,
     * the listed punctuation or a space. Character.getType classes non-ASCII letters such as 'é'
     * as LOWERCASE_LETTER, so they pass, while a letter such as '中' is OTHER_LETTER and is
     * refused.
     */
    private class SpecialCharacterFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            var type = -1

            // Checks each character of the inserted range, and the first disallowed character ends
            // the loop.
            for (index in start until end) {
                val c: Char? = source?.get(index)
                if (c != null) {
                    type = Character.getType(c)
                }

                // letters, digits and the following characters are allowed
                if (type !in arrayOf(
                        Character.UPPERCASE_LETTER.toInt(),
                        Character.LOWERCASE_LETTER.toInt(),
                        Character.DECIMAL_DIGIT_NUMBER.toInt()
                    ) && !listOf(
                        '!',
                        '@',
                        '#',
                        '$',
                        '%',
                        '^',
                        '&',
                        '*',
                        '(',
                        ')',
                        '_',
                        '+',
                        '-',
                        '=',
                        '[',
                        ']',
                        '{',
                        '}',
                        ';',
                        '\'',
                        '\\',
                        ':',
                        '"',
                        '|',
                        '<',
                        ',',
                        '>',
                        '.',
                        '/',
                        '?',
                        '`',
                        '~',
                        ' '
                    ).contains(c)
                ) {
                    // Under the InputFilter contract an empty result drops the whole insertion, so
                    // pasting "ab€c" adds nothing at all rather than "abc".
                    return ""
                }
            }

            // Null tells the framework to keep the source text as it is.
            return null
        }
    }

    private fun setupSearchField() {
        // findViewById with !! throws if the container holds no view with this id.
        with(binding.searchContainer.findViewById<TextInputEditText>(R.id.searchText)!!) {
            hint = getString(R.string.browse_hint)
            setTextColor(
                resources.getColor(
                    R.color.blackHighEmphasis,
                    null
                )
            )
            setHintTextColor(resources.getColor(R.color.grayDark, null))
            // Clears any leftover text so the field starts empty.
            text = null
        }
    }

    private fun updateHistoryList(historyList: List<String>?) {
        // INVISIBLE rather than GONE keeps the space of the history views in the layout when there
        // is no history.
        binding.searchHistoryList.visibility =
            if (historyList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.labelSearchHistory.visibility =
            if (historyList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        binding.searchDivider.visibility =
            if (historyList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        // The cast relies on onViewCreated having installed a SearchHistoryAdapter before the
        // observer delivers any list.
        val adapter = binding.searchHistoryList.adapter as SearchHistoryAdapter

        // A null list leaves the adapter's current items in place, and the refresh below still
        // runs.
        historyList?.let {
            adapter.setItems(it)
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * deliveryDate receives the value onViewCreated read from this fragment's own
     * deliveryDate argument, so the value passes through unchanged.
     */
    private fun openResults(term: String) {
        navigateSafely(
            SearchFragmentDirections.SearchFragmentDirectionsFactory.toSearchResultsFragmentWithDefaults(SearchFragmentDirections.FACTORY,
                term, false, null, null, null,
                deliveryDate, null,
                true, 94, null
            )
        )
    }

    private fun performSearch(query: String) {
        // The query is stored in history before navigating, so it appears the next time this sheet
        // loads its history.
        viewModel.putHistoryItem(query)
        openResults(term = query)
    }

    /**
     * Holds a reference to the fragment so the IME search key can reach its private performSearch.
     */
    private class SearchEditorActionListener(private val searchDialogFragment: SearchDialogFragment) :
        TextView.OnEditorActionListener {

        override fun onEditorAction(
            v: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Only the search action starts a search. Other actions are ignored but still
            // consumed, because the method returns true for every action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchDialogFragment.performSearch(query = v?.text.toString())
            }
            return true
        }
    }

    /**
     * Called by the back button set up in onActivityCreated, and also reachable through the
     * callback built in createBehaviorCallback, which receives this fragment.
     */
    override fun onBackNavigate() {
        navigateSafely(
            SearchFragmentDirections.SearchFragmentDirectionsFactory.toBrowseFragmentWithDefaults(SearchFragmentDirections.FACTORY, null, 1, null)
        )
    }

    override fun createBehaviorCallback(bottomSheetDialog: BottomSheetDialog): BottomSheetBehavior.BottomSheetCallback {
        return BackNavigationBottomSheetCallback(bottomSheetDialog, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, deliveryDate keeps its empty default.
        arguments?.let {
            val args = SearchDialogFragmentArgs.fromBundle(it)
            deliveryDate = args.deliveryDate
        }

        setupSearchField()

        val searchText = binding.searchInputCard.searchText
        // Replaces any filters already on the field with this one character filter.
        searchText.filters = arrayOf<InputFilter>(SpecialCharacterFilter())

        val searchHistoryList = binding.searchHistoryList

        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = requireContext().getDrawable(R.drawable.shape_search_history_divider)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }

        // Index -1 appends this decoration after any that were already added.
        searchHistoryList.addItemDecoration(dividerItemDecoration, -1)

        // Tapping a history row runs the same path as a typed search, which includes adding the
        // query to history again.
        val adapter = SearchHistoryAdapter(
            { query ->
                performSearch(query = query)
            }
        )

        searchHistoryList.adapter = adapter

        // The result comes back through historyLiveData, whose observer is attached in
        // onActivityCreated.
        this.viewModel.getHistory()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops the updates once the view is destroyed, so
        // updateHistoryList is not called on a released binding.
        viewModel.historyLiveData.observe(viewLifecycleOwner, { history ->
            updateHistoryList(history)
        })

        val searchText = binding.searchInputCard.searchText

        this.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // Fires both when the field gains focus and when it loses it. Each time it turns off the
        // floating hint and asks for the keyboard.
        searchText.setOnFocusChangeListener { _, _ ->
            binding.searchInputCard.searchInputLayout.isHintEnabled = false
            searchText.showKeyboard()
        }

        searchText.setOnEditorActionListener(SearchEditorActionListener(this))
        // Focus is requested after the listeners are set, so the focus change it causes can reach
        // the listener above.
        searchText.requestFocus()

        binding.backButton.setOnClickListener {
            onBackNavigate()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is ignored; this fragment inflates and returns its
        // own layout.
        super.onCreateView(inflater, container, savedInstanceState)
        /*
        *  Initialize Data binding object
        * */
        binding = FragmentSearchBinding.bind(inflater.inflate(R.layout.fragment_search, container, false))
        return binding.root
    }
}
