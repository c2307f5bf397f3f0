/*
 * Like button of the text-article page: it passes the activity's current index to the activity's
 * like method.
 */
package com.aldalio.moban;

import android.view.View;

final class SecondLikeListener implements View.OnClickListener {
    final MSecondActivity activity;

    SecondLikeListener(MSecondActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
	this.activity.like(this.activity.index);
    }
}
