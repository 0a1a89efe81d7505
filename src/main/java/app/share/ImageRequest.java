package app.share;

import android.content.Context;

/**
 * The app's image request for resources of the given type.
 */
public class ImageRequest<T> extends com.bumptech.glide.RequestBuilder<T> {
	public ImageRequest(Context context, Class<T> resourceType) {
		super(context, resourceType);
	}
}
