package com.model;

/**
 * A row of the subcategory table: its best time in seconds and its score, 0 when not played.
 */
public class SubCategory {

	private int id;
	private String category;
	private String subCategory;
	/**
	 * Points from Utils.getPont, or 0 when not played. The time below is in seconds: 125 shows as
	 * 2:05.
	 */
	private int score;
	private int time;

	public void setId(int id) {
		this.id = id;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getSubCategory() {
		return subCategory;
	}

	public void setSubCategory(String subCategory) {
		this.subCategory = subCategory;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}
}
