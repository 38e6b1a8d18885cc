// Stand-in for the host's android.app.wallpaper.WallpaperDescription, an Android 16 class that SDK 35
// lacks and that Robolectric's wallpaper shadow names. On the test class path only; it does nothing.
package android.app.wallpaper;

/**
 * Empty, unlike the platform class with its builder and accessors; only the name resolves.
 */
public final class WallpaperDescription {
}
