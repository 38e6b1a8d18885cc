/*
 * Robolectric tests that the app's launcher intent opens ActivityMain with a grid of 21 thumbnails
 * that all differ. They also check that tapping a cell starts ShowDetail with that position as the
 * ImageId extra and shows the matching picture.
 */
package com.dorvivia.transformers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import com.galralix.transformers.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    private GridView launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest routes the launcher intent to ActivityMain, so a changed
        // entry point fails here rather than in findViewById.
        assertEquals(ActivityMain.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so the layout and its grid exist before the
        // lookup.
        return Robolectric.buildActivity(ActivityMain.class, intent).setup().get().findViewById(R.id.gridContainer);
    }

    @Test
    public void launcherIntentStartsActivityMainWithItsGrid() {
        assertEquals(21, launch().getAdapter().getCount());
    }

    @Test
    public void gridShowsDistinctThumbnailsAndTapOpensThatPicture() {
        GridView grid = launch();
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < 21; i++) {
            ImageView thumbnail = (ImageView) grid.getAdapter().getView(i, null, grid);
            // One pixel per thumbnail; 21 distinct colours mean no two cells show the same
            // picture.
            colours.add(((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(1, 1));
        }
        assertEquals(21, colours.size());

        for (int position : new int[]{4, 17}) {
            // A null view is allowed; position and id are passed equal because the adapter's ids
            // are positions.
            grid.performItemClick(null, position, position);
            // getNextStartedActivity consumes the intent, so each loop pass sees only its own tap.
            Intent started = shadowOf((ActivityMain) grid.getContext()).getNextStartedActivity();
            assertEquals(ShowDetail.class.getName(), started.getComponent().getClassName());
            assertEquals(position, started.getIntExtra("ImageId", -1));
            // Decodes the shown picture's index from its width, so position 17 must show pic17.
            assertEquals(position, ShowDetailTest.shownPicture(Robolectric.buildActivity(ShowDetail.class, started).setup().get()));
        }
    }
}
