/*
 * Robolectric tests for the launch path, the main article list and JichuXmlHandler on its own.
 * Most tests drive the app through StartApp, which builds each started activity in turn and pumps
 * the main looper until the list's handler has installed an adapter. The error test swaps in an
 * asset manager whose every file ends mid-element, so parsing fails.
 */
package com.aldalio.moban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;
import android.view.View;
import android.widget.TextView;

import com.nclkwscgp.jooekuokg.R;
import com.aldalio.model.Article;
import com.aldalio.model.ContentBlock;
import com.aldalio.util.JichuXmlHandler;
import com.aldalio.util.MMobanService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticleListTest {
	/** Assets whose every file, jichu.xml among them, is cut off in the middle. */
	@Implements(AssetManager.class)
	public static class BrokenAssets extends ShadowArscAssetManager14 {
		@Implementation
		protected InputStream open(String fileName, int accessMode) {
			// Each call returns a new stream, so every open starts from the first byte; the name
			// and access mode are ignored.
			return new ByteArrayInputStream("<articles><article title=\"a\"><block".getBytes());
		}
	}

	@Test
	public void launchStartsTheServiceAndTheActivityThatConfigatNames() {
		// setup runs create, start and resume, so the service start and the next activity are
		// recorded when it returns.
		MAboutActivity about = Robolectric.buildActivity(MAboutActivity.class).setup().get();
		assertEquals(MMobanService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		assertEquals(MFirstActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
		// The launch activity finishes after handing off, so back from the next screen does not
		// return to it.
		assertTrue(about.isFinishing());
	}

	@Test
	public void firstScreenRecordsTheScreenSizeAndOpensTheList() throws Exception {
		// Window focus is delivered before the recorded size is read, as StartApp.next does for
		// each screen.
		MFirstActivity first = Robolectric.buildActivity(MFirstActivity.class).setup().windowFocusChanged(true).get();
		// 320 by 470 is the pixel size of Robolectric's default screen.
		assertEquals(320, MMyapplication.screenWidth);
		assertEquals(470, MMyapplication.screenHeight);
		// next builds the activity that MFirstActivity started, which must be the main list.
		assertTrue(StartApp.next(first) instanceof MMainActivity);
	}

	@Test
	public void listShowsEachArticleWithItsTitleAndTheStartOfItsText() throws Exception {
		MMainActivity main = StartApp.list();
		// One row per article in the bundled XML, three here.
		assertEquals(3, main.listView.getAdapter().getCount());
		View row = main.listView.getAdapter().getView(0, null, main.listView);
		assertEquals("春天的公园", ((TextView) row.findViewById(R.id.article_item_title)).getText().toString());
		// text blocks until 60 characters, so the third text block is left out
		assertEquals("公园里的花开了清晨的公园很安静，湖面上有薄薄的雾，几只白鹭站在岸边。沿着小路走下去，柳树刚刚发芽，草地上已经有人在放风筝。",
				((TextView) row.findViewById(R.id.article_item_desc)).getText().toString());
		// Row 2, the article that ArticlePageTest opens as a web page, has an empty description.
		row = main.listView.getAdapter().getView(2, null, main.listView);
		assertEquals("", ((TextView) row.findViewById(R.id.article_item_desc)).getText().toString());
	}

	@Test
	@Config(shadows = BrokenAssets.class)
	public void xmlThatDoesNotParseShowsTheErrorToast() throws Exception {
		// The activity is built directly rather than through StartApp.list, so no rows are
		// awaited.
		MMainActivity main = Robolectric.buildActivity(MMainActivity.class).setup().get();
		// await pumps the looper until the toast appears, for up to 1000 rounds of 5 ms.
		StartApp.await(() -> ShadowToast.getLatestToast() != null);
		assertEquals(main.getString(R.string.load_error), ShadowToast.getTextOfLatestToast());
		// The adapter is only assigned on success, so it stays null on the error path.
		assertNull(main.adapter);
	}

	@Test
	public void handlerKeepsBlocksInFileOrderAndReadsMissingAttributesAsEmpty() throws Exception {
		JichuXmlHandler handler = new JichuXmlHandler();
		// Parsed with the platform SAX parser and no activity. The picture block comes first in
		// the text and must come first in the list.
		SAXParserFactory.newInstance().newSAXParser().parse(new ByteArrayInputStream(
				"<articles><article title=\"t\"><block type=\"2\"> b.png </block><block type=\"1\" color=\"red\">x</block></article></articles>"
						.getBytes()), handler);
		Article article = (Article) handler.getArticles().get(0);
		// The article has no img attribute, so it reads as empty.
		assertEquals("", article.getImg());
		ContentBlock picture = (ContentBlock) article.getBlocks().get(0);
		assertEquals(2, picture.getType());
		// The spaces around " b.png " are trimmed away.
		assertEquals("b.png", picture.getContent());
		assertEquals("", picture.getBold());
		assertEquals("", picture.getAlign());
		// An attribute present on a block is kept as written.
		assertEquals("red", ((ContentBlock) article.getBlocks().get(1)).getColor());
	}
}
