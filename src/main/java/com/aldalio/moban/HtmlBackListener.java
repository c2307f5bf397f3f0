/*
 * Back button of the web-article page: a tap takes the same path as the system back key.
 */
package com.aldalio.moban;

import android.view.View;

final class HtmlBackListener implements View.OnClickListener {
    final MSecondHtmlActivity activity;

    HtmlBackListener(MSecondHtmlActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
	this.activity.onBackPressed();
    }
}
