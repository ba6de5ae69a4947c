/*
 * Screen that loads a picture named by the "imageuri" extra, shows it in a cropper sized to fit
 * the screen, and sends the cropped result on to EditActivity. onCreate first runs initCrop, which
 * builds the bottom menu and looks up the views and the image loader, then wires the save and
 * close buttons and loads the bitmap. setCropLayout waits until layout is done before scaling the
 * bitmap to the available area. Taps on the bottom menu switch the cropper between a free frame
 * and fixed aspect ratios.
 */
package com.fennolor.eyebrow.sourcil.maquillage.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fennolor.eyebrow.sourcil.maquillage.Interface.bottomMenuItemClickListener;
import com.fennolor.eyebrow.sourcil.maquillage.R;
import com.fennolor.eyebrow.sourcil.maquillage.adapter.BottomMenuAdapter;
import com.fennolor.eyebrow.sourcil.maquillage.app.Ads;
import com.fennolor.eyebrow.sourcil.maquillage.constants.Constants;
import com.fennolor.eyebrow.sourcil.maquillage.model.BottomMenuModel;
import com.fennolor.eyebrow.sourcil.maquillage.model.MenuLoad;
import com.edmodo.cropper.CropImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CropActivity extends AppCompatActivity {

    CropImageView iv_cropimage;
    LinearLayoutManager horizontalLayoutManager;
    RelativeLayout rl_cropper_layout;
    Bitmap origBitmap;
    ImageView btnClose;
    ImageView btnSave;
    RelativeLayout main_layout;
    RelativeLayout rl_cropresize;
    private ImageLoader imageLoader;

    private RecyclerView BottomMenuRecyclerView;
    private RelativeLayout ration_free;
    private RelativeLayout ration_1_1;
    private RelativeLayout ration_3_2;
    private RelativeLayout ration_9_16;
    private RelativeLayout ration_16_9;
    private Ads ads;

    /**
     * Shared display options from Constants, used for every synchronous load in this screen.
     */
    public DisplayImageOptions options = Constants.options;

    /**
     * Same list object the adapter reads from, so the listener's position indexes into exactly
     * what the menu displays.
     */
    private List<BottomMenuModel> BottomMenuList = new ArrayList<>();
    private BottomMenuAdapter mbottomMenuAdapter;
    /**
     * Centers the tapped item in the strip, then applies the aspect ratio bound to that item's id.
     */
    bottomMenuItemClickListener listener = new bottomMenuItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            int itemPosition = BottomMenuRecyclerView.getChildPosition(v);
            // Half the strip width minus half the item width puts the item's center on the strip's
            // center; for a 1080 px strip and a 200 px item this is 540 - 100 = 440.
            int offset = BottomMenuRecyclerView.getWidth()/2 - v.getWidth()/2;

            horizontalLayoutManager.scrollToPositionWithOffset(itemPosition, offset);
            // The ratio is picked by the item's id, not its position; id 1 frees the frame, ids 2
            // to 12 lock a ratio, and any other id leaves the cropper unchanged.
            switch (BottomMenuList.get(position).getItemId()) {
                case 1:
                    iv_cropimage.setFixedAspectRatio(false);
                    break;

                case 2:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(1,1);
                    break;

                case 3:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(2,1);
                    break;

                case 4:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(3,2);
                    break;

                case 5:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(2,3);
                    break;

                case 6:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(4,3);
                    break;

                case 7:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(5,4);
                    break;

                case 8:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(4,5);
                    break;

                case 9:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(7,5);
                    break;

                case 10:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(5,7);
                    break;

                case 11:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(16,9);
                    break;

                case 12:
                    iv_cropimage.setFixedAspectRatio(true);
                    iv_cropimage.setAspectRatio(9,16);
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        initCrop();
        ads = new Ads(getApplicationContext());
        // Must follow initCrop, which assigns imageLoader; the loader is initialized before the
        // synchronous loads further down.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCroppedImage throws when the cropper holds no picture.
                if (origBitmap == null || iv_cropimage.getCroppedImage() == null) {
                    finish();
                    return;
                }
                // The cropped bitmap is stored through BaseActivity's static setter instead of
                // being put in the intent.
                BaseActivity.setFinalCropedImage(iv_cropimage.getCroppedImage());
                Intent intent = new Intent(CropActivity.this, EditActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The EditActivity intent goes to the Ads helper rather than to startActivity
                // here, and this screen closes right after.
                ads.showInterstitial(intent);
                finish();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The extra is required; a missing "imageuri" makes the contains call fail with a
        // NullPointerException.
        String imagepath = getIntent().getStringExtra("imageuri");
        if (imagepath.contains("content")) {
            origBitmap = imageLoader
                    .loadImageSync(imagepath, options);
        } else {
            origBitmap = imageLoader
                    .loadImageSync("file://" + imagepath, options);
        }
        // If loading failed, origBitmap is null and setCropLayout leaves the cropper as it is.
        setCropLayout(origBitmap);
    }

    private void setCropLayout(final Bitmap bitmap) {
        if (bitmap != null) {
            // Posting defers the sizing until main_layout has been measured, since its width and
            // height are zero before the first layout pass.
            main_layout.post(new Runnable() {
                @Override
                public void run() {

                    int width, height;
                    // Compares the container's aspect ratio with the bitmap's and fits the bitmap
                    // to whichever side limits it; a 1080x1500 container and a 4000x3000 bitmap
                    // give 0.72 < 1.33, so width = 1080 and height = 1080 * 3000 / 4000 = 810.
                    if (main_layout.getWidth() * 1f / main_layout.getHeight() > bitmap.getWidth() * 1f
                            / bitmap.getHeight()) {
                        height = main_layout.getHeight();
                        width = height * bitmap.getWidth() / bitmap.getHeight();
                    } else {
                        width = main_layout.getWidth();
                        height = width * bitmap.getHeight() / bitmap.getWidth();
                    }

                    Bitmap resizeMap = Bitmap
                            .createScaledBitmap(bitmap, width, height, false);
                    // The wrapper gets exactly the scaled bitmap's size and is centered, so the
                    // crop frame covers only the picture and not empty margins.
                    RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(width, height);
                    rlParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    rl_cropresize.setLayoutParams(rlParams);
                    iv_cropimage.setImageBitmap(resizeMap);

                    // The cropper layer stays hidden until a bitmap is in place, then is raised
                    // above its siblings.
                    rl_cropper_layout.setVisibility(View.VISIBLE);
                    rl_cropper_layout.bringToFront();
                }
            });
        }
    }

    public void initCrop() {
        // Runs before the views below are looked up, since it finds the menu RecyclerView itself.
        loadMenu();
        imageLoader = ImageLoader.getInstance();
        iv_cropimage = (CropImageView) findViewById(R.id.iv_cropview);
        main_layout = (RelativeLayout) findViewById(R.id.main_layout);
        rl_cropper_layout = (RelativeLayout) findViewById(R.id.rl_cropper_layout);
        btnClose = (ImageView) findViewById(R.id.closeBtn);
        btnSave = (ImageView) findViewById(R.id.saveBtn);
        rl_cropresize = (RelativeLayout) findViewById(R.id.rl_cropresize);
    }


    private void loadMenu() {
        MenuLoad mMenuLoad = new MenuLoad(this);
        BottomMenuRecyclerView = (RecyclerView) findViewById(R.id.BottomMenuRecycleView);
        mbottomMenuAdapter = new BottomMenuAdapter(getApplicationContext(), BottomMenuList,listener);
        horizontalLayoutManager = new LinearLayoutManager(CropActivity.this, LinearLayoutManager.HORIZONTAL, false);
        BottomMenuRecyclerView.setLayoutManager(horizontalLayoutManager);
        BottomMenuRecyclerView.setAdapter(mbottomMenuAdapter);
        // The list is filled after the adapter is attached, so notifyDataSetChanged is what makes
        // the items appear.
        BottomMenuList.addAll(mMenuLoad.getBottomMenuCropList());
        mbottomMenuAdapter.notifyDataSetChanged();
    }

    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Inserts the bitmap into the device's MediaStore image collection under the title "Title"
        // and turns the returned content string into a Uri.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }
}
