/*
 * Shows the top-level FAQ categories as a list of tappable rows and navigates to the matching
 * screen when a row is tapped. onCreateView stores the inflater and container and inflates the
 * binding. onViewCreated then fills questionsList with one row per category, so the view must be
 * created first or the uninitialized-property errors are thrown. Each row's QuestionClickListener
 * calls back through the static bridge methods. These decide whether the category opens the
 * subcategory screen or goes straight to the question content dialog.
 */
package com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.navigation.NavDirections;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.FrequentlyAskedQuestionsBinding;
import com.lanrevo.us.waters.readyrefresh.binding.ProductsNavigationItemBinding;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class FrequentlyAskedQuestionsFragment extends BaseFragment {
    private HashMap viewCache;
    
    /**
     * Kept from onCreateView so populateCategories can inflate each row later with the same
     * inflater.
     */
    private LayoutInflater inflater;
    
    /**
     * Passed to row inflation only as the parent for layout parameters; rows are inflated
     * unattached and added to questionsList instead.
     */
    private ViewGroup containerLayout;
    
    private FrequentlyAskedQuestionsBinding binding;
    
    /**
     * Static bridges let QuestionClickListener, a separate class, reach the private helpers below.
     */
    public static final boolean isWaterDispenserCategory(FrequentlyAskedQuestionsFragment fm, String category) {
        return fm.isWaterDispenserCategory(category);
    }
    
    /**
     * Forwards the classification result and the category text unchanged to the private
     * navigateTo.
     */
    public static final void openQuestion(FrequentlyAskedQuestionsFragment fm, boolean isWaterDispensers, String category) {
        fm.navigateTo(isWaterDispensers, category);
    }
    
    @Override public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    
    @Override public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Back handling is registered before the list is built, and the categories are rebuilt
        // each time a view is created.
        registerBackPressedCallback();
        populateCategories();
    }
    
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.inflater = inflater;
        this.containerLayout = container;
        // attachToRoot is false because the returned root view is added to the container by the
        // fragment framework, not here.
        FrequentlyAskedQuestionsBinding binding = FrequentlyAskedQuestionsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentFrequentlyAskedQ…flater, container, false)");
        this.binding = binding;
        if (binding != null) {
            NestedScrollView view = binding.getRootView();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            return view;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    
    private final void populateCategories() {
        FrequentlyAskedQuestionsBinding frequentlyAskedQuestionsBinding = this.binding;
        if (frequentlyAskedQuestionsBinding != null) {
            // Clearing first means a repeated call never leaves duplicate rows.
            frequentlyAskedQuestionsBinding.questionsList.removeAllViews();
            // The array order is the on-screen order. These texts are also what
            // isWaterDispenserCategory compares against, so changing a resource here changes which
            // screen a row opens.
            String[] array = new String[8];
            array[0] = this.getString(R.string.covid_19);
            array[1] = this.getString(R.string.deliveries);
            array[2] = this.getString(R.string.account_information);
            array[3] = this.getString(R.string.billing_payments_and_fees);
            array[4] = this.getString(R.string.water_dispensers);
            array[5] = this.getString(R.string.caring_for_the_environment);
            array[6] = this.getString(R.string.the_lumina_dispenser);
            array[7] = this.getString(R.string.security_and_privacy);
            List<String> list = CollectionsKt.listOf(array);
            for (String question : list) {
                LayoutInflater inflater = this.inflater;
                if (inflater != null) {
                    // One row per category, inflated unattached and then added to questionsList
                    // below.
                    ProductsNavigationItemBinding item = ProductsNavigationItemBinding.inflate(inflater, this.containerLayout, false);
                    Intrinsics.checkNotNullExpressionValue(item, "ProductsNavigationItemBi…, containerLayout, false)");
                    TextView itemTextView = item.itemTextView;
                    Intrinsics.checkNotNullExpressionValue(itemTextView, "itemTextView");
                    itemTextView.setText(question);
                    // The listener captures the displayed text, so routing depends on the
                    // localized string rather than on the row's position.
                    item.itemTextView.setOnClickListener(new QuestionClickListener(question, item, this));
                    FrequentlyAskedQuestionsBinding binding = this.binding;
                    if (binding != null) {
                        binding.questionsList.addView(item.getRootView());
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("inflaterLayout");
                    throw null;
                }
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    
    private final void navigateTo(boolean isWaterDispensers, String category) {
        // true opens the subcategory screen and passes that same true as hasSubcategories; false
        // opens the content dialog, where mask 2 forces isWaterDispensers to false. A tap on the
        // deliveries row gives (deliveries text, true) to the subcategory action; a tap on
        // covid_19 gives (covid_19 text, false) to the content dialog.
        NavDirections to = isWaterDispensers ? FaqNavigation.factory.toQuestionsSubcategory(category, isWaterDispensers) : FaqNavigation.FaqActionFactory.toQuestionContentDialog$default(FaqNavigation.factory, category, false, 2, null);
        navigateToDestination(to);
    }
    
    private final boolean isWaterDispenserCategory(String category) {
        boolean matches = false;
        // Matches when the category text equals the deliveries, billing_payments_and_fees or
        // water_dispensers string; exact text equality against the current resources is used.
        if (!(!Intrinsics.areEqual(category, this.getString(R.string.deliveries)) && !Intrinsics.areEqual(category, this.getString(R.string.billing_payments_and_fees)) && !Intrinsics.areEqual(category, this.getString(R.string.water_dispensers)))) {
            matches = true;
        }
        // the_lumina_dispenser is the fourth match; covid_19, account_information,
        // caring_for_the_environment and security_and_privacy return false unless their text
        // equals one of the four.
        if (!matches && !Intrinsics.areEqual(category, this.getString(R.string.the_lumina_dispenser))) {
            return false;
        }
        return true;
    }
}
