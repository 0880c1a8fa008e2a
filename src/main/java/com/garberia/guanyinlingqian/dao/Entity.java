/*
 * Plain holder for one record: an int id and five strings, each set and read through accessors
 * with no checks. The strings line up with the columns in SetData.keys, though the declaration
 * order differs there.
 */
package com.garberia.guanyinlingqian.dao;

public class Entity {
	private int id;
	private String title;
	private String sign_T;
	private String poetry;
	private String allusion;
	private String unscramble;
	

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSign_T() {
		return sign_T;
	}

	public void setSign_T(String sign_T) {
		this.sign_T = sign_T;
	}
	public String getPoetry() {
		return poetry;
	}

	public void setPoetry(String poetry) {
		this.poetry = poetry;
	}

	public String getAllusion() {
		return allusion;
	}

	public void setAllusion(String allusion) {
		this.allusion = allusion;
	}

	public String getUnscramble() {
		return unscramble;
	}

	public void setUnscramble(String unscramble) {
		this.unscramble = unscramble;
	}

	

}
