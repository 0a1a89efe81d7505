package app.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * The app's request manager, which the image loader hands out for an Activity.
 */
public class ImageRequestManager {
	private final Context context;

	public ImageRequestManager(Context context) {
		this.context = context;
	}

	public ImageRequest<Drawable> asDrawable() {
		return new ImageRequest<>(context, Drawable.class);
	}

	public ImageRequest<Bitmap> asBitmap() {
		return new ImageRequest<>(context, Bitmap.class);
	}
}
