package org.pelrolor.bottle.soc2;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host fix, named in robolectric.properties: Robolectric 4.18.1's own WallpaperManager shadow
 * refers to a class that SDK 35 lacks and fails to load, so no wallpaper could be set. This one
 * keeps the bitmap it is given.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaper {

	public Bitmap mBitmap;

	@Implementation
	protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
		mBitmap = fullImage;
		return 1;
	}
}
