/*
 * Shows the questions and answers of one help category in a bottom sheet. The category title
 * arrives in the navigation arguments, and loadSection matches it against string resources to pick
 * a routine that appends question-and-answer rows. onCreateView keeps the inflater and container
 * and binds the sheet layout. onViewCreated then reads the arguments, sets the title and builds
 * the list, so rows can only be added after both have run. Each row goes through addQuestionItem,
 * which inflates the row layout, hides an empty question, sets the answer and, when asked, makes
 * known phrases clickable. Which links are attached depends on section flags that the section
 * routines set before adding the rows that need them.
 */
package com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.lanrevo.us.waters.readyrefresh.R
import com.lanrevo.us.waters.readyrefresh.binding.FragmentQuestionContentBinding
import com.lanrevo.us.waters.readyrefresh.binding.QuestionContentLayoutBinding
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment
import com.lanrevo.us.waters.readyrefresh.ui.extensions.makeLinks
import com.lanrevo.us.waters.readyrefresh.util.ContactActions

/**
 * Per-sheet state here is the chosen category, a switch between two general sections and a set of
 * link flags. All of it is set while the view is built and later read by applyContentLinks and
 * getVideoUrl.
 */
@Suppress("ComplexMethod", "LongMethod")
class QuestionsContentDialogFragment : BaseBottomSheetFragment() {

    /**
     * Assigned in onCreateView and read from onViewCreated on; because it is lateinit, reading it
     * earlier throws.
     */
    private lateinit var binding: FragmentQuestionContentBinding
    /**
     * Captured in onCreateView so that addQuestionItem inflates every row with the same inflater;
     * it must be set before loadSection runs.
     */
    private lateinit var inflaterLayout: LayoutInflater
    /**
     * Passed to each row inflation only for layout parameters, since rows are attached to
     * questionsList and not to this container; it may be null.
     */
    private var containerLayout: ViewGroup? = null
    /**
     * Category title from the arguments, used both as the sheet title and as the key compared with
     * string resources; it keeps its initial value when the arguments are null.
     */
    private var sectionKey = ""
    /**
     * Only consulted for the general category, where it selects the alternate ten-row section
     * instead of the three-row one.
     */
    private var isLuminaProduct = false
    /**
     * Set by addCovidSection; applyContentLinks and getVideoUrl check it before every other flag.
     */
    private var isCovidSection = false
    /**
     * Set partway through the cartridge section, so only rows added after that point send "here"
     * to the cartridge video.
     */
    private var hasCartridgeVideo = false
    /**
     * Set before the first bottle row, so both bottle rows see it, although only the first one
     * requests links.
     */
    private var hasBottleVideo = false
    /**
     * Set just before the last cleaning row, so that row gets the dispenser cleaning links instead
     * of the general account links.
     */
    private var hasCleaningVideos = false
    /**
     * Makes "here" open the terms dialog with a true argument; it is checked after the three video
     * flags but before the cleaning flag.
     */
    private var hasPrivacyLink = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, sectionKey and isLuminaProduct keep their defaults and loadSection
        // still runs.
        arguments?.let {
            sectionKey = QuestionsContentDialogFragmentArgs.fromBundle(it).questionCategory
            isLuminaProduct = QuestionsContentDialogFragmentArgs.fromBundle(it).isWaterDispensers
        }
        // The same string labels the sheet and chooses its content, so title and rows always
        // agree.
        binding.title.text = sectionKey
        binding.closeDialog.setOnClickListener { dismiss() }
        // Must come after the arguments are read, because loadSection compares sectionKey and its
        // general branch reads isLuminaProduct.
        loadSection()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class result is ignored; the view returned is the one inflated below.
        super.onCreateView(inflater, container, savedInstanceState)

        this.inflaterLayout = inflater
        this.containerLayout = container

        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentQuestionContentBinding.bind(inflater.inflate(R.layout.fragment_question_content, container, false))
        return binding.root
    }

    /**
     * Loads the each section questions and answers. For each category it calls a private
     * function to add all the content to the view. Each function uses resources from strings
     */
    @Suppress("CyclomaticComplexMethod")
    private fun loadSection() {
        // Clears earlier rows so that a second call rebuilds the section instead of stacking a
        // copy under the old one.
        binding.questionsList.removeAllViews()
        // Matching uses the strings of the current locale, so the argument must be the same
        // localized text. A title with no match leaves the list empty while the title still shows.
        when (sectionKey) {
            getString(R.string.covid_19) -> addCovidSection()
            getString(R.string.available_products) -> addAvailableProductsSection()
            getString(R.string.managing_deliveries) -> addManagingDeliveriesSection()
            getString(R.string.what_to_expect) -> addWhatToExpectSection()
            getString(R.string.canceling_my_service) -> addCancelingSection()
            getString(R.string.account_information) -> addAccountInfoSection()
            getString(R.string.billing) -> addBillingSection()
            getString(R.string.payment_options) -> addPaymentOptionsSection()
            getString(R.string.fees) -> addFeesSection()
            // Example: for the general title with isWaterDispensers true in the arguments,
            // addLuminaGeneralSection builds ten rows; otherwise addGeneralSection builds three.
            getString(R.string.general) -> if (isLuminaProduct) addLuminaGeneralSection() else addGeneralSection()
            getString(R.string.cleaning) -> addCleaningSection()
            getString(R.string.professional_cleaning) -> addProfessionalCleaningSection()
            getString(R.string.caring_for_the_environment) -> addEnvironmentSection()
            getString(R.string.replacing_water_cartridge) -> addWaterCartridgeSection()
            getString(R.string.changing_water_bottles) -> addWaterBottlesSection()
            getString(R.string.security_and_privacy) -> addSecurityPrivacySection()
        }
    }

    private fun addCovidSection() {
        // Set before any row is added, so every row in this section that requests links uses the
        // first branch of applyContentLinks.
        isCovidSection = true
        // The empty question hides the question view, so this first row shows only its answer,
        // which requests links.
        addQuestionItem(
            "",
            getString(R.string.covid_content_1), true
        )
        addQuestionItem(
            getString(R.string.covid_question2),
            getString(R.string.covid_content2),
            false
        )
        addQuestionItem(
            getString(R.string.covid_question3),
            getString(R.string.covid_content3),
            false
        )
    }

    private fun addManagingDeliveriesSection() {
        addQuestionItem(
            getString(R.string.managing_deliveries_question1),
            getString(R.string.managing_deliveries_content1),
            false
        )
        addQuestionItem(
            getString(R.string.managing_deliveries_question2),
            getString(R.string.managing_deliveries_content2),
            false
        )
        addQuestionItem(
            getString(R.string.managing_deliveries_question3),
            getString(R.string.managing_deliveries_content3),
            false
        )
        addQuestionItem(
            getString(R.string.managing_deliveries_question4),
            getString(R.string.managing_deliveries_content4),
            false
        )
        // Rows five to seven request links; no flag is set in this section, so they get the
        // general link set.
        addQuestionItem(
            getString(R.string.managing_deliveries_question5),
            getString(R.string.managing_deliveries_content5),
            true
        )
        addQuestionItem(
            getString(R.string.managing_deliveries_question6),
            getString(R.string.managing_deliveries_content6),
            true
        )
        addQuestionItem(
            getString(R.string.managing_deliveries_question7),
            getString(R.string.managing_deliveries_content7),
            true
        )
        addQuestionItem(
            getString(R.string.managing_deliveries_question8),
            getString(R.string.managing_deliveries_content8),
            false
        )
        addQuestionItem(
            getString(R.string.managing_deliveries_question9),
            getString(R.string.managing_deliveries_content9),
            false
        )
        addQuestionItem(
            getString(R.string.managing_deliveries_question10),
            getString(R.string.managing_deliveries_content10),
            false
        )
    }

    private fun addPaymentOptionsSection() {
        addQuestionItem(
            getString(R.string.payment_options_question1),
            getString(R.string.payment_options_content1),
            false
        )
        addQuestionItem(
            getString(R.string.payment_options_question2),
            getString(R.string.payment_options_content2),
            false
        )
        addQuestionItem(
            getString(R.string.payment_options_question3),
            getString(R.string.payment_options_content3),
            false
        )
        // Only the fourth row requests links, and they come from the general set.
        addQuestionItem(
            getString(R.string.payment_options_question4),
            getString(R.string.payment_options_content4),
            true
        )
        addQuestionItem(
            getString(R.string.payment_options_question5),
            getString(R.string.payment_options_content5),
            false
        )
        addQuestionItem(
            getString(R.string.payment_options_question6),
            getString(R.string.payment_options_content6),
            false
        )
    }

    private fun addGeneralSection() {
        addQuestionItem(
            getString(R.string.general_question_1),
            getString(R.string.general_content1),
            false
        )
        addQuestionItem(
            getString(R.string.general_question_2),
            getString(R.string.general_content2),
            false
        )
        // The third row is the only one here that requests links, using the general set.
        addQuestionItem(
            getString(R.string.general_question_3),
            getString(R.string.general_content3),
            true
        )
    }

    /**
     * None of these ten rows requests links, so all of their text stays plain.
     */
    private fun addLuminaGeneralSection() {
        addQuestionItem(
            getString(R.string.lumina_general_question1),
            getString(R.string.lumina_general_content1),
            false
        )
        addQuestionItem(
            getString(R.string.lumina_general_question2),
            getString(R.string.lumina_general_content2),
            false
        )
        addQuestionItem(
            getString(R.string.lumina_general_question3),
            getString(R.string.lumina_general_content3),
            false
        )
        addQuestionItem(
            getString(R.string.lumina_general_question4),
            getString(R.string.lumina_general_content4),
            false
        )
        addQuestionItem(
            getString(R.string.lumina_general_question5),
            getString(R.string.lumina_general_content5),
            false
        )
        addQuestionItem(
            getString(R.string.lumina_general_question6),
            getString(R.string.lumina_general_content6),
            false
        )
        addQuestionItem(
            getString(R.string.lumina_general_question7),
            getString(R.string.lumina_general_content7),
            false
        )
        addQuestionItem(
            getString(R.string.lumina_general_question8),
            getString(R.string.lumina_general_content8),
            false
        )
        addQuestionItem(
            getString(R.string.lumina_general_question9),
            getString(R.string.lumina_general_content9),
            false
        )
        addQuestionItem(
            getString(R.string.lumina_general_question10),
            getString(R.string.lumina_general_content10),
            false
        )
    }

    /**
     * All four fee rows are plain text.
     */
    private fun addFeesSection() {
        addQuestionItem(
            getString(R.string.fees_question1),
            getString(R.string.fees_content1),
            false
        )
        addQuestionItem(
            getString(R.string.fees_question2),
            getString(R.string.fees_content2),
            false
        )
        addQuestionItem(
            getString(R.string.fees_question3),
            getString(R.string.fees_content3),
            false
        )
        addQuestionItem(
            getString(R.string.fees_question4),
            getString(R.string.fees_content4),
            false
        )
    }

    private fun addCleaningSection() {
        addQuestionItem(
            getString(R.string.cleaning_question1),
            getString(R.string.cleaning_content1),
            false
        )
        addQuestionItem(
            getString(R.string.cleaning_question2),
            getString(R.string.cleaning_content2),
            false
        )
        // Must precede the third row, because applyContentLinks reads the flags at the moment each
        // row is added. Setting it afterwards would send that row through the general link set.
        hasCleaningVideos = true
        addQuestionItem(
            getString(R.string.cleaning_question3),
            getString(R.string.cleaning_content3), true
        )
    }

    @Suppress("LongMethod")
    private fun addProfessionalCleaningSection() {
        addQuestionItem(
            getString(R.string.professional_cleaning_question1),
            getString(R.string.professional_cleaning_content1),
            false
        )
        addQuestionItem(
            getString(R.string.professional_cleaning_question2),
            getString(R.string.professional_cleaning_content2),
            false
        )
        // The third row requests links and gets the general set, since this section raises no
        // flag.
        addQuestionItem(
            getString(R.string.professional_cleaning_question3),
            getString(R.string.professional_cleaning_content3),
            true
        )
        addQuestionItem(
            getString(R.string.professional_cleaning_question4),
            getString(R.string.professional_cleaning_content4),
            false
        )
        addQuestionItem(
            getString(R.string.professional_cleaning_question5),
            getString(R.string.professional_cleaning_content5),
            false
        )
        addQuestionItem(
            getString(R.string.professional_cleaning_question6),
            getString(R.string.professional_cleaning_content6),
            false
        )
        addQuestionItem(
            getString(R.string.professional_cleaning_question7),
            getString(R.string.professional_cleaning_content7),
            false
        )
    }

    /**
     * All four rows are plain text.
     */
    private fun addEnvironmentSection() {
        addQuestionItem(
            getString(R.string.environment_question1),
            getString(R.string.environment_content1),
            false
        )
        addQuestionItem(
            getString(R.string.environment_question2),
            getString(R.string.environment_content2),
            false
        )
        addQuestionItem(
            getString(R.string.environment_question3),
            getString(R.string.environment_content3),
            false
        )
        addQuestionItem(
            getString(R.string.environment_question4),
            getString(R.string.environment_content4),
            false
        )
    }

    private fun addWaterCartridgeSection() {
        addQuestionItem(
            getString(R.string.water_cartridge_question1),
            getString(R.string.water_cartridge_content1),
            false
        )
        addQuestionItem(
            getString(R.string.water_cartridge_question2),
            getString(R.string.water_cartridge_content2),
            false
        )
        addQuestionItem(
            getString(R.string.water_cartridge_question3),
            getString(R.string.water_cartridge_content3),
            false
        )
        addQuestionItem(
            getString(R.string.water_cartridge_question4),
            getString(R.string.water_cartridge_content4),
            false
        )
        addQuestionItem(
            getString(R.string.water_cartridge_question5),
            getString(R.string.water_cartridge_content5),
            false
        )
        addQuestionItem(
            getString(R.string.water_cartridge_question6),
            getString(R.string.water_cartridge_content6),
            false
        )
        // Placed after rows one to six, which request no links anyway, so that row seven's "here"
        // opens the cartridge video. The flag stays set for row eight, which also requests none.
        hasCartridgeVideo = true
        addQuestionItem(
            getString(R.string.water_cartridge_question7),
            getString(R.string.water_cartridge_content7),
            true
        )
        addQuestionItem(
            getString(R.string.water_cartridge_question8),
            getString(R.string.water_cartridge_content8),
            false
        )
    }

    private fun addWaterBottlesSection() {
        // Set first, so the first row's "here" opens the bottle video.
        hasBottleVideo = true
        addQuestionItem(
            getString(R.string.water_bottles_question1),
            getString(R.string.water_bottles_content1), true
        )
        addQuestionItem(
            getString(R.string.water_bottles_question2),
            getString(R.string.water_bottles_content2),
            false
        )
    }

    private fun addAccountInfoSection() {
        addQuestionItem(
            getString(R.string.account_information_question1),
            getString(R.string.account_information_content1),
            false
        )
        // The second row's links come from the general set.
        addQuestionItem(
            getString(R.string.account_information_question2),
            getString(R.string.account_information_content2),
            true
        )
        addQuestionItem(
            getString(R.string.account_information_question3),
            getString(R.string.account_information_content3),
            false
        )
        addQuestionItem(
            getString(R.string.account_information_question4),
            getString(R.string.account_information_content4),
            false
        )
        addQuestionItem(
            getString(R.string.account_information_question5),
            getString(R.string.account_information_content5),
            false
        )
        // Rows with an empty question show only their answer, placed directly under the previous
        // row, so they read as extra paragraphs of the fifth answer. Each requests links, so
        // email, fax and mail text can pick up the general set.
        addQuestionItem(
            "",
            getString(R.string.account_information_content5_email),
            true
        )
        addQuestionItem(
            "",
            getString(R.string.account_information_content5_fax),
            true
        )
        addQuestionItem(
            "",
            getString(R.string.account_information_content5_mail),
            true
        )
    }

    /**
     * Billing rows request no links, so none are attached.
     */
    private fun addBillingSection() {
        addQuestionItem(
            getString(R.string.billing_question1),
            getString(R.string.billing_content1),
            false
        )
        addQuestionItem(
            getString(R.string.billing_question2),
            getString(R.string.billing_content2),
            false
        )
        addQuestionItem(
            getString(R.string.billing_question3),
            getString(R.string.billing_content3),
            false
        )
    }

    private fun addCancelingSection() {
        // Every row in this section requests links, and all of them use the general set.
        addQuestionItem(
            getString(R.string.canceling_my_service_question1),
            getString(R.string.canceling_my_service_content1),
            true
        )
        addQuestionItem(
            getString(R.string.canceling_my_service_question2),
            getString(R.string.canceling_my_service_content2),
            true
        )
        addQuestionItem(
            getString(R.string.canceling_my_service_question3),
            getString(R.string.canceling_my_service_content3),
            true
        )
    }

    /**
     * All three rows are plain text.
     */
    private fun addAvailableProductsSection() {
        addQuestionItem(
            getString(R.string.available_products_question1),
            getString(R.string.available_products_content1),
            false
        )
        addQuestionItem(
            getString(R.string.available_products_question2),
            getString(R.string.available_products_content2),
            false
        )
        addQuestionItem(
            getString(R.string.available_products_question3),
            getString(R.string.available_products_content3),
            false
        )
    }

    private fun addWhatToExpectSection() {
        addQuestionItem(
            getString(R.string.what_to_expect_question1),
            getString(R.string.what_to_expect_content1),
            false
        )
        addQuestionItem(
            getString(R.string.what_to_expect_question2),
            getString(R.string.what_to_expect_content2),
            false
        )
        addQuestionItem(
            getString(R.string.what_to_expect_question3),
            getString(R.string.what_to_expect_content3),
            false
        )
        // Only the fourth row requests links, resolved through the general set.
        addQuestionItem(
            getString(R.string.what_to_expect_question4),
            getString(R.string.what_to_expect_content4),
            true
        )
    }

    private fun addSecurityPrivacySection() {
        addQuestionItem(
            getString(R.string.security_and_privacy_question1),
            getString(R.string.security_and_privacy_content1),
            false
        )
        addQuestionItem(
            getString(R.string.security_and_privacy_question2),
            getString(R.string.security_and_privacy_content2),
            false
        )
        // Set before the third row, so its "here" opens the terms dialog; the first two rows
        // request no links and are unaffected.
        hasPrivacyLink = true
        addQuestionItem(
            getString(R.string.security_and_privacy_question3),
            getString(R.string.security_and_privacy_content3),
            true
        )
    }

    /**
     * Creates and adds a QuestionContent to the view. It creates a view from the binding
     * and then binds the data in the function
     */
    private fun addQuestionItem(question: String, content: String, hasLinks: Boolean) {
        // Rows are inflated without attaching and then appended in call order, so the order of
        // calls in a section routine is the order on screen.
        val view = QuestionContentLayoutBinding.bind(inflaterLayout.inflate(R.layout.question_content_layout, containerLayout, false))
        bindQuestion(view, question)
        view.content.text = content
        // Reads the section flags as they stand at this call, which is why section routines set a
        // flag before the row that needs it.
        applyContentLinks(view.content, hasLinks)
        binding.questionsList.addView(view.root)
    }

    private fun bindQuestion(view: QuestionContentLayoutBinding, questionText: String) {
        // Only an empty string hides the question; text made of whitespace is still set as a
        // visible question.
        if (questionText.isNotEmpty()) {
            view.question.text = questionText
        } else {
            hideQuestion(view)
        }
    }

    private fun hideQuestion(view: QuestionContentLayoutBinding) {
        // GONE takes the question out of the layout so the answer can move up into its place.
        view.question.visibility = View.GONE
        // The cast assumes the answer view is a child of a ConstraintLayout; any other parent
        // would throw ClassCastException here.
        val contentParams = view.content.layoutParams as ConstraintLayout.LayoutParams
        // Replaces the answer's top margin with the match_constraint dimension, whose float pixel
        // value is truncated to an Int.
        contentParams.topMargin =
            view.content.context.resources.getDimension(R.dimen.match_constraint).toInt()
        // The edited params are assigned back and a layout pass is requested so that the new
        // margin takes effect.
        view.content.layoutParams = contentParams
        view.content.requestLayout()
    }

    /**
     * When hasLinks is set, known phrases in the content become clickable. The section flags
     * decide which links apply: a single "here" page or video link, the terms screen,
     * the dispenser cleaning resources, or the general account and contact links.
     */
    @SuppressWarnings("MagicNumber", "MagicStrings", "LongMethod")
    private fun applyContentLinks(contentText: MaterialTextView, hasLinks: Boolean) {
        // Rows that did not ask for links stay plain whatever flags are set.
        if (!hasLinks) return
        // Branch order sets the precedence when several flags are set at once. For example, a
        // covid flag wins over the privacy flag.
        when {
            // getVideoUrl checks the same three flags in the same order, so the URL it returns
            // matches the flag that chose this branch.
            isCovidSection || hasCartridgeVideo || hasBottleVideo ->
                contentText.makeLinks("here" to View.OnClickListener { ContactActions.INSTANCE.openUrl(getVideoUrl(), activity) })
            // Passes true to the terms dialog, while the general branch below uses the default of
            // false.
            hasPrivacyLink -> contentText.makeLinks(
                "here" to View.OnClickListener { openTermsScreen(true) }
            )
            // The cleaning branch links phone numbers, videos and brochures instead of the account
            // phrases.
            hasCleaningVideos -> {
                addDispenserCleaningLinks(contentText)
            }
            else -> {
                // Fallback when no flag is set. Each known phrase gets its own makeLinks call on
                // the same text view.
                contentText.makeLinks(
                    "Terms and Conditions of Service" to View.OnClickListener { openTermsScreen() }
                )
                // "Contact Us" opens the contact page through ContactActions.openUrl with the
                // hosting activity.
                contentText.makeLinks(
                    "Contact Us" to View.OnClickListener {
                        ContactActions.INSTANCE.openUrl(
                            "https://www.brand.example/en/misc/contactUs",
                            activity
                        )
                    }
                )
                // "Home Accounts", "Office Accounts" and "this form" each open their own
                // downloadable file on the file host.
                contentText.makeLinks(
                    "Home Accounts" to View.OnClickListener {
                        ContactActions.INSTANCE.openUrl(
                            "https://files.brand.example/HostedResources/servlet/servlet.FileDownload?file=01541000002cMbD",
                            activity
                        )
                    }
                )
                contentText.makeLinks(
                    "Office Accounts" to View.OnClickListener {
                        ContactActions.INSTANCE.openUrl(
                            "https://files.brand.example/HostedResources/servlet/servlet.FileDownload?file=01541000002cMb3",
                            activity
                        )
                    }
                )
                contentText.makeLinks(
                    "this form" to View.OnClickListener {
                        ContactActions.INSTANCE.openUrl(
                            "https://files.brand.example/HostedResources/servlet/servlet.FileDownload?file=01541000002cMae",
                            activity
                        )
                    }
                )
                // The address shown in the text is the one passed to sendEmail.
                contentText.makeLinks(
                    "billing@brand.example" to View.OnClickListener {
                        ContactActions.INSTANCE.sendEmail("billing@brand.example", activity)
                    }
                )

                // Each of the three support numbers opens a call confirmation for the same number
                // that appears in the text.
                contentText.makeLinks("1-800-555-0100" to View.OnClickListener { ContactActions.showCallConfirmation(ContactActions.INSTANCE, "1-800-555-0100", context, null, null, 12, null) })
                contentText.makeLinks("1-800-555-0101" to View.OnClickListener { ContactActions.showCallConfirmation(ContactActions.INSTANCE, "1-800-555-0101", context, null, null, 12, null) })
                contentText.makeLinks("1-800-555-0102" to View.OnClickListener { ContactActions.showCallConfirmation(ContactActions.INSTANCE, "1-800-555-0102", context, null, null, 12, null) })
            }
        }
    }

    /**
     * Only reached for rows that request links after hasCleaningVideos is set. Two of the three
     * support numbers from the general set are linked here, together with video and brochure
     * phrases.
     */
    @SuppressWarnings("MagicStrings", "LongMethod")
    private fun addDispenserCleaningLinks(contentText: MaterialTextView) {
        contentText.makeLinks("1-800-555-0100" to View.OnClickListener { ContactActions.showCallConfirmation(ContactActions.INSTANCE, "1-800-555-0100", context, null, null, 12, null) })
        contentText.makeLinks("1-800-555-0102" to View.OnClickListener { ContactActions.showCallConfirmation(ContactActions.INSTANCE, "1-800-555-0102", context, null, null, 12, null) })
        // The bare word "video" and the non-digital video title open the same YouTube video.
        contentText.makeLinks("video" to View.OnClickListener { ContactActions.INSTANCE.openUrl("https://www.youtube.com/watch?v=8onqoFPVXCU&feature=youtu.be", activity) })
        contentText.makeLinks("Non-Digital Dispenser Cleaning Process Video" to View.OnClickListener {
            ContactActions.INSTANCE.openUrl(
                "https://www.youtube.com/watch?v=8onqoFPVXCU&feature=youtu.be",
                activity
            )
        })
        // The stainless-steel title opens a different YouTube video from the non-digital one.
        contentText.makeLinks("Digital Stainless-Steel Dispenser Cleaning Process Video" to View.OnClickListener {
            ContactActions.INSTANCE.openUrl(
                "https://www.youtube.com/watch?v=Kn1PSXDErhs&feature=youtu.be",
                activity
            )
        })
        // Each brochure title opens its own downloadable file on the file host.
        contentText.makeLinks("Cleaning Instructions – Apprentice, Ambassador, Accelerator, Accessor, Acclaim Series Brochure" to View.OnClickListener {
            ContactActions.INSTANCE.openUrl(
                "https://files.brand.example/HostedResources/servlet/servlet.FileDownload?file=01541000002cMat",
                activity
            )
        })
        contentText.makeLinks("Cleaning Instructions – The Allure Series Brochure" to View.OnClickListener {
            ContactActions.INSTANCE.openUrl(
                "https://files.brand.example/HostedResources/servlet/servlet.FileDownload?file=01541000002cMaj",
                activity
            )
        })
        contentText.makeLinks("No Spill Adapter Installation Instructions Brochure" to View.OnClickListener {
            ContactActions.INSTANCE.openUrl(
                "https://files.brand.example/HostedResources/servlet/servlet.FileDownload?file=01541000002cMb8",
                activity
            )
        })
    }

    /**
     * Only the three video flags map to a URL, and any other case yields an empty string.
     * applyContentLinks calls this only after one of those flags has chosen its first branch.
     */
    private fun getVideoUrl(): String {
        return when {
            isCovidSection -> "https://www.brand.example/covid-19"
            hasCartridgeVideo -> "https://www.youtube.com/watch?v=te1F4aIs1TA"
            hasBottleVideo -> "https://www.youtube.com/watch?v=9nCkSfRjCQc"
            else -> ""
        }
    }

    /**
     * The argument is passed through to toTermsAndConditionsDialog and navigation goes through
     * navigateSafely from the base class. The privacy branch passes true and the general branch
     * relies on the false default.
     */
    @SuppressWarnings("FunctionNaming")
    private fun openTermsScreen(arg: Boolean = false) {
        navigateSafely(
            TermsAndConditionsNavigation.factory.toTermsAndConditionsDialog(
                arg
            )
        )
    }

}
