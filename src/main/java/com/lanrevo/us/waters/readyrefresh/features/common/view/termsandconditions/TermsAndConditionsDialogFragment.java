/*
 * Bottom-sheet dialog that shows terms-and-conditions HTML in a WebView. onCreateView inflates the
 * binding and keeps it. onViewCreated then wires the close button to dismiss and, when arguments
 * exist, attaches a LoadingWebViewClient that toggles the loading bar before loading the text read
 * through TermsAndConditionsArgs. The static getBinding is how that client reaches the bar.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.termsandconditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanrevo.us.waters.readyrefresh.binding.TermsAndConditionsDialogBinding;
import com.lanrevo.us.waters.readyrefresh.features.base.BaseBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TermsAndConditionsDialogFragment extends BaseBottomSheetFragment {

	private HashMap viewCache;
	private TermsAndConditionsDialogBinding binding;

	/**
	 * Does nothing if the cache map was never created.
	 */
	public void clearViewCache() {
		if (this.viewCache != null) {
			this.viewCache.clear();
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		TermsAndConditionsDialogBinding inflatedBinding = TermsAndConditionsDialogBinding.inflate(inflater, container, false);
		Intrinsics.checkNotNullExpressionValue(inflatedBinding, "DialogFragmentTermsAndCo…flater, container, false)");
		this.binding = inflatedBinding;
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		// Returning the binding's root makes the inflated layout this fragment's view.
		return inflatedBinding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The cache is cleared after the base teardown so no entries outlive the destroyed view.
		this.clearViewCache();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		TermsAndConditionsDialogBinding currentBinding = this.binding;
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		// Tapping the close control dismisses the sheet.
		currentBinding.closeDialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				TermsAndConditionsDialogFragment.this.dismiss();
			}
		});
		Bundle safeArgs = getArguments();
		// Without arguments the web view gets no client and loads nothing, so the sheet shows only
		// its layout.
		if (safeArgs != null) {
			currentBinding = this.binding;
			LoadingWebViewClient loadingWebViewClient;
			if (this.binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			WebView webView = currentBinding.termsWebView;
			loadingWebViewClient = new LoadingWebViewClient(safeArgs, this);
			// The client is attached before loading, so its onPageStarted and onPageFinished fire
			// for this load and the bar is shown and then hidden.
			webView.setWebViewClient(loadingWebViewClient);
			Intrinsics.checkNotNullExpressionValue(safeArgs, "it");
			String termsAndConditions = TermsAndConditionsArgs.Companion.fromBundle(safeArgs).getTermsAndConditions();
			// With a null base URL and history URL, the text is rendered directly as HTML decoded
			// as UTF-8.
			webView.loadDataWithBaseURL(null, termsAndConditions, "text/html", "UTF-8", null);
		}

	}

	/**
	 * Throws if the binding is still unset, which is the case before onCreateView has run.
	 */
	public static final TermsAndConditionsDialogBinding getBinding(TermsAndConditionsDialogFragment fragment) {
		TermsAndConditionsDialogBinding currentBinding = fragment.binding;
		if (fragment.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}

		return currentBinding;
	}
}
