/*
 * Like button of the main list: it opens MCollectionActivity, the screen of liked articles.
 */
package com.aldalio.moban;

import android.content.Intent;
import android.view.View;

final class MainLikeListener implements View.OnClickListener {
    final MMainActivity activity;

    MainLikeListener(MMainActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
	this.activity.startActivity(new Intent(this.activity, MCollectionActivity.class));
    }
}
