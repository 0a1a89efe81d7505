// Stand-in for the image loader's entry point: hands out the app's request manager for an Activity.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import app.share.ImageRequestManager;

public final class Glide {
    private static final Glide INSTANCE = new Glide();

    public final Retriever x = new Retriever();

    public static Glide b(Context context) {
        return INSTANCE;
    }

    public static final class Retriever {
        /** Like the loader's generated factory, builds the app's own request manager. */
        public ImageRequestManager b(Activity activity) {
            return new ImageRequestManager(activity);
        }
    }
}
