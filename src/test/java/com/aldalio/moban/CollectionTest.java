/*
 * Robolectric tests for the liked-articles screen, reached through the main list's like button.
 * Each test seeds the "like" preferences before launch, opens the collection and waits until its
 * handler has set the adapter.
 */
package com.aldalio.moban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nclkwscgp.jooekuokg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {
	/**
	 * likes is the raw stored string, such as "2,0". null leaves the preference unset, which reads
	 * as "-1", meaning no likes.
	 */
	private static MCollectionActivity collection(String likes) throws Exception {
		if (likes != null) {
			// The preference is written before the app starts, so the collection reads it when it
			// loads.
			RuntimeEnvironment.getApplication().getSharedPreferences("like", 0).edit().putString("data", likes).commit();
		}
		MMainActivity main = StartApp.list();
		main.findViewById(R.id.m_main_like).performClick();
		MCollectionActivity collection = StartApp.next(main);
		// Rows exist only once the handler has set adapter, so the looper is pumped until then.
		StartApp.await(() -> collection.adapter != null);
		return collection;
	}

	private static String title(MCollectionActivity collection, int position) {
		View row = collection.listView.getAdapter().getView(position, null, collection.listView);
		return ((TextView) row.findViewById(R.id.article_item_title)).getText().toString();
	}

	@Test
	public void collectionShowsOnlyTheLikedArticlesInArticleOrder() throws Exception {
		// Stored as "2,0", the likes still list index 0 before 2, so rows follow article order,
		// not like order.
		MCollectionActivity collection = collection("2,0");
		assertEquals(2, collection.listView.getAdapter().getCount());
		assertEquals("春天的公园", title(collection, 0));
		assertEquals("网页文章：城市夜景", title(collection, 1));
	}

	@Test
	public void collectionIsEmptyWhileNothingIsLiked() throws Exception {
		// With nothing stored, the collection shows zero rows rather than failing.
		assertEquals(0, collection(null).listView.getAdapter().getCount());
	}

	@Test
	public void tapOnARowOpensThatArticleByItsStoredIndex() throws Exception {
		MCollectionActivity collection = collection("2,0");
		// Row 1 holds article 2. Its intent carries the stored index and the page address with no
		// query string.
		collection.listView.performItemClick(null, 1, 1);
		Intent web = shadowOf(collection).getNextStartedActivity();
		assertEquals(MSecondHtmlActivity.class.getName(), web.getComponent().getClassName());
		assertEquals(2, web.getIntExtra("index", -1));
		assertEquals("file:///android_asset/page.html", web.getStringExtra("url"));
		// Row 0 is article 0, a text article, so it opens MSecondActivity with index 0.
		collection.listView.performItemClick(null, 0, 0);
		Intent text = shadowOf(collection).getNextStartedActivity();
		assertEquals(MSecondActivity.class.getName(), text.getComponent().getClassName());
		assertEquals(0, text.getIntExtra("index", -1));
	}

	@Test
	public void backReturnsToTheList() throws Exception {
		MCollectionActivity collection = collection(null);
		// The collection's back button must leave it finishing.
		collection.findViewById(R.id.collection_back).performClick();
		assertTrue(collection.isFinishing());
	}
}
