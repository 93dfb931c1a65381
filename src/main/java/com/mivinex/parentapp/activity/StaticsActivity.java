/*
 * Shows a statistics screen with a header, a circular progress bar and a back button. onCreate
 * inflates the layout, locks the orientation through Util, binds the views with ButterKnife and
 * applies screen-capture prevention. It then fills the header, sets the progress bar to a fixed
 * value and wires the back button to close the screen. Last, it paints the status bar area with
 * the gradient drawable.
 */
package com.mivinex.parentapp.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

public class StaticsActivity extends AppCompatActivity {
    
    @BindView(R.id.img_back)
    ImageView img_back;
    
    @BindView(R.id.header_text)
    TextView header_text;
    
    @BindView(R.id.myProgress)
    ProgressBar myProgress;
    
    @BindView(R.id.tvAccuracyProgress)
    TextView tvAccuracyProgress;
    
    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.fragment_statics );

        Util.setOrientation(this);
        // Binding must follow setContentView because ButterKnife resolves the ids in the inflated
        // layout. initializeUI relies on header_text and img_back being set here.
        ButterKnife.bind( this );

        new PreventScreenCapture( this );

        initializeUI();
        setStatusBarGradiant( this );
    }
    
    /**
     * Initialize all view.
     */
    private void initializeUI ( ) {
        
        myProgress = findViewById( R.id.myProgress );
        tvAccuracyProgress = findViewById( R.id.tvAccuracyProgress );
        header_text.setText( "Statistik" );
        setAccuracyProgress();
        
        img_back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick ( View v ) {
                finish();
            }
        } );
        
    }
    
    /**
     * method to set accuracy progress to circular progress bar
     */
    private void setAccuracyProgress ( ) {
        // The value is a constant 30, not taken from any data.
        myProgress.setProgress( 30 );
    }

    /**
     * Static, so any Activity can call it. On API 21 and above, the window draws the system bar
     * backgrounds and the status bar is made transparent, so the window's gradient background
     * shows beneath it. On older versions nothing changes.
     */
    public static void setStatusBarGradiant ( Activity activity ) {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            Window window = activity.getWindow();
            Drawable background = activity.getResources().getDrawable( R.drawable.linear_gradient_drawable );
            window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS );
            window.setStatusBarColor( activity.getResources().getColor( android.R.color.transparent ) );
            window.setBackgroundDrawable( background );
        }
    }

}
