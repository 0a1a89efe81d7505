package app.model;

import java.util.List;

/**
 * The app's catalog: its categories in display order.
 */
public class Catalog {
	private final List<Category> categories;

	public Catalog(List<Category> categories) {
		this.categories = categories;
	}

	public List<Category> getCategories() {
		return categories;
	}
}
