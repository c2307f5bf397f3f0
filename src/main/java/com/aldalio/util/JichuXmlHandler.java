/*
 * Builds Article objects from article XML as a SAX parser reports it. An article element creates
 * an Article, adds it to the list at once and makes it current. A block element starts a
 * ContentBlock and clears the text buffer, and characters append every chunk, since one block's
 * text may arrive split. The end of a block trims the buffer into it and adds it to the current
 * article, so blocks keep file order and must sit inside an article.
 */
package com.aldalio.util;

import com.aldalio.model.Article;
import com.aldalio.model.ContentBlock;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class JichuXmlHandler extends DefaultHandler {
    private ArrayList articles = new ArrayList();
    private Article article;
    private ContentBlock block;
    private StringBuilder text = new StringBuilder();

    private static String value(Attributes attributes, String name) {
	String value = attributes.getValue(name);
	// A missing attribute reads as "" rather than null.
	return value == null ? "" : value;
    }

    public final ArrayList getArticles() {
	return this.articles;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
	if (qName.equals("article")) {
	    this.article = new Article();
	    this.article.setTitle(value(attributes, "title"));
	    this.article.setImg(value(attributes, "img"));
	    this.article.setBlocks(new ArrayList());
	    this.articles.add(this.article);
	} else if (qName.equals("block")) {
	    // parseInt needs a numeric type attribute; a missing one reads as "" and throws
	    // NumberFormatException, ending the parse.
	    this.block = new ContentBlock(Integer.parseInt(value(attributes, "type")), value(attributes, "color"), value(attributes, "bold"), value(attributes, "align"));
	    this.text.setLength(0);
	}
    }

    @Override
    public void characters(char[] ch, int start, int length) {
	this.text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
	if (qName.equals("block")) {
	    this.block.setContent(this.text.toString().trim());
	    this.article.getBlocks().add(this.block);
	}
    }
}
