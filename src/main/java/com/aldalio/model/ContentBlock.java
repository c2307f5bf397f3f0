package com.aldalio.model;

public final class ContentBlock {
    private final int type;
    /**
     * The only mutable field. It is set at the block's end tag, once its text has been read.
     */
    private String content;
    private final String color;
    /**
     * JichuXmlHandler passes "" for a missing attribute, so blocks it builds never hold null here.
     */
    private final String bold;
    private final String align;

    /**
     * @param type 1 for a text block, 2 for a picture under assets/images/
     */
    public ContentBlock(int type, String color, String bold, String align) {
	this.type = type;
	this.color = color;
	this.bold = bold;
	this.align = align;
	}
    public final int getType() {
	return type;
	}
    /**
     * @return the text, or the picture's file name
     */
    public final String getContent() {
	return content;
	}
    public final void setContent(String content) {
	this.content = content;
	}
    public final String getColor() {
	return color;
	}
    public final String getBold() {
	return bold;
	}
    public final String getAlign() {
	return align;
	}

    }
