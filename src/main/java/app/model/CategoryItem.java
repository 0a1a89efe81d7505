package app.model;

/**
 * One catalog item: its key names its remote switch, and enabled says whether it is shown.
 */
public class CategoryItem {
	private final String key;
	private final boolean enabled;

	public CategoryItem(String key, boolean enabled) {
		this.key = key;
		this.enabled = enabled;
	}

	public String getKey() {
		return key;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
