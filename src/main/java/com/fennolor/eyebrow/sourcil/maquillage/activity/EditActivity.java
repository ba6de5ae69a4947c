package com.fennolor.eyebrow.sourcil.maquillage.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.fennolor.eyebrow.sourcil.maquillage.R;

/**
 * The editor the crop goes to: shows the picture that CropActivity handed on.
 */
public class EditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        ImageView iv_edit = (ImageView) findViewById(R.id.iv_edit);
        iv_edit.setImageBitmap(getFinalCropedImage());
    }
}
