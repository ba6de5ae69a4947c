/*
 * Starts the system content picker for an image on launch and forwards the chosen URI, as a string
 * under "imageuri", to CropActivity; the launcher closes itself once any result arrives, picked or
 * cancelled.
 */
package com.fennolor.eyebrow.sourcil.maquillage.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fennolor.eyebrow.sourcil.maquillage.Preferences.CameraSc;

/**
 * The launcher: runs the licence check, then lets the user pick a picture and opens it in
 * CropActivity.
 */
public class MainActivity extends BaseActivity {

    /**
     * Request code that lets onActivityResult tell the picker's result apart from any other.
     */
    private static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraSc.cameraAllowed(this);
        // The check can finish the activity; returning here keeps the picker from opening over a
        // closing launcher.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = new Intent(this, CropActivity.class);
            intent.putExtra("imageuri", data.getData().toString());
            startActivity(intent);
        }
        finish();
    }
}
