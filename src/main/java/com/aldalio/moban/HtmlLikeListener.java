/*
 * Like button of the web-article page: it passes the activity's current index to the activity's
 * like method.
 */
package com.aldalio.moban;

import android.view.View;

final class HtmlLikeListener implements View.OnClickListener {
    final MSecondHtmlActivity activity;

    HtmlLikeListener(MSecondHtmlActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
	this.activity.like(this.activity.index);
    }
}
