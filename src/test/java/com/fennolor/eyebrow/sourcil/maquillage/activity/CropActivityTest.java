/*
 * Drives CropActivity end to end through Robolectric: a 400 by 200 picture is loaded from a plain
 * file path or a content URI, fitted to the screen width, cropped square and handed to
 * EditActivity; a missing file leaves the cropper hidden and saving only closes the screen.
 */
package com.fennolor.eyebrow.sourcil.maquillage.activity;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennolor.eyebrow.sourcil.maquillage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    private Application app = RuntimeEnvironment.getApplication();

    /**
     * A fresh PNG of an empty 400 by 200 bitmap, a 2:1 picture whose fitted height must come out
     * at half its width.
     */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private CropActivity start(String imageuri) {
        Intent intent = new Intent(app, CropActivity.class).putExtra("imageuri", imageuri);
        // setup() runs the lifecycle through to a resumed, visible activity; idling the main
        // looper then runs any work posted to it, so the picture is in place before the
        // assertions.
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void filePictureIsFittedAndSquareCropGoesToEditor() throws Exception {
        File file = new File(app.getFilesDir(), "pic.png");
        FileOutputStream out = new FileOutputStream(file);
        out.write(png());
        out.close();
        CropActivity activity = start(file.getPath());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_cropper_layout).getVisibility());
        View resize = activity.findViewById(R.id.rl_cropresize);
        // The crop frame takes the full layout width and, for the 2:1 picture, half of that as its
        // height.
        assertEquals(activity.findViewById(R.id.main_layout).getWidth(), resize.getWidth());
        assertEquals(resize.getWidth() / 2, resize.getHeight());
        RecyclerView menu = (RecyclerView) activity.findViewById(R.id.BottomMenuRecycleView);
        // Twelve ratio entries, one per item of R.array.crop_ratios.
        assertEquals(12, menu.getAdapter().getItemCount());
        // Child 1 is the second row, the 1:1 ratio, which MenuLoad gives id 2.
        TextView square = (TextView) menu.getChildAt(1);
        assertEquals("1:1", square.getText().toString());

        square.performClick();
        // Saving stores the square crop in BaseActivity and starts EditActivity, which must then
        // show that very same Bitmap instance.
        activity.findViewById(R.id.saveBtn).performClick();

        Bitmap crop = BaseActivity.getFinalCropedImage();
        assertEquals(crop.getWidth(), crop.getHeight());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, next).setup().get();
        ImageView shown = (ImageView) edit.findViewById(R.id.iv_edit);
        assertSame(crop, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void contentPictureLoadsAndCloseFinishes() {
        Uri uri = Uri.parse("content://com.fennolor.test/pic");
        // The supplier returns a new stream on each call, so the picture can be opened more than
        // once.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, new Supplier<InputStream>() {
            @Override
            public InputStream get() {
                return new ByteArrayInputStream(png());
            }
        });
        CropActivity activity = start(uri.toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_cropper_layout).getVisibility());

        activity.findViewById(R.id.closeBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPictureLeavesCropperHiddenAndSaveJustFinishes() {
        // The path names a file that is never written, so nothing loads.
        CropActivity activity = start(new File(app.getFilesDir(), "none.png").getPath());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rl_cropper_layout).getVisibility());

        activity.findViewById(R.id.saveBtn).performClick();
        assertTrue(activity.isFinishing());
        // No editor is started when there is no picture to crop.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
