/*
 * Registers each activity built on it with MMyapplication from onCreate to onDestroy. It keeps
 * likes as a comma-separated list of article indexes in the "like" preferences.
 */
package com.aldalio.moban;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.nclkwscgp.jooekuokg.R;

import java.util.Arrays;

public class MMyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	((MMyapplication) this.getApplication()).registerActivity(this);
    }

    @Override
    protected void onDestroy() {
	((MMyapplication) this.getApplication()).unregisterActivity(this);
	super.onDestroy();
    }

    /**
     * Adds the article's index, once, to the likes that MCollectionActivity.isLiked reads.
     */
    final void like(int index) {
	SharedPreferences preferences = this.getSharedPreferences("like", Context.MODE_PRIVATE);
	// The "-1" default marks that nothing has been liked yet.
	String data = preferences.getString("data", "-1");
	// Whole entries are compared, so with "10,2" stored, index 1 does not count as liked.
	if (Arrays.asList(data.split(",")).contains(String.valueOf(index))) {
	    Toast.makeText(this, R.string.liked_already, Toast.LENGTH_SHORT).show();
	} else {
	    // The first like replaces the marker and later ones append: like(0) then like(2) stores
	    // "0" and then "0,2". commit writes before the toast shows.
	    preferences.edit().putString("data", data.equals("-1") ? String.valueOf(index) : data + "," + index).commit();
	    Toast.makeText(this, R.string.liked, Toast.LENGTH_SHORT).show();
	}
    }
}
