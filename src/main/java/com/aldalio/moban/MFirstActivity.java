/*
 * Splash screen that waits until its window gains focus, when layout sizes are known. It then
 * records the main layout's width and height in MMyapplication's static screen fields and starts
 * MMainActivity.
 */
package com.aldalio.moban;

import android.content.Intent;
import android.os.Bundle;

import com.nclkwscgp.jooekuokg.R;

public class MFirstActivity extends MMyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	this.setContentView(R.layout.m_first);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
	// Sizes are read here because views report zero width and height until they have been laid
	// out.
	if (hasFocus) {
	    MMyapplication.screenWidth = this.findViewById(R.id.m_first_main_layout).getWidth();
	    MMyapplication.screenHeight = this.findViewById(R.id.m_first_main_layout).getHeight();
	    Intent intent = new Intent(this, MMainActivity.class);
	    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	    this.startActivity(intent);
	}

	super.onWindowFocusChanged(hasFocus);
    }
}
