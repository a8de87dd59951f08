/*
 * WebViewClient that shows the terms dialog's loading bar when a page starts loading and hides it
 * when the page finishes. It reaches the bar through the fragment's binding on each callback
 * rather than keeping a reference to the view.
 */
package com.lanrevo.us.waters.readyrefresh.features.common.view.termsandconditions;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingWebViewClient extends WebViewClient {

	final Bundle safeArgs;
	final TermsAndConditionsDialogFragment fragment;

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// getBinding throws if the fragment's binding has not been set yet, so this client must
		// only be attached after onCreateView has run.
		ProgressBar loading = TermsAndConditionsDialogFragment.getBinding(this.fragment).loading;
		Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
		loading.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// Same lookup as onPageStarted; the bar is fetched fresh from the binding each time.
		ProgressBar loading = TermsAndConditionsDialogFragment.getBinding(this.fragment).loading;
		Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
		// GONE rather than INVISIBLE, so the bar takes no layout space once the page is done.
		loading.setVisibility(View.GONE);
	}

	LoadingWebViewClient(Bundle safeArgs, TermsAndConditionsDialogFragment fragment) {
		this.safeArgs = safeArgs;
		this.fragment = fragment;
	}
}
