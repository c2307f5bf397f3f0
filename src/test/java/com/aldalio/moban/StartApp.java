package com.aldalio.moban;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.nclkwscgp.jooekuokg.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start: launches what the manifest names, as Android would, builds each activity that the one
 * before starts, gives it window focus, and stops at the article list. Run it with mvn -B -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	/** Builds the activity that from started last, from its intent, and gives it window focus. */
	static <T extends Activity> T next(Activity from) throws Exception {
		// getNextStartedActivity takes the intent off the queue, so each call moves one activity
		// further.
		Intent intent = shadowOf(from).getNextStartedActivity();
		// T is not checked here; a wrong T fails at the caller's assignment.
		Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
		// The intent is passed on so its extras, such as title, url and index, reach the built
		// activity.
		return Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true).get();
	}

	/** Lets the main looper run the messages that a loader thread posts, until done holds. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// At most 1000 rounds of 5 ms, about 5 s. On timeout it returns quietly and the caller's
		// assertions fail instead.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(5);
			// Idling the main looper delivers what the loader posted. Without it the handler never
			// runs.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Launches the app as Android would and returns the article list once its rows are loaded. */
	static MMainActivity list() throws Exception {
		// The manifest's launch intent, as the launcher would pass it.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.nclkwscgp.jooekuokg");
		Activity about = Robolectric.buildActivity(MAboutActivity.class, launch).setup().get();
		// MAboutActivity starts MFirstActivity, which starts MMainActivity.
		MMainActivity main = next(next(about));
		await(() -> main.adapter != null);
		return main;
	}

	@Test
	public void start() throws Exception {
		MMainActivity main = list();
		ListAdapter rows = main.listView.getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			View row = rows.getView(i, null, main.listView);
			System.out.println(((TextView) row.findViewById(R.id.article_item_title)).getText());
		}
		View screen = main.getWindow().getDecorView();
		// The decor view must already be laid out. A zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target folder must exist, as it does under Maven; otherwise FileOutputStream throws.
		try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
