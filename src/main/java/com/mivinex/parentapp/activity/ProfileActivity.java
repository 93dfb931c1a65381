/*
 * Runs the parent's profile screen: a collapsing toolbar over three tabs (child list, profile
 * details, account details) backed by a pager, with a header that shows the cached user's name and
 * photo. The floating button appears only on the profile-details tab. Its first tap puts that
 * tab's fragment into edit mode, and a second tap sends the edited fields to the server. The photo
 * editor opens a chooser where the user picks a stock avatar, or takes a camera or gallery image
 * that passes through a circular crop dialog before upload. Both update paths sign the request
 * with an MD5 checksum, copy the result into the cached user data and close the screen on success.
 * A local logout broadcast, heard only while the screen is started, and the logout menu both clear
 * stored preferences and restart at the splash screen.
 */
package com.mivinex.parentapp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CustomView.CircleImageView;
import com.mivinex.parentapp.CustomView.CropImageView;
import com.mivinex.parentapp.CustomView.DailogLogout;
import com.mivinex.parentapp.Interface.InterfaceCountrySelected;
import com.mivinex.parentapp.Interface.RecyclerItemClickListener;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.MyRecyclerViewAvtarAdapter;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.fragment.AccountDetailsFragment;
import com.mivinex.parentapp.fragment.ChildListFragment;
import com.mivinex.parentapp.fragment.FragamentProfileDetail;
import com.mivinex.parentapp.models.GenericResponse;
import com.mivinex.parentapp.models.RegistrationDetails;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.models.country_list.CountryItem;
import com.mivinex.parentapp.models.registration_request.ApiDetails;
import com.mivinex.parentapp.models.upload_image.ImageUploadResponse;
import com.mivinex.parentapp.models.upload_image.UploadDetails;
import com.mivinex.parentapp.models.upload_image.UploadImageRequest;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Singleton;
import com.mivinex.parentapp.utility.Util;
import com.mivinex.parentapp.utility.WebUtils;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity implements View.OnClickListener, PopupMenu.OnMenuItemClickListener,
        DailogLogout.LogoutListener, InterfaceCountrySelected {
    private final String jsonUploadImage = "{\"action\":\"updateprofilepic\",\"user_details\":{\"user_id\":\"%s\",\"user_display_name\":\"%s\",\"user_type\":\"%s\",\"board_id\":\"%s\",\"class_id\":\"%s\",\"upload_img\":\"%s\",\"avtar_id\":\"%s\"},\"api_details\":{\"apikey\":\"%s\",\"checksum\":\"%s\"}}";
    String class_id = "";
    String board_id = "";
    Adapter adapter;
    Dialog dialog;
    int recycler_pos;
    RecyclerView recyclerView;
    CoordinatorLayout coordinatorLayout;
    LayoutInflater inflater;
    ProgressBar progressBar;
    ImageView fab;
    TextView show_mess_free;
    Dialog dialog_progress;
    /**
     * Request codes for the camera intent and the gallery picker. The camera permission request
     * also uses CAMERA_REQUEST, but onRequestPermissionsResult compares against the literal 1, so
     * changing this value means changing that check too.
     */
    int CAMERA_REQUEST = 1, GALLARY_REQUEST = 2;
    private SharedPreferences sharedPreferencesRecent;
    private TextView tv_profile_header;
    private MyRecyclerViewAvtarAdapter avtaradapter;
    /**
     * Request code that onActivityResult handles like a camera capture, by reading the thumbnail
     * from the result extras and opening the crop dialog.
     */
    private int _CAMERA_REQUEST_SCAN = 222;
    /**
     * Latest cropped photo, set by the crop dialog's OK button and read by uploadProfileImage.
     * That method recycles it after encoding, so it cannot be drawn again until a new crop
     * replaces it.
     */
    private Bitmap send_crop_image;
    /**
     * One-based index of the chosen stock avatar, where 0 means a cropped photo is to be sent.
     * uploadProfileImage uses it to choose between sending an avatar id and sending image bytes,
     * and resets it to 0 after a successful upload.
     */
    private int is_avtar_selected;
    /**
     * Full avatar catalogue of 15 drawables. Stored recent entries are zero-based indexes into
     * this array, and the avatar id sent to the server is the index plus one, so reordering
     * entries changes which picture an id or a saved recent entry refers to.
     */
    private int[] thumb_stickerIds = new int[]{R.drawable.avatar1, R.drawable.avatar2, R.drawable.avatar3,
            R.drawable.avatar4, R.drawable.avatar5, R.drawable.avatar6, R.drawable.avatar7, R.drawable.avatar8,
            R.drawable.avatar9, R.drawable.avatar10, R.drawable.avatar11, R.drawable.avatar12, R.drawable.avatar13,
            R.drawable.avatar14, R.drawable.avatar15};
    /**
     * Drawables for the recent-avatars row. recentImg rebuilds this array from stored positions,
     * and these two are what it shows when nothing has been stored yet.
     */
    private int[] thumb_stickerIds_new = new int[]{R.drawable.avatar1, R.drawable.avatar2};
    private int tabb;
    private Check_Connection _mconnection;
    private String class_id_dummy = "", postal_code;
    private TabLayout tabLayout;
    /**
     * True only while the profile-details tab is the selected one; both the save path and
     * selecting tab 0 clear it.
     */
    private boolean fromTabSelect;
    TextView percent_txt;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private ViewPager viewPager;
    TextView txt_user_name1;
    TextView txt_subscription;
    ImageView user_pic_editor;
    CircleImageView user_pic_imageview;
    ImageView icon_logout, back_btn_profile;
    ProgressBar img_progress;
    private RelativeLayout relativeProgress;
    Dialog dialog_choose;
    ImageView img_bck;
    TextView tvCompetencyLevel;
    SeekBar seekBar;
    private LocalEventBroadCastReceiver localEventBroadCastReceiver;
    ImageView mMoreMenuBtn;

    /**
     * Page 1's fragment, set by the pager adapter. Entering edit mode, saving and country
     * selection all go through it, so it stays null until the pager has created that page.
     */
    private FragamentProfileDetail profileDetailFragment;
    /**
     * Static, so it is shared by every instance of this activity. onCreate resets it to false so
     * each new screen starts read-only.
     */
    public static boolean isEditableMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Views must be looked up before the toolbar and tabs are set up, and the tabs must exist
        // before the adapter is built, because the adapter's page count is read from
        // tabLayout.getTabCount(), which is 3.
        Util.setOrientation(this);
        PreventScreenCapture preventScreenShot = new PreventScreenCapture(this);
        isEditableMode = false;
        inItView();
        intToolBar();

        if (tabLayout != null) {
            // Linking the tabs to the pager before the adapter is attached means the tabs follow
            // the adapter's pages and titles once setAdapter runs; the page-change listener keeps
            // the selected tab in step with swipes.
            tabLayout.setupWithViewPager(viewPager);
            adapter = new Adapter(getSupportFragmentManager(), tabLayout.getTabCount());
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        }
        // This has an effect only when the pager has already handed out the profile-details
        // fragment; otherwise the reference is still null and the call is skipped.
        if (profileDetailFragment != null)
            profileDetailFragment.profileEditable(isEditableMode);
        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    try {
                        viewPager.setCurrentItem(tab.getPosition());
                        tabb = tab.getPosition();
                        // Only tab 1 shows the fab, because the fab drives edit mode and saving
                        // for the profile-details fragment; tabs 0 and 2 hide it.
                        if (tabb == 0) {
                            fromTabSelect = false;
                            fab.setVisibility(View.GONE);
                        } else if (tabb == 1) {
                            try {
                                fromTabSelect = true;
                                fab.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (tabb == 2) {
                            fab.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered in onStart and unregistered in onStop, so a logout event sent
        // while the screen is stopped is not seen here. A new receiver is created each time, so
        // the one unregistered is always the one that was registered.
        localEventBroadCastReceiver = new LocalEventBroadCastReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(localEventBroadCastReceiver,
                new IntentFilter(PPUConstants.LOGOUT_EVENT));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localEventBroadCastReceiver);
    }

    //-----------------checking broadcast------
    private class LocalEventBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the logout action is handled. It clears every stored preference and restarts at
            // the splash screen in a fresh, cleared task, so Back cannot return to this screen.
            if (PPUConstants.LOGOUT_EVENT.equalsIgnoreCase(intent.getAction())) {
                SharedPreferenceHelper.clearPreferences(ProfileActivity.this);
                Intent intent1 = new Intent(ProfileActivity.this, SplashActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ProfileActivity.this.startActivity(intent1);
                ProfileActivity.this.finish();
            }
        }
    }

    //--------------intToolBar-------------
    private void intToolBar() {
        // Sets the toolbar title and its expanded and collapsed text styles, installs the toolbar
        // as the action bar, and adds the tabs. Tablets and phones get the same three tabs in the
        // same order, which must match the pager adapter's page order.
        mCollapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.profile_collapsing_toolbar);
        {
            mCollapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.profile_collapsing_toolbar);
            mCollapsingToolbarLayout.setTitle("My Profile");
            mCollapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
            mCollapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
            final Toolbar toolbar = (Toolbar) findViewById(R.id.profile_toolbar);
            setSupportActionBar(toolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        tabLayout = findViewById(R.id.profile_tabs);
        if (tabLayout != null) {
            if (Device_info.isTablet(this)) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.child_detail)));
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.profile_detail)));
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.account_detail)));
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.child_detail)));
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.profile_detail)));
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.account_detail)));
            }
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }

    //---------------------inIt------
    private void inItView() {
        // Looks up the views, fills the header from the cached user data and wires the click
        // listeners. If no user is cached, the header keeps its layout defaults.
        _mconnection = new Check_Connection(this);
        relativeProgress = findViewById(R.id.profile_relativeProgress);
        img_progress = findViewById(R.id.profile_img_progress);
        inflater = (LayoutInflater) getBaseContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        progressBar = findViewById(R.id.profile_progressBar);
        show_mess_free = findViewById(R.id.profile_show_mess_free);

        viewPager = findViewById(R.id.profile_viewpager);
        fab = findViewById(R.id.profile_fab);
        coordinatorLayout = findViewById(R.id.profile_main_content);
        percent_txt = findViewById(R.id.profile_percent_txt);
        txt_user_name1 = findViewById(R.id.profile_txt_user_name1);
        txt_subscription = findViewById(R.id.profile_txt_subscription);
        user_pic_editor = findViewById(R.id.profile_user_pic_editor);
        img_bck = findViewById(R.id.profile_img_back);

        user_pic_imageview = findViewById(R.id.profile_user_pic_imageview);
        user_pic_imageview.setBorderWidth(1);
        final UserDataItem userDataItem = SharedPreferenceHelper.getUserDataItem(ProfileActivity.this);
        if (userDataItem != null) {
            txt_user_name1.setText(userDataItem.getUserDetails().getDisplayName());
            System.out.println("ProfileActivity.inItView " + userDataItem.getUserDetails().getUserPhoto());
            // avatar1 is passed as the fallback drawable for the header picture.
            Util.setImage(ProfileActivity.this, user_pic_imageview, userDataItem.getUserDetails().getUserPhoto(), R.drawable.avatar1);
        }
        icon_logout = findViewById(R.id.profile_icon_logout);
        back_btn_profile = findViewById(R.id.profile_back_btn_profile);
        mMoreMenuBtn = findViewById(R.id.profile_icon_more);
        tvCompetencyLevel = findViewById(R.id.profile_tv_competency_level);

        tv_profile_header = findViewById(R.id.profile_tv_profile_header);

        tv_profile_header.setText(getString(R.string.profile_detail));
        seekBar = findViewById(R.id.profile_seekbar);
        // The seek bar is display-only: it is made non-clickable, non-focusable and disabled, so
        // the user cannot drag it.
        seekBar.setClickable(false);
        seekBar.setFocusable(false);
        seekBar.setEnabled(false);

        fab.setOnClickListener(this);
        user_pic_editor.setOnClickListener(this);
        icon_logout.setOnClickListener(this);
        back_btn_profile.setOnClickListener(this);
        mMoreMenuBtn.setOnClickListener(this);
        Util.changeStatusBarColor(this, R.color.blue_color);
    }

    //----------------onClick---
    @Override
    public void onClick(View v) {
        // A single listener serves all the header buttons and the fab, and dispatches on the view
        // id.
        switch (v.getId()) {
            case R.id.profile_back_btn_profile: {
                onBackPressed();
            }
            break;
            case R.id.profile_fab:
                // The fab acts only while the progress overlay is hidden. The first tap makes the
                // fragment editable and switches the fab icon to the update icon. The next tap
                // validates and sends the changes through updateProfile.
                if (relativeProgress.getVisibility() == View.GONE) {
                    if (!isEditableMode) {
                        profileDetailFragment.profileEditable(true);
                        viewPager.setCurrentItem(viewPager.getCurrentItem());
                        isEditableMode = true;
                        fab.setImageResource(R.drawable.profile_update);
                    } else {
                        fromTabSelect = false;
                        // Without a network connection the tap does nothing and edit mode stays
                        // on, so the user can retry.
                        if (Check_Connection.checkingMyNetworkConncetion(this)) {
                            updateProfile();
                        }
                    }
                    break;
                }
                // while the progress overlay is shown, falls through to the image dialog
            case R.id.profile_user_pic_editor:
                openImageDialog();
                break;
            case R.id.profile_icon_more:
                // The overflow menu is built by hand with MenuBuilder and MenuPopupHelper so that
                // item icons can be forced visible. Only the logout item is handled; any other
                // item returns false.
                MenuBuilder menuBuilder = new MenuBuilder(ProfileActivity.this);
                MenuInflater inflater = new MenuInflater(ProfileActivity.this);
                inflater.inflate(R.menu.logout_menu, menuBuilder);
                MenuPopupHelper optionsMenu = new MenuPopupHelper(ProfileActivity.this, menuBuilder,
                        mMoreMenuBtn);
                optionsMenu.setForceShowIcon(true);
                menuBuilder.setCallback(new MenuBuilder.Callback() {
                    @Override
                    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
                        if (item.getItemId() == R.id.logout) {
                            logout();
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onMenuModeChange(MenuBuilder menu) {
                    }
                });
                optionsMenu.show();
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handles logout chosen from a PopupMenu and returns false even when the item was handled.
        if (item.getItemId() == R.id.logout) {
            logout();
        }
        return false;
    }

    private void logout() {
        // Shows the confirmation dialog with this activity as its listener, so the user's answer
        // arrives in onButtonClick.
        new DailogLogout().logOut_Dialog(ProfileActivity.this, "Continue", "Cancel",
                Constants.txt_logout + "?", Constants.EXIT_MSG, ProfileActivity.this);
    }

    //----------------showDialogCrop----------
    protected void showCustomDialog(Bitmap bitmap) {
        // Scales the bitmap to 512 pixels wide, keeping its aspect ratio, then shows the circular
        // crop dialog.
        Double aDouble = (double) bitmap.getHeight();
        Double bDouble = (double) bitmap.getWidth();
        // For example, a 1024×768 image gives a factor of 0.5 and becomes 512×384. A 300×400 image
        // gives about 1.707 and becomes 512×682, because intValue drops the fraction.
        Double comValue = 512 / bDouble;
        aDouble = aDouble * comValue;
        // scale to a width of 512 keeping the aspect ratio
        bitmap = Bitmap.createScaledBitmap(bitmap, 512, aDouble.intValue(), true);

        final Dialog dialog = new Dialog(ProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.profile_crop);
        final Button svebtn = dialog.findViewById(R.id.svebtn);
        final Button rotate = dialog.findViewById(R.id.rotate);
        final Button cancel = dialog.findViewById(R.id.cancel);
        final CropImageView cropImageView = dialog.findViewById(R.id.cropImageView);
        TextView title = dialog.findViewById(R.id.title);
        title.setText(Constants.crop_your_image);
        svebtn.setText(Constants.ok_caps);
        rotate.setText(Constants.rotate);
        cancel.setText(Constants.txt_msg_cancel);
        // Circular crop with a minimum frame of 100dp; the handles are always shown and the guides
        // appear only while the frame is touched.
        cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
        cropImageView.setMinFrameSizeInDp(100);
        cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
        cropImageView.setImageBitmap(bitmap);
        // A 360-degree rotation leaves the picture's orientation unchanged.
        cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_360D);
        svebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK marks this as a photo upload rather than an avatar, keeps the crop in this
                // activity and in the Singleton, writes it to private storage and records the
                // returned path, then uploads if the device is online. A failed file write is only
                // logged, and the upload still goes ahead.
                is_avtar_selected = 0;
                Singleton.getInstance().isImageUpdate = true;
                ProfileActivity.this.send_crop_image = cropImageView.getCroppedBitmap();
                Singleton.getInstance().send_crop_image = send_crop_image;
                try {
                    Singleton.getInstance().profile_url = saveToInternalStorage(send_crop_image);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                cropImageView.getCroppedBitmap().recycle();
                try {
                    if (Check_Connection.checkingMyNetworkConncetion(ProfileActivity.this)) {
                        uploadProfileImage(cropImageView.getCroppedBitmap(), null);
                    } else {
                        Toast.makeText(ProfileActivity.this, Constants.errtitle_internet_not_available, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The crop dialog closes whether or not an upload started; the upload shows its
                // own progress dialog and handles its result independently of this dialog.
                dialog.dismiss();
            }
        });
        rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    private String saveToInternalStorage(Bitmap bitmapImage) throws IOException {
        // Writes the bitmap as PNG into profile.jpg in the app-private directory, overwriting the
        // previous file each time, and returns the directory's absolute path rather than the
        // file's. Write errors are logged instead of thrown; only closing the stream can throw
        // IOException.
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // app-private directory "app_imageDir"
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, "profile.jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null)
                fos.close();
        }
        return directory.getAbsolutePath();
    }

    private void uploadProfileImage(Bitmap bitmap, Drawable drawable) {
        // Works only when the Singleton's isImageUpdate flag is set; both callers set it just
        // before calling. The request carries either an avatar id or the Base64 text of
        // send_crop_image. The bitmap and drawable parameters are used only to refresh the header
        // picture on success.
        String finalImagBites;
        final int aviteraID;
        RegistrationDetails registrationDetails = SharedPreferenceHelper.getUserDataItem(this).getUserDetails();
        if (Singleton.getInstance().isImageUpdate) {
            UploadImageRequest imageRequest = new UploadImageRequest();

            // The checksum is the colon-joined action, user id, display name, two empty fields,
            // class_id_dummy, API key and salt, hashed with MD5. For user 42 named Ann, with
            // class_id_dummy empty, the plain text is updateprofilepic:42:Ann::::<apikey>:<salt>.
            String checksum = String.format("%s:%s:%s::%s:%s:%s:%s", "updateprofilepic", registrationDetails.getUserId(), registrationDetails.getDisplayName(), "", class_id_dummy, "YOUR_API_KEY", PPUConstants.SALT);
            String md5EncryptedString = WebUtils.getMD5EncryptedString(checksum);

            final UploadDetails details = new UploadDetails();
            details.setUserDisplayName(registrationDetails.getDisplayName());
            details.setUserId(registrationDetails.getUserId());
            imageRequest.setUserDetails(details);
            details.setBoardId("");
            details.setClassId("");
            details.setUserType("");
            imageRequest.setAction("updateprofilepic");
            ApiDetails apiDetails = new ApiDetails();
            apiDetails.setChecksum(md5EncryptedString);
            apiDetails.setApikey("YOUR_API_KEY");
            imageRequest.setApiDetails(apiDetails);
            // Avatar path: only the one-based avatar id is sent, so the server must map it back to
            // the same catalogue entry.
            if (is_avtar_selected > 0) {
                aviteraID = is_avtar_selected;
                details.setAvtarId(String.valueOf(aviteraID));
            } else {
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inSampleSize = 3;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The crop is PNG-encoded and then recycled, so send_crop_image must not be used
                // after this point until the crop dialog sets a new one.
                send_crop_image.compress(Bitmap.CompressFormat.PNG, 30, byteArrayOutputStream);
                send_crop_image.recycle();
                byte[] b = byteArrayOutputStream.toByteArray();
                System.gc();
                // Base64.DEFAULT wraps lines every 76 characters, and the text is sent to the
                // server as is.
                finalImagBites = Base64.encodeToString(b, Base64.DEFAULT);
                details.setUploadImg(finalImagBites);
            }

            final Dialog progressDialog = Util.CustomIndoProgress(ProfileActivity.this);
            Gson gson = new Gson();
            String jsonRequest = gson.toJson(imageRequest);
            final Bitmap finalBitmap = bitmap;
            final Drawable finalDrawable = drawable;
            // The typed request object is serialized by Retrofit. Callbacks arrive on the main
            // thread, which lets the handlers below update views and show toasts directly.
            ApiClient.getClient().create(ApiInterface.class).uploadProfilePic("application/json", "application/json", imageRequest).enqueue(new retrofit2.Callback<ImageUploadResponse>() {
                @Override
                public void onResponse(Call<ImageUploadResponse> call, Response<ImageUploadResponse> response) {
                    Util.hideProgressDialog(progressDialog);
                    System.out.println("ProfileActivity.onResponse " + response);
                    if (response.body() != null) {
                        // Either response code counts as success. The cached user takes the
                        // server's avatar id and photo URL, the global profile-updated flag is
                        // set, the header shows the new picture and the screen closes.
                        if (response.body().getResponseCode() == 1 || response.body().getResponseCode() == 59001) {
                            PPUConstants.IS_PROFILE_UPDATED = true;
                            Toast.makeText(ProfileActivity.this, "Profile updated successfully", Toast.LENGTH_SHORT).show();
                            UserDataItem userDataItem = SharedPreferenceHelper.getUserDataItem(ProfileActivity.this);
                            userDataItem.getUserDetails().setAvtarId(response.body().getAvtarId());
                            userDataItem.getUserDetails().setUserPhoto(response.body().getUrl());
                            SharedPreferenceHelper.saveUserData(ProfileActivity.this, userDataItem);

                            is_avtar_selected = 0;
                            if (finalBitmap != null) {
                                user_pic_imageview.setImageBitmap(finalBitmap);
                            } else
                                user_pic_imageview.setImageDrawable(finalDrawable);
                            ProfileActivity.this.finish();
                        } else {
                            // Any other code shows the server's message, or a generic message if
                            // that is empty. A null body, as on an HTTP error, only hides the
                            // progress dialog and shows nothing.
                            Toast.makeText(ProfileActivity.this, TextUtils.isEmpty(response.body().getMessage()) ? "Something went wrong please check" : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ImageUploadResponse> call, Throwable t) {
                    t.printStackTrace();
                    Util.hideProgressDialog(progressDialog);
                }
            });
        }
    }

    public void openImageDialog() {
        // Builds the picture chooser: a grid of all avatars, a row of recently used avatars, and
        // camera and gallery buttons. Picking an avatar uploads it at once, while camera and
        // gallery images come back through onActivityResult and the crop dialog.
        final Dialog dialog11 = new Dialog(this);
        /** Removing the title  */
        dialog11.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        /** prevent outside of the dialog */
        dialog11.setCanceledOnTouchOutside(false);
        dialog11.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        LayoutInflater inflater = getLayoutInflater();
        View dialog_choose = inflater.inflate(R.layout.profile_new_dialog_indo, null);
        dialog11.setContentView(dialog_choose);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog11.getWindow().getAttributes());
        /** Full width, wrapped height, centered  */
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog11.getWindow().setAttributes(lp);

        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        /** Create a new width of width which we give to dialog */
        int dialogWindowWidth = (width * 6) / 7;
        int dialogWindowHeight = lp.height;
        /** Only from KitKat on */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Objects.requireNonNull(dialog11.getWindow()).setLayout(dialogWindowWidth, dialogWindowHeight);
        }
        RecyclerView my_recycler_view = dialog_choose.findViewById(R.id.my_recycler_view);
        /* for recent select*/ RecyclerView my_recycler_view1 = dialog_choose.findViewById(R.id.my_recycler_view1);
        TextView txt_recenth = dialog_choose.findViewById(R.id.text1);
        ImageView img_cancels = dialog_choose.findViewById(R.id.img_cancels);
        TextView change_avatar = dialog_choose.findViewById(R.id.text);
        TextView btn_camera = dialog_choose.findViewById(R.id.btn_camera);
        TextView btn_gallery = dialog_choose.findViewById(R.id.btn_gallery);
        ImageView img_cancel = dialog_choose.findViewById(R.id.img_cancel);
        txt_recenth.setText(Constants.Last_Used);
        change_avatar.setText(Constants.Select_Avatar);
        img_cancels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog11.dismiss();
            }
        });

        TextView txt_msg_cancel = dialog_choose.findViewById(R.id.change_avatar);
        txt_msg_cancel.setText(Constants.CHANGE_AVATAR);
        img_cancel.setVisibility(View.GONE);
        RecyclerView.LayoutManager mLayoutManager = null;
        // Tablets get a single horizontal row of avatars and phones two rows, with the grid
        // scrolling sideways in both cases.
        if (Device_info.isTablet(this)) {
            mLayoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
        } else {
            mLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false);
        }
        my_recycler_view.setLayoutManager(mLayoutManager);
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());
        avtaradapter = new MyRecyclerViewAvtarAdapter(ProfileActivity.this,
                thumb_stickerIds);
        my_recycler_view.setAdapter(avtaradapter);

        RecyclerView.LayoutManager  mnew_LayoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
        my_recycler_view1.setLayoutManager(mnew_LayoutManager);
        my_recycler_view1.setItemAnimator(new DefaultItemAnimator());
        // recentImg must run before the second adapter is built, because it replaces
        // thumb_stickerIds_new and the adapter receives whichever array is current at that moment.
        // After this, avtaradapter refers to the recent-row adapter.
        recentImg();
        avtaradapter = new MyRecyclerViewAvtarAdapter(ProfileActivity.this,
                thumb_stickerIds_new);  // recent
        my_recycler_view1.setAdapter(avtaradapter);

        btn_gallery.setText(Constants.SELECT_FROM_GALLERY);
        btn_camera.setText(Constants.TAKE_PICTURE);
        btn_camera.setBackgroundResource(R.drawable.orange_round_corner_gradient_bg);
        btn_gallery.setBackgroundResource(R.drawable.orange_round_corner_gradient_bg);
        my_recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(getBaseContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is zero-based and the id one-based. For example, tapping the third
                // avatar (position 2) sends avatar id 3, draws thumb_stickerIds[2] and stores "2"
                // as the latest recent entry.
                is_avtar_selected = position + 1;
                if (is_avtar_selected == 0) {
                    dialog11.cancel();
                } else {
                    Singleton.getInstance().isImageUpdate = true;
                    is_avtar_selected = is_avtar_selected;
                    final Drawable drawable = getResources().getDrawable(thumb_stickerIds[is_avtar_selected - 1]);
                    // The recent entry is recorded before the upload, so it is kept even when the
                    // device is offline or the upload fails.
                    setRecentProfile(String.valueOf(position));   // recent
                    try {
                        if (Check_Connection.checkingMyNetworkConncetion(ProfileActivity.this)) {
                            uploadProfileImage(null, drawable);
                        } else {
                            Toast.makeText(ProfileActivity.this, Constants.errtitle_internet_not_available, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(ProfileActivity.this, Constants.errtitle_internet_not_available, Toast.LENGTH_SHORT).show();
                    }

                    dialog11.cancel();
                }
            }
        }));

        btn_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked image returns to onActivityResult under GALLARY_REQUEST, and the
                // chooser closes straight away.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, GALLARY_REQUEST);
                dialog11.dismiss();

            }
        });

        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog11.dismiss();
                    // Without camera permission, the permission is requested and the camera is
                    // launched later from onRequestPermissionsResult if it is granted; otherwise
                    // the camera is launched directly.
                    if (ActivityCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Permission is not granted
                        ActivityCompat.requestPermissions(ProfileActivity.this,
                                new String[]{Manifest.permission.CAMERA},
                                CAMERA_REQUEST);
                    } else {
                        // Permission has already been granted
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(intent, CAMERA_REQUEST);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog11.dismiss();
                dialog11.cancel();
            }
        });
        // On tablets this replaces the 6/7 width set earlier with full width and wrapped height.
        if (Device_info.isTablet(this)) {
            dialog11.getWindow().setLayout(-1, -2);
        }
        dialog11.show();
    }

    /// for set the recent avatar
    public void setRecentProfile(String position) {
        // Keeps the last two picked avatar positions in the recent-avatar preferences, with the
        // newest in Pic1. When Pic1 already holds a value, that value moves to Pic2 and the new
        // position goes to Pic1: with Pic1 "3", picking position 7 gives Pic1 "7" and Pic2 "3".
        // With nothing stored, only Pic1 is written. Picking the same avatar twice fills both
        // slots with it.
        SharedPreferences.Editor edit_ = SharedPreferenceHelper.setRecentAvatar(this);
        sharedPreferencesRecent = SharedPreferenceHelper.getRecentAvatar(this);
        if ((sharedPreferencesRecent.getString("Pic2", "") != null) && (!sharedPreferencesRecent.getString("Pic2", "").equalsIgnoreCase(""))) {
            edit_.putString("Pic2", sharedPreferencesRecent.getString("Pic1", ""));
            edit_.putString("Pic1", position);
            edit_.commit();
        } else if ((sharedPreferencesRecent.getString("Pic1", "") != null) && (!sharedPreferencesRecent.getString("Pic1", "").equalsIgnoreCase(""))) {
            edit_.putString("Pic2", sharedPreferencesRecent.getString("Pic1", ""));
            edit_.putString("Pic1", position);
            edit_.commit();
        } else if ((sharedPreferencesRecent.getString("Pic1", "") != null) && (!sharedPreferencesRecent.getString("Pic1", "").equalsIgnoreCase(""))) {
            edit_.putString("Pic2", position);
            edit_.commit();
        } else {
            // nothing stored yet
            edit_.putString("Pic1", position);
            edit_.commit();
        }
        /* for update the recent avatar*/
        try {
            // Rebuilds the recent array so the next chooser shows the new order. Any exception
            // from reading the stored values is ignored here.
            recentImg();
        } catch (Exception e) {
        }
    }

    public void recentImg() {
        // Turns the stored positions into drawable ids by indexing thumb_stickerIds. With Pic1 "7"
        // and Pic2 "3" the row becomes avatar8 and avatar4. With only Pic1 stored, the array still
        // has two slots and the second keeps the int default 0. With nothing stored, avatar1 and
        // avatar2 are shown.
        sharedPreferencesRecent = SharedPreferenceHelper.getRecentAvatar(this);
        String get_pic1 = sharedPreferencesRecent.getString("Pic1", "");
        String get_pic2 = sharedPreferencesRecent.getString("Pic2", "");
        if ((get_pic1 != null) && (!get_pic1.equalsIgnoreCase(""))) {
            thumb_stickerIds_new = new int[1];
            if ((get_pic2 != null) && (!get_pic2.equalsIgnoreCase(""))) {
                thumb_stickerIds_new = new int[2];
                // A stored value that is not a number, or that falls outside the catalogue, throws
                // here. openImageDialog does not catch this, while setRecentProfile does.
                thumb_stickerIds_new[1] = thumb_stickerIds[Integer.parseInt(get_pic2)];
            } else {
                thumb_stickerIds_new = new int[2];
            }
            thumb_stickerIds_new[0] = thumb_stickerIds[Integer.parseInt(get_pic1)];
        } else {
            thumb_stickerIds_new = new int[2];
            thumb_stickerIds_new[0] = R.drawable.avatar1;
            thumb_stickerIds_new[1] = R.drawable.avatar2;
        }
    }

    //=======================PERMISIION__CAMERA
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Only code 1, the camera request, is handled. A cancelled request gives empty results
            // and a denial leaves grantResults[0] unset to granted; in both cases nothing happens.
            if (requestCode == 1) {                        // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // camera permission granted, open the camera
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, CAMERA_REQUEST);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String convert_bitmap_to_base64(Bitmap bitmap) {
        String imgString = "";
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        imgString = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return imgString;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // A camera capture without an output URI returns only a small thumbnail in the "data"
        // extra, and that thumbnail is what gets cropped and uploaded.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            Bitmap r = (Bitmap) imageReturnedIntent.getExtras().get("data");
            showCustomDialog(r);
        }
        if (requestCode == GALLARY_REQUEST && resultCode == RESULT_OK) {
            if (imageReturnedIntent != null) {
                Uri selectedImage = imageReturnedIntent.getData();
                try {
                    // The gallery image is loaded at full size through the content resolver,
                    // PNG-encoded in memory and decoded again. If decoding yields null, an error
                    // toast is shown instead of the crop dialog. Any exception is only logged.
                    Bitmap selectedImage_bitmap = MediaStore.Images.Media
                            .getBitmap(getContentResolver(), selectedImage);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    selectedImage_bitmap.compress(Bitmap.CompressFormat.PNG, 20, stream);
                    byte[] byteArray = stream.toByteArray();

                    selectedImage_bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));
                    if (selectedImage_bitmap != null) {
                        showCustomDialog(selectedImage_bitmap);
                    } else {
                        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (requestCode == _CAMERA_REQUEST_SCAN && resultCode == RESULT_OK) {
            UserDataItem dataItem = SharedPreferenceHelper.getUserDataItem(this);
            String active_female = dataItem.getUserDetails().getUserId();

            Bitmap bitmap = (Bitmap) imageReturnedIntent.getExtras().get("data");
            if (bitmap != null) {
                showCustomDialog(bitmap);
            } else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();

            }
        }
        // The superclass is called last so that fragments which started activities for results
        // still receive them.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    }


    public void updateProfile() {
        // Returns silently when no user is cached, or when request building yields null because
        // input was rejected, nothing changed or an exception occurred.
        final UserDataItem userDataItem = SharedPreferenceHelper.getUserDataItem(this);
        if (userDataItem == null)
            return;

        final JsonObject profileRequest = createUpdateProfileObject(userDataItem);
        if (profileRequest == null)
            return;

        final Dialog progressDialog = Util.CustomIndoProgress(ProfileActivity.this);
        Gson gson = new Gson();
        String jsonRequest = gson.toJson(profileRequest);
        ApiClient.getClient().create(ApiInterface.class).updateProfile("application/json",
                "application/json", profileRequest).enqueue(new retrofit2.Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                Util.hideProgressDialog(progressDialog);
                if (response.body() != null) {
                    // Code 10001 means success. Edit mode ends, and name, email and phone are
                    // copied from the request that was sent, not from the server reply, into the
                    // cached user before it is saved and the screen closes.
                    if (response.body().getResponseCode() == 10001) {
                        PPUConstants.IS_PROFILE_UPDATED = true;
                        profileDetailFragment.profileEditable(false);
                        JsonObject userinfo = profileRequest.get("userinfo").getAsJsonObject();
                        if (userinfo.has("name"))
                            userDataItem.getUserDetails().setDisplayName(userinfo.get("name").getAsString());
                        if (userinfo.has("email"))
                            userDataItem.getUserDetails().setEmail(userinfo.get("email").getAsString());
                        if (userinfo.has("phonenumber")) {
                            userDataItem.getUserDetails().setMobile(userinfo.get("phonenumber").getAsString());
                            // Assumes the fragment always adds phonecode alongside phonenumber.
                            userDataItem.getUserDetails().setCountyCode(userinfo.get("phonecode").getAsString());
                        }
                        SharedPreferenceHelper.saveUserData(ProfileActivity.this, userDataItem);
                        Toast.makeText(ProfileActivity.this, "Your profile has been successfully updated", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(ProfileActivity.this, TextUtils.isEmpty(response.body().getMessage()) ? "Something went wrong please check" : response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                // On a network failure a generic message is shown and edit mode stays on, so the
                // user can tap save again.
                t.printStackTrace();
                Util.hideProgressDialog(progressDialog);
                Toast.makeText(ProfileActivity.this, "Something went wrong please check", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private JsonObject createUpdateProfileObject(UserDataItem userDataItem) {
        // Builds {"action":"parent_profile","userinfo":{changed fields plus
        // user_id},"api_details":{apikey,checksum}}. The fragment writes the changed fields and
        // returns false to reject invalid input.
        JsonObject profileRequest = new JsonObject();
        JsonObject usernObject = null;
        try {
            profileRequest.addProperty("action", "parent_profile");
            usernObject = new JsonObject();
            if (!profileDetailFragment.getUpdatedDetails(usernObject))
                return null;
            // When none of name, email or phone has changed, nothing is sent; the success toast
            // still shows and the screen closes, and null tells updateProfile to stop.
            if (!usernObject.has("email") && !usernObject.has("phonenumber") && !usernObject.has("name")) {
                Toast.makeText(this, "Your profile has been successfully updated", Toast.LENGTH_SHORT).show();
                finish();
                return null;
            }

            String userId = userDataItem.getUserDetails().getUserId();
            usernObject.addProperty("user_id", userId);
            profileRequest.add("userinfo", usernObject);

            JsonObject apiDetails = new JsonObject();
            // The checksum is built from user id, name, an empty field, phone code, phone number,
            // API key and salt, in that order; email is not included. Absent fields become empty
            // strings so the positions never shift. For user 42 changing only the name to Ann, the
            // text before MD5 is 42:Ann::::<apikey>:<salt>.
            String checkSum = String.format("%s:%s:%s:%s:%s:%s:%s", userId,
                    usernObject.has("name") ? usernObject.get("name").getAsString() : "",
                    "", usernObject.has("phonecode") ? usernObject.get("phonecode").getAsString() : "",
                    usernObject.has("phonenumber") ? usernObject.get("phonenumber").getAsString() : "",
                    "YOUR_API_KEY", PPUConstants.SALT);
            String md5EncryptedString = WebUtils.getMD5EncryptedString(checkSum);
            apiDetails.addProperty("apikey", "YOUR_API_KEY");
            apiDetails.addProperty("checksum", md5EncryptedString);
            profileRequest.add("api_details", apiDetails);
            return profileRequest;
        } catch (Exception e) {
            // Any exception, such as the fragment not existing yet, turns into null, which makes
            // updateProfile return without a message.
            return null;
        }
    }

    @Override
    public void onButtonClick(boolean continueBtn) {
        // Continue logs a logout event, clears preferences if a user is cached and restarts at the
        // splash screen; Cancel does nothing. Each setFlags call replaces the previous flags, so
        // only the last call counts: NEW_TASK together with CLEAR_TASK, which empties the task so
        // Back cannot return here.
        if (continueBtn) {
            Util.logFireBaseEvents(this, "logout", "", "", " ");
            if (SharedPreferenceHelper.getUserDataItem(this) != null) {
                SharedPreferenceHelper.clearPreferences(this);
            }
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void countryPos(int pos, ArrayList<CountryItem> countryResponse, int viewId) {
        // Forwards the country picker's choice to the profile-details fragment, which must already
        // have been created by the pager.
        profileDetailFragment.countryPos(pos, countryResponse, viewId);
    }

    /**
     * The page order must match the tab order: 0 is the child list, 1 the profile details, 2 the
     * account details. profileDetailFragment is assigned in instantiateItem for page 1. FragmentPagerAdapter
     * does not call getItem for a page it already holds.
     */
    class Adapter extends FragmentPagerAdapter {
        /**
         * Page count, taken from the tab count when the adapter is built.
         */
        int mNumOfTabs;

        public Adapter(FragmentManager fragmentManager, int NumOfTabs) {
            super(fragmentManager);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new ChildListFragment();
                case 1:
                    profileDetailFragment = new FragamentProfileDetail();
                    return profileDetailFragment;
                case 2:
                    return new AccountDetailsFragment();

                default:
                    return new AccountDetailsFragment();
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // This runs for both newly created and restored fragments, so the reference always
            // follows the instance the pager actually shows.
            Object item = super.instantiateItem(container, position);
            if (position == 1)
                profileDetailFragment = (FragamentProfileDetail) item;
            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Once the adapter is attached, tabs linked through setupWithViewPager take their
            // labels from these fixed titles. Any position other than 0 or 1 is titled Account
            // Details.
            switch (position) {
                case 0:
                    return "Child Details";
                case 1:
                    return "Profile Details";
                case 2:
                    return "Account Details";
            }
            return "Account Details";
        }
    }
}
