// Stand-in for the null check that the ad SDK shares with the image loader.
package com.bumptech.glide;

public final class g_2 {
    public static void o(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
