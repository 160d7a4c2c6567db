package com.model;

import java.io.Serializable;

/**
 * A row of the category table; it travels between screens as the "key_category" extra.
 */
public class Category implements Serializable {

	/**
	 * A fixed id keeps the serialized form stable when a Category is put into or read from an
	 * extra.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private String category;
	private String color;

	public void setId(int id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
}
