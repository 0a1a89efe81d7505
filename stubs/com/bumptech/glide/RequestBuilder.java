// Stand-in for the image loader's request: reads the bytes of an http(s) URL or a storage
// reference on the calling thread, decodes them with BitmapFactory and hands the result on.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class RequestBuilder<T> {
    private final Context context;
    private final Class<T> resourceType;
    private Object model;

    public RequestBuilder(Context context, Class<T> resourceType) {
        this.context = context;
        this.resourceType = resourceType;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public void into(ImageView view) {
        Object resource = fetch();
        if (resource != null) {
            view.setImageDrawable((Drawable) resource);
        }
    }

    public void F(q3.c_2<T> target, RequestBuilder<T> request) {
        Object resource = request.fetch();
        if (resource != null) {
            target.j(resource);
        }
    }

    /** The decoded resource, or null (logged) when the load fails. */
    private Object fetch() {
        try {
            byte[] bytes;
            if (model instanceof ga.i_2) {
                bytes = ((ga.i_2) model).a();
            } else {
                try (InputStream in = new URL(String.valueOf(model)).openStream()) {
                    bytes = in.readAllBytes();
                }
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IOException("not an image: " + model);
            }
            return resourceType == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
        } catch (IOException e) {
            Log.w("RequestBuilder", "load failed: " + model, e);
            return null;
        }
    }
}
