/*
 * Shows a grid of image thumbnails and opens a detail screen for whichever cell is tapped.
 * onCreate inflates the layout, attaches the click listener to the grid and then fills the grid
 * through bindData, which hands the drawable id array to an ImageAdapter. A tap starts ShowDetail
 * and passes along the tapped cell's position.
 */
package com.dorvivia.transformers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.galralix.transformers.R;

public class ActivityMain extends Activity {

    private GridView mGridContainer;
    static final String IMAGE_NAME = "imageName";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        mGridContainer = findViewById(R.id.gridContainer);
        mGridContainer.setOnItemClickListener(onItemClickListener);
        bindData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds 21 drawable ids, spic0 through spic20, in display order.
     */
    private final int[] mImageIds = new int[]{R.drawable.spic0, R.drawable.spic1, R.drawable.spic2,
            R.drawable.spic3, R.drawable.spic4, R.drawable.spic5, R.drawable.spic6, R.drawable.spic7,
            R.drawable.spic8, R.drawable.spic9, R.drawable.spic10, R.drawable.spic11, R.drawable.spic12,
            R.drawable.spic13, R.drawable.spic14, R.drawable.spic15,R.drawable.spic16, R.drawable.spic17,
            R.drawable.spic18, R.drawable.spic19, R.drawable.spic20};

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent i = new Intent(ActivityMain.this, ShowDetail.class);
            // The raw grid position is sent as the extra. ShowDetail uses it as an index into its
            // own 21-name list, so position n selects pic n.
            i.putExtra("ImageId", position);

            startActivity(i);
        }
    };

    private void bindData() {

        ImageAdapter adapter = new ImageAdapter(ActivityMain.this, mImageIds);
        mGridContainer.setAdapter(adapter);
    }

}
