package com.aldalio.moban;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nclkwscgp.jooekuokg.R;

public class MSecondHtmlActivity extends MMyActivity {
    int index;
    LinearLayout progressLayout;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	this.setContentView(R.layout.second_html);
	this.index = this.getIntent().getExtras().getInt("index");
	this.progressLayout = (LinearLayout) this.findViewById(R.id.second_html_progress);
	this.webView = (WebView) this.findViewById(R.id.second_html_webview);
	WebSettings webSettings = this.webView.getSettings();
	webSettings.setJavaScriptEnabled(true);
	webSettings.setBlockNetworkImage(false);
	this.webView.setWebChromeClient(new HtmlChromeClient(this));
	String url = this.getIntent().getStringExtra("url");
	// String.valueOf turns a missing url into "null", so the prefix check returns false instead of
	// throwing.
	if (String.valueOf(url).startsWith("file:///android_asset/")) {
	    this.webView.addJavascriptInterface(new DemoJsInterface(this), "demo");
	}
	StringBuilder sb = new StringBuilder(String.valueOf(url));
	sb.append("?st=3&os=0&bd_page_type=1&pu=sz@1330_220&net_type=1&ssid=&from=&rst=2");
	this.webView.loadUrl(sb.toString());
	TextView titleView = (TextView) this.findViewById(R.id.show_detail_html_title);
	String title = this.getIntent().getStringExtra("title");
	titleView.setText(title);
	this.findViewById(R.id.show_detail_html_back).setOnClickListener(new HtmlBackListener(this));
	this.findViewById(R.id.show_detail_html_like).setOnClickListener(new HtmlLikeListener(this));
    }
}
