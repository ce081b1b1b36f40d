/*
 * Stand-in for the SDK 36 class android.app.wallpaper.WallpaperDescription. Robolectric 4.18.1's
 * ShadowWallpaperManager names it, and android-all 15 lacks it; on the test class path only.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
