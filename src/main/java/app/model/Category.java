package app.model;

import java.util.List;

/**
 * One category of the catalog with its items in display order.
 */
public class Category {
	private final List<CategoryItem> items;

	public Category(List<CategoryItem> items) {
		this.items = items;
	}

	public List<CategoryItem> getItems() {
		return items;
	}
}
