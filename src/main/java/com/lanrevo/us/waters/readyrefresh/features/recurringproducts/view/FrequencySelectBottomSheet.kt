/*
 * Shows a bottom sheet of radio buttons for picking a frequency, built from the RecurringItems in
 * the navigation arguments. onViewCreated picks one of two paths: account frequencies (a string
 * list formatted by ProductFrequencyHelper) when that list is not empty, otherwise available
 * frequencies (a map of tag to label). In both paths the radio group listener keeps the checked
 * button's tag in selectedFrequency, and Save is enabled only when that tag differs from a
 * starting value. Save builds a new RecurringItems and writes it to the previous back stack
 * entry's saved state under "FREQUENCY_CHANGE_STATE", then dismisses the sheet.
 */
package com.lanrevo.us.waters.readyrefresh.features.recurringproducts.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.RecurringFrequencySelectBinding
import com.lanrevo.us.waters.readyrefresh.features.recurringproducts.repository.RecurringItems
import com.lanrevo.us.waters.readyrefresh.ui.extensions.capitalize
import com.lanrevo.us.waters.readyrefresh.util.ProductFrequencyHelper
import java.util.Locale

class FrequencySelectBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: RecurringFrequencySelectBinding
    /**
     * Holds the argument data first, then is replaced by the result that Save builds and
     * publishFrequencyChange sends.
     */
    private var recurringItems: RecurringItems? = null

    /**
     * Tag of the checked button, and empty until a bind path sets it.
     */
    private var selectedFrequency = ""

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = RecurringFrequencySelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeDialog.setOnClickListener {
            dismiss()
        }

        // With no arguments, recurringItems stays null, no buttons are added and only the close
        // button works.
        arguments?.let {
            recurringItems = FrequencySelectBottomSheetArgs.fromBundle(it).data
        }

        recurringItems?.let {
            if (it.accountFrequencies.isNotEmpty()) {
                bindAccountFrequencies(it)
            } else {
                bindAvailableFrequencies(it)
            }
        }
    }

    private fun bindAccountFrequencies(data: RecurringItems) {
        // Indexing [0] is safe because this path runs only when accountFrequencies is not empty.
        // For example, frequency "" with accountFrequencies ["A", "B"] starts on "A".
        val initialFrequency = if (data.frequency.isNotEmpty()) data.frequency else data.accountFrequencies[0]
        selectedFrequency = initialFrequency

        data.accountFrequencies.forEach { frequency ->
            val frequencyLabel = selectedFrequency
            val frequencyValue = ProductFrequencyHelper.formatFrequency(frequency)
            // The raw frequency becomes the tag, and the formatted, lowercased text becomes the
            // label.
            binding.radioButtons.addView(createFrequencyButton(frequency, frequencyValue.lowercase(Locale.US).capitalize(), frequencyLabel))
        }
        binding.saveButton.setOnClickListener {
            // The result carries only the chosen frequency and mostOftenFrequency, with empty
            // items and no available frequencies.
            recurringItems = RecurringItems(
                frequency = getSelectedFrequency(),
                mostOftenFrequency = data.mostOftenFrequency,
                items = mutableListOf(),
                availableFrequencies = emptyMap()
            )
            publishFrequencyChange()
            dismiss()
        }
        binding.radioButtons.setOnCheckedChangeListener { group, checkedId ->
            val selectedFrequencyButton = group.findViewById<MaterialRadioButton>(checkedId)
            setSelectedFrequency(selectedFrequencyButton?.tag.toString())
            // Going back to the initial frequency disables Save again.
            binding.saveButton.isEnabled = getSelectedFrequency() != initialFrequency
        }
    }

    private fun bindAvailableFrequencies(data: RecurringItems) {
        selectedFrequency = data.frequency

        data.availableFrequencies.forEach { entry ->
            val frequencyLabel = if (data.frequency.isEmpty()) data.mostOftenFrequency else data.frequency
            // Preselects mostOftenFrequency and enables Save at once, so the default can be
            // confirmed without a change. This runs for each entry but sets the same values each
            // time.
            if (data.frequency.isEmpty() && data.mostOftenFrequency.isNotEmpty()) {
                binding.saveButton.isEnabled = true
                selectedFrequency = data.mostOftenFrequency
            }
            binding.radioButtons.addView(createFrequencyButton(entry.key, entry.value, frequencyLabel))
        }
        binding.saveButton.setOnClickListener {
            // Every item is copied with the chosen frequency, while frequency keeps its original
            // value.
            recurringItems = RecurringItems(
                frequency = data.frequency,
                mostOftenFrequency = data.mostOftenFrequency,
                items = data.items.map { product ->
                    product.copy(selectedFrequency = getSelectedFrequency())
                }.toMutableList(),
                availableFrequencies = emptyMap()
            )
            publishFrequencyChange()
            dismiss()
        }

        binding.radioButtons.setOnCheckedChangeListener { group, checkedId ->
            val selectedFrequencyButton = group.findViewById<MaterialRadioButton>(checkedId)
            setSelectedFrequency(selectedFrequencyButton?.tag.toString())
            // Compares against data.frequency rather than mostOftenFrequency, so when frequency is
            // empty any checked button enables Save.
            binding.saveButton.isEnabled = getSelectedFrequency() != data.frequency
        }
    }

    private fun createFrequencyButton(tag: String, frequencyLabel: String, checked: String): MaterialRadioButton {
        return MaterialRadioButton(requireContext()).apply {
            this.text = createMultilineString(frequencyLabel)
            this.tag = tag
            // A generated id lets the radio group track the checked button and lets findViewById
            // find it in the listeners.
            this.id = View.generateViewId()
            this.isChecked = checked == tag
            this.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            this.typeface = ResourcesCompat.getFont(requireContext(), R.font.bariol_regular_webfont)
        }
    }

    /**
     * Keeps the first word, lowercases the rest and joins them with single spaces, so "Every 2
     * Weeks" becomes "Every 2 weeks". split always returns at least one element, so reduce does
     * not fail on empty text.
     */
    private fun createMultilineString(frequency: String): String {
        val lines = frequency.split(" ")
        return lines.mapIndexed { i, w ->
            if (i > 0) {
                w.lowercase(Locale.US)
            } else {
                w
            }
        }.reduce { acc, w -> "$acc $w" }
    }

    private fun getSelectedFrequency() = selectedFrequency

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setSelectedFrequency(frequency: String) {
        selectedFrequency = frequency
    }

    /**
     * Both Save handlers call this before dismiss. If there is no previous back stack entry,
     * nothing is written.
     */
    private fun publishFrequencyChange() {
        if (recurringItems != null) {
            findNavController().previousBackStackEntry?.savedStateHandle?.set("FREQUENCY_CHANGE_STATE", recurringItems)
        }
    }
}
