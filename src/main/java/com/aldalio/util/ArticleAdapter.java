/*
 * Shows each item map as an article_item row. SimpleAdapter's text binding fills title and
 * description, and image binding is overridden so the picture is read from the app's assets.
 */
package com.aldalio.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.nclkwscgp.jooekuokg.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Rows of the item maps that loadItems and loadCollection build: "img" (from assets/images/, up to any '|'), "title" and "desc".
 */
public class ArticleAdapter extends SimpleAdapter {
    private final Context context;

    public ArticleAdapter(Context context, ArrayList items) {
	super(context, items, R.layout.article_item, new String[] {"img", "title", "desc"},
		new int[] {R.id.article_item_img, R.id.article_item_title, R.id.article_item_desc});
	this.context = context;
    }

    @Override
    public void setViewImage(ImageView imageView, String img) {
	// Only the part before the first '|' names the file: "a.png|x" opens images/a.png, and a value
	// without '|' is used whole.
	int bar = img.indexOf("|");
	String name = bar == -1 ? img : img.substring(0, bar);

	try {
	    InputStream is = this.context.getAssets().open("images/" + name);
	    imageView.setImageBitmap(BitmapFactory.decodeStream(is));
	    is.close();
	} catch (IOException e) {
	    // A missing asset clears the view, so a reused row does not keep the previous picture.
	    imageView.setImageDrawable(null);
	    e.printStackTrace();
	}
    }
}
