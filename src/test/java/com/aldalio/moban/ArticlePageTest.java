/*
 * Robolectric tests for the two article pages reached from the list: the text page and the web
 * page. On the text page they check styled blocks and pictures that open in a dialog. On the web
 * page they check the progress layout and which pages get the script bridge, and on both pages the
 * like and back buttons. Native graphics mode decodes real bitmaps, so picture widths can be
 * checked.
 */
package com.aldalio.moban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nclkwscgp.jooekuokg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticlePageTest {
	/**
	 * Opens the list, taps the row at position and builds whatever activity the tap started. The
	 * type parameter only casts, so a wrong page class fails with ClassCastException at the call
	 * site.
	 */
	private static <T extends Activity> T open(int position) throws Exception {
		MMainActivity main = StartApp.list();
		// performItemClick with a null view still reaches the list's item click listener with that
		// position and id.
		main.listView.performItemClick(null, position, position);
		return StartApp.next(main);
	}

	/**
	 * Only the horizontal part of the gravity is compared, so vertical gravity from the layout
	 * does not matter. Colours are ARGB ints, such as 0xFFFF0000 for opaque red.
	 */
	private static void assertText(String text, int color, int gravity, boolean bold, View view) {
		TextView textView = (TextView) view;
		assertEquals(text, textView.getText().toString());
		assertEquals(color, textView.getCurrentTextColor());
		assertEquals(gravity, textView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(bold, textView.getTypeface().isBold());
	}

	@Test
	public void textArticleShowsItsBlocksInTheirColoursAndAlignment() throws Exception {
		MSecondActivity page = open(0);
		assertEquals("春天的公园", ((TextView) page.findViewById(R.id.show_detail_title)).getText().toString());
		ViewGroup content = page.findViewById(R.id.show_detail_content);
		// Five children: the title again at 0, then one view per block in file order, with the
		// picture at 3.
		assertEquals(5, content.getChildCount());
		assertEquals("春天的公园", ((TextView) content.getChildAt(0)).getText().toString());
		assertText("公园里的花开了", 0xFFFF0000, Gravity.CENTER_HORIZONTAL, true, content.getChildAt(1));
		// For child 2 only colour and alignment are asserted, not its text or weight.
		assertEquals(0xFF474747, ((TextView) content.getChildAt(2)).getCurrentTextColor());
		assertEquals(Gravity.LEFT, ((TextView) content.getChildAt(2)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		// scaled to the width that MFirstActivity recorded, less the page's margins
		assertEquals(280, ((BitmapDrawable) ((ImageView) content.getChildAt(3)).getDrawable()).getBitmap().getWidth());
		assertText("——周末随笔", 0xFF0000FF, Gravity.RIGHT, false, content.getChildAt(4));
	}

	@Test
	public void tapOnAPictureOpensItInADialogAndATapClosesIt() throws Exception {
		MSecondActivity page = open(0);
		((ViewGroup) page.findViewById(R.id.show_detail_content)).getChildAt(3).performClick();
		// ShadowDialog holds the most recently shown dialog, here the one ImageClickListener just
		// made.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("春天的公园", shadowOf(dialog).getTitle().toString());
		ImageView picture = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		// The dialog shows the bitmap at its decoded width of 160, not the 280 that the page
		// scales it to.
		assertEquals(160, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
		// Tapping the picture itself dismisses the dialog.
		picture.performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void webArticleLoadsItsUrlAndHidesTheProgressWhenLoaded() throws Exception {
		// Position 2 opens the web page rather than the text page.
		MSecondHtmlActivity page = open(2);
		assertEquals("网页文章：城市夜景", ((TextView) page.findViewById(R.id.show_detail_html_title)).getText().toString());
		WebView webView = page.findViewById(R.id.second_html_webview);
		assertEquals("file:///android_asset/page.html?st=3&os=0&bd_page_type=1&pu=sz@1330_220&net_type=1&ssid=&from=&rst=2",
				shadowOf(webView).getLastLoadedUrl());
		// The chrome client is driven by hand: 40 must leave the layout visible and 100 must hide
		// it.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
		assertEquals(View.VISIBLE, page.progressLayout.getVisibility());
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, page.progressLayout.getVisibility());
	}

	@Test
	public void onlyTheAppsOwnPagesSeeTheJavaScriptBridge() throws Exception {
		MSecondHtmlActivity local = open(2);
		// A page loaded from the app's assets gets the bridge registered as "demo".
		assertNotNull(shadowOf((WebView) local.findViewById(R.id.second_html_webview)).getJavascriptInterface("demo"));
		// A hand-built intent points the same activity at a remote http address with index 2; that
		// page must not get the bridge.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MSecondHtmlActivity.class)
				.putExtra("title", "远方").putExtra("url", "http://example.com/night.html").putExtra("index", 2);
		MSecondHtmlActivity remote = Robolectric.buildActivity(MSecondHtmlActivity.class, intent).setup().get();
		assertNull(shadowOf((WebView) remote.findViewById(R.id.second_html_webview)).getJavascriptInterface("demo"));
	}

	@Test
	public void likeFromEitherPageStoresTheIndexOnce() throws Exception {
		MSecondActivity text = open(0);
		// Liking index 0 from the text page stores it and shows the liked toast.
		text.findViewById(R.id.show_detail_like).performClick();
		assertEquals(text.getString(R.string.liked), ShadowToast.getTextOfLatestToast());
		MSecondHtmlActivity web = open(2);
		web.findViewById(R.id.show_detail_html_like).performClick();
		// The second tap finds 2 already stored and only shows liked_already.
		web.findViewById(R.id.show_detail_html_like).performClick();
		assertEquals(web.getString(R.string.liked_already), ShadowToast.getTextOfLatestToast());
		// Both pages write the same preferences, so the result holds 0 then 2 with no duplicate.
		assertEquals("0,2", web.getSharedPreferences("like", 0).getString("data", "-1"));
	}

	@Test
	public void backFromEitherPageReturnsToTheList() throws Exception {
		MSecondActivity text = open(0);
		// The back button must leave the page finishing.
		text.findViewById(R.id.show_detail_back).performClick();
		assertTrue(text.isFinishing());
		MSecondHtmlActivity web = open(2);
		web.findViewById(R.id.show_detail_html_back).performClick();
		assertTrue(web.isFinishing());
	}
}
