/*
 * Shows an about screen from a view binding that is inflated in onCreateView and filled in
 * onViewCreated. It has a version row with its arrow hidden and two rows that open legal
 * documents. Both rows go through navigateToLegalDocument, which builds directions to the same
 * dialog with a flag and hands them to the base class's guarded navigation. The privacy row passes
 * true and the terms row passes false.
 */
package com.lanrevo.us.waters.readyrefresh.features.about.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrevo.us.waters.readyrefresh.R;
import com.lanrevo.us.waters.readyrefresh.binding.FragmentAboutBinding;
import com.lanrevo.us.waters.readyrefresh.features.BaseFragment;
import com.lanrevo.us.waters.readyrefresh.features.frequentlyaskedquestions.view.TermsAndConditionsNavigation;

import java.util.HashMap;

public final class AboutFragment extends BaseFragment {
    private FragmentAboutBinding binding;
    private HashMap viewCache;

    private final void navigateToLegalDocument(boolean isPrivacyPolicy) {
        navigateToDestination(TermsAndConditionsNavigation.factory.toTermsAndConditionsDialog(isPrivacyPolicy));
    }

    public static final void openLegalDocument(AboutFragment aboutFragment, boolean isPrivacyPolicy) {
        aboutFragment.navigateToLegalDocument(isPrivacyPolicy);
    }

    // Applies the default argument (false) when the mask bit is set.
    static void navigateToLegalDocument$default(AboutFragment aboutFragment, boolean isPrivacyPolicy, int mask, Object marker) {
        // Example: the terms row passes mask 1, so its argument is ignored and false is used. Mask
        // 0 passes isPrivacyPolicy through unchanged.
        aboutFragment.navigateToLegalDocument((mask & 1) != 0 ? false : isPrivacyPolicy);
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView already invokes the clearViewCache override, so this map is cleared twice.
        super.onDestroyView();
        clearViewCache();
        // Drops the binding so the fragment holds no views after they are destroyed. Any later
        // read of binding fails on null until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs on every view creation. The callback then stays in the activity's dispatcher until
        // BaseFragment.onDestroy removes it.
        registerBackPressedCallback();
        // binding is assigned only in onCreateView. If onCreateView has not run first, the access below fails on null.
        FragmentAboutBinding fragmentAboutBinding = this.binding;
        ImageView imageView = fragmentAboutBinding.appVersion.aboutCardItemArrow;
        // Hides the arrow. The version row gets no click listener.
        imageView.setVisibility(View.GONE);
        TextView textView = fragmentAboutBinding.appVersion.aboutCardItemText;
        // The version text is a fixed string passed as the resource's format argument, not read
        // from the installed package at runtime.
        textView.setText(getString(R.string.app_version_prod, "4.1.1"));

        TextView textView2 = fragmentAboutBinding.termsAndConditions.aboutCardItemText;
        textView2.setText(getString(R.string.about_terms_and_conditions));
        fragmentAboutBinding.termsAndConditions.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutFragment.navigateToLegalDocument$default(AboutFragment.this, false, 1, null);
            }
        });

        TextView textView3 = fragmentAboutBinding.privacyPolicy.aboutCardItemText;
        textView3.setText(getString(R.string.about_privacy_policy));
        fragmentAboutBinding.privacyPolicy.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AboutFragment.openLegalDocument(AboutFragment.this, true);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentAboutBinding fragmentAboutBinding = FragmentAboutBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = fragmentAboutBinding;
        return fragmentAboutBinding.getRoot();
    }
}
