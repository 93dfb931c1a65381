/*
 * Shows one image full screen with pinch zoom. The intent supplies the image URL ("image") and the
 * title ("title"). A spinner is shown, and one second later it is hidden and Glide loads the URL
 * into the ImageView. A PhotoViewAttacher on that view is updated once the drawable is set. Both
 * back controls finish the activity.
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

public class GtsShowImageDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView iv_homework;
    private ImageView ivBack;
    private RelativeLayout rl_back;
    private TextView txt_title;
    private String imageUrl = "";
    private String title;
    private Dialog customDialog;
    /**
     * Created on the thread that builds the activity, the main thread, so the delayed Runnable
     * runs on the UI thread and may touch views.
     */
    private final Handler handler = new Handler();
    PhotoViewAttacher pAttacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_details);
        new PreventScreenCapture(this);

        // A missing extra gives null; TextView.setText(null) shows an empty title.
        imageUrl = getIntent().getStringExtra("image");
        title = getIntent().getStringExtra("title");
        initView();
        initialpageSetup();
        // Must come after initView so iv_homework is already found.
        pAttacher = new PhotoViewAttacher(iv_homework);
        pAttacher.update();
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initialpageSetup() {
        txt_title.setText(title);
        customDialog = Util.CustomIndoProgress(this);
        // The image load starts 1000 ms after the spinner appears, and the spinner is hidden just
        // before Glide starts.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Util.hideProgressDialog(customDialog);
                Glide.with(GtsShowImageDetailsActivity.this).load(imageUrl).into(new DrawableImageViewTarget(iv_homework) {
                    @Override
                    protected void setResource(Drawable resource) {
                        // After the new drawable is set, update() recomputes the zoom bounds for
                        // the image's real size.
                        super.setResource(resource);
                        if (pAttacher != null) {
                            pAttacher.update();
                        }
                    }
                });
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        // Dropping the pending Runnable stops a load into a destroyed activity, and hiding the
        // dialog keeps its window from outliving the activity.
        handler.removeCallbacksAndMessages(null);
        Util.hideProgressDialog(customDialog);
        super.onDestroy();
    }

    private void initView() {
        ivBack = findViewById(R.id.back_img_btn);
        iv_homework = findViewById(R.id.iv_homework);
        txt_title = findViewById(R.id.txt_title);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        // onCreate later replaces this listener with one that calls finish().
        ivBack.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {


        }

    }

}
