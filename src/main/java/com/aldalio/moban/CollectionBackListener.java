/*
 * Click listener that forwards a tap on the collection screen's back view to the activity's
 * onBackPressed, so both act the same way.
 */
package com.aldalio.moban;

import android.view.View;

final class CollectionBackListener implements View.OnClickListener {
    final MCollectionActivity activity;

    CollectionBackListener(MCollectionActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
	this.activity.onBackPressed();
    }
}
