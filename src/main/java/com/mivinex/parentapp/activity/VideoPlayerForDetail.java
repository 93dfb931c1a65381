/*
 * Plays one video full screen in landscape through ExoPlayer, with on-screen play/pause, 10 second
 * skip buttons with animated counters, a fit/fill toggle, pinch resizing, vertical-drag volume and
 * a playback speed chosen through the static lastSelected index. onCreate wires views and reads
 * optional extras. onStart hands the intent URI to mediaSourceBuilder and prepares a player, and
 * onResume prepares again unless returning from picture-in-picture. onPause and onStop release the
 * player after saving its position into playerpos and playerPosition, which the next preparePlayer
 * seeks to. Two counters run alongside playback: a java.util.Timer feeding timerSeconds, and the
 * handlerWatch loop that counts seconds while startRun is set and cuts them into chunk records.
 */
package com.mivinex.parentapp.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivinex.parentapp.Interface.OnVideoClickCallBack;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.models.AnimationChunkModel;
import com.mivinex.parentapp.models.LessonHotsTimerModel;
import com.mivinex.parentapp.models.MindMapTimeSpentModel;
import com.mivinex.parentapp.models.QAModel;
import com.mivinex.parentapp.models.SeekDetail;
import com.mivinex.parentapp.utility.ExoPlayerMediaSourceBuilder;
import com.mivinex.parentapp.utility.MySharedPreference;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Singleton;
import com.mivinex.parentapp.utility.Util;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles its own button clicks through onClick, and is reachable from outside through the static
 * INSTANCE and finishTask.
 */
public class VideoPlayerForDetail extends Activity implements View.OnClickListener {

    /**
     * Set to the newest instance in onCreate and cleared in onDestroy only while it still points
     * at the instance being destroyed, so an older activity's destruction never clears a newer
     * one's reference.
     */
    public static VideoPlayerForDetail INSTANCE;

    OnVideoClickCallBack callBack;
    private static final String TAG = "PlayerActivity";
    private SimpleExoPlayer player;
    private PlayerControlView playerControlView;
    private SimpleExoPlayerView playerView;
    private View debugRootView;
    private View shutterView;

    final Handler handler = new Handler();
    private TextView debugTextView;
    private TextView playerStateTextView;

    private Button retryButton;
    private Uri contentUri;
    private int contentType;
    private ExoPlayerMediaSourceBuilder mediaSourceBuilder;

    AudioManager audioManager;
    private GestureDetector mGestureDetector;
    private RelativeLayout main_ll;

    private boolean isCache = true;
    /**
     * MyPinchListener sets this at scale begin and clears it at scale end; while it is true
     * MyGestureListener ignores scrolls, so a pinch does not also change the volume.
     */
    private boolean isScaling;            // Detect when pinch scaling is in progress.

    private View root;

    /**
     * createFullPlayer sets this just before preparing the new player and clears it right after.
     */
    private boolean playerNeedsPrepare;

    /**
     * Mirrors playWhenReady from the last state change; both pause buttons read it to decide
     * whether a click pauses or resumes.
     */
    private boolean isPlaying;

    private Button videoButton;
    private Button audioButton;
    private Button textButton;
    /**
     * Skip taps in the current forward burst; the label shows count times 10 seconds, and the
     * count returns to 0 once 900 ms pass after the last tap.
     */
    private int continousForwardCount;
    private boolean isRewind;
    private boolean bClosableWhenPause;
    TimerTask timerTask;
    Timer timer;

    private boolean isWEbServiceCallDoneOrNOt = false;
    /**
     * True while RESIZE_MODE_FIT is applied; videoResize reads it to choose the other mode and
     * then flips it.
     */
    private boolean zoomedOut = false;
    private int videoWidthOrig;
    private int videoHeightOrig;
    float videoAspectRatio;

    private RelativeLayout title;
    private DefaultTimeBar defaultTimeBar;
    /**
     * Intent extra keys; only CONTENT_TYPE_EXTRA is read here, with -1 when absent.
     */
    public static final String CONTENT_ID_EXTRA = "content_id";
    public static final String CONTENT_TYPE_EXTRA = "content_type";
    public static final String CALLING_CLASS_NAME = "calling_class";

    Intent intent;
    LinearLayout lay_next_video;
    LinearLayout lay_previous_arrow;
    private ImageView zoomIv, lear_pause_button, pause_button_pip;
    private ImageView btn_back;
    TextView txt_chapt_name;
    TextView txt_subjctname;

    ProgressBar progressBar1;
    private RelativeLayout forwardLl;
    private RelativeLayout revindLl;
    private long previousForwardTimeMillis;
    private long previousRewindTimeMillis;
    private ImageView forwardIv;
    private ImageView rewindIv;
    private TextView forwardTimeTv;
    private TextView revindTimeTv;
    private int deviceWidth;
    private int deviceHeight;
    SharedPreferences pref;
    int video_pos;

    /**
     * Position preparePlayer seeks to last; filled from the "player_pos" extra, the restored
     * instance state or releasePlayer, and set to 0 when playback ends.
     */
    private long playerpos;

    private boolean is_recorded_session;

    String uid;

    private long videoDuration;

    private boolean videoFinished;

    /**
     * Position saved to and restored from the instance state; createFullPlayer uses it for its
     * first seek.
     */
    private long playerPosition;

    private int continousRevindCount;

    private boolean enableBackgroundAudio;

    /**
     * Static speed index 0 to 7 read by OnDialogdismiss, with 3 meaning normal speed; onCreate
     * resets it to 3, so each new screen starts at normal speed.
     */
    public static int lastSelected = 3;

    /**
     * Total duration in whole seconds as text, written by haveTracks.
     */
    public static String videoTime = "";

    /**
     * Seconds counted by the java.util.Timer task on the main thread; reset to 0 when the player
     * reports READY while still loading.
     */
    int timerSeconds = 0;
    int play_status = 0;

    List<SeekDetail> seekDetailList = new ArrayList<>();

    View _menu;
    private float mScaleFactor = 1.f;
    private static final int ID_OFFSET = 2;
    private static final float CAPTION_LINE_HEIGHT_RATIO = 0.0533f;
    private LinearLayout btn_test;
    private LinearLayout btn_practice;

    String which_screen_lpt = "";
    private Gson gson;

    float initialX = 0;

    private ScaleGestureDetector mScaleDetector;
    private LinearLayout playBackSpeed;
    private TextView playBackSpeed_tv;

    private static final int MENU_GROUP_TRACKS = 1;
    private String lpt_status = "";

    private boolean isFromPIPMode = false;

    private boolean oldState;

    private boolean isFromStop = false;
    private long controllerShownAt;
    private MediaController mediaController;
    private SubtitleView subtitleView;
    private int oldPosition = 10;
    private MySharedPreference sharedPreference;
    /**
     * Copy of timerValueIncremental taken at each skip tap.
     */
    private long oldForwardRewindTime;
    private long timerValueIncremental = 0;
    /**
     * True during a rewind or forward burst; the forward animation keeps repeating only while
     * isForwarding holds.
     */
    private boolean isRevinding = false;
    private boolean isForwarding = false;
    /**
     * One fifth of the duration in seconds, set by haveTracks; the Timer loop closes a chunk when
     * seconds reaches it, and 0 turns chunking off.
     */
    private int eachChunkTime = 0;
    /**
     * Chunk records added so far; the Timer loop stops adding after six.
     */
    private int chunkCounter = 0;
    String feedback_status = "";
    /**
     * Seconds counted by the handlerWatch loop, reset to 0 at each chunk boundary.
     */
    private int seconds = 0;
    private int actualTime = 0;
    private boolean isFirst = true;

    /**
     * Chunk records built by the Timer loop, each holding the chunk length and the seconds
     * counted, which are equal when added.
     */
    private ArrayList<AnimationChunkModel> chunkList = new ArrayList<>();
    private ArrayList<LessonHotsTimerModel> lessonSpentTimeList = new ArrayList<>();
    private ArrayList<MindMapTimeSpentModel> mindMapTimeSpentList = new ArrayList<>();
    private ArrayList<QAModel> qaList = new ArrayList<>();

    int currentVolume = 0;
    int icon_color;

    private boolean isFirstTime = false;
    private boolean isSurveyMonkeyShowOrNot = false;

    /**
     * Main-thread Handler driving the once-a-second Timer loop; onDestroy removes all its pending
     * posts, which ends that loop.
     */
    private Handler handlerWatch;
    /**
     * Gates the seconds counter in the Timer loop; the pause buttons and eventListener set it to
     * follow the play state.
     */
    private boolean startRun;

    private boolean screen_name = false;

    /**
     * Finishes whichever instance last ran onCreate and has not yet been destroyed; does nothing
     * when INSTANCE is null.
     */
    public static void finishTask() {
        try {
            if (INSTANCE != null) {
                INSTANCE.finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * All setup runs inside one try, so an exception at any step is printed and the remaining
     * steps are skipped, leaving their fields unassigned; startRun is still set to true
     * afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player_for_detail2);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        gson = new Gson();
        sharedPreference = new MySharedPreference(VideoPlayerForDetail.this.getApplicationContext());
        try {
            isWEbServiceCallDoneOrNOt = false;
            INSTANCE = this;
            isSurveyMonkeyShowOrNot = false;
            isCache = true;
            // Starts the handlerWatch loop; its first run is posted, so it executes only after
            // onCreate returns and the views below are found.
            Timer();
            new PreventScreenCapture(this);
            intent = getIntent();
            // The video URI comes from the intent data; onStart plays only when it is non-null.
            contentUri = intent.getData();

            mScaleDetector = new ScaleGestureDetector(getApplicationContext(), new MyPinchListener());
            mGestureDetector = new GestureDetector(getApplicationContext(), new MyGestureListener());

            playerView = findViewById(R.id.player_view);

            playBackSpeed_tv = playerView.findViewById(R.id.playback_Speed_tv);
            defaultTimeBar = playerView.findViewById(R.id.exo_progress);
            // The builder receives its URI later in play(), which onStart calls before
            // createFullPlayer asks it for a media source.
            mediaSourceBuilder = new ExoPlayerMediaSourceBuilder(playerView.getContext());


            // A standalone control view, not one inflated from the layout; the media key listeners
            // and videoResize drive it directly.
            playerControlView = new PlayerControlView(this);
            isScaling = false;
            main_ll = playerView.findViewById(R.id.main_ll);

            // Feeds every touch to both gesture detectors and shows the controls, then returns
            // false so the player view still handles the event itself.
            playerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Let the ScaleGestureDetector inspect all events.
                    mScaleDetector.onTouchEvent(event);
                    mGestureDetector.onTouchEvent(event);
                    Log.e(TAG, "onTouch: mSCaleDetector " + event);
                    showControls();
                    return false;
                }
            });


            playBackSpeed = playerView.findViewById(R.id.player_view_speed);
            playBackSpeed.setOnClickListener(this);

            // The speed button is shown only on API 23 and above, the same level setPlaybackSpeed
            // and returnFromPIP require before changing speed.
            playBackSpeed.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                playBackSpeed.setVisibility(View.VISIBLE);
            }

            lastSelected = 3;

            contentType = intent.getIntExtra(CONTENT_TYPE_EXTRA, -1);

            // A missing or empty value falls back to "1,1,1", which gives the three comma fields
            // that onHideLPT indexes at positions 1 and 2.
            lpt_status = Singleton.getInstance().lpt_statsus;
            if (lpt_status == null) {
                lpt_status = "";
            }

            if (lpt_status.isEmpty()) {
                lpt_status = "1,1,1";
            }
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            root = findViewById(R.id.root);
            setDeviceHeightWidth();
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            title = findViewById(R.id.title);
            btn_back = findViewById(R.id.btn_back);
            txt_chapt_name = findViewById(R.id.txt_chapt_name);
            txt_subjctname = findViewById(R.id.txt_subjctname);
            txt_chapt_name.setText(Singleton.getInstance().video_chapter_name);
            txt_subjctname.setText(Singleton.getInstance().video_subject_name);


            progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);

            backgroundShade = findViewById(R.id.background_shade);
            forwardTimeTv = findViewById(R.id.forward_time_tv);
            revindTimeTv = findViewById(R.id.revind_time_tv);
            zoomIv = (ImageView) findViewById(R.id.zoom_iv);
            lear_pause_button = (ImageView) findViewById(R.id.lear_pause_button);
            pause_button_pip = (ImageView) findViewById(R.id.pause_button_pip);


            video_pos = Singleton.getInstance().video_postion;


            forwardLl = (RelativeLayout) playerView.findViewById(R.id.forward_ll);
            revindLl = (RelativeLayout) playerView.findViewById(R.id.rewind_ll);
            forwardIv = playerView.findViewById(R.id.forward_iv);
            rewindIv = playerView.findViewById(R.id.rewind_iv);
            pref = SharedPrefrences.getPreferences(VideoPlayerForDetail.this);

            screen_name = false;

            // Every extra is optional; an absent key leaves the field at its default.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey("is_recorded_session")) {
                    is_recorded_session = bundle.getBoolean("is_recorded_session", false);
                }
            }

            if (bundle != null) {
                if (bundle.containsKey("service_id")) {
                    Singleton.getInstance().service_id = bundle.getString("service_id");
                }
            }

            if (bundle != null) {
                if (bundle.containsKey("feedback_status")) {
                    feedback_status = bundle.getString("feedback_status");
                }
            }
            if (bundle != null) {
                // Becomes the final seek target in preparePlayer, so playback starts at this
                // position.
                if (bundle.containsKey("player_pos")) {
                    playerpos = bundle.getLong("player_pos");
                }
            }

            if (bundle != null) {
                if (bundle.containsKey("screen_name")) {
                    screen_name = bundle.getBoolean("screen_name");
                }
            }


            StartTimer();


            // Only the play/pause media key is forwarded to the control view; any other key
            // returns false and continues normal dispatch.
            root.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                        return playerControlView.dispatchKeyEvent(event);
                    } else {
                        return false;
                    }
                }
            });
            playerView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                        return playerControlView.dispatchKeyEvent(event);
                    } else {
                        return false;
                    }
                }
            });

            // Margins are reset only when the controller already has FrameLayout parameters; a
            // fresh MediaController may have none, in which case nothing changes.
            mediaController = new MediaController(this);
            FrameLayout.LayoutParams mediacontrollerLayout = (FrameLayout.LayoutParams) mediaController.getLayoutParams();
            if (mediacontrollerLayout != null) {
                mediacontrollerLayout.setMargins(0, 0, 0, 0);
                mediaController.setLayoutParams(mediacontrollerLayout);
            }


            zoomIv.setOnClickListener(this);
            lear_pause_button.setOnClickListener(this);
            pause_button_pip.setOnClickListener(this);
            btn_back.setOnClickListener(this);
            forwardIv.setOnClickListener(this);
            rewindIv.setOnClickListener(this);
            onHideLPT();
            Bundle bundle12 = getIntent().getExtras();
            if (bundle12 != null) {
                if (bundle12.containsKey("icon_color")) {
                    icon_color = bundle12.getInt("icon_color");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        startRun = true;

    }


    /**
     * Stores the default display's current pixel size in deviceWidth and deviceHeight.
     */
    private void setDeviceHeightWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        deviceHeight = displayMetrics.heightPixels;
        deviceWidth = displayMetrics.widthPixels;
    }


    /**
     * Both pause buttons toggle from isPlaying, so with isPlaying true a click pauses and clears
     * startRun, and otherwise it resumes. When the player is null after a release, the call throws
     * and the catch prints it.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lear_pause_button:
                try {
                    if (isPlaying) {
                        startRun = false;
                        player.setPlayWhenReady(false);
                    } else {
                        startRun = true;
                        player.setPlayWhenReady(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.pause_button_pip:
                try {
                    if (isPlaying) {
                        startRun = false;
                        player.setPlayWhenReady(false);
                    } else {
                        startRun = true;
                        player.setPlayWhenReady(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.zoom_iv:
                try {
                    videoResize();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.forward_iv:
                try {
                    isRewind = false;
                    forwardOrRevind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rewind_iv:
                try {
                    isRewind = true;
                    forwardOrRevind();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    /**
     * The speed is passed through PlaybackParams and read back before reaching the player; nothing
     * happens below API 23 or while the player is released.
     */
    public void setPlaybackSpeed(float speed) {
        Log.e("ExoPlayerManager", "setPlaybackSpeed: " + speed);
        if (player != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setSpeed(speed);
                player.setPlaybackSpeed(playbackParams.getSpeed());
                Log.e("ExoPlayerManager", "setPlaybackSpeed: " + speed);
            }
        }
    }

    private void setTimerTask() {
        long endWatchingTime = player.getDuration();
    }


    /**
     * Skips 10 seconds. Rewinding at 7000 ms jumps to 0 with no animation or count change, while
     * at 45000 ms it seeks to 35000 and raises the rewind count. Forwarding at 95000 ms of 100000
     * jumps to the end, because 105000 is past the duration. Afterwards progressBar1 gets the new
     * percentage.
     */
    private void forwardOrRevind() {
        oldForwardRewindTime = timerValueIncremental;
        if (isRewind) {
            if (player.getCurrentPosition() < 10 * 1000) {
                player.seekTo(0);
            } else {
                playRevindAnimation();

                continousRevindCount++;
                player.seekTo(player.getCurrentPosition() - 10 * 1000);
                isRevinding = true;
                revindTimeTv.setText(continousRevindCount * 10 + "");
            }
        } else {
            if (player.getCurrentPosition() + 10 * 1000 >= player.getDuration()) {
                player.seekTo(player.getDuration());
            } else {
                showForwardAnimation();
                continousForwardCount++;
                isForwarding = true;
                player.seekTo(player.getCurrentPosition() + 10 * 1000);    //10s fast forward
                forwardTimeTv.setText(continousForwardCount * 10 + "");
            }
        }
        setValuesPlayer();
    }

    /**
     * Each tap moves previousForwardTimeMillis forward, so only the check posted 900 ms after the
     * last tap sees a gap above 850 ms and ends the burst. With taps at 0 and 500 ms, the check at
     * 900 ms sees 400 and waits, while the one at 1400 ms sees 900 and resets the label to 10 and
     * the count to 0.
     */
    private void showForwardAnimation() {
        forwardLl.setVisibility(View.VISIBLE);
        forwardIv.setVisibility(View.VISIBLE);
        forwardTimeTv.setVisibility(View.VISIBLE);
        backgroundShade.setVisibility(View.VISIBLE);
        final Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.rotate_forward);
        forwardIv.startAnimation(animation);
        // The rotation is restarted once on the next animation frame if the burst is still
        // running; otherwise the icon is hidden.
        forwardIv.postOnAnimation(new Runnable() {
            @Override
            public void run() {
                if (isForwarding) {
                    forwardIv.startAnimation(animation);
                } else {
                    forwardIv.setVisibility(View.GONE);
                }
            }
        });
        previousForwardTimeMillis = System.currentTimeMillis();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                if ((currentTimeMillis - previousForwardTimeMillis) > 850) {
                    forwardIv.setVisibility(View.GONE);
                    forwardLl.setVisibility(View.INVISIBLE);
                    backgroundShade.setVisibility(View.INVISIBLE);
                    forwardTimeTv.setText(10 + "");
                    continousForwardCount = 0;
                    isForwarding = false;
                }
            }
        }, 900);

    }


    /**
     * Uses the same 850 ms quiet-gap rule as the forward animation, but plays the rotation only
     * once and also zeroes previousRewindTimeMillis when the burst ends.
     */
    private void playRevindAnimation() {
        previousRewindTimeMillis = System.currentTimeMillis();
        rewindIv.setVisibility(View.VISIBLE);
        revindLl.setVisibility(View.VISIBLE);
        revindTimeTv.setVisibility(View.VISIBLE);
        backgroundShade.setVisibility(View.VISIBLE);

        final Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.rotate_rewind);
        rewindIv.startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();

                if ((currentTimeMillis - previousRewindTimeMillis) > 850) {
                    rewindIv.setVisibility(View.GONE);
                    revindLl.setVisibility(View.INVISIBLE);
                    backgroundShade.setVisibility(View.INVISIBLE);
                    revindTimeTv.setText(10 + "");
                    continousRevindCount = 0;
                    isRevinding = false;
                    previousRewindTimeMillis = 0;
                }
            }
        }, 900);

    }


    private void hideBothAnimations() {
        lear_pause_button.setVisibility(View.GONE);
        backgroundShade.setVisibility(View.INVISIBLE);
        forwardLl.setVisibility(View.INVISIBLE);
        revindLl.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the forward control in the last 10 seconds. With a duration of 60000 ms and a position
     * of 52000, 52000 is greater than 50000, so it is hidden. The Timer loop calls this every
     * second, so the visibility follows playback.
     */
    private void showForwardControls() {
        if (player != null) {
            if (player.getCurrentPosition() > (player.getDuration() - 10 * 1000)) {
                forwardLl.setVisibility(View.INVISIBLE);
                forwardIv.setVisibility(View.INVISIBLE);
                forwardTimeTv.setVisibility(View.INVISIBLE);
            } else {
                forwardLl.setVisibility(View.VISIBLE);
                forwardIv.setVisibility(View.VISIBLE);
                forwardTimeTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the rewind control during the first 10 seconds, the same range in which
     * forwardOrRevind rewinds straight to 0.
     */
    private void showRevindControl() {
        if (player != null) {
            if (player.getCurrentPosition() < 10 * 1000) {
                revindLl.setVisibility(View.INVISIBLE);
                rewindIv.setVisibility(View.INVISIBLE);
                revindTimeTv.setVisibility(View.INVISIBLE);
            } else {
                revindLl.setVisibility(View.VISIBLE);
                rewindIv.setVisibility(View.VISIBLE);
                revindTimeTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Assigned in onCreate; shared as a dimming layer by the skip animations and
     * showForwardRevindControls.
     */
    private ImageView backgroundShade;

    /**
     * The play/pause button appears only while progressBar1 is not visible, since buffering shows
     * the spinner in its place; main_ll then fades in from transparent over 250 ms.
     */
    private void showForwardRevindControls() {
        backgroundShade.setVisibility(View.VISIBLE);
        if (progressBar1.getVisibility() != View.VISIBLE) {
            lear_pause_button.setVisibility(View.VISIBLE);
        }
        showForwardControls();
        showRevindControl();

        //start animation
        ObjectAnimator anim = ObjectAnimator.ofFloat(main_ll, "alpha", 0.0f, 1.0f);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(250);
        anim.start();
    }

    /**
     * Sends a broadcast carrying only the given action string, with no extras; a failure is
     * printed.
     */
    public void broadcastFire(String str) {
        try {
            Intent intent = new Intent();
            intent.setAction(str);
            sendBroadcast(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * A java.util.Timer thread fires once a second after a 1 s delay. The task posts back to
     * handler so timerSeconds is changed on the main thread.
     */
    private void StartTimer() {
        // Cancelling the old Timer first keeps just one task counting, so a restart after a reset
        // counts once per second rather than twice.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        initializeTimerTask();
        timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * A fresh TimerTask is built on each restart because a TimerTask can be scheduled only once.
     */
    public void initializeTimerTask() {
        timerTask = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        timerSeconds++;
                    }
                });
            }
        };
    }

    /**
     * Registered on every new player in createFullPlayer. On ENDED it rewinds to 0, pauses and
     * shows the replay icon. The icon block below is skipped for ENDED, so the replay icon stays;
     * for any other state a pause icon shows while playing, and the PiP button is hidden a second
     * later.
     */
    private Player.EventListener eventListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            try {
                Log.e("state_buffering3", playWhenReady + "");
                if (playbackState == Player.STATE_ENDED) {
                    playerpos = 0;
                    player.seekTo(0);
                    player.setPlayWhenReady(false);
                    replayVideoImage();
                    lear_pause_button.setVisibility(View.VISIBLE);

                }

                String text = "playWhenReady=" + playWhenReady + ", playbackState= " + playbackState;
                isPlaying = playWhenReady;
                startRun = isPlaying;
                if (playbackState != Player.STATE_ENDED) {
                    if (playWhenReady) {
                        pauseVideoImage();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pause_button_pip.setVisibility(View.GONE);
                            }
                        }, 1000);

                    } else {
                        playVideoImage();
                    }
                }

                // Buffering shows the progress spinner and hides the play/pause button; idle,
                // ready and ended do the reverse.
                switch (playbackState) {
                    case Player.STATE_IDLE:
                        text += "idle";
                        progressBar1.setVisibility(View.GONE);
                        lear_pause_button.setVisibility(View.VISIBLE);
                        System.out.println("STATE_IDLE");
                        Log.e("state_idle", "idle_state");
                        break;
                    case Player.STATE_BUFFERING:
                        text += "buffering";
                        progressBar1.setVisibility(View.VISIBLE);
                        lear_pause_button.setVisibility(View.GONE);
                        System.out.println("STATE_BUFFERING");
                        Log.e("state_buffering", "state_buffering");
                        break;
                    case Player.STATE_READY:
                        progressBar1.setVisibility(View.GONE);
                        lear_pause_button.setVisibility(View.VISIBLE);

                        System.out.println("STATE_READY");
                        Log.e("ready", "ready_state");
                        Log.e("state_buffering2", "ready_state");
                        // A READY state while the player is still loading restarts the timerSeconds counter
                        // from 0 on a new java.util.Timer.
                        if (player.isLoading()) {
                            timerSeconds = 0;
                            StartTimer();
                            text += "preparing";
                        }
                        System.out.println("STATE_PREPARING");
                        Log.e("ready", "ready_state");

                        break;

                    case Player.STATE_ENDED:
                        text += "ended";
                        progressBar1.setVisibility(View.GONE);
                        lear_pause_button.setVisibility(View.VISIBLE);
                        System.out.println("STATE_ENDED");
                        Log.e("state_ended", "ended_state");

                        break;
                    default:
                        text += "unknown";
                        break;
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    };


    /**
     * The three icon setters keep the main and PiP pause buttons showing the same drawable.
     */
    private void playVideoImage() {
        lear_pause_button.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_button));
        pause_button_pip.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_button));
    }

    private void pauseVideoImage() {
        lear_pause_button.setImageDrawable(getResources().getDrawable(R.drawable.ic_media_pause));
        pause_button_pip.setImageDrawable(getResources().getDrawable(R.drawable.ic_media_pause));
    }

    private void replayVideoImage() {
        lear_pause_button.setImageDrawable(getResources().getDrawable(R.drawable.ic_replay));
        pause_button_pip.setImageDrawable(getResources().getDrawable(R.drawable.ic_replay));
    }

    /**
     * Reuses progressBar1, which is also the buffering spinner, to hold the playback percentage.
     */
    private void setValuesPlayer() {
        progressBar1.setProgress(seekBarProgressValueToSet());

    }

    /**
     * The long product is taken before dividing, so 30000 ms of 120000 gives 3000000 / 120000 = 25
     * rather than 0. A zero duration throws ArithmeticException, which reaches the caller's catch.
     */
    private int seekBarProgressValueToSet() {
        return (int) (player.getCurrentPosition() * 100 / player.getDuration());
    }

    /**
     * Formats the player's total duration; the playerTime argument is not read. For 754000 ms: 754
     * s, secToMin = 754 % 60 = 34, secToSec = 754 / 60 = 12, giving "12:34". Any exception yields
     * "00:00".
     */
    private String videoTimePassed(long playerTime) {
        String dis = "";
        try {

            long playerCurrentPosition = player.getDuration();
            long millisToSec = millisToSec(playerCurrentPosition);
            long secToMin = totalSecToSec(millisToSec);
            long secToSec = totalSecToMin(millisToSec);
            return formatTimeForDisplay(secToSec, secToMin);
        } catch (Exception e) {
            dis = formatTimeForDisplay(totalSecToSec(0), totalSecToMin(0));
        }
        return dis;

    }

    /**
     * Sets the URI that the next createFullPlayer builds its media source from; does nothing if
     * the builder was never created.
     */
    public void play(Uri contentUri) {
        if (mediaSourceBuilder != null)
            mediaSourceBuilder.setUri(contentUri);
    }

    /**
     * Same duration formatting as videoTimePassed, without the fallback for exceptions.
     */
    private String videoTimeDuration() {
        long playerCurrentPosition = player.getDuration();
        long millisToSec = millisToSec(playerCurrentPosition);
        long secToMin = totalSecToSec(millisToSec);
        long secToSec = totalSecToMin(millisToSec);
        return formatTimeForDisplay(secToSec, secToMin);
    }

    private long millisToSec(long mills) {
        return (mills / 1000);
    }

    /**
     * Whole minutes in a count of seconds, such as 754 giving 12.
     */
    private long totalSecToMin(long mills) {
        return (mills / 60);
    }

    /**
     * Seconds left over after whole minutes, always 0 to 59 for a non-negative count.
     */
    private long totalSecToSec(long mills) {
        return (mills % 60);
    }

    /**
     * Pads single digits, so 7 becomes "07"; values of 100 or more stay as they are, such as
     * "125".
     */
    private String formatTimeForString(long timeToFormat) {
        return timeToFormat < 10 ? "0" + timeToFormat : String.valueOf(timeToFormat);
    }

    private String formatTimeForDisplay(long minutes, long sec) {
        return formatTimeForString(minutes) + ":" + formatTimeForString(sec);
    }


    /**
     * After picture-in-picture, the existing player is kept and only the view settings are
     * reapplied; otherwise preparePlayer replaces the player, so a normal start builds one player
     * in onStart and a second here, releasing the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {

            Bundle params = new Bundle();
            params.putString("item_name", "VideoPalyer LearnDetail Screen");

            if (isFromPIPMode) {
                isFromPIPMode = false;
                returnFromPIP();
            } else {
                preparePlayer();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Util.hasPIPPermission(this)) {
                Log.e("MyPlayer", "onResume() returned: " + isInPictureInPictureMode());
            }
            isFromStop = false;
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * Saves the position recorded by onStop or releasePlayer, not the live player position.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("playerPosition", playerPosition);
    }

    // on restoring instance we are get the savedInstance value and
    // add that value to our playerposition variable
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getLong gives 0 for a missing key; copying the value into playerpos makes it the final
        // seek target in preparePlayer.
        playerPosition = savedInstanceState.getLong("playerPosition");
        playerpos = playerPosition;
        Log.e("test", "value of pplayer position-------------------------" + String.valueOf(playerPosition));
    }


    /**
     * Prepares a player only when the intent carried a URI; preparePlayer seeks it to playerpos.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {

            if (contentUri != null) {

                play(contentUri);
                preparePlayer();
            }
            isFromStop = false;
            Log.e("MyPlayer", "onStart() returned: ");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * On API 24 and above, with the picture-in-picture feature present and Util.hasPIPPermission
     * true, the player keeps running while in PiP; in every other case it is released and its
     * position saved.
     */
    @Override
    public void onPause() {
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                        Util.hasPIPPermission(this)) {
                    if (isInPictureInPictureMode()) {
                        Log.e("MyPlayer", "onPause() returned: " + isInPictureInPictureMode());

                    } else {
                        releasePlayer();
                    }
                } else {
                    releasePlayer();
                }
            } else {
                releasePlayer();
            }

            isFromStop = false;
        } catch (Exception e) {
            e.printStackTrace();

        }


        super.onPause();
    }

    /**
     * Records a non-zero position, then releases the player even in picture-in-picture mode;
     * isFromStop stays true until the next onStart or onResume clears it.
     */
    @Override
    protected void onStop() {
        try {

            if (player != null) {
                if (player.getCurrentPosition() > 0) {
                    playerPosition = player.getCurrentPosition();
                }
            }
            releasePlayer();
            isFromStop = true;
            Log.e("MyPlayer", "onStart() returned: ");
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Maps lastSelected to a speed and label; for example, 5 gives 1.5f and "1.5X". Any value
     * outside 0 to 7 leaves both unchanged.
     */
    private void OnDialogdismiss() {
        if (VideoPlayerForDetail.lastSelected == 0) {
            setPlaybackSpeed(0.25f);
            playBackSpeed_tv.setText("0.25X");
        } else if (VideoPlayerForDetail.lastSelected == 1) {
            setPlaybackSpeed(0.5f);
            playBackSpeed_tv.setText("0.5X");
        } else if (VideoPlayerForDetail.lastSelected == 2) {
            setPlaybackSpeed(0.75f);
            playBackSpeed_tv.setText("0.75X");
        } else if (VideoPlayerForDetail.lastSelected == 3) {
            setPlaybackSpeed(1f);
            playBackSpeed_tv.setText("Normal");
        } else if (VideoPlayerForDetail.lastSelected == 4) {
            setPlaybackSpeed(1.25f);
            playBackSpeed_tv.setText("1.25X");
        } else if (VideoPlayerForDetail.lastSelected == 5) {
            setPlaybackSpeed(1.5f);
            playBackSpeed_tv.setText("1.5X");
        } else if (VideoPlayerForDetail.lastSelected == 6) {
            setPlaybackSpeed(1.75f);
            playBackSpeed_tv.setText("1.75X");
        } else if (VideoPlayerForDetail.lastSelected == 7) {
            setPlaybackSpeed(2f);
            playBackSpeed_tv.setText("2X");
        }

    }


    /**
     * The player is released only while isSurveyMonkeyShowOrNot is false; the handler loop, the
     * Timer and INSTANCE are cleaned up in every case.
     */
    @Override
    public void onDestroy() {
        try {
            if (!isSurveyMonkeyShowOrNot) {

                releasePlayer();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (Util.hasPIPPermission(this)) {
                        Log.e("MyPlayer", "onDestroy() returned: " + isInPictureInPictureMode());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (handlerWatch != null) {
            handlerWatch.removeCallbacksAndMessages(null);
        }
        if (timer != null) {
            timer.cancel();
        }
        if (INSTANCE == this) {
            INSTANCE = null;
        }
        super.onDestroy();
    }


    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
    }


    /**
     * Any previous player is released here without copying its position into playerpos, so the
     * seek below uses whatever playerpos already holds. The new player is attached to both views
     * before returnFromPIP reapplies controller use and speed.
     */
    private void preparePlayer() {

        try {

            Log.e("MyPlayer", "preparePlayer: preparing");
            if (player != null) {
                long position = player.getCurrentPosition();
                player.release();
            }


            player = createFullPlayer();
            playerView.setPlayer(player);

            player.setPlayWhenReady(true);

            playerControlView.setPlayer(player);
            playerControlView.setEnabled(true);
            returnFromPIP();

            // createFullPlayer has already sought to playerPosition. This later seek to playerpos
            // wins, so the "player_pos" extra, the restored position or the position saved by
            // releasePlayer decides where playback starts.
            player.seekTo(playerpos);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a player with adaptive track selection, default load control and default renderers.
     * The listener is added before prepare so the first state changes reach eventListener. It
     * prepares from mediaSourceBuilder, seeks to playerPosition and sets playback to start as soon
     * as it is ready.
     */
    private SimpleExoPlayer createFullPlayer() {

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        ExoTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        DefaultLoadControl loadControl = new DefaultLoadControl();

        RenderersFactory renderersFactory = new DefaultRenderersFactory(playerView.getContext());

        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, loadControl);


        player.addListener(eventListener);
        playerNeedsPrepare = true;

        if (playerNeedsPrepare) {
            player.prepare(mediaSourceBuilder.getMediaSource(true));
            player.seekTo(playerPosition);
            player.setPlayWhenReady(true);
            playerNeedsPrepare = false;
        }


        return player;
    }


    /**
     * Keeps the screen on and turns off the player view's built-in controller while in
     * picture-in-picture. It reapplies the lastSelected speed on API 23 and above, because a newly
     * built player starts at normal speed, and hides the PiP pause button.
     */
    private void returnFromPIP() {
        playerView.setKeepScreenOn(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Util.hasPIPPermission(this)) {

            if (isInPictureInPictureMode()) {
                playerView.setUseController(false);
            } else {
                playerView.setUseController(true);
            }

        } else {
            playerView.setUseController(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            OnDialogdismiss();
        }
        pause_button_pip.setVisibility(View.GONE);
    }


    /**
     * Saves position and duration only when the position is above 0, so a player still at 0 leaves
     * the earlier saved values unchanged. The field is then nulled so later null checks skip the
     * released player.
     */
    private void releasePlayer() {
        if (player != null) {
            if (player.getCurrentPosition() > 0) {
                playerpos = player.getCurrentPosition();
                playerPosition = player.getCurrentPosition();
                videoDuration = player.getDuration();
            }
            Log.e("MyPlayer", "releasePlayer: released");
            player.release();
            player = null;
        }
    }


    /**
     * Switches between FILL and FIT resize modes, keeping scale-to-fit scaling in both, and swaps
     * the zoom icon. It also toggles the standalone control view's visibility.
     */
    private void videoResize() {
        if (zoomedOut) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            zoomedOut = false;
            zoomIv.setImageResource(R.drawable.zoom_out);
        } else {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            zoomIv.setImageResource(R.drawable.zoom_in);
            zoomedOut = true;
        }


        if (playerControlView.isVisible()) {
            playerControlView.hide();

        } else {
            playerControlView.show();
        }

        playerView.setAspectRatioListener(new AspectRatioFrameLayout.AspectRatioListener() {
            @Override
            public void onAspectRatioUpdated(float targetAspectRatio, float naturalAspectRatio, boolean aspectRatioMismatch) {
                Log.e("MAnager", "onAspectRatioUpdated: targetAspectRatio  " + targetAspectRatio + "  naturalAspectRatio " + naturalAspectRatio + " aspectRatioMismatch " + aspectRatioMismatch);
            }
        });

    }

    /**
     * While isFirst is true, derives the chunk length from the duration: 300000 ms gives 300 s, so
     * videoTime becomes "300" and eachChunkTime becomes 60.
     */
    private boolean haveTracks(int I) {
        if (isFirst) {
            eachChunkTime = (int) (player.getDuration() / (1000));
            videoTime = String.valueOf((int) (player.getDuration() / (1000)));
            eachChunkTime = eachChunkTime / 5;
            Log.e("total_dur", String.valueOf(eachChunkTime));
            Log.e("total_video_time", String.valueOf(player.getDuration()));
        }

        Log.e("spend_time", String.valueOf(player.getDuration()));
        Log.e("spend_time2", String.valueOf(player.getCurrentPosition()));

        return player != null && player.getCurrentTrackGroups() != null;


    }

    /**
     * True only when a player exists and the item belongs to MENU_GROUP_TRACKS.
     */
    private boolean onTrackItemClick(MenuItem item, int mappedTrackInfo) {
        return player != null
                && item.getGroupId() == MENU_GROUP_TRACKS;
    }

    /**
     * Runs on every touch of the player view; the control view hides after 5 seconds, and any
     * exception is swallowed.
     */
    private void showControls() {


        try {

            playerControlView.show();
            playerControlView.setShowTimeoutMs(5000);
            title.setVisibility(View.VISIBLE);
            root.setVisibility(View.VISIBLE);


            showForwardRevindControls();

        } catch (Exception ex) {
        }
        System.out.println("end");

    }


    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Splits the status on commas and compares fields 1 and 2 with "1". A value with fewer than
     * three fields throws ArrayIndexOutOfBoundsException, which onCreate's try catches.
     */
    public void onHideLPT() {
        if (lpt_status != null) {
            if (lpt_status.length() > 0) {
                String[] array = lpt_status.split(",");
                array[1].equalsIgnoreCase("1");
                array[2].equalsIgnoreCase("1");
            }
        }
    }

    /**
     * Changes the player's own volume, not the system stream, by 0.03 per call and clamps it to
     * the range 0 to 1. For example, 0.99 rises to 1.02 and is set to 1, and 0.02 falls to -0.01
     * and is set to 0.
     */
    private void updateVolume(boolean increase) {
        Log.e(TAG, "updateVolume: increase " + increase + " current volume  " + player.getVolume());
        if (player != null) {
            if (increase) {
                if (player.getVolume() <= 1.0f) {
                    float maxVolumeGap = 0.03f;
                    float currentVolumePlayer = player.getVolume() + maxVolumeGap;
                    if (currentVolumePlayer <= 1) {
                        player.setVolume(currentVolumePlayer);
                    } else if (currentVolumePlayer > 1f) {
                        player.setVolume(1f);
                    }
                    Log.e(TAG, "updateVolume: Increased  " + player.getVolume());
                }
            } else {

                float maxVolumeGap = 0.03f;
                float currentVolumePlayer = player.getVolume() - maxVolumeGap;
                if ((currentVolumePlayer <= 1 && currentVolumePlayer >= 0)) {
                    player.setVolume(currentVolumePlayer);
                } else if (currentVolumePlayer < 0f) {
                    player.setVolume(0f);
                }

                Log.e(TAG, "updateVolume: Decreased  " + player.getVolume());
            }
        }


    }

    /**
     * Runs once a second on the main thread through handlerWatch. Each tick logs seconds as
     * H:MM:SS, refreshes the skip controls and counts while startRun is set. With eachChunkTime at
     * 60, the tick on which seconds reaches 60 adds a record and resets seconds to 0. Once six
     * records exist, reaching the boundary clears startRun, which stops the count until play sets
     * it again.
     */
    private void Timer() {

        handlerWatch = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                int hours = seconds / 3600;
                int minutes = (seconds % 3600) / 60;
                int secs = seconds % 60;

                // Format the seconds into hours, minutes,
                // and seconds.
                String time
                        = String
                        .format("%d:%02d:%02d", hours,
                                minutes, secs);

                Log.e("timer_time", time);
                showForwardControls();
                showRevindControl();
                // If running is true, increment the
                // seconds variable.
                if (startRun) {
                    seconds++;
                }
                if (eachChunkTime > 0) {
                    if (eachChunkTime == seconds) {
                        if (chunkCounter < 6) {
                            AnimationChunkModel chunkModel = new
                                    AnimationChunkModel(String.valueOf(eachChunkTime), String.valueOf(seconds));
                            chunkList.add(chunkModel);
                            seconds = 0;
                            startRun = false;
                            Log.e("chunk_add", String.valueOf(chunkList.size()));
                            Log.e("chunk_add_list", String.valueOf(chunkList));
                            startRun = true;
                            chunkCounter++;
                        } else {
                            startRun = false;
                        }
                    }
                }
                // Post the code again
                // with a delay of 1 second.
                handlerWatch.postDelayed(this, 1000);
            }
        };

        // Run the command
        handlerWatch.post(runnable);
    }

    /**
     * GestureDetector reports distanceY as the previous Y minus the current Y, so dragging up
     * gives a positive value and raises the volume, while dragging down lowers it; each scroll
     * event moves it one 0.03 step.
     */
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            try {
                Log.e(TAG, "onScroll MyGestureListener: isScaling " + isScaling);
                if (!isScaling) {
                    if (player != null) {
                        Log.e(TAG, "onScroll: Volume " + player.getVolume());
                    }
                    if (playerView != null) {
                        int screenWidth = playerView.getWidth();
                    }

                    if (distanceY > 0) {
                        updateVolume(true);
                    } else if (distanceY < 0) {
                        updateVolume(false);
                    }

                    Log.e(TAG, "onScroll: " + "distanceX " + distanceX + " distanceY " + distanceY);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }


    /**
     * The factor accumulates across events and is clamped to 0.1 to 5. Because videoResize flips
     * zoomedOut after reading it, a factor above 0.3 ends in FILL mode and one of 0.3 or less ends
     * in FIT. For example, 1.0 times 1.2 gives 1.2, so FILL. Each scale event also toggles the
     * control view through videoResize.
     */
    class MyPinchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            try {
                mScaleFactor *= detector.getScaleFactor();
                Log.e(TAG, "onScale:mScaleFactor " + mScaleFactor);
                // Don't let the object get too small or too large.
                mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 5.0f));
                Log.e(TAG, "onScale: mScaleFactor " + mScaleFactor + " getScaleFactor()  " + detector.getScaleFactor());
                if (mScaleFactor > 0.3f) {
                    //here zoomed out
                    zoomedOut = true;
                    videoResize();
                } else {
                    //here zoomed in
                    zoomedOut = false;
                    videoResize();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returning true marks the event as handled, so the detector's next scale factor is
            // relative to this event.
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            isScaling = true;
            return super.onScaleBegin(detector);
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            isScaling = false;
            super.onScaleEnd(detector);
        }
    }


}
