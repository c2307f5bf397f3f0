/*
 * Screen that lists only the articles the user has liked. onCreate sets up the list view, a
 * CollectionHandler and the back listener, then starts CollectionDataLoader on a new thread. That
 * loader reparses the articles and reports through handler with successWhat or errorWhat.
 * loadCollection keeps an article when its position appears in the comma-separated "data" string
 * of the "like" shared preferences, and each kept row stores that position under "index".
 */
package com.aldalio.moban;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.nclkwscgp.jooekuokg.R;
import com.aldalio.model.Article;
import com.aldalio.model.ContentBlock;
import com.aldalio.util.ArticleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class MCollectionActivity extends MMyActivity {
    Handler handler;
    ArticleAdapter adapter;
    ArrayList items;
    ListView listView;
    int successWhat = 1;
    int errorWhat = -1;

    /**
     * Returns true when index, written as a decimal string, equals one of the comma-separated
     * entries. The value "-1", also the default when nothing is stored, means no likes. Example:
     * data "0,3" marks articles 0 and 3 as liked.
     */
    private boolean isLiked(int index) {
	boolean isLiked = false;
	if (!this.getSharedPreferences("like", Context.MODE_PRIVATE).getString("data", "-1").equals("-1")) {
	    String[] likeArray = this.getSharedPreferences("like", Context.MODE_PRIVATE).getString("data", "-1").split(",");
	    int count = likeArray.length;

	    for (int j = 0; j < count; ++j) {
		String like = likeArray[j];
		if (like.equals(String.valueOf(index))) {
		    isLiked = true;
		    break;
		}
	    }
	}

	return isLiked;
    }

    public final void loadCollection() {
	ArrayList articles = ((MMyapplication) this.getApplication()).getArticles();
	if (articles != null && articles.size() > 0) {
	    // items is created once and only appended to, so each call adds rows after any already
	    // present.
	    if (this.items == null) {
		this.items = new ArrayList();
	    }

	    // i counts positions in the full article list, including articles that are skipped. That
	    // position is stored as "index", which CollectionItemClickListener uses to find the
	    // article again.
	    int i = 0;
	    Iterator articleIt = articles.iterator();

	    while (articleIt.hasNext()) {
		Article article = (Article) articleIt.next();
		if (this.isLiked(i)) {
		    HashMap item = new HashMap();
		    item.put("title", article.getTitle());
		    item.put("img", article.getImg());
		    item.put("index", Integer.valueOf(i));
		    if (article.getBlocks() != null && article.getBlocks().size() > 0) {
			// The description joins text blocks (type 1) and stops after the block that brings it
			// to 60 characters or more, so it can run past 60.
			StringBuilder sb = new StringBuilder();
			Iterator blockIt = article.getBlocks().iterator();

			while (blockIt.hasNext()) {
			    ContentBlock contentBlock = (ContentBlock) blockIt.next();
			    if (contentBlock.getType() == 1) {
					sb.append(contentBlock.getContent());
					if (sb.toString().length() >= 60) {
					    break;
					}
			    }
			}

			item.put("desc", sb.toString());
		    }

		    this.items.add(item);
		}

		++i;
	    }
	}

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	this.setContentView(R.layout.main);
	this.listView = (ListView) this.findViewById(R.id.collection_listView);
	this.handler = new CollectionHandler(this);
	this.findViewById(R.id.collection_back).setOnClickListener(new CollectionBackListener(this));
	(new Thread(new CollectionDataLoader(this))).start();
    }
}
