/*
 * Opens the detail view for a tapped row of the home list, where the row position equals the
 * article's position in the application's list. An article whose img contains "|" opens
 * MSecondHtmlActivity with the text after the first "|" as the URL, plus the title and position.
 * Other articles open MSecondActivity with only the position. With no articles loaded, it starts
 * MMainActivity again.
 */
package com.aldalio.moban;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.aldalio.model.Article;

final class MainItemClickListener implements AdapterView.OnItemClickListener {
    final MainHandler owner;

    MainItemClickListener(MainHandler owner) {
	this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
	Intent intent;
	Bundle b;
	if (((MMyapplication) this.owner.activity.getApplication()).getArticles() != null) {
	    String item = ((Article) ((MMyapplication) this.owner.activity.getApplication()).getArticles().get(position)).getImg();
	    if (item.indexOf("|") != -1) {
		String title = ((Article) ((MMyapplication) this.owner.activity.getApplication()).getArticles().get(position)).getTitle();
		int i = item.indexOf("|") + 1;
		String url = item.substring(i);
		intent = new Intent(this.owner.activity, MSecondHtmlActivity.class);
		b = new Bundle();
		b.putString("title", title);
		b.putString("url", url);
		b.putInt("index", position);
		intent.putExtras(b);
		this.owner.activity.startActivity(intent);
	    } else {
		intent = new Intent(this.owner.activity, MSecondActivity.class);
		b = new Bundle();
		b.putInt("index", position);
		intent.putExtras(b);
		this.owner.activity.startActivity(intent);
	    }

	} else {
	    Intent intent1 = new Intent(this.owner.activity, MMainActivity.class);
	    this.owner.activity.startActivity(intent1);
	}
    }
}
