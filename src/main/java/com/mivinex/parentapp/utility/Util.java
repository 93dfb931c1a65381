/*
 * Static helpers used across the app. They build login requests and MD5 checksums, find the
 * external storage root and read its checklist and encrypted configuration, and format dates and
 * durations. They also style views, windows and status bars, and build HTML for image grids and
 * MathJax in a WebView. Shared state lives in static fields here and in Constants. getSdCardId
 * returns the cached Constants.projectId when set. Otherwise getProjectId finds the storage root
 * with getStorageDirectories, runs readAndroidViersions on checklist.xml, which fills
 * Constants.projectName_fromxml and related values, and only then opens Configuration.xml under
 * that project folder. The two image-grid builders pass every path through escapeAttribute before
 * it is placed in markup.
 */
package com.mivinex.parentapp.utility;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.CustomTestActivity;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Services.SyncEventDataServices;
import com.mivinex.parentapp.report.EmCryptoService;
import com.mivinex.parentapp.report.New_Report.Chart.CheckListBean;
import com.mivinex.parentapp.report.New_Report.Chart.CheckRootBean;
import com.mivinex.parentapp.report.New_Report.Chart.TemplateParser;
import com.mivinex.parentapp.report.New_Report.Database.Constants_Hindi;
import com.mivinex.parentapp.report.bean.AttemptedImage;
import com.mivinex.parentapp.utility.global.Global_Date;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * Every member is static, and several methods read or write static fields here or in Constants, so
 * some results depend on which methods ran earlier in the same process.
 */
public class Util {

    /**
     * Holds the request built by the most recent userLogin call; each call replaces it, so every
     * caller shares this one field.
     */
    static JSONObject jsonObj;
    /**
     * Board ids that CheckBoardorJee treats as matches; the list is public and mutable, and this
     * class only reads it.
     */
    public static List<String> PrepBoardId= new ArrayList<String>();
    /**
     * The root and the current entry last handled by readAndroidViersions; each call overwrites
     * them, and no other method here reads them.
     */
    private static CheckRootBean checkRootBean;
    private static CheckListBean checkListBean;

    public static void hideProgressDialog(Dialog dialog) {
        try {
            // A null dialog throws NullPointerException inside the try, which is printed and
            // swallowed, so a dialog from CustomIndoProgress can be passed here without a null
            // check; a dialog that is not showing is left alone.
            if (dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager connectivityManager  = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when all three tests pass: an active network exists, is available and is
        // connected. getActiveNetworkInfo is queried anew for each test, so a network change
        // between the calls can make the result mix two states.
        if(connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }


    public static boolean isInClassIV_to_V(String classId){

        boolean status = false;
        // Null or empty ids return false without scanning; otherwise the loop compares
        // case-insensitively with each id in PPUConstants.CLASS_IV_TO_5 and stops at the first
        // match.
        if (classId != null && classId.length() > 0){
            for (String id : PPUConstants.CLASS_IV_TO_5){
                if (classId.equalsIgnoreCase(id)){
                    status = true;
                    break;
                }
            }
        }
        return status;
    }



    /**
     * Builds the login request as an "action" field plus two nested objects, login_details and
     * api_details; the checksum in api_details is computed from the same username and password
     * that go into login_details.
     */
    public static JSONObject userLogin(String username, String password) {
        String TABLET_REG_NEW_API = Constants.TABLET_REG_NEW_API;
        String SALTKEY = Constants.SALTKEY;
        String action = "login";
        String email_address = username;
        String pwd = password;

        // The four empty strings stand for access_type, accessId, latitude and longitude, which
        // also go into the JSON as empty values. token_id is not part of the checksum. For
        // "login", user "u" and password "p" the hashed text is "login:u:p:::::" followed by the
        // API key, ':' and the salt.
        String checkSum = getCheckSunmForLogin(action, email_address, pwd, "", "", "", "",
                TABLET_REG_NEW_API, SALTKEY);

        try {
            // The request is built in the static field before it is returned, so the same object
            // stays reachable through jsonObj until the next call replaces it.
            jsonObj = new JSONObject();
            jsonObj.put("action", action);

            JSONObject jsonLoginDetail = new JSONObject();
            jsonLoginDetail.put("email_address", username);
            jsonLoginDetail.put("password", password);
            jsonLoginDetail.put("access_type", "");
            jsonLoginDetail.put("accessId", "");
            jsonLoginDetail.put("latitude", "");
            jsonLoginDetail.put("longitude", "");
            jsonLoginDetail.put("token_id", "");
            jsonObj.put("login_details", jsonLoginDetail);

            JSONObject jsonApiDetail = new JSONObject();
            jsonApiDetail.put("apikey", TABLET_REG_NEW_API);
            jsonApiDetail.put("checksum", checkSum);
            jsonObj.put("api_details", jsonApiDetail);

            return jsonObj;
        } catch (Exception e) {
            // Any JSON error makes the method return null instead of a partial request, so callers
            // must check the result before sending it.
            return null;
        }
    }

    /**
     * Joins the nine arguments with ':' in this fixed order and hashes the result with md5. Empty
     * arguments still add their separator, so changing the order or the count of fields changes
     * the digest.
     */
    public static String getCheckSunmForLogin(String action, String email_address, String pwd,
                                                 String access_type, String accessId,
                                                 String latitude, String longitude,
                                                 String tablet_reg_new_api, String saltkey) {

        String checkSum = action + ":" + email_address + ":" + pwd + ":" + access_type + ":" + accessId + ":"
                + latitude + ":" + longitude + ":" + tablet_reg_new_api + ":" + saltkey;
        return md5(checkSum);
    }

    public static String getSdCardId() throws Exception {

        String projId = null;

        try {
            // A non-empty cached Constants.projectId short-circuits the disk work; getProjectId
            // fills that cache as a side effect, so later calls are cheap.
            if (Constants.projectId != null && Constants.projectId.length() > 0) {

                projId = Constants.projectId;
            } else {

                projId = getProjectId();
            }

        } catch (Exception ex) {
            // Whatever failed is rethrown as a plain Exception that carries no message or cause,
            // so callers only learn that the lookup failed.
            throw new Exception();

        }


        return projId;
    }

    /**
     * This method is used for getting the project id.
     *
     * @return
     */
    private static String getProjectId() {
        // Finds the storage root, reads checklist.xml to learn the project folder name, then reads
        // the encrypted Configuration.xml inside that folder and pulls out the ProjectID text. The
        // result is stored in Constants.projectId and returned.
        String projId = null;
        // getStorageDirectories may return "", in which case every path below is relative and the
        // existence checks are made against the process working directory.
        String path = getStorageDirectories();
        File file1 = new File(path + "/" + Constants.SDCARD_ROOT_FOLDER_NAME);
        LogEm.e("TAG", "file_extamarks::" + file1.getAbsolutePath());
        if (file1.exists()) {
            // Set only when the root folder exists; the trailing '/' lets other code append file
            // names directly.
            Constants.sdCard_Path_App_Res = file1.getAbsolutePath() + "/";

            {

                File file = new File(file1 + "/" + Constants.SDCARD_ADDITIONAL_FILES_PATH + "/xml");


                if (file.exists()) {
                    File file2 = new File(file + "/checklist.xml");
                    if(file2.exists()){
                        // readAndroidViersions runs before the configuration path is built because
                        // it sets Constants.projectName_fromxml, which names the folder that holds
                        // Configuration.xml.
                        readAndroidViersions(file2.toString());
                    }
                }

            }
        }
        // This path is built whether or not the root folder or checklist.xml was found, so it then
        // uses whatever value projectName_fromxml already holds.
        String congfig_path = path + "/" + Constants.SDCARD_ROOT_FOLDER_NAME + "/" + Constants.projectName_fromxml + "/Configuration.xml";
        String str = EmCryptoService.decryptStringFromFilePath(congfig_path).toString();
        LogEm.e("EM", "Congfig File:::::" + str);
        LogEm.e("EM", "Sd card path::" + path);
        try {
            // 11 is the length of "<ProjectID>", so for "<ProjectID>42</ProjectID>" the substring
            // is "42". When either tag is missing, substring throws, the catch leaves projId null,
            // and null is written to the cache below.
            projId = str.substring(str.indexOf("<ProjectID>") + 11, str.indexOf("</ProjectID>"));
        } catch (Exception e) {
        }
        // Writing the cache here, even when it is null, is what lets getSdCardId skip this method
        // once a non-empty id has been read.
        Constants.projectId = projId;
        LogEm.e("EM", "ProjId>>>>>" + projId);
        return projId;
    }

    /**
     * Parses a checklist XML file with TemplateParser and copies the flagged entries into
     * Constants. Returns 0 when parsing succeeds or when a flagged dbName or projectName is blank
     * (that early return skips the later entries). Returns 3 on any exception, after resetting
     * both minimum-version constants to zero.
     */
    public static int readAndroidViersions(String fileNamePath) {
        int returnValue = 0;

        try {

            // First, create a new SAXParserFactory:
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // TemplateParser reads local names, which only a namespace-aware parser fills in.
            spf.setNamespaceAware(true);

            // Next, use the factory to obtain a parser:
            SAXParser sp = spf.newSAXParser();

            // Finally, get the XMLReader that encapsulates that parser:
            XMLReader xr = sp.getXMLReader();
            try {
                // With both external-entity features off, entity declarations in checklist.xml
                // cannot pull content from other files or URLs into the parse.
                xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (Exception ignored) {
                // the parser does not support switching these features
            }

            TemplateParser loginParser = new TemplateParser();
            xr.setContentHandler(loginParser);
            // The stream is closed in the finally block, so the file handle is released even when
            // parse throws; that exception still reaches the outer catch and gives the return
            // value 3.
            FileInputStream iss =new FileInputStream(fileNamePath);
            try {
                InputSource is = new InputSource(iss);
                xr.parse(is);
            } finally {
                iss.close();
            }

            // The entries are read from the shared CheckRootBean.getInstanceof() after the parse
            // completes, not from a value returned by the parser.
            checkRootBean = CheckRootBean.getInstanceof();
            ArrayList<CheckListBean> listBeanArrayList = checkRootBean
                    .getCheckListArrayList();
            for (int i = 0; i < listBeanArrayList.size(); i++) {
                checkListBean = listBeanArrayList.get(i);
                print("checkListBean.getName()... "
                        + checkListBean.getName());
                print("checkListBean.getFlag()... "
                        + checkListBean.getFlag());
                print("checkListBean.getValues()... "
                        + checkListBean.getValues());

                // Names are matched case-insensitively, and each entry takes effect only when its
                // flag is "true" in any letter case; unknown names are ignored.
                if (checkListBean.getName().equalsIgnoreCase("MinAndroidVersion")) {
                    if (checkListBean.getFlag().equalsIgnoreCase("true")) {
                        String androidVersion = Build.VERSION.RELEASE;
                        print("Android version... " + androidVersion);
                        Constants.MIN_ANDROID_VERSIONs = checkListBean.getValues().trim();
                    }
                } else if (checkListBean.getName().equalsIgnoreCase("MaxAndroidVersion")) {
                    if (checkListBean.getFlag().equalsIgnoreCase("true")) {
                        String androidVersion = Build.VERSION.RELEASE;
                        print("Android version... " + androidVersion);
                        // The whole value must parse as a float. A value such as "9.0.1" throws
                        // here, which sends control to the catch and gives the return value 3.
                        Float parsedVersion = Float.parseFloat(checkListBean.getValues().trim());

                        String colonVersion = checkListBean.getValues().trim().replace(".",
                                ":");
                        Pattern pattern = Pattern.compile(":");
                        String[] pieces = pattern.split(colonVersion);
                        // Keeps only the major and minor parts: "9.0" becomes "9:0", splits into
                        // ["9","0"] and yields 9.0. A value without a dot leaves one piece, so
                        // pieces[1] throws and the method returns 3.
                        Float maxAndroidVersion = Float.parseFloat(pieces[0] + "." + pieces[1]);

                        Constants.MIN_ANDROID_VERSION = maxAndroidVersion;
                    }
                } else if (checkListBean.getName().equalsIgnoreCase("dbName")) {
                    if (checkListBean.getFlag().equalsIgnoreCase("true")) {
                        if (checkListBean.getValues().trim().equalsIgnoreCase("")) {
                            // A flagged but blank dbName stops processing at once with 0, so
                            // projectName entries that come after it in the file are not applied.
                            return 0;
                        } else {
                            Constants.DB_NAME = checkListBean.getValues().trim();
                        }

                    }
                } else if (checkListBean.getName().equalsIgnoreCase("projectName")) {
                    if (checkListBean.getFlag().equalsIgnoreCase("true")) {
                        if (checkListBean.getValues().trim().equalsIgnoreCase("")) {
                            return 0;
                        } else {
                            Constants.projectName = checkListBean.getValues().trim();
                            // Both fields get the same trimmed value; projectName_fromxml is the
                            // one getProjectId uses to locate Configuration.xml.
                            Constants.projectName_fromxml = checkListBean.getValues().trim();
                        }

                    }
                }

            }


        } catch (Exception e) {
            // Any failure, from a missing file to a malformed version, resets the version
            // constants to zero and is reported only through the return value 3.
            returnValue = 3;
            Constants.MIN_ANDROID_VERSION = Float.parseFloat(0 + "");
            Constants.MIN_ANDROID_VERSIONs = 0 + "";
            e.printStackTrace();
        }
        return returnValue;

    }


    // get storage directory
    public static String getStorageDirectories()  {

        // Tries two sources in order. First, each environment variable value is tested as a
        // directory that contains Constants.SDCARD_ROOT_FOLDER_NAME, and the first hit is
        // returned. Second, /proc/mounts is scanned for candidate mount points.
        Map<String, String> env = System.getenv();

        for (String envName : env.keySet()) {

            // Only variables whose names are shorter than 150 characters are tried. A missing
            // value concatenates as "null", which names no existing folder, and any exception from
            // File is swallowed.
            if (envName.length() < 150) {
                try {
                    if (new File(env.get(envName) + "/" + Constants.SDCARD_ROOT_FOLDER_NAME).exists())
                        return env.get(envName);

                } catch (Exception ex) {
                }
            }
        }


        String[] results = null;

        BufferedReader bufReader = null;
        try {
            List<String> list = new ArrayList<String>();
            bufReader = new BufferedReader(new FileReader("/proc/mounts"));
            String line;
            while ((line = bufReader.readLine()) != null) {

                // Only lines mentioning vfat, /mnt or /storage are considered. For a line such as
                // "/dev/block/vold/179:1 /storage/sdcard1 vfat rw 0 0", the second token
                // "/storage/sdcard1" is the mount point.
                if (line.contains("vfat") || line.contains("/mnt") || line.contains("/storage")) {
                    StringTokenizer tokens = new StringTokenizer(line, " ");
                    String unused = tokens.nextToken(); //device
                    String mount = tokens.nextToken(); //mount point
                    // A mount is accepted in three cases: it is the primary external storage path;
                    // it is a vold block device that is not a secure, asec, obb, device-mapper or
                    // tmpfs mount; or it already contains the app root folder.
                    if (mount.equals(Environment.getExternalStorageDirectory().getPath())) {
                        list.add(mount);
                    } else if (line.contains("/dev/block/vold")) {
                        if (!line.contains("/mnt/secure")
                                && !line.contains("/mnt/asec")
                                && !line.contains("/mnt/obb")
                                && !line.contains("/dev/mapper")
                                && !line.contains("tmpfs")) {
                            list.add(mount);
                        }
                    } else {
                        try {
                            if (new File(mount, Constants.SDCARD_ROOT_FOLDER_NAME).exists()) {
                                list.add(mount);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
            // Copies the list into an array in its original order; count always equals i here.
            results = new String[list.size()];
            int count = 0;
            for (int i = 0; i < list.size(); i++) {
                results[count++] = list.get(i);
            }

        } catch (FileNotFoundException e) {

        } catch (IOException e) {

        }
        finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {

                }
            }
        }

        // With no candidates the method returns "". With one candidate it returns that mount
        // without checking for the root folder. With several it returns the first that holds the
        // root folder, or "" when none does.
        if (results == null || results.length == 0)
            return "";
        if (results.length > 1) {
            File file = null;
            String path = "";
            for (int i = 0; i < results.length; i++) {
                file = new File(results[i] + "/" + Constants.SDCARD_ROOT_FOLDER_NAME);
                if (file.exists()) {
                    path = results[i];
                    break;
                }
            }
            LogEm.e("Em", "Sdcard Path" + path);
            return path;
        } else
            return results[0];

    }


    public static boolean CheckBoardorJee(String board_id) {


        // Exact, case-sensitive match against PrepBoardId, so the answer depends on what other
        // code has added to that list beforehand.
        if (PrepBoardId.contains(board_id)) {

            return true;
        }


        return false;
    }


    public static void setOrientation(Activity mContext) {


        try {
            // Tablets are locked to landscape and everything else to portrait; any exception from
            // the tablet check or the request is printed and the orientation is left unchanged.
            if (Device_info.isTablet(mContext)) {
                mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            } else {


                mContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Returns the MD5 digest of s as 32 lowercase hex characters, or "" if the platform lacks MD5.
     * The string is encoded with the platform default charset, so non-ASCII input hashes
     * differently under different default charsets.
     */
    public static final String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns the signed byte into 0 to 255 before conversion, and the
                // loop pads single digits, so the byte 10 becomes "a" and then "0a".
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The body is empty, so every print call in this class produces no output.
     */
    public static void print(String log) {

    }

    /**
     * This is used for showing custom indo progress dialog into the activity.
     *
     * @param context
     * @return
     */
    public static Dialog CustomIndoProgress(Context context) {

        // Builds and shows a borderless, non-cancelable loading dialog with an animated loader
        // image. The caller receives the shown dialog and must close it, for example with
        // hideProgressDialog.
        Dialog dialog = new Dialog(context);
        ImageView imgIndoProgress;
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so Back and outside taps cannot dismiss it; only code can.
            dialog.setCancelable(false);

            dialog.setContentView(R.layout.indo_progress);
            // Clearing the dim flag and using a transparent background leaves only the loader
            // image visible over the current screen.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            imgIndoProgress = dialog.findViewById(R.id.imgIndoProgress);
            Glide.with(context).load(R.drawable.progress_loader).into(imgIndoProgress);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // show runs outside the try, so the dialog appears even if setting the layout or loading
        // the image failed.
        dialog.show();
        return dialog;
    }

    /**
     * Hashes the six fields, a fixed literal segment and PPUConstants.SALT, joined by ':', with
     * WebUtils.getMD5EncryptedString. For action "get", type "A", id 5, user "u", flags "1" and
     * "0", the text begins "get:A:5:u:1:0:".
     */
    public static String createCheckSum(String action, String smaType, int smaId, String userId, String isEMIntegrated,
                                        String isDownloaded){

        String md5Str = "";

        md5Str = action + ":" + smaType + ":" + smaId + ":" +  userId + ":" +  isEMIntegrated + ":"
                +  isDownloaded + ":YOUR_API_KEY:" +  PPUConstants.SALT;
        md5Str = WebUtils.getMD5EncryptedString(md5Str);

        return md5Str;
    }
    public static String createCheckSum(String action, String smaType, int smaId, String userId, String isEMIntegrated,
                                        String isDownloaded, String action1, String salt){

        String md5Str = "";

        // Same as the six-field form, but action1 is inserted before the literal segment and the
        // caller's salt comes before PPUConstants.SALT, so the two overloads never produce the
        // same text for the same leading fields.
        md5Str = action + ":" + smaType + ":" + smaId + ":" +  userId + ":" +  isEMIntegrated + ":"
                +  isDownloaded + ":"+  action1 + ":YOUR_API_KEY:" +  salt + ":" +  PPUConstants.SALT;
        md5Str = WebUtils.getMD5EncryptedString(md5Str);

        return md5Str;
    }

    /**
     * Joins the five ids with ':', appends the literal segment and PPUConstants.SALT, and hashes;
     * for 1, 2, 3, 4 and "x" the text starts "1:2:3:4:x:".
     */
    public static String createCheckSumdashboard(int smaId1, int smaId2, int smaIdDynamic,
                                        int smaIdDynamic1, String smaIdDynamic2){

        String md5Str = "";

        md5Str = smaId1 + ":" + smaId2 + ":" + smaIdDynamic + ":"
                +  smaIdDynamic1 + ":" +  smaIdDynamic2 + ":YOUR_API_KEY:" + PPUConstants.SALT;
        md5Str = WebUtils.getMD5EncryptedString(md5Str);

        return md5Str;
    }

    public static String createCheckSumdashboard(int smaId1, int smaId2, int smaIdDynamic,
                                        String smaIdDynamic1, int smaIdDynamic3, int smaIdDynamic4){

        String md5Str = "";

        // The six-field dashboard form differs from the five-field one only in argument types and
        // the extra field, so 1, 2, 3, "x", 5, 6 hashes text starting "1:2:3:x:5:6:".
        md5Str = smaId1 + ":" + smaId2 + ":" + smaIdDynamic + ":"
                +  smaIdDynamic1 + ":" +  smaIdDynamic3 + ":" +  smaIdDynamic4 + ":YOUR_API_KEY:" + PPUConstants.SALT;
        md5Str = WebUtils.getMD5EncryptedString(md5Str);

        return md5Str;
    }

    /**
     * This is used for converting date from format EEE MMM dd HH:mm:ss zzz yyyy to yyyy-MM-dd format
     *
     * @param dateToConvert
     * @return
     */
    public static String convertDateTime(String dateToConvert) {

        // Parses text in the format Date.toString produces, in US English, and returns its
        // calendar day in the device default time zone. Returns null if parsing fails.
        SimpleDateFormat dateToday = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
        // The zone written in the text sets the parsed instant, so the output can move to another
        // day: a time of 23:30 UTC read on a device at UTC+05:30 is formatted as the following
        // day.
        dateToday.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
        SimpleDateFormat userDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String convertedDate = null;
        try {

            convertedDate = userDateFormat.format(dateToday.parse(dateToConvert));

        } catch (Exception e) {
            e.printStackTrace();
            convertedDate = null;
        }

        return convertedDate;
    }

    /**
     * This is used for parsing a date in yyyy-MM-dd format as a UTC date.
     *
     * @param dateToConvert
     * @return
     */
    public static Date convertDateFromNormalFormatToUTCForFormat(String dateToConvert) {

        // Reads yyyy-MM-dd as midnight UTC of that day, so the returned Date prints as an earlier
        // or later local time in other zones. Returns null if the text does not parse.
        SimpleDateFormat dateToday = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateToday.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
        SimpleDateFormat userDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
        Date convertedDate = null;
        try {
            convertedDate = dateToday.parse(dateToConvert);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertedDate;
    }

    public static String formattedDateFromString(String inputFormat, String outputFormat, String inputDate) {
        // Empty formats fall back to defaults; a null format throws NullPointerException before
        // the try is reached.
        if (inputFormat.equals("")) {
            inputFormat = "yyyy-MM-dd hh:mm:ss";
        }
        if (outputFormat.equals("")) {
            // The quoted 'de' and 'del' are literal words, so the default output reads like "lunes
            // 5 de enero del ..." in a Spanish default locale.
            outputFormat = "EEEE d 'de' MMMM 'del' yyyy";
        }
        Date parsed = null;
        String outputDate = "";

        // Both patterns use the device default locale, so month and day names are parsed and
        // printed in that language. Any failure is logged and "" is returned.
        SimpleDateFormat df_input = new SimpleDateFormat(inputFormat, java.util.Locale.getDefault());
        SimpleDateFormat df_output = new SimpleDateFormat(outputFormat, java.util.Locale.getDefault());

        try {
            parsed = df_input.parse(inputDate);
            outputDate = df_output.format(parsed);

        } catch (Exception e) {
            Log.e("formattedDateFromString", "Exception in formateDateFromstring(): " + e.getMessage());
        }

        return outputDate;

    }

    /**
     * This function is used to get the subject icon according to the name.
     *
     * @param subName
     * @param mContext
     * @return
     */
    public static int getSubjectIcon(String subName, Context mContext) {
        // Maps several localized subject names to fixed drawable base names, then normalizes the
        // name and looks up a drawable with that name in the app package. Returns 0 when no
        // drawable has that name. A null subName throws NullPointerException when the name is
        // normalized.
        int icon = 0;
        // The Hindi and Sanskrit groups match case-insensitively, but several later tests use
        // equals, so for those names the case must match exactly.
        if (Constants_Hindi.Sanskrit1.equalsIgnoreCase(subName) || Constants_Hindi.Sanskrit2
                .equalsIgnoreCase(subName) || Constants_Hindi.SanskritVyakaran.equalsIgnoreCase(subName)
                || Constants_Hindi.Sanskrit5.equalsIgnoreCase(subName)) {
            subName = "sanskrit";
        } else if (Constants_Hindi.HindiVyakaran.equalsIgnoreCase(subName)) {
            subName = "hindivyakran";
        } else if ("Sociology: Indian Society".equalsIgnoreCase(subName)) {
            subName = "sociologyindiansociety";
        } else if (Constants_Hindi.hindhiVyaA.equalsIgnoreCase(subName) || Constants_Hindi
                .hindiVyaB.equalsIgnoreCase(subName) || Constants_Hindi.hindiA.equalsIgnoreCase
                (subName) || Constants_Hindi.hindiB.equalsIgnoreCase(subName) ||
                Constants_Hindi.hindiVyaBN.equalsIgnoreCase(subName) || Constants_Hindi.HindSahityA
                .equals(subName) || Constants_Hindi.HindSahityB.equals(subName)) {
            subName = "hindi";
        } else if (Constants_Hindi.SanskritSahity.equals(subName)) {
            subName = "sanskritsahity";
        } else if (Constants_Hindi.science.equals(subName)) {
            subName = "science";
        } else if (Constants_Hindi.socialscience.equals(subName)) {
            subName = "social_science";
        } else if (Constants_Hindi.match.equals(subName)) {
            subName = "maths";
        } else if (Constants_Hindi.enviromental_science.equalsIgnoreCase(subName)) {
            subName = "environmental_science";
        }
        // Characters other than letters, digits, '.' and '-' become '_', and the next line turns
        // '-' into '_' as well; "Social-Science 2" becomes "Social_Science_2".
        subName = subName.replaceAll("[^a-zA-Z0-9.-]", "_");
        subName = subName.replaceAll("-", "_");
        Log.e("EM", "Sub NameX After 11: " + subName + "\n");
        icon = Util.getResourceId(subName, "drawable", mContext.getPackageName(), mContext);
        return icon;
    }

    public static int getResourceId(String pVariableName, String pResourcename, String pPackageName, Context context) {
        try {
            // getIdentifier returns 0 when no such resource exists; -1 is returned only if the
            // lookup itself throws.
            return context.getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * This function is used to formate date in given format from the input date String.
     *
     * @param DateStr
     * @param outputFormat
     * @return date String in given format
     */
    public static String formattedDateFromString(String DateStr, String outputFormat) {

        // The input must match "yyyy-MM-dd hh:mm:ss" in the default locale. A ParseException
        // returns "". A null DateStr throws NullPointerException, which this catch does not
        // handle.
        String inputFormat = "yyyy-MM-dd hh:mm:ss";
        Date date = null;
        SimpleDateFormat sdf_input;
        SimpleDateFormat sdf_output;
        String strOutToReturn;

        sdf_input = new SimpleDateFormat(inputFormat);
        try {
            date = sdf_input.parse(DateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // The output pattern comes from the caller, and an invalid pattern throws
        // IllegalArgumentException here.
        sdf_output = new SimpleDateFormat(outputFormat);
        strOutToReturn = sdf_output.format(date);

        return strOutToReturn;

    }

    public static void hideSoftKeyboard(Context mContext, View keyboardView) {

        // A null view is ignored; the window token of the given view is what tells the input
        // method which window to close the keyboard for.
        if (keyboardView != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(keyboardView.getWindowToken(), 0);
        }
    }

    public static void showSoftKeyboard(Context mContext, View keyboardView) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because showSoftInput acts on the view that currently has
        // focus.
        keyboardView.requestFocus();
        imm.showSoftInput(keyboardView, 0);
    }

    /**
     * This is used for setting image to the Image View.
     *
     * @param context
     * @param image_path
     */
    public static void setImage(Context context, ImageView image_view, String image_path, int placeholderId) {
        // Both cache policies are off, so each call reloads the image from its source instead of
        // showing a cached copy. placeholderId is shown only when loading fails, and noFade swaps
        // the image in without animation.
        Picasso.with(context).load(image_path)
                .memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE)
                .error(placeholderId)
                .noFade()
                .into(image_view);
    }

    public static boolean isValidPassword(final String password) {
        Pattern pattern;
        Matcher matcher;
        // The lookahead requires every character to be non-whitespace, and .{6,} requires at least
        // six characters: "abc123" passes, "abc12" and "abc 12" fail.
        final String PASSWORD_PATTERN = "(?=\\S+$).{6,}";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);
        return matcher.matches();
    }

    public static Date parseCalendarDate(String valueAsString) {
        Date startDate = null;

        SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
        try {
            startDate = null;
            // Null or empty input returns null without parsing; other input is trimmed and parsed
            // in the default locale, with null returned on failure.
            if (valueAsString != null && !valueAsString.equals("")) {
                startDate = formatter.parse(valueAsString.trim());
                Log.d("Utils", "formatted date : " + startDate);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return startDate;
    }

    public static String getFormattedDate(Date date) {
        Calendar c = Calendar.getInstance();
        // Uses the default time zone and locale, so the day number and month name follow device
        // settings.
        c.setTime(date);

        // The day with its suffix, e.g. "1st", "12th", "22nd" or "30th".
        return c.get(Calendar.DATE) + Global_Date.ordinal(c.get(Calendar.DATE)) + new SimpleDateFormat(" MMM yyyy").format(date);
    }

    /*
       return lastActive according to given date and time
    */
    public static String getLastActive(String time) {
        // Turns a "yyyy-MM-dd hh:mm:ss" timestamp into a short label: "Today, 03:45 PM" for the
        // current day, "12 Mar, 03:45 PM" for another day of the current year, or the full "dd MMM
        // yyyy, hh:mm a" otherwise. On failure the input is returned unchanged.
        try {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            Date current = simpleDateFormat.parse(time);
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy");
            String currentDateString = formatter.format(current);
            String currentTimeString = new SimpleDateFormat("hh:mm a").format(current);
            Calendar currentCal = Calendar.getInstance();
            // Days are compared as formatted "dd MMM yyyy" strings in the default zone, so the
            // test ignores the time of day.
            if (!currentDateString.equals(formatter.format(currentCal.getTime()))) {
                String[] dateStr = currentDateString.split(" ");
                int currentYear = currentCal.get(Calendar.YEAR);
                // dateStr[2] is the four-digit year from "dd MMM yyyy"; dateStr[0] and [1] give
                // the day and abbreviated month for the shorter label.
                if (currentYear == Integer.parseInt(dateStr[2]))
                    time = dateStr[0] + " " + dateStr[1] + ", " + currentTimeString;
                else
                    time = currentDateString + ", " + currentTimeString;
            } else
                time = "Today, " + currentTimeString;
            return time;
        } catch (Exception e) {
            System.out.println("Util.getLastActive " + e.getMessage());
        }
        return time;
    }

    /**
     * check string is null or empty
     *
     * @param value
     * @return
     */
    public static boolean isStringContainData(String value) {
        // True only for a non-null string with at least one character; a string of spaces counts
        // as data.
        boolean areDataExist = false;
        if (value != null && !value.isEmpty()) {
            areDataExist = true;
        }
        return areDataExist;
    }

    /**
     * method which is responsible to check the collections is not null and it has data in it
     *
     * @param collection collection of data which is needed to check
     * @return true if the collection has data else False
     * @see Collection
     */
    public static boolean isCollectionContainData(@Nullable Collection<?> collection) {
        boolean isDataExits = false;

        // Delegates to isCollectionContainsData, so the two methods always agree.
        if (isCollectionContainsData(collection)) {
            isDataExits = true;
        }
        return isDataExits;
    }

    /**
     * method which is responsible to check the collections is not null and it has data in it
     *
     * @param collection collection which has to be verified
     * @return returns "true" if it has data else "false" if null or empty
     */
    public static boolean isCollectionContainsData(@Nullable Collection<?> collection) {
        boolean isDataExist = false;
        // True only for a non-null, non-empty collection; a list holding only nulls still counts
        // as having data.
        if (collection != null && !collection.isEmpty()) {
            isDataExist = true;
        }
        return isDataExist;
    }

    /**
     * @param context
     * @return theScreen's Width
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * @param context
     * @param pixel
     * @return theScreen's dp
     */
    public static float convertPixelsToDp(Context context, float pixel) {
        float density = context.getResources().getDisplayMetrics().densityDpi;
        // dp = px / (dpi / 160): 300 px on a 480 dpi screen gives 300 / 3 = 100 dp.
        return pixel / (density / 160f);
    }

    public static void setMargins(View v, int l, int t, int r, int b) {
        // Views whose layout params do not support margins are left unchanged without an error;
        // requestLayout makes the new margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    public static boolean checkPackage(Context context, String packageName) {

        PackageManager pm = context.getPackageManager();
        boolean appInstalled = false;
        try {
            // The package counts as installed if lookup succeeds; only NameNotFoundException maps
            // to false, so other exceptions reach the caller.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    public static void changeStatusBarColor(Context context, int colorResId) {
        // setStatusBarColor exists from Lollipop on, so older devices keep their status bar
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // context must be an AppCompatActivity, and colorResId is a colour resource id, not a
            // colour value.
            Window window = ((AppCompatActivity) context).getWindow();

            // let the window draw the system bar background:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(context.getResources().getColor(colorResId));
        }
    }

    public static void setStatusBar(Activity activity){
        if (activity != null){
            try{
                // On KitKat only, the status bar is made translucent, because a custom status bar
                // colour is not available before Lollipop.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                    CustomTestActivity.setWindowFlag(activity,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
                }

                // These flags let content lay out behind the status bar while keeping insets
                // stable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }

                // From Lollipop on, the translucent flag is cleared before the colour is set,
                // because setStatusBarColor has no visible effect while that flag is on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    CustomTestActivity.setWindowFlag(activity,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);

                    if (activity.getWindow() != null){
                        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * events for firebase analytic
     * @param context
     * @param eventName
     * @param subscriptSubject
     * @param smaTitle
     * @param smaId
     */
    public static void logFireBaseEvents(Context context, String eventName, String subscriptSubject,
                                         String smaTitle, String smaId){
        // Forwards the event to SyncEventDataServices as Intent extras and returns at once. The
        // smaId argument travels under the key "worksheetServiceId", so the service must read that
        // key.
        Intent intent = new Intent(context, SyncEventDataServices.class);
        intent.putExtra("eventName", eventName);
        intent.putExtra("subScriptSubjects", subscriptSubject);
        intent.putExtra("smaTitle", smaTitle);
        intent.putExtra("worksheetServiceId", smaId);
        context.startService(intent);
    }

    public static String getGmtTimeZoneMillis(String lastSyncTime) {

        long longInpetGMT = 0;
        String gmTime = null;
        try {
            if (lastSyncTime != null) {
                // A null input leaves the value at 0; a non-numeric string throws here and is
                // handled by the catch below.
                longInpetGMT = Long.valueOf(lastSyncTime.toString());
            }

            final Calendar mathCalendar = new GregorianCalendar();

            TimeZone currentTimeZone1 = mathCalendar.getTimeZone();
            final long offsetMillis = currentTimeZone1.getRawOffset();
            long offsetMillis1 = TimeUnit.MINUTES.convert(offsetMillis, TimeUnit.MILLISECONDS);

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm MM/dd/yyyy");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

            // Formatting and parsing both use GMT with minute precision, so the round trip keeps
            // the same instant but drops seconds and milliseconds: 90,061,000 becomes 90,060,000.
            Date gmtDate1 = sdf.parse(sdf.format(longInpetGMT));


            gmTime = String.valueOf(gmtDate1.getTime());

            Log.e("EM", "GMT:::::" + gmtDate1.getTime() + "     FOR IST:::" + lastSyncTime);

            return gmTime;
        } catch (Exception e) {
            Log.e("EM", "------->" + e);
            // On any failure the input comes back as text, so a null input returns the string
            // "null".
            return String.valueOf(lastSyncTime);
        }
    }

    /**
     * Returns its argument unchanged.
     */
    public static long getGmtTimeZoneMillis(long longInpetGMT) {

        return longInpetGMT;
    }


    /**
     * Splits a millisecond span into the largest fitting units, each followed by a Constants
     * suffix. Seconds are shown in every branch.
     */
    public static String changeTimeLeftWithoutSecondsValue(long timeInMilis, String timeStr) {
        String lastCounterValue = "";

        long seconds = timeInMilis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        long remanSeconds = (timeInMilis / 1000) % 60;
        long remanMinutes = (timeInMilis / (1000 * 60)) % 60;
        long remanHours = (timeInMilis / (1000 * 60 * 60)) % 24;

        // Under 60 s only seconds are shown (45,000 gives 45 with the seconds suffix). Up to and
        // including 60 minutes, minutes and seconds are shown (3,600,000 gives 60 and 0). Under 24
        // hours, hours, minutes and seconds are shown (3,660,000 gives 1, 1, 0). Otherwise days
        // come first (90,000,000 gives 1, 1, 0, 0).
        if (60 > seconds) {
            lastCounterValue = seconds + Constants.seconds_txt_first_char;
        } else if (60 >= minutes) {
            lastCounterValue = minutes + Constants.min_text_first_char + " " + remanSeconds + Constants.seconds_txt_first_char;
        } else if (24 > hours) {
            lastCounterValue = hours + Constants.hour_txt_first_char
                    + " " + remanMinutes + Constants.min_text_first_char
                    + " " + remanSeconds + Constants.seconds_txt_first_char;
        } else if (hours >= 24) {
            lastCounterValue = days + Constants.day_txt_first_char
                    + " " + remanHours + Constants.hour_txt_first_char
                    + " " + remanMinutes + Constants.min_text_first_char
                    + " " + remanSeconds + Constants.seconds_txt_first_char;
        } else {
            lastCounterValue = timeStr;
        }
        return lastCounterValue;
    }

    /**
     * Computes the same breakdown and strings as changeTimeLeftWithoutSecondsValue, line for line.
     */
    public static String changeTimeLeft(long timeInMilis, String timeStr) {
        String lastCounterValue = "";

        long seconds = timeInMilis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        long remanSeconds = (timeInMilis / 1000) % 60;
        long remanMinutes = (timeInMilis / (1000 * 60)) % 60;
        long remanHours = (timeInMilis / (1000 * 60 * 60)) % 24;

        if (60 > seconds) {
            lastCounterValue = seconds + Constants.seconds_txt_first_char;
        } else if (60 >= minutes) {
            lastCounterValue = minutes + Constants.min_text_first_char + " " + remanSeconds + Constants.seconds_txt_first_char;
        } else if (24 > hours) {
            lastCounterValue = hours + Constants.hour_txt_first_char
                    + " " + remanMinutes + Constants.min_text_first_char
                    + " " + remanSeconds + Constants.seconds_txt_first_char;
        } else if (hours >= 24) {
            lastCounterValue = days + Constants.day_txt_first_char
                    + " " + remanHours + Constants.hour_txt_first_char
                    + " " + remanMinutes + Constants.min_text_first_char
                    + " " + remanSeconds + Constants.seconds_txt_first_char;
        } else {
            lastCounterValue = timeStr;
        }
        return lastCounterValue;
    }

    /**
     * This is used for building the HTML that shows the attempted images in the WebView.
     *
     * @param imgList    images to show
     * @param position   position passed back to sendImageUrl
     * @param fromServer true when the image paths hold base64 data
     */
    public static String getAttemptedImage(ArrayList<AttemptedImage> imgList, int position, boolean fromServer) {
        // Builds the HTML for the attempted-image grid. A single image is drawn plain, without a
        // link. Two to four images each get a box whose anchor calls sendImageUrl('false',
        // position). A null or empty list gives "".
        String img_path = "";
        // For server images the prefix opens a quote and a base64 data URI, and each tag closes
        // the quote after the path; local paths are quoted only in the single-image case.
        if (fromServer) {
            img_path = "\"data:image/png;base64, ";
        } else
            img_path = "";

        String imag_div = "";
        if (imgList != null) {
            if (imgList.size() == 1) {
                if (fromServer) {
                    // escapeAttribute turns base64 padding '=' into &#61;, which the HTML parser
                    // decodes back to '=' inside the attribute, so the data URI is unchanged.
                    imag_div = "<div class=\"qimages\"><img src=" + img_path + escapeAttribute(imgList.get(0).getImg_path()) + "\"/></div>";
                } else
                    imag_div = "<div class=\"qimages\"><img src=\"" + escapeAttribute(imgList.get(0).getImg_path()) + "\"/></div>";
            } else if (imgList.size() > 0) {
                // Every box in a grid carries the same position argument, so a click reports the
                // grid's position, not which image inside it was tapped.
                switch (imgList.size()) {
                    case 0:

                        break;
                    case 1:
                        if (fromServer) {
                            imag_div = "<div class=\"qimages\">\n<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(0).getImg_path()) + "\"></div></div>\n" + "</div>\n";
                        } else
                            imag_div = "<div class=\"qimages\">\n<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(0).getImg_path()) + "></div></div>\n" + "</div>\n";
                        break;
                    case 2:
                        if (fromServer) {
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(0).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'false\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(1).getImg_path()) + "\"></div></div>\n" + "</div>\n";
                        } else
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(0).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'false\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(1).getImg_path()) + "></div></div>\n" + "</div>\n";
                        break;
                    case 3:
                        if (fromServer) {
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(0).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(1).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'false\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(2).getImg_path()) + "\"></div></div>\n" + "</div>";
                        } else
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(0).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(1).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'false\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(2).getImg_path()) + "></div></div>\n" + "</div>";
                        break;
                    case 4:
                        if (fromServer) {
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(0).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(1).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(2).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'false\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(3).getImg_path()) + "\"></div></div>\n" + "</div>";
                        } else
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(0).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(1).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(2).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'false\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(3).getImg_path()) + "></div></div>\n" + "</div>\n";
                        break;
                    default:
                        if (fromServer) {
                            // With five or more images only the first four are drawn, and the
                            // fourth box carries the count of those left out.
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'false\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(0).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(1).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(2).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\">+" + (imgList.size() - 4) + "</a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(3).getImg_path()) + "\"></div></div>\n" + "</div>";
                        } else
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'false\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(0).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(1).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(2).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'false\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\">+" + (imgList.size() - 4) + "</a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(3).getImg_path()) + "></div></div>\n" + "</div>\n";
                        break;
                }
            }
        }
        return imag_div;
    }

    /**
     * This is used for building the HTML that shows the teacher's explanation images in the WebView.
     *
     * @param imgList    images to show
     * @param position   position passed back to sendImageUrl
     * @param fromServer true when the image paths hold base64 data
     */
    public static String getTeacherExplaination(ArrayList<AttemptedImage> imgList, int position, boolean fromServer) {

        // Same markup as getAttemptedImage, except that each anchor calls sendImageUrl with 'true'
        // as the first argument, so the page script can tell teacher images from attempted ones.
        String img_path = "";
        if (fromServer) {
            img_path = "\"data:image/png;base64, ";
        } else
            img_path = "";

        String imag_div = "";
        if (imgList != null) {
            // A single image is drawn without a link, so no sendImageUrl call is made for it.
            if (imgList.size() == 1) {
                if (fromServer) {
                    imag_div = "<div class=\"qimages\"><img src=" + img_path + escapeAttribute(imgList.get(0).getImg_path()) + "\"/></div>";
                } else
                    imag_div = "<div class=\"qimages\"><img src=\"" + escapeAttribute(imgList.get(0).getImg_path()) + "\"/></div>";
            } else if (imgList.size() > 0) {
                // The switch mirrors getAttemptedImage, and like it has a default branch, so lists
                // longer than four still produce markup.
                switch (imgList.size()) {
                    case 0:

                        break;
                    case 1:
                        if (fromServer) {
                            imag_div = "<div class=\"qimages\">\n<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(0).getImg_path()) + "\"></div></div>\n" + "</div>\n";
                        } else
                            imag_div = "<div class=\"qimages\">\n<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(0).getImg_path()) + "></div></div>\n" + "</div>\n";
                        break;
                    case 2:
                        if (fromServer) {
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(0).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'true\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(1).getImg_path()) + "\"></div></div>\n" + "</div>\n";
                        } else
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(0).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'true\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(1).getImg_path()) + "></div></div>\n" + "</div>\n";
                        break;
                    case 3:
                        if (fromServer) {
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(0).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(1).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'true\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(2).getImg_path()) + "\"></div></div>\n" + "</div>";
                        } else
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(0).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(1).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'true\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(2).getImg_path()) + "></div></div>\n" + "</div>";
                        break;
                    case 4:
                        if (fromServer) {
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(0).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(1).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(2).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'true\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(3).getImg_path()) + "\"></div></div>\n" + "</div>";
                        } else
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(0).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(1).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(2).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" +
                                    "(\'true\'" + "," + "\'" + position + "\')\" class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(3).getImg_path()) + "></div></div>\n" + "</div>\n";
                        break;
                    default:
                        // more than four images: show the first four and the count of the rest
                        if (fromServer) {
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(0).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(1).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(2).getImg_path()) + "\"></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\">+" + (imgList.size() - 4) + "</a><div class=\"imgpub\"><img src=" + img_path + escapeAttribute(imgList.get(3).getImg_path()) + "\"></div></div>\n" + "</div>";
                        } else
                            imag_div = "<div class=\"qimages\">\n" + "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(0).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(1).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\"></a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(2).getImg_path()) + "></div></div>\n" +
                                    "<div class=\"imgbox\"><a href=\"javascript:sendImageUrl" + "(\'true\'" + "," + "\'" + position + "\')\" " +
                                    "class=\"imagecout\">+" + (imgList.size() - 4) + "</a><div class=\"imgpub\"><img src=" + escapeAttribute(imgList.get(3).getImg_path()) + "></div></div>\n" + "</div>\n";
                        break;
                }
            }
        }
        return imag_div;
    }

    /**
     * Encodes a value for use inside an HTML attribute, quoted or unquoted.
     */
    private static String escapeAttribute(String value) {
        // A null value becomes the four-letter text "null", which is then emitted like any other
        // path.
        String s = String.valueOf(value);
        // Space, tab, newline, carriage return, form feed, '=' and the backtick are encoded as
        // well as the usual five characters. The local-file branches of the image builders write
        // src= without quotes, and any of these would end or split the attribute value there. For
        // example, "my pic.png" becomes "my&#32;pic.png".
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                case '`': sb.append("&#96;"); break;
                case '=': sb.append("&#61;"); break;
                case ' ': sb.append("&#32;"); break;
                case '\t': sb.append("&#9;"); break;
                case '\n': sb.append("&#10;"); break;
                case '\r': sb.append("&#13;"); break;
                case '\f': sb.append("&#12;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String getCurrentDate() {
        Date d = new Date();
        // Uses a 12-hour clock with an AM/PM marker in the default zone and locale, so the text
        // for 13:05 looks like "01:05:00 PM" at the end.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
        return sdf.format(d);
    }


    /**
     * set two strings with diff colors and diff fonts
     *
     * @param firstColor            color of the first part
     * @param oneTxt                text to style
     * @param isOnlyAllCountVisbile write only all count is visible
     * @param Tags                  when not empty, the first word is shown in bold
     */
    public static SpannableString setTwoStringsWithDiffFonts(@ColorRes int firstColor, Activity activity, String oneTxt, boolean isOnlyAllCountVisbile, String Tags) {

        // Styles the first part of oneTxt and leaves the rest plain. A null Tags throws
        // NullPointerException on trim, and a colour that is not a colour resource id throws when
        // it is resolved.
        SpannableString ss1 = new SpannableString(oneTxt);


        // With empty Tags, the text up to the first '%' or '/' is enlarged 1.5 times and coloured:
        // for "12/20" with isOnlyAllCountVisbile false, the span covers "12" at characters 0 to 2.
        if (Tags.trim().isEmpty()) {

            String[] stringArray = null;
            if (isOnlyAllCountVisbile) {
                stringArray = oneTxt.split("%");
            } else {
                stringArray = oneTxt.split("/");
            }
            // When oneTxt starts with the delimiter or is empty, stringArray[0] is "" and the
            // spans cover nothing.
            ss1.setSpan(new RelativeSizeSpan(1.5f), 0, stringArray[0].length(), 0);

            // ContextCompat.getColor is used from Marshmallow on, and the older Resources.getColor
            // below it; both resolve the same resource.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.e("enterd", "==m==");
                ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, firstColor)), 0, stringArray[0].length(), 0 /* flags */);
            } else {
                Log.e("enterd", "==14==");
                ss1.setSpan(new ForegroundColorSpan(activity.getResources().getColor(firstColor)), 0, stringArray[0].length(), 0 /* flags */);
            }
        } else {

            // With non-empty Tags, the first whitespace-separated word is coloured and bold at
            // normal size; leading whitespace makes that first piece empty, so nothing is styled.
            String[] stringArray = oneTxt.split("\\s+");
            ss1.setSpan(new RelativeSizeSpan(1f), 0, stringArray[0].length(), 0);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.e("enterd", "==m==");
                ss1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, firstColor)), 0, stringArray[0].length(), 0 /* flags */);
                ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, stringArray[0].length(), 0);
            } else {
                Log.e("enterd", "==14==");
                ss1.setSpan(new ForegroundColorSpan(activity.getResources().getColor(firstColor)), 0, stringArray[0].length(), 0 /* flags */);
                ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, stringArray[0].length(), 0);
            }
        }

        return ss1;
    }

    /**
     * Makes the status bar transparent and sets the given drawable as the window background, so
     * the drawable shows behind the status bar from Lollipop on; on older versions nothing
     * changes.
     */
    public static void setstatusBarWithDynamicDrawable(Activity mContext, int drawable) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mContext.getWindow();
            Drawable background = mContext.getResources().getDrawable(drawable);
            // let the window draw the system bar background:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(mContext.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }

    /**
     * Same steps as setstatusBarWithDynamicDrawable, but always with the fixed blue gradient
     * drawable.
     */
    public static void setStatusBarGradiant(Activity mContext) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mContext.getWindow();
            Drawable background = mContext.getResources().getDrawable(R.drawable.create_new_test_blue_gradient_without_rounded_border);
            // let the window draw the system bar background:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(mContext.getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
    }


    /**
     * Returns true only when the OS version is supported, the device reports the
     * picture-in-picture feature, and the app op for picture-in-picture is allowed for this app's
     * uid and package. Any exception gives false.
     */
    public static boolean hasPIPPermission(Context context) {

        boolean isPIPEnabled = false;

        try {
            // PIP is treated as unavailable on Android 10
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                    || Build.VERSION.SDK_INT==Build.VERSION_CODES.Q){
                return false;
            }

            PackageManager pm = context.getPackageManager();
            // Devices without the system feature return false before the app-op query is made.
            if(!pm.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)){
                return false;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

                // checkOpNoThrow reports a denied or defaulted op as a mode instead of throwing,
                // so only MODE_ALLOWED counts as permission.
                if (appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED) {
                    isPIPEnabled = true;
                } else {
                    isPIPEnabled = false;
                }
            } else {
                isPIPEnabled = false;
            }

            Log.e("Utils", "hasPIPPermission: pipEnabled"+isPIPEnabled );

            return isPIPEnabled;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public static String getMathMlData(){
        // Returns two script tags for a WebView page. The first configures MathJax: $...$ for
        // inline math, $$...$$ for display math, backslash escapes, the mhchem extension from app
        // assets, automatic line breaks at container width, and no status messages. The second
        // loads MathJax from the app assets asynchronously. The configuration block comes first so
        // MathJax finds it when it starts.
        return "<script type=\"text/x-mathjax-config\">MathJax.Hub.Config({\n" +
                "    messageStyle: 'none',\n" +
                "    \"fast-preview\": {\n" +
                "      Chunks: {EqnChunk: 10000, EqnChunkFactor: 1, EqnChunkDelay: 0},\n" +
                "      color: \"inherit!important\",\n" +
                "      updateTime: 30, updateDelay: 6,\n" +
                "      disabled: false\n" +
                "    },\n" +
                "    \"HTML-CSS\": {\n" +
                "      linebreaks: { automatic: true, width: \"container\" }\n" +
                "    },\n" +
                "    tex2jax: {\n" +
                "      inlineMath: [ ['$','$'] ],\n" +
                "      displayMath: [ ['$$','$$'] ],\n" +
                "      processEscapes: true\n" +
                "    },\n" +
                "    TeX: {\n" +
                "      extensions: [\"file:///android_asset/MathJax/extensions/TeX/mhchem.js\"]\n" +
                "    }\n" +
                "});</script><script type=\"text/javascript\" async src=\"file:///android_asset/MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML\"></script>";
    }

}
