/*
 * Robolectric tests for ShowDetail. They cover which picture opens from the ImageId extra and
 * next/prev stepping that wraps at both ends of 21 pictures. They also cover options menu item 1,
 * which saves the asset to /sdcard/images, and item 2, which sets the system wallpaper, each
 * confirmed by its toast. Files made on the card are tracked and removed after each test.
 */
package com.dorvivia.transformers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.galralix.transformers.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailTest {

    /** The placeholder picN.jpg is 240 + 4n pixels wide, so the width tells which picture shows. */
    static int shownPicture(ShowDetail activity) {
        ImageView image = activity.findViewById(R.id.imageContent);
        // Example: a bitmap 268 pixels wide gives (268 - 240) / 4 = 7.
        return (((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() - 240) / 4;
    }

    private static ShowDetail start(Intent intent) {
        return Robolectric.buildActivity(ShowDetail.class, intent).setup().get();
    }

    private static ShowDetail start(int index) {
        return start(new Intent().putExtra("ImageId", index));
    }

    /** What the test made on the machine's stand-in SD card, removed last first. */
    private final List<File> made = new ArrayList<>();

    private void make(File file, boolean folder) throws Exception {
        // Paths that already exist are not recorded, so cleanup never deletes anything the test
        // did not create.
        if (file.exists()) return;
        if (folder) file.mkdir(); else file.createNewFile();
        // Prepending makes the list run newest first, so a file is deleted before its folder; a
        // folder that still has contents would not delete.
        made.add(0, file);
    }

    @After
    public void removeWhatWasMade() {
        // Delete results are ignored, so a failed removal does not fail the test.
        for (File file : made) file.delete();
    }

    @Test
    public void showsTheGivenPictureOrTheFirstWithoutExtras() {
        assertEquals(7, shownPicture(start(7)));
        // With no extras the activity falls back to picture 0.
        assertEquals(0, shownPicture(start(new Intent())));
    }

    @Test
    public void nextAndPrevStepByOneAndWrap() {
        // Trace: next from 19 gives 20, next again wraps to 0, prev wraps back to 20, and prev
        // again gives 19.
        ShowDetail activity = start(19);
        activity.findViewById(R.id.next).performClick();
        assertEquals(20, shownPicture(activity));
        activity.findViewById(R.id.next).performClick();
        assertEquals(0, shownPicture(activity));
        activity.findViewById(R.id.prev).performClick();
        assertEquals(20, shownPicture(activity));
        activity.findViewById(R.id.prev).performClick();
        assertEquals(19, shownPicture(activity));
    }

    @Test
    public void menuSavesThePictureToTheCard() throws Exception {
        make(new File("/sdcard"), true);
        make(new File("/sdcard/images"), true);
        File saved = new File("/sdcard/images/PIC_pic5.jpg");
        // Creating the target file up front records it for cleanup; the save must then overwrite
        // it with the asset's bytes.
        make(saved, false);

        ShowDetail activity = start(5);
        // Item id 1 is the save action.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(1, 0);

        try (InputStream asset = activity.getAssets().open("images/pic5.jpg")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveThatCannotWriteSaysSo() throws Exception {
        make(new File("/sdcard"), true);
        make(new File("/sdcard/images"), true);
        // A directory at the target path cannot be opened as a file, which drives the save down
        // its failure path.
        make(new File("/sdcard/images/PIC_pic6.jpg"), true);

        shadowOf(start(6)).getOptionsMenu().performIdentifierAction(1, 0);

        assertEquals("option failed, please check your SD card!", ShadowToast.getTextOfLatestToast());
        // Guards against the success toast also being shown after the failure toast.
        assertFalse(ShadowToast.showedToast("Success!"));
    }

    @Test
    public void menuSetsThePictureAsWallpaper() {
        ShowDetail activity = start(9);
        shadowOf(activity).getOptionsMenu().performIdentifierAction(2, 0);

        // A width of 240 + 4 × 9 = 276 proves pic9 became the wallpaper.
        assertEquals(240 + 4 * 9, shadowOf(WallpaperManager.getInstance(activity))
                .getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        // This toast has no exclamation mark, unlike the save toast.
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }
}
