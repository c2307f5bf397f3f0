package com.aldalio.moban;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.nclkwscgp.jooekuokg.R;

public class MFirstActivity extends MMyActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	this.setContentView(R.layout.m_first);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
	if (hasFocus) {
	    int screenWidthLocal = ((LinearLayout) this.findViewById(R.id.m_first_main_layout)).getWidth();
	    int screenHeightLocal = ((LinearLayout) this.findViewById(R.id.m_first_main_layout)).getHeight();
	    ((MMyapplication) this.getApplication()).screenWidth = screenWidthLocal;
	    ((MMyapplication) this.getApplication()).screenHeight = screenHeightLocal;
	    Intent intent = new Intent(this, MMainActivity.class);
	    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
	    this.startActivity(intent);
	}

	super.onWindowFocusChanged(hasFocus);
    }
}
