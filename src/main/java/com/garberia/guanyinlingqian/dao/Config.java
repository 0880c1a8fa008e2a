/*
 * As an Application subclass, it can hold values shared across the app; the four ints start at 0,
 * 1, 1 and 0 and change only through their setters.
 */
package com.garberia.guanyinlingqian.dao;

import android.app.Application;

public class Config extends Application {

	private int orId = 0;
	private int indexId = 1;
	private int tag = 1;
	private int size = 0;

	public int getOrId() {
		return orId;
	}

	public void setOrId(int orId) {
		this.orId = orId;
	}

	public int getIndexId() {
		return indexId;
	}

	public void setIndexId(int indexId) {
		this.indexId = indexId;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getSize() {
		return size;
	}
}
