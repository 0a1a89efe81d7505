/*
 * A Glide bitmap target that, once the bitmap is ready, installs it as the device wallpaper. It
 * picks the home screen, lock screen or both from the mode the caller chose, and reports the
 * outcome with a toast.
 */
package app.share;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.Toast;

import com.esmaca.mitextobiblicofavoritoparacompartir.R;

import java.io.IOException;

public final class SetWallpaperTarget extends q3.c_2<Bitmap>{
    public final int wallpaperMode;
    public final Activity activity;

    /**
     * The activity is used both to reach WallpaperManager and to show the result toasts.
     */
    public SetWallpaperTarget(int wallpaperMode, Activity activity) {
        super();
        this.wallpaperMode = wallpaperMode;
        this.activity = activity;
    }

    /**
     * Left empty, so the callback with a drawable has no effect here.
     */
    @Override
    public final void h(Drawable drawable) {
    }

    @Override
    public final void j(Object resource) {
        Bitmap bitmap = (Bitmap)resource;

        try {
            // Modes 0, 1 and 2 pass the flags 1, 2 and 3 (home, lock, both); any other mode sets the plain wallpaper
            switch(this.wallpaperMode) {

                case 0:
                    // Below Android N (API 24), modes 0 to 2 set nothing, yet the success toast
                    // below still shows.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        WallpaperManager manager = WallpaperManager.getInstance(this.activity);
                        manager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM);
                    }
                    break;

                case 1:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        WallpaperManager manager = WallpaperManager.getInstance(this.activity);
                        manager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_LOCK);
                    }
                    break;

                case 2:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        WallpaperManager manager = WallpaperManager.getInstance(this.activity);
                        manager.setBitmap(bitmap, null, false, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                    }
                    break;

                default:
                    WallpaperManager manager = WallpaperManager.getInstance(this.activity);
                    manager.setBitmap(bitmap);
            }


            // Shown after every branch that did not throw.
            Toast.makeText(activity, activity.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // Only IOException is caught; any other exception from WallpaperManager escapes to the
            // caller.
            Toast.makeText(activity, activity.getString(R.string.cannot_set_wallpaper), Toast.LENGTH_LONG).show();
        }

    }

}
