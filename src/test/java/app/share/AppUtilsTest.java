/*
 * Tests AppUtils and the share targets under Robolectric, each against a freshly built Activity.
 * The tests cover image loading from an HTTP URL or from a bucket folder set by a system property,
 * wallpaper setting for each mode, sharing through cached files, store links, catalog filtering
 * and small view helpers. Tests set up state through system properties, the temporary folder or
 * ContentRepository.INSTANCE. tearDown clears the two properties and the catalog so that nothing
 * leaks into the next test. Results are read back through Robolectric shadows: the next started
 * activity, the latest toast and the wallpaper manager's bitmaps.
 */
package app.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.savedstate.SavedStateRegistryOwner;

import app.model.Catalog;
import app.model.Category;
import app.model.CategoryItem;

import com.esmaca.mitextobiblicofavoritoparacompartir.R;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * Holds the bucket files and the flags file; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * setUp builds and resumes a new one before each test, so every test starts with its own list
     * of started intents and its own cache folder.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Without clearing, a later test would read images from a folder that was deleted along
        // with the previous test's TemporaryFolder.
        System.clearProperty("storage.folder");
        System.clearProperty("remoteconfig.file");
        // The repository is a process-wide singleton, so a catalog left here would be seen by the
        // next test.
        ContentRepository.INSTANCE.catalog = null;
    }

    /**
     * Encodes a bitmap that is width pixels wide and 2 high as PNG; tests tell images apart by
     * width alone, so png(3) decodes back to a 3-pixel-wide bitmap.
     */
    private static byte[] png(int width) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Puts the bytes where the bucket path of the app's storage reference points. */
    private void store(String path, byte[] bytes) throws Exception {
        // Lays files out as root/verse-images/package/path, so store("wall1.png", ...) writes
        // root/verse-images/package/wall1.png.
        File file = new File(folder.getRoot(), "verse-images/" + activity.getPackageName() + "/" + path);
        // Creates nested folders such as verses/ for paths that contain slashes.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        // Every call sets the same root, so storing several files is harmless.
        System.setProperty("storage.folder", folder.getRoot().getPath());
    }

    private Intent sharedIntent() {
        // The share helpers are expected to start a chooser; the real share intent travels inside
        // it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static int width(ImageView view) {
        // The cast assumes the loader set a BitmapDrawable on the view.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    private Bitmap wallpaper(int flag) {
        // Returns the bitmap the shadow recorded for that flag, or null where nothing was set for
        // it; the lock-screen check in the wallpaper test relies on that null.
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(flag);
    }

    @Test
    public void urlsLoadOverHttp() throws Exception {
        byte[] body = png(3);
        // Binding to port 0 lets the OS pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/verse.png", exchange -> {
            // Declaring the exact body length sends the PNG with a fixed length instead of
            // chunked.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/verse.png";
            ImageView view = new ImageView(activity);
            // The width is checked right after the call, so the image is expected to be set
            // synchronously.
            AppUtils.loadImage(url, view, activity);
            assertEquals(3, width(view));

            AppUtils.setWallpaper(url, 0, activity);
            assertEquals(3, wallpaper(WallpaperManager.FLAG_SYSTEM).getWidth());
        } finally {
            // stop(0) frees the port without waiting, and the finally block runs it even when an
            // assert fails.
            server.stop(0);
        }
    }

    @Test
    public void otherPathsLoadFromTheStorageBucket() throws Exception {
        // A relative path with no scheme is expected to be read from the bucket folder that store
        // points at.
        store("verses/psalm.png", png(4));
        ImageView view = new ImageView(activity);
        AppUtils.loadImage("verses/psalm.png", view, activity);
        assertEquals(4, width(view));
    }

    @Test
    public void setWallpaperPassesEachModesFlags() throws Exception {
        // Four files of widths 1 to 4 let each call's result be identified by its width.
        for (int width = 1; width <= 4; width++) {
            store("wall" + width + ".png", png(width));
        }
        AppUtils.setWallpaper("wall1.png", 0, activity);
        assertEquals(1, wallpaper(WallpaperManager.FLAG_SYSTEM).getWidth());
        // Mode 0 writes only the system screen, so the shadow still holds null for the lock
        // screen.
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));

        AppUtils.setWallpaper("wall2.png", 1, activity);
        assertEquals(2, wallpaper(WallpaperManager.FLAG_LOCK).getWidth());
        // Mode 1 writes only the lock screen; the system bitmap is still the width-1 one left by
        // mode 0.
        assertEquals(1, wallpaper(WallpaperManager.FLAG_SYSTEM).getWidth());

        AppUtils.setWallpaper("wall3.png", 2, activity);
        assertEquals(3, wallpaper(WallpaperManager.FLAG_LOCK).getWidth());
        // Mode 2 writes the same width-3 image to both screens.
        assertEquals(3, wallpaper(WallpaperManager.FLAG_SYSTEM).getWidth());

        AppUtils.setWallpaper("wall4.png", 7, activity);
        // An unknown mode such as 7 falls back to the system screen, the same as mode 0.
        assertEquals(4, wallpaper(WallpaperManager.FLAG_SYSTEM).getWidth());
        // Success is reported with the wallpaper_set toast.
        assertEquals(activity.getString(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
    }

    /** One test: FileProvider keeps its paths for the authority across tests, each with its own cache folder. */
    @Test
    public void targetsShareCachedFiles() throws Exception {
        // The two bitmap targets are checked the same way: each should write image.png into the
        // cache folder and start a chooser for it.
        for (q3.c_2<Bitmap> target : List.of(
                new ShareBitmapTarget(activity, new kotlin.jvm.internal.Ref.ObjectRef<>(), activity.getContentResolver(), new Intent(Intent.ACTION_SEND), new kotlin.jvm.internal.Ref.ObjectRef<>()),
                new ShareBitmapCopyTarget(activity, new kotlin.jvm.internal.Ref.ObjectRef<>(), activity.getContentResolver(), new Intent(Intent.ACTION_SEND), new kotlin.jvm.internal.Ref.ObjectRef<>()))) {
            File cached = new File(activity.getCacheDir(), "image.png");
            // Deleting the file first makes the decode below prove that this target wrote the
            // file, not the one before it.
            cached.delete();
            // j receives the loaded resource; the 6 by 4 bitmap's width is checked again after
            // decoding.
            target.j(Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888));

            Intent share = sharedIntent();
            assertEquals("image/png", share.getType());
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            // The URI is expected to come from the FileProvider whose authority is the package
            // name plus .provider.
            assertEquals("content://" + activity.getPackageName() + ".provider", "content://" + uri.getAuthority());
            assertTrue(uri.getPath().endsWith("/image.png"));
            // Decoding the cached file back to width 6 shows that the shared file holds the
            // delivered bitmap.
            assertEquals(6, BitmapFactory.decodeFile(cached.getPath()).getWidth());
        }

        // The GIF targets are expected to copy these bytes unchanged, so the array is its own
        // expected value.
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0};
        for (q3.c_2<k3.c_2> target : List.of(
                new ShareGifTarget(activity, new kotlin.jvm.internal.Ref.ObjectRef<>(), activity.getContentResolver(), new kotlin.jvm.internal.Ref.ObjectRef<>(), new Intent(Intent.ACTION_SEND)),
                new ShareGifCopyTarget(activity, new kotlin.jvm.internal.Ref.ObjectRef<>(), activity.getContentResolver(), new kotlin.jvm.internal.Ref.ObjectRef<>(), new Intent(Intent.ACTION_SEND)))) {
            File cached = new File(activity.getCacheDir(), "image.gif");
            cached.delete();
            target.j(new k3.c_2(gif));

            Intent share = sharedIntent();
            assertEquals("image/gif", share.getType());
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
            // Byte equality shows the GIF is stored without being re-encoded.
            assertArrayEquals(gif, Files.readAllBytes(cached.toPath()));
        }
    }

    @Test
    public void targetsRecoverWhenTheCacheFileCannotBeOpened() {
        // A directory with the cache file's name makes opening that file for writing fail for all
        // four targets.
        new File(activity.getCacheDir(), "image.png").mkdirs();
        new File(activity.getCacheDir(), "image.gif").mkdirs();
        // Each target is expected to absorb the failure instead of throwing.
        new ShareBitmapTarget(activity, new kotlin.jvm.internal.Ref.ObjectRef<>(), activity.getContentResolver(), new Intent(Intent.ACTION_SEND), new kotlin.jvm.internal.Ref.ObjectRef<>())
                .j(Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888));
        new ShareBitmapCopyTarget(activity, new kotlin.jvm.internal.Ref.ObjectRef<>(), activity.getContentResolver(), new Intent(Intent.ACTION_SEND), new kotlin.jvm.internal.Ref.ObjectRef<>())
                .j(Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888));
        new ShareGifTarget(activity, new kotlin.jvm.internal.Ref.ObjectRef<>(), activity.getContentResolver(), new kotlin.jvm.internal.Ref.ObjectRef<>(), new Intent(Intent.ACTION_SEND))
                .j(new k3.c_2(new byte[] {'G', 'I', 'F'}));
        new ShareGifCopyTarget(activity, new kotlin.jvm.internal.Ref.ObjectRef<>(), activity.getContentResolver(), new kotlin.jvm.internal.Ref.ObjectRef<>(), new Intent(Intent.ACTION_SEND))
                .j(new k3.c_2(new byte[] {'G', 'I', 'F'}));
        // No chooser is started when the cache file could not be written.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareAppOffersTheStoreLink() {
        AppUtils.shareApp(activity);
        Intent share = sharedIntent();
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the share description followed directly by the store link, with no
        // separator.
        assertEquals(activity.getString(R.string.share_app_description)
                + "https://play.google.com/store/apps/details?id=com.example.versesharing", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void linksOpenOrToastWhenNoAppTakesThem() {
        AppUtils.rateApp(activity);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.versesharing", rate.getDataString());
        AppUtils.openMoreApps(activity);
        assertEquals("https://more-apps.example/catalog", shadowOf(activity).getNextStartedActivity().getDataString());

        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which is how the toast path is reached.
        shadowOf(activity.getApplication()).checkActivities(true);
        AppUtils.rateApp(activity);
        // Each link shows its own error toast title instead of crashing.
        assertEquals(activity.getString(R.string.error_rate_app_title), ShadowToast.getTextOfLatestToast());
        AppUtils.openMoreApps(activity);
        assertEquals(activity.getString(R.string.error_more_apps_title), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filtersKeepCatalogOrder() throws Exception {
        File flags = folder.newFile("flags.properties");
        // An item's flag is read under its key plus _boolean: second and third are true, first is
        // false and fourth has no entry.
        Files.writeString(flags.toPath(), "first_boolean=false\nsecond_boolean=true\nthird_boolean=true\n");
        // Points the remote flags at the properties file.
        System.setProperty("remoteconfig.file", flags.getPath());
        CategoryItem first = new CategoryItem("first", true);
        CategoryItem second = new CategoryItem("second", false);
        CategoryItem third = new CategoryItem("third", true);
        CategoryItem fourth = new CategoryItem("fourth", false);
        // Two categories of two items each, so order is also checked across the category boundary.
        ContentRepository.INSTANCE.catalog = new Catalog(List.of(
                new Category(List.of(first, second)), new Category(List.of(third, fourth))));

        AppUtils.filterBooleanItems();
        AppUtils.filterEnabledItems();
        // flaggedItems follows the flags whatever enabled says, so the disabled second is kept.
        // enabledItems uses only the enabled field, so first is kept even though its flag is
        // false.
        assertEquals(List.of(second, third), ContentRepository.INSTANCE.flaggedItems);
        assertEquals(List.of(first, third), ContentRepository.INSTANCE.enabledItems);

        // A null catalog gives empty lists, not null and not an exception.
        ContentRepository.INSTANCE.catalog = null;
        AppUtils.filterBooleanItems();
        AppUtils.filterEnabledItems();
        assertTrue(ContentRepository.INSTANCE.flaggedItems.isEmpty());
        assertTrue(ContentRepository.INSTANCE.enabledItems.isEmpty());
    }

    /** Counts the refreshes that AppUtils asks of the drawable. */
    private static final class CountingDrawable extends s7.f_2 {
        /**
         * Incremented by w, so the test can count how many times refreshShadow actually asked for
         * a refresh.
         */
        int refreshes;

        @Override
        public void w() {
            refreshes++;
        }
    }

    @Test
    public void shapeHelpers() {
        // Index 1 gives d_2; 0 and the out-of-range 5 both give h_2.
        assertTrue(AppUtils.createAdapter(0) instanceof s7.h_2);
        assertTrue(AppUtils.createAdapter(1) instanceof s7.d_2);
        assertTrue(AppUtils.createAdapter(5) instanceof s7.h_2);

        FrameLayout outer = new FrameLayout(activity);
        FrameLayout inner = new FrameLayout(activity);
        View view = new View(activity);
        outer.addView(inner);
        inner.addView(view);
        // The ancestors are raised 2 and 3; the view itself has no elevation.
        outer.setElevation(2f);
        inner.setElevation(3f);
        CountingDrawable drawable = new CountingDrawable();
        // refreshShadow is expected to act only while s.b.a is true, as the check after it is set
        // false shows.
        drawable.s.b = new i7.a_2();
        drawable.s.b.a = true;
        view.setBackground(drawable);

        // The elevation passed in is expected in s.l.
        AppUtils.setShadowElevation(view, 4f);
        assertEquals(4f, drawable.s.l, 0f);
        drawable.refreshes = 0;
        AppUtils.refreshShadow(view);
        AppUtils.refreshShadow(view);
        // s.m becomes 5, the sum of the ancestors' elevations 2 + 3. The second call sees the same
        // sum and causes no further refresh, so refreshes stays at 1.
        assertEquals(5f, drawable.s.m, 0f);
        assertEquals(1, drawable.refreshes);

        drawable.s.b.a = false;
        inner.setElevation(10f);
        AppUtils.refreshShadow(view);
        // With the switch off, raising inner to 10 leaves s.m at 5.
        assertEquals(5f, drawable.s.m, 0f);

        // A stub whose methods return null is enough, since only the tag is checked.
        SavedStateRegistryOwner owner = new SavedStateRegistryOwner() {
            @Override
            public androidx.lifecycle.Lifecycle getLifecycle() {
                return null;
            }

            @Override
            public androidx.savedstate.SavedStateRegistry getSavedStateRegistry() {
                return null;
            }
        };
        AppUtils.setSavedStateOwner(view, owner);
        // The owner is stored as a view tag under the saved-state registry owner id.
        assertSame(owner, view.getTag(R.id.view_tree_saved_state_registry_owner));
    }

    @Test
    public void smallHelpers() {
        // zza_2 is expected to return this long value as an int.
        k6.na_2.t.value = 42L;
        assertEquals(42, AppUtils.INSTANCE.zza_2());

        assertTrue(AppUtils.objectsEqual(null, null));
        // new String forces a separate instance, so this checks equality by equals, not by
        // identity.
        assertTrue(AppUtils.objectsEqual("verse", new String("verse")));
        assertFalse(AppUtils.objectsEqual(null, "verse"));
        assertFalse(AppUtils.objectsEqual("verse", null));

        AppUtils.checkArgument(true);
        assertThrows(IllegalArgumentException.class, () -> AppUtils.checkArgument(false));
        // A null argument throws a NullPointerException whose message says the view is not yet
        // attached.
        NullPointerException error = assertThrows(NullPointerException.class, () -> AppUtils.getRequestManager(null));
        assertTrue(error.getMessage().startsWith("You cannot start a load on a not yet attached View"));
    }
}
