/*
 * Search-by-image page, opened from the album (code 262) with the picture's path in the "url"
 * extra. It shows the picture the search is made with; the toolbar menu closes the page.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.toolbar.RSToolbar;

public class FaceSearchSnapedFacesActivity extends AppCompatActivity {
    private String imagePath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facesearchsnapedfaces);
        imagePath = getIntent() == null ? null : getIntent().getStringExtra("url");
        RSToolbar toolbar = findViewById(R.id.facesearch_toolbar);
        toolbar.setOnToobarClickListener(new RSToolbar.OnToobarClickListener() {
            @Override
            public void onMenu() {
                finish();
            }
        });
        if (!TextUtils.isEmpty(imagePath)) {
            ((ImageView) findViewById(R.id.facesearch_image)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
    }

    public String getImagePath() {
        return imagePath;
    }
}
