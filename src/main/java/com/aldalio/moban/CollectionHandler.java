/*
 * Reacts to the two outcome codes that MCollectionActivity defines for loading liked articles. On
 * success it fills the list and wires row taps, on error it shows the load_error toast, and it
 * ignores any other code.
 */
package com.aldalio.moban;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.nclkwscgp.jooekuokg.R;
import com.aldalio.util.ArticleAdapter;

final class CollectionHandler extends Handler {
    final MCollectionActivity activity;

    CollectionHandler(MCollectionActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
	if (msg.what == this.activity.successWhat) {
	    // loadCollection runs before the adapter is built, because the adapter reads
	    // activity.items.
	    this.activity.loadCollection();
	    this.activity.adapter = new ArticleAdapter(this.activity, this.activity.items);
	    this.activity.listView.setAdapter(this.activity.adapter);
	    this.activity.listView.setOnItemClickListener(new CollectionItemClickListener(this));
	} else if (msg.what == this.activity.errorWhat) {
	    Toast.makeText(this.activity, R.string.load_error, Toast.LENGTH_SHORT).show();
	}
    }
}
