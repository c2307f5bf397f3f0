/*
 * Background task for the home screen: it opens the jichu.xml asset and parses it with a SAX
 * parser and JichuXmlHandler. It stores the articles on MMyapplication, then posts successWhat to
 * MMainActivity's handler. Any exception while opening or parsing posts errorWhat instead.
 * MMainActivity runs it on a new thread only when no articles are loaded yet.
 */
package com.aldalio.moban;

import com.aldalio.util.JichuXmlHandler;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

final class MainDataLoader implements Runnable {
    final MMainActivity activity;

    MainDataLoader(MMainActivity activity) {
	this.activity = activity;
    }

    @Override
    public final void run() {
	InputStream is = null;

	try {
	    is = this.activity.getResources().getAssets().open("jichu.xml");
	    SAXParserFactory factory = SAXParserFactory.newInstance();
	    SAXParser parser = factory.newSAXParser();
	    JichuXmlHandler handler = new JichuXmlHandler();
	    parser.parse(is, handler);
	    is.close();
	    ((MMyapplication) this.activity.getApplication()).setArticles(handler.getArticles());
	    this.activity.handler.sendEmptyMessage(this.activity.successWhat);
	} catch (Exception e) {
	    this.activity.handler.sendEmptyMessage(this.activity.errorWhat);
	} finally {
	    if (is != null) {
		try {
		    is.close();
		} catch (IOException ex) {
		    this.activity.handler.sendEmptyMessage(this.activity.errorWhat);
		    ex.printStackTrace();
		}
	    }

	}

    }
}
