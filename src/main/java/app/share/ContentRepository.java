package app.share;

import app.model.Catalog;
import app.model.CategoryItem;

import java.util.List;

/**
 * Holds the catalog the app has loaded and the item lists that AppUtils filters from it.
 */
public final class ContentRepository {
	public static final ContentRepository INSTANCE = new ContentRepository();

	/** Null until the app sets it. */
	public Catalog catalog;
	public List<CategoryItem> flaggedItems;
	public List<CategoryItem> enabledItems;

	private ContentRepository() {
	}
}
