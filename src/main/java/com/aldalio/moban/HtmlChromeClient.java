/*
 * Shows MSecondHtmlActivity's progress layout while a page loads. Any progress below 100, such as
 * 40, keeps it VISIBLE, and exactly 100 sets it GONE.
 */
package com.aldalio.moban;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class HtmlChromeClient extends WebChromeClient {
    final MSecondHtmlActivity activity;

    HtmlChromeClient(MSecondHtmlActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
	this.activity.progressLayout.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
	super.onProgressChanged(view, newProgress);
    }
}
