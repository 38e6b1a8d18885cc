/*
 * Shows one full-size image from the assets images folder and lets the user step through the set,
 * save a copy to external storage or set it as the wallpaper. The starting index comes from the
 * launching intent. Every action reads mCurrentIndex and looks up its file name in mImageNames, so
 * that index must stay between 0 and 20. Next and previous buttons wrap around the ends of the
 * list.
 */
package com.dorvivia.transformers;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.galralix.transformers.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShowDetail extends Activity implements View.OnClickListener {

    /**
     * Entry i names the asset images/pic i. The length of this array is what bounds the
     * wrap-around in onClick.
     */
    private static final String[] mImageNames = new String[]{"pic0.jpg", "pic1.jpg",
            "pic2.jpg", "pic3.jpg", "pic4.jpg", "pic5.jpg", "pic6.jpg", "pic7.jpg", "pic8.jpg",
            "pic9.jpg", "pic10.jpg", "pic11.jpg", "pic12.jpg", "pic13.jpg", "pic14.jpg",
            "pic15.jpg", "pic16.jpg", "pic17.jpg", "pic18.jpg", "pic19.jpg", "pic20.jpg"};

    private ViewFlipper mViewFlipper;
    private ImageView mImageView;
    /**
     * Set in onCreate and changed only by onClick.
     */
    private int mCurrentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showdetail);

        Bundle extras = getIntent().getExtras();

        // With no extras the index keeps its default of 0, which shows the first image.
        if (extras != null)
            mCurrentIndex = extras.getInt("ImageId");

        mViewFlipper = findViewById(R.id.viewFlipper);
        mImageView = findViewById(R.id.imageContent);
        findViewById(R.id.prev).setOnClickListener(this);
        findViewById(R.id.next).setOnClickListener(this);

        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));

        // This call must come after mImageView is assigned, because getImage draws into it.
        getImage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 1 and 2 are the values that onMenuItemSelected switches on.
        menu.add(0, 1, 0, "save to SD card").setIcon(R.drawable.ic_menu_save);
        menu.add(0, 2, 1, "Set WallPaper").setIcon(R.drawable.ic_menu_set_as);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {

        switch (item.getItemId()) {
            case 2:
                AssetManager assetManager = getAssets();

                InputStream iStream = null;

                try {

                    // The asset stream is passed straight to setWallpaper. A failure while opening
                    // or applying it goes to the IOException branch.
                    iStream = assetManager.open("images/" + mImageNames[mCurrentIndex]);
                    setWallpaper(iStream);
                    Toast.makeText(this, "Success", 500).show();

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "option failed", 5000).show();
                } finally {
                    try {
                        // Closing happens in finally so the stream is released even when
                        // setWallpaper throws.
                        if (iStream != null) iStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                break;
            case 1:
                saveImage();
                break;
        }

        return super.onMenuItemSelected(featureId, item);
    }

    private void saveImage() {

        AssetManager assetManager = getAssets();

        // For example, index 3 gives /sdcard/images/PIC_pic3.jpg.
        String outPutFileName = "/sdcard/images/PIC_" + mImageNames[mCurrentIndex];

        File file = new File("/sdcard/images/");

        // mkdir creates only this last directory level, not any missing parent directories.
        if (!file.exists()) file.mkdir();

        InputStream is = null;
        OutputStream out = null;
        try {
            is = assetManager.open("images/" + mImageNames[mCurrentIndex]);

            out = new FileOutputStream(outPutFileName);

            // The asset is copied in 4096-byte chunks. read returns -1 at the end of the stream,
            // which ends the loop.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) > 0) out.write(buffer, 0, len);
            is.close();
            out.flush();
            out.close();

        } catch (Exception e) {
            // Any exception shows this message and returns early, so the success toast is skipped.
            // The finally block still runs before the method exits.
            Toast.makeText(this, "option failed, please check your SD card!", 5000).show();
            return;
        } finally {
            try {
                if (is != null) is.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Toast.makeText(this, "Success!", 5000).show();
    }

    private void getImage() {
        AssetManager assetManager = getAssets();

        InputStream inputStream = null;
        try {
            inputStream = assetManager.open("images/" + mImageNames[mCurrentIndex]);

            // The whole asset is decoded into memory. If an IOException occurs it is only logged,
            // and the previous image stays on screen.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            mImageView.setImageBitmap(bitmap);
            inputStream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // Wrap-around case: at index 20 the index is set to -1, so the increment below
                // brings it to 0.
                if (mCurrentIndex == mImageNames.length - 1) {
                    mCurrentIndex = -1;
                }

                mCurrentIndex++;
                // The new image is loaded into the same ImageView before the flipper animates.
                getImage();
                mViewFlipper.showNext();
                break;
            case R.id.prev:
                // Wrap-around case: at index 0 the index is set to 21, so the decrement below
                // brings it to 20.
                if (mCurrentIndex == 0) {
                    mCurrentIndex = mImageNames.length;
                }
                mCurrentIndex--;
                getImage();
                mViewFlipper.showPrevious();
                break;

            default:
                break;
        }
    }
}
