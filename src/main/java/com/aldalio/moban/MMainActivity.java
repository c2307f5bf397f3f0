/*
 * Home screen that lists every article. onCreate sets up the list, the like button listener and a
 * MainHandler. If the application has no articles yet, MainDataLoader parses them on a new thread
 * and messages the handler. Otherwise successWhat is sent at once, so the handler is notified
 * either way. Row order matches the article list, which MainItemClickListener relies on when it
 * maps a position to an article.
 */
package com.aldalio.moban;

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

public class MMainActivity extends MMyActivity {

    Handler handler;
    ArticleAdapter adapter;
    ArrayList items;
    ListView listView;
    int successWhat = 1;
    int errorWhat = -1;

    /**
     * Builds one map per article with its title and img. When the article has blocks, it also adds
     * a desc made of text blocks (type 1), cut off after the block that reaches 60 characters.
     */
    public final void loadItems() {
	ArrayList articles = ((MMyapplication) this.getApplication()).getArticles();
	if (articles != null && articles.size() > 0) {
	    if (this.items == null) {
		this.items = new ArrayList();
	    }

	    Iterator articleIt = articles.iterator();

	    while (articleIt.hasNext()) {
		Article article = (Article) articleIt.next();
		HashMap item = new HashMap();
		item.put("title", article.getTitle());
		item.put("img", article.getImg());
		if (article.getBlocks() != null && article.getBlocks().size() > 0) {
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
	}

    }

    @Override
    public void onBackPressed() {
	((MMyapplication) this.getApplication()).finishAll();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	this.setContentView(R.layout.m_main);
	this.listView = (ListView) this.findViewById(R.id.m_main_listView);
	this.findViewById(R.id.m_main_like).setOnClickListener(new MainLikeListener(this));
	this.handler = new MainHandler(this);
	if (((MMyapplication) this.getApplication()).getArticles() == null) {
	    (new Thread(new MainDataLoader(this))).start();
	} else {
	    this.handler.sendEmptyMessage(this.successWhat);
	}

    }
}
