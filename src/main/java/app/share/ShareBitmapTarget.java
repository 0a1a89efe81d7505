/*
 * Shares a loaded bitmap through the system chooser. The bitmap is compressed to PNG in a cache
 * file named image.png, exposed through FileProvider with the authority <package>.provider, and
 * added as the stream extra of the intent passed in. The output stream and content URI are stored
 * in the caller's Ref holders so both sides share them. The finally block closes the stream
 * whenever one was opened.
 */
package app.share;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.esmaca.mitextobiblicofavoritoparacompartir.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Ref;

public final class ShareBitmapTarget extends q3.c_2<Bitmap> {
    public final Activity activity;
    public final Ref.ObjectRef<OutputStream> outputStream;
    public final ContentResolver resolver;
    public final Intent intent;
    public final Ref.ObjectRef<Uri> uriHolder;

    public ShareBitmapTarget(Activity activity, Ref.ObjectRef<OutputStream> outputStream, ContentResolver resolver, Intent intent, Ref.ObjectRef<Uri> uriHolder) {
        super();
        this.activity = activity;
        this.outputStream = outputStream;
        this.resolver = resolver;
        this.intent = intent;
        this.uriHolder = uriHolder;
    }

    @Override
    public final void h(Drawable drawable) {
    }

    @Override
    public final void j(Object o) {
        Bitmap resource = (Bitmap) o;
        try {
            try {
                // create temp file that will hold byte array
                File tmpFile = new File(activity.getCacheDir(), "image.png");
                // A fixed name means a later share replaces this file, and deleteOnExit only acts
                // on normal process shutdown.
                tmpFile.deleteOnExit();
                outputStream.element = resolver.openOutputStream(Uri.fromFile(tmpFile));
                if (outputStream.element == null) {
                    Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                }
                // The quality 100 has no effect for PNG, which is lossless; a false result means
                // encoding failed and leads to the error toast.
                boolean result = resource.compress(Bitmap.CompressFormat.PNG, 100, outputStream.element);
                if (!result) {
                    Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                } else {
                    intent.setType("image/png");
                    // Throws IllegalArgumentException if no FileProvider with this authority
                    // covers the cache directory; that is not an IOException, so the handler below
                    // does not catch it.
                    uriHolder.element = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", tmpFile);
                    intent.putExtra(Intent.EXTRA_STREAM, uriHolder.element);
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_choose_title)));
                }
            } catch (IOException e1) {
                // The URI is still null when the error comes before it is built.
                if (uriHolder.element != null) {
                    resolver.delete(uriHolder.element, null, null);
                }
            }

        } finally {
            if (outputStream.element != null) {
                try { outputStream.element.close(); } catch (Exception e) {/*Nothing to do here...*/}
            }
        }

    }
}
