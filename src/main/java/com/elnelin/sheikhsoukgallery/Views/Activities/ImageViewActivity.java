/*
 * Shows one stored image full screen in a zoomable view: it reads the LocalImage saved under
 * "SelectedImage" in Paper storage, loads its file path with Glide, and enters immersive mode, and
 * each tap on the image toggles that mode.
 */
package com.elnelin.sheikhsoukgallery.Views.Activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ortiz.touchview.TouchImageView;
import com.elnelin.sheikhsoukgallery.Models.Entities.LocalImage;
import com.elnelin.unitswebclient.R;

import io.paperdb.Paper;

public class ImageViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_activity_image_view);

        // Paper must be initialised with a context before the book read below.
        Paper.init(this);


        TouchImageView iv = findViewById(R.id.tivSelectedImage);
        LocalImage localImage = Paper.book().read("SelectedImage");

        // When nothing is stored under the key, the view stays empty, but full-screen setup still
        // runs.
        if (localImage != null) {
            try {
                Glide.with(this).load(localImage.getLocal_storage_file_path()).into(iv);
            } catch (Exception e){
                // Only a failure thrown while starting the load reaches this fallback to the app
                // logo.
                Glide.with(this).load(getDrawable(R.drawable.app_logo)).into(iv);
            }
        }

        fullScreen();

        iv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                fullScreen();
            }
        });
    }

    public void fullScreen(){
        // Flags are XOR-ed, so each call flips them: a first call hides the bars and a second
        // shows them again.
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        int newUiOptions = uiOptions;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
    }
}
