/*
 * Shows one image from the URL in the "image" extra, full screen with pinch zoom, under the title
 * from the "title" extra. A delayed handler task keeps a progress dialog up for one second. After
 * that, Glide loads the image into a target that refreshes the PhotoViewAttacher once the drawable
 * arrives. onDestroy cancels the pending task and hides the dialog, so a screen closed within that
 * second never starts the load.
 */
package com.mivinex.parentapp.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ShowImageDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack, iv_homework;
    private String imageUrl = "";
    private String title;
    private TextView txt_title;
    private RelativeLayout rl_back;
    private Dialog customDialog;
    /**
     * Bound to the main thread's looper because it is built while the activity is created on that
     * thread; it is used only for the delayed load.
     */
    private final Handler handler = new Handler();
    PhotoViewAttacher pAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_details);
        new PreventScreenCapture(ShowImageDetailsActivity.this);
        Util.setOrientation(ShowImageDetailsActivity.this);
        imageUrl = getIntent().getStringExtra("image");
        title = getIntent().getStringExtra("title");
        initView();
        initialpageSetup();
        // The attacher is created before Glide has loaded the image. update() makes it re-read the
        // image view's current content, and is called again whenever a new image is shown.
        pAttacher = new PhotoViewAttacher(iv_homework);
        pAttacher.update();

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Replaces the listener that initView set on ivBack; either way the back arrow closes the
        // screen.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void initialpageSetup() {
        txt_title.setText(title);

        customDialog = Util.CustomIndoProgress(ShowImageDetailsActivity.this);

        /* Show the progress dialog for a second, then load the image */
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog is hidden before the load starts, so no spinner shows while Glide
                // fetches the image.
                Util.hideProgressDialog(customDialog);

                Glide.with(ShowImageDetailsActivity.this).load(imageUrl).into(new DrawableImageViewTarget(iv_homework) {
                    @Override
                    protected void setResource(Drawable resource) {
                        super.setResource(resource);
                        if (pAttacher != null) {
                            pAttacher.update();
                        }
                    }
                });
            }
        }, 1000);

    }

    /*
        Method init view
     */
    private void initView() {
        ivBack = findViewById(R.id.back_img_btn);
        iv_homework = findViewById(R.id.iv_homework);
        txt_title = findViewById(R.id.txt_title);
        rl_back = findViewById(R.id.rl_back);
        ivBack.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Dropping the queued runnable stops the delayed hide-and-load from running on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        Util.hideProgressDialog(customDialog);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_img_btn) {
            finish();
        }
    }
}
