/*
 * A Glide target for a k3.c_2 resource that shares it as a GIF file. The resource is wrapped in
 * k3.d_2 and passed through c5.p's a method, and the s bytes of the result are written to
 * image.gif in the app cache. That file then gets a FileProvider URI under <package>.provider,
 * which goes into the caller's intent as the stream extra with MIME type image/gif before a
 * chooser opens. The stream and URI are published through the caller's Ref holders.
 */
package app.share;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.esmaca.mitextobiblicofavoritoparacompartir.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Ref;

import z2.x_2;

public final class ShareGifCopyTarget extends q3.c_2<k3.c_2> {
    public final Activity activity;
    public final Ref.ObjectRef<OutputStream> outputStream;
    public final ContentResolver resolver;
    public final Ref.ObjectRef<Uri> uriHolder;
    public final Intent intent;

    public ShareGifCopyTarget(Activity activity, Ref.ObjectRef<OutputStream> outputStream, ContentResolver resolver, Ref.ObjectRef<Uri> uriHolder, Intent intent) {
        super();
        this.activity = activity;
        this.outputStream = outputStream;
        this.resolver = resolver;
        this.uriHolder = uriHolder;
        this.intent = intent;
    }

    @Override
    public final void h(Drawable drawable) {
    }

    @Override
    public final void j(Object o) {
        k3.c_2 resource = (k3.c_2) o;
        try {
            try {
                // create temp file that will hold byte array
                File tmpFile = new File(activity.getCacheDir(), "image.gif");
                tmpFile.deleteOnExit();

                outputStream.element = resolver.openOutputStream(Uri.fromFile(tmpFile));
                if (outputStream.element == null) {
                    Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                }
                x_2 encoded = new c5.p().a(new k3.d_2(resource), new x2.h_2());

                // Each of the write, flush and close steps is skipped when no stream could be
                // opened.
                if (outputStream.element != null) outputStream.element.write(((h3.b_2) encoded).s);
                if (outputStream.element != null) outputStream.element.flush();
                // Closing here completes the file before its URI is shared; any error from the
                // finally block's second close is ignored.
                if (outputStream.element != null) outputStream.element.close();

                uriHolder.element = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", tmpFile);
                intent.putExtra(Intent.EXTRA_STREAM, uriHolder.element);
                // Setting the type after the extra is fine, because the intent is only read when
                // the chooser starts.
                intent.setType("image/gif");

                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_choose_title)));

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
