/*
 * Detail screen that renders the article picked by the "index" extra as a vertical stack of views
 * in contentLayout. Text blocks (type 1) become styled TextViews, and image blocks (type 2) become
 * ImageViews loaded from assets/images. Every decoded and scaled bitmap is tracked in weakBitmaps,
 * so onDestroy can recycle the ones still reachable. With no articles loaded, it starts
 * MMainActivity instead. Back and like buttons get listeners, and a SecondDelayTask is posted to
 * run after 2 seconds.
 */
package com.aldalio.moban;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nclkwscgp.jooekuokg.R;
import com.aldalio.model.Article;
import com.aldalio.model.ContentBlock;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class MSecondActivity extends MMyActivity {
    private LinearLayout contentLayout;
    /**
     * Position of the article in the application's list, read from the intent before the layout is
     * built.
     */
    int index;
    /**
     * Weak references to both the original and the scaled bitmaps, kept so onDestroy can recycle
     * them.
     */
    private ArrayList weakBitmaps = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	this.index = this.getIntent().getExtras().getInt("index");
	this.setContentView(R.layout.second);
	this.contentLayout = (LinearLayout) this.findViewById(R.id.show_detail_content);
	if (((MMyapplication) this.getApplication()).getArticles() != null) {
	    TextView titleView = (TextView) this.findViewById(R.id.show_detail_title);
	    titleView.setText(((Article) ((MMyapplication) this.getApplication()).getArticles().get(this.index)).getTitle());
	    titleView = (TextView) this.findViewById(R.id.detail_content_title);
	    titleView.setText(((Article) ((MMyapplication) this.getApplication()).getArticles().get(this.index)).getTitle());
	    if (((MMyapplication) this.getApplication()).getArticles() == null || ((MMyapplication) this.getApplication()).getArticles().size() <= 0) {
		Intent intent = new Intent(this, MMainActivity.class);
		this.startActivity(intent);
	    }

	    Article article1 = (Article) ((MMyapplication) this.getApplication()).getArticles().get(this.index);
	    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    params1.bottomMargin = 20;
	    Iterator blockIt = article1.getBlocks().iterator();

	    while (blockIt.hasNext()) {
		ContentBlock contentBlock = (ContentBlock) blockIt.next();
		if (contentBlock.getType() == 1) {
		    TextView itemView = new TextView(this);
		    itemView.setText(contentBlock.getContent());
		    // Default text colour, used when the block names no colour or a name outside this
		    // list. Names are compared after lowercasing, so "Red" and "RED" both match.
		    int color = -12105913;
		    String colorName = contentBlock.getColor();
		    if (colorName != null && !colorName.equals("")) {
			colorName = colorName.toLowerCase();
			if (colorName.equals("black")) {
			    color = Color.BLACK;
			} else if (colorName.equals("blue")) {
			    color = Color.BLUE;
			} else if (colorName.equals("cyan")) {
			    color = Color.CYAN;
			} else if (colorName.equals("gray")) {
			    color = Color.GRAY;
			} else if (colorName.equals("green")) {
			    color = Color.GREEN;
			} else if (colorName.equals("red")) {
			    color = Color.RED;
			} else if (colorName.equals("yellow")) {
			    color = Color.YELLOW;
			}
		    }

		    itemView.setTextColor(color);
		    itemView.setLineSpacing(10.0F, 1.5F);
		    itemView.setTextSize(16.0F);
		    // Only the exact string "true" makes the text bold. Align values other than left,
		    // center or right keep the TextView's default gravity.
		    boolean bold = contentBlock.getBold().equals("true");
		    itemView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
		    if (contentBlock.getAlign().equals("left")) {
			itemView.setGravity(Gravity.LEFT);
		    } else if (contentBlock.getAlign().equals("center")) {
			itemView.setGravity(Gravity.CENTER_HORIZONTAL);
		    } else if (contentBlock.getAlign().equals("right")) {
			itemView.setGravity(Gravity.RIGHT);
		    }

		    this.contentLayout.addView(itemView);
		} else if (contentBlock.getType() == 2) {
		    ImageView imageView = new ImageView(this);

		    try {
			// Image block content is a file name under the assets images folder. An IOException
			// skips only this block, and the remaining blocks still render.
			InputStream is = this.getResources().getAssets().open("images/" + contentBlock.getContent());
			Bitmap bitmap = BitmapFactory.decodeStream(is);
			is.close();
			WeakReference weakBitmap = new WeakReference(bitmap);
			this.weakBitmaps.add(weakBitmap);
			// r is the factor that fits the bitmap to screenWidth, and lh is the height that keeps
			// its aspect ratio at that width. Example: screenWidth 720 and a 360x200 bitmap give r
			// = 2 and lh = 400.
			float r = (float) ((MMyapplication) this.getApplication()).screenWidth / (float) bitmap.getWidth();
			int lh = (int) (r * (float) bitmap.getHeight());
			Bitmap source = (Bitmap) weakBitmap.get();
			// The target width is 40 px less than the screen, while the height stays lh.
			// Continuing the example, the matrix scales by 680/360 ≈ 1.89 horizontally and 400/200
			// = 2 vertically.
			float scaleWidth = (float) (((MMyapplication) this.getApplication()).screenWidth - 40);
			float scaleHeight = (float) lh;
			int width = source.getWidth();
			int height = source.getHeight();
			Matrix matrix = new Matrix();
			matrix.postScale(scaleWidth / (float) width, scaleHeight / (float) height);
			Bitmap scaled = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
			WeakReference weakScaled = new WeakReference(scaled);
			this.weakBitmaps.add(weakScaled);
			if (weakScaled.get() != null) {
			    imageView.setImageBitmap((Bitmap) weakScaled.get());
			}

			imageView.setLayoutParams(params1);
			imageView.setAdjustViewBounds(true);
			this.contentLayout.addView(imageView);
			// The click listener receives the unscaled bitmap, not the scaled copy, together with
			// the article.
			imageView.setOnClickListener(new ImageClickListener(this, bitmap, article1));
		    } catch (IOException e) {
			e.printStackTrace();
		    }
		}
	    }
	} else {
	    Intent intent = new Intent(this, MMainActivity.class);
	    this.startActivity(intent);
	}

	this.findViewById(R.id.show_detail_back).setOnClickListener(new SecondBackListener(this));
	this.findViewById(R.id.show_detail_like).setOnClickListener(new SecondLikeListener(this));
	// The returned id is not used; the call matters only for the toast it shows when the value is
	// missing.
	MMyapplication.getConfigId(this);
	new Handler().postDelayed(new SecondDelayTask(this), 2000L);

    }

    @Override
    protected void onDestroy() {
	// Recycles every tracked bitmap, original or scaled, that is still reachable and not yet
	// recycled, before the activity is destroyed.
	Iterator refIt = this.weakBitmaps.iterator();

	while (refIt.hasNext()) {
	    WeakReference ref = (WeakReference) refIt.next();
	    if (ref != null && ref.get() != null && !((Bitmap) ref.get()).isRecycled()) {
		((Bitmap) ref.get()).recycle();
	    }
	}

	super.onDestroy();
    }
}
