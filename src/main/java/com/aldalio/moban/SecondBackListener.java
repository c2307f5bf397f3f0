/*
 * Back button of the text-article page: a tap takes the same path as the system back key.
 */
package com.aldalio.moban;

import android.view.View;

final class SecondBackListener implements View.OnClickListener {
    final MSecondActivity activity;

    SecondBackListener(MSecondActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
	this.activity.onBackPressed();
    }
}
