/*
 * Shows the subcategories of one FAQ category and sends a tap on a row to the next screen.
 * onCreateView keeps the inflater and container. onViewCreated then reads the navigation
 * arguments, sets the activity toolbar title and builds one row per subcategory string. Each row's
 * ItemClickListener calls back through the companion onItemSelected into navigateToQuestion, which
 * picks the destination from isSpecialCategory.
 */
package com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.ActivityMainBinding
import com.lanrevo.us.waters.readyrefresh.binding.FragmentQuestionsSubcategoryBinding
import com.lanrevo.us.waters.readyrefresh.binding.ProductsNavigationItemBinding
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment

class QuestionsSubcategoryFragment : BaseFragment() {
    private lateinit var binding: FragmentQuestionsSubcategoryBinding
    private lateinit var inflater: LayoutInflater
    private var containerLayout: ViewGroup? = null
    private var categoryName = ""

    private var isSpecialCategory: Boolean = false

    /**
     * Compares categoryName with localized resource strings, so it only matches when the argument
     * holds that exact display text; any other name gives an empty list, and populateList then
     * adds no rows.
     */
    private fun getSubcategories(): List<String> {
        return when (categoryName) {
            getString(R.string.deliveries) -> deliverySubcategories()
            getString(R.string.billing_payments_and_fees) -> billingSubcategories()
            getString(R.string.water_dispensers) -> waterDispenserSubcategories()
            getString(R.string.the_lumina_dispenser) -> luminaSubcategories()
            else -> emptyList()
        }
    }

    private fun billingSubcategories(): List<String> {
        return listOf(
            getString(R.string.billing),
            getString(R.string.payment_options),
            getString(R.string.fees)
        )
    }

    private fun deliverySubcategories(): List<String> {
        return listOf(
            getString(R.string.available_products),
            getString(R.string.managing_deliveries),
            getString(R.string.what_to_expect),
            getString(R.string.canceling_my_service)
        )
    }

    private fun luminaSubcategories(): List<String> {
        return listOf(
            getString(R.string.general),
            getString(R.string.replacing_water_cartridge),
            getString(R.string.changing_water_bottles)
        )
    }

    private fun waterDispenserSubcategories(): List<String> {
        return listOf(
            getString(R.string.general),
            getString(R.string.cleaning),
            getString(R.string.professional_cleaning)

        )
    }

    /**
     * When isSpecialCategory is set, opens the question content dialog, passing true only for the
     * water dispensers category; otherwise reopens this subcategory screen with the tapped text as
     * its category and hasSubcategories false.
     */
    private fun navigateToQuestion(question: String) {
        navigateToDestination(
            if (isSpecialCategory) {
                QuestionContentNavigation.factory.toQuestionContentDialog(
                    question,
                    categoryName == getString(R.string.water_dispensers)
                )
            } else {
                FaqNavigation.factory.toQuestionsSubcategory(question, false)
            }
        )
    }

    private fun populateList() {
        // Clears earlier rows so a repeated call does not duplicate them.
        binding.subcategoriesList.removeAllViews()

        for (item in getSubcategories()) {
            // Inflates against the saved container for layout params without attaching, because
            // the row is added explicitly below.
            val categoryItemBinding = ProductsNavigationItemBinding.inflate(
                inflater,
                containerLayout,
                false
            )
            categoryItemBinding.itemTextView.text = item
            categoryItemBinding.itemTextView.setOnClickListener(ItemClickListener(item, this))
            binding.subcategoriesList.addView(categoryItemBinding.root)
        }
    }

    private fun updateToolbarTitle() {
        // Reaches the activity layout through the parent of the parent fragment's view; this
        // throws if there is no parent fragment or that parent is not a View.
        val parentView =
            requireParentFragment().requireView().getParent() as View
        val activityBinding = ActivityMainBinding.bind(parentView)
        activityBinding.toolbar.toolbarTitle.text = categoryName
    }

    companion object {
        fun onItemSelected(fragment: QuestionsSubcategoryFragment, item: String) {
            fragment.navigateToQuestion(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackPressedCallback()

        // Read before the title and list are built, since both use categoryName; without arguments
        // the field defaults stay.
        arguments?.let { safeArgs ->
            categoryName = QuestionsSubcategoryFragmentArgs.fromBundle(safeArgs).questionCategory
            isSpecialCategory = QuestionsSubcategoryFragmentArgs.fromBundle(safeArgs).hasSubcategories
        }

        updateToolbarTitle()
        populateList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept for populateList, which runs later in onViewCreated and would hit an uninitialized
        // lateinit otherwise.
        this.inflater = inflater
        containerLayout = container
        binding = FragmentQuestionsSubcategoryBinding.inflate(inflater, container, false)
        return binding.root
    }
}
