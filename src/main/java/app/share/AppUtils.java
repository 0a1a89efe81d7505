package app.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.savedstate.SavedStateRegistryOwner;

import app.model.Catalog;
import app.model.Category;
import app.model.CategoryItem;

import com.esmaca.mitextobiblicofavoritoparacompartir.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import k6.na_2;

import kotlin.jvm.internal.Intrinsics;

import p6.q1_2;

public class AppUtils implements q1_2 {

	public static final byte[] LOCK = new byte[0];
	public static boolean isInitialized = false;
	public static boolean isLoaded = false;
	public static Activity currentActivity;
	public static final AppUtils INSTANCE = new AppUtils();

	/**
	 * View type 1 yields s7.d_2. The value 0 and every other value reach the default label, which
	 * shares case 0 and yields s7.h_2, so an unknown type such as 5 never throws.
	 */
	public static e.b_2 createAdapter(int viewType) {
		switch (viewType) {
			default:
			case 0: return new s7.h_2();
			case 1: return new s7.d_2();
		}
	}

	/**
	 * Walks each category's items in catalog order and keeps those whose remote flag is on; an
	 * item listed under two categories is kept twice. With no catalog loaded, the repository gets
	 * an empty list rather than null.
	 */
	public static final void filterBooleanItems() {
		List<CategoryItem> items = new ArrayList<>();
		Catalog config = ContentRepository.INSTANCE.catalog;
		if (config != null) {
			for (Category category: config.getCategories()) {
				for (CategoryItem item : category.getItems()) {
					// keep items whose "<key>_boolean" flag is switched on
					if (RemoteFlags.getBoolean(item.getKey() + "_boolean")) {
						items.add(item);
					}
				}
			}
		}

		// A fresh list is assigned instead of clearing the old one, so a caller still holding the
		// previous list keeps its old contents.
		ContentRepository.INSTANCE.flaggedItems = new ArrayList<>();
		ContentRepository.INSTANCE.flaggedItems.addAll(items);
	}

	/**
	 * Uses the same walk as filterBooleanItems but tests each item's own enabled state and writes
	 * enabledItems; a null catalog again leaves an empty list.
	 */
	public static final void filterEnabledItems() {
		List<CategoryItem> items = new ArrayList<>();
		Catalog config = ContentRepository.INSTANCE.catalog;
		if (config != null) {
			for (Category category: config.getCategories()) {
				for (CategoryItem item : category.getItems()) {
					if (item.isEnabled()) {
						items.add(item);
					}
				}
			}
		}

		ContentRepository.INSTANCE.enabledItems = new ArrayList<>();
		ContentRepository.INSTANCE.enabledItems.addAll(items);
	}

	/**
	 * view and context are checked, but path is not, so a null path throws NullPointerException at
	 * the prefix test.
	 */
	public static final void loadImage(String path, ImageView view, Activity context) {
		com.bumptech.glide.RequestBuilder lImage;
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(context, "activity");

		if(path.startsWith("https://") || path.startsWith("http://")) {
			lImage = getRequestManager(context)
					.asDrawable()
					.load(path);
		}
		else {
			lImage = getRequestManager(context)
					.asDrawable()
					.load(buildStorageReference(path, context));
		}

		lImage.into(view);
	}

	/**
	 * If no installed app can handle the view intent, the ActivityNotFoundException is caught and
	 * a long error toast is shown instead of a crash; rateApp below behaves the same way.
	 */
	public static final void openMoreApps(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		Uri uri = Uri.parse("https://more-apps.example/catalog");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, R.string.error_more_apps_title, Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}

	public static final void rateApp(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.versesharing");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, R.string.error_rate_app_title, Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}

	// Sums the elevation of all parent views into the drawable's state when elevation overlay is enabled
	public static final void updateShadowOffset(View view, s7.f_2 drawable) {
		i7.a_2 elevationOverlay = drawable.s.b;
		if (elevationOverlay == null ? false : elevationOverlay.a) {
			s7.f_2.b_2 drawableState = drawable.s;
			float totalTranslationZ = 0.0F;
			ViewParent viewParent = view.getParent();

			// Climbs while the parent is a View and stops at the view root; for example, parents
			// with elevations 2 and 4 give a total of 6.
			while (viewParent instanceof View) {
				View parent = (View) viewParent;
				totalTranslationZ += ViewCompat.getElevation(parent);
				viewParent = viewParent.getParent();
			}

			// Only a changed total is stored and followed by w(), so repeated calls on an
			// unchanged hierarchy do no further work.
			if (drawableState.m != totalTranslationZ) {
				drawableState.m = totalTranslationZ;
				drawable.w();
			}

		}
	}

	public static final void setWallpaper(String path, int wallpaperMode, Activity context) {
		// Looser than loadImage's test: any path starting with http, with or without ://, takes
		// the URL branch.
		if(path.startsWith("http")) {
			com.bumptech.glide.RequestBuilder bitmapImage = getRequestManager(context)
					.asBitmap()
					.load(path);
			bitmapImage.F(new SetWallpaperTarget(wallpaperMode, context), bitmapImage);
		}
		else {
			final com.bumptech.glide.RequestBuilder bitmapImage = getRequestManager(context)
					.asBitmap()
					.load(buildStorageReference(path, context));
			bitmapImage.F(new SetWallpaperTarget(wallpaperMode, context), bitmapImage);
		}

	}

	/**
	 * A null activity fails fast here with the explanatory NullPointerException; otherwise the
	 * manager for that activity comes from the Glide instance and is cast to ImageRequestManager.
	 */
	public static ImageRequestManager getRequestManager(Activity context) {
		Objects.requireNonNull(context,
				"You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");

		return (ImageRequestManager) com.bumptech.glide.Glide.b(context).x.b(context);
	}

	@Override
	public Object zza_2() {
		return (int) na_2.t.zza().e();
	}

	public static void checkArgument(boolean expression) {
		if (!expression) {
			throw new IllegalArgumentException();
		}
	}

	public static final ga.i_2 buildStorageReference(String path, Activity context) {
		ga.d_2 storage = ga.d_2.a();
		String storageSubDir = context.getResources().getString(R.string.google_storage_bucket);
		String storagePath = "gs://" + storageSubDir + "/" + context.getPackageName();
		return storage.c(storagePath).d(path);
	}

	public static final void shareApp(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Any exception, including a missing chooser target, is caught and only printed, so the
		// caller sees no failure.
		try {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(com.karumi.dexter.R.string.app_name));

			String shareMessage = context.getString(R.string.share_app_description);
			// The link is appended directly, so the description text must end with its own space
			// or line break to keep the two apart.
			shareMessage += "https://play.google.com/store/apps/details?id=com.example.versesharing";
			shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
			context.startActivity(
					Intent.createChooser(
							shareIntent,
							context.getString(R.string.share_app_choose_title)
					));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setSavedStateOwner(View view, SavedStateRegistryOwner savedStateRegistryOwner) {
		view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateRegistryOwner);
	}

	public static void setShadowElevation(View view, float elevation){

		Drawable background = view.getBackground();
		if (background instanceof s7.f_2) {
			((s7.f_2) background).n(elevation);
		}
	}

	public static void refreshShadow(View view){
		Drawable background = view.getBackground();
		if (background instanceof s7.f_2) {
			updateShadowOffset(view, (s7.f_2) background);
		}
	}

	/**
	 * Null-safe equality: the identity check comes first, so two nulls are equal; after that a
	 * null a is unequal to a non-null b, and otherwise a.equals(b) decides.
	 */
	public static boolean objectsEqual(Object a, Object b){
		if(a == b) return true;
		return (a != null && a.equals(b));
	}
}
