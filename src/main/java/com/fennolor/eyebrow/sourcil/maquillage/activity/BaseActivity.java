package com.fennolor.eyebrow.sourcil.maquillage.activity;

import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities; holds the cropped picture that CropActivity hands to EditActivity.
 */
public class BaseActivity extends AppCompatActivity {

    private static Bitmap finalCropedImage;

    public static Bitmap getFinalCropedImage() {
        return finalCropedImage;
    }

    public static void setFinalCropedImage(Bitmap bitmap) {
        finalCropedImage = bitmap;
    }
}
