/*
 * Runs the app's helpers inside a Robolectric activity and prints what each one left behind. First
 * it writes switch values to a properties file, installs a two-category catalog and runs both
 * filters. Next it shares the app and reads the intent that was started. Last it writes a PNG into
 * a temporary storage folder, sets the wallpaper from it, and reads back the toast and the
 * home-screen bitmap. Each system property is set before the call that reads it.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;

import app.model.Catalog;
import app.model.Category;
import app.model.CategoryItem;
import app.share.AppUtils;
import app.share.ContentRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the host app's part: filters a small catalog, shares the app and sets a wallpaper from the
 * storage folder, printing what each gave back.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File folder = Files.createTempDirectory("example").toFile();

        File flags = new File(folder, "remote.properties");
        Files.writeString(flags.toPath(), "psalms_boolean=true\nproverbs_boolean=false\ngospels_boolean=true\n");
        System.setProperty("remoteconfig.file", flags.getPath());
        ContentRepository.INSTANCE.catalog = new Catalog(List.of(
                new Category(List.of(new CategoryItem("psalms", true), new CategoryItem("proverbs", true))),
                new Category(List.of(new CategoryItem("gospels", false)))));
        // The filters must run after the catalog is set, because they work on the repository's
        // current catalog.
        AppUtils.filterBooleanItems();
        AppUtils.filterEnabledItems();
        System.out.println("switched on: " + keys(ContentRepository.INSTANCE.flaggedItems));
        System.out.println("enabled: " + keys(ContentRepository.INSTANCE.enabledItems));

        AppUtils.shareApp(activity);
        // The started intent is a wrapper, so the shared intent itself is read from its
        // EXTRA_INTENT extra.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("shared app: " + share.getType() + ", \"" + share.getStringExtra(Intent.EXTRA_TEXT) + "\"");

        // Storage references resolve to <folder>/<bucket>/<path>, so the image goes at that place
        // under the temporary folder.
        File image = new File(folder, "verse-images/" + activity.getPackageName() + "/walls/sunrise.png");
        image.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(image)) {
            // Creates a 48x32 PNG, which is lossless whatever the quality argument.
            Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("storage.folder", folder.getPath());
        AppUtils.setWallpaper("walls/sunrise.png", 0, activity);
        // FLAG_SYSTEM selects the home-screen wallpaper that the shadow recorded.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        System.out.println("wallpaper: " + ShadowToast.getTextOfLatestToast() + ", home screen "
                + wallpaper.getWidth() + "x" + wallpaper.getHeight());
    }

    private static List<String> keys(List<CategoryItem> items) {
        // Keeps the items' order. The returned list is unmodifiable.
        return items.stream().map(CategoryItem::getKey).toList();
    }
}
