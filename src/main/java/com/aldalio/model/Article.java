package com.aldalio.model;

import java.util.ArrayList;

public final class Article {
    private String title;
    private ArrayList blocks;
    private String img;

    /**
     * @return the title
     */
    public final String getTitle() {
	return title;
	}
    /**
     * @param title the title to set
     */
    public final void setTitle(String title) {
	this.title = title;
	}
    /**
     * @param blocks the blocks to set
     */
    public final void setBlocks(ArrayList blocks) {
	this.blocks = blocks;
	}
    /**
     * @return the img
     */
    public final String getImg() {
	return img;
	}
    /**
     * @param img the img to set
     */
    public final void setImg(String img) {
	this.img = img;
	}
    /**
     * @return the blocks
     */
    public final ArrayList getBlocks() {
	return blocks;
	}

    }
