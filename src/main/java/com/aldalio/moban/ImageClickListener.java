/*
 * Each click builds a new Dialog titled with the article's title. The dialog holds an ImageView
 * showing the bitmap given at construction.
 */
package com.aldalio.moban;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.aldalio.model.Article;

final class ImageClickListener implements View.OnClickListener {
    final MSecondActivity activity;
    final Bitmap bitmap;
    final Article article;

    ImageClickListener(MSecondActivity activity, Bitmap bitmap, Article article) {
	this.activity = activity;
	this.bitmap = bitmap;
	this.article = article;
    }

    @Override
    public final void onClick(View v) {
	Dialog dialog = new Dialog(this.activity);
	dialog.setTitle(this.article.getTitle());
	ImageView imageView = new ImageView(this.activity);
	imageView.setImageBitmap(this.bitmap);
	// Tapping the image closes the dialog, because its close listener holds this dialog and
	// dismisses it.
	imageView.setOnClickListener(new ImageDialogCloseListener(dialog));
	dialog.setContentView(imageView);
	dialog.show();
    }
}
