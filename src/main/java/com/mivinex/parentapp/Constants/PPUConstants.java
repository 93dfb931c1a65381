package com.mivinex.parentapp.Constants;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.mivinex.parentapp.models.dashboradModels.OverallPerformanceItem;
import com.mivinex.parentapp.report.New_Report.Model.ChapterTestList;
import com.mivinex.parentapp.report.New_Report.Model.MultipleChapterTestList;
import com.mivinex.parentapp.report.New_Report.Model.QuickTestList;
import com.mivinex.parentapp.report.New_Report.Model.TestType;
import com.mivinex.parentapp.report.bean.All;
import com.mivinex.parentapp.report.bean.TestList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * App-wide settings and keys. The server address is a setting: every base URL below is built from
 * one server root by setServerRoot. The default root is the system property "parentapp.server",
 * else DEFAULT_SERVER_ROOT. Preference and extra keys hold their own names; the run-time state of
 * the screens (the chosen child's school, the report filters) lives in the non-final fields.
 */
public class PPUConstants {

    /* SERVER */
    public static final String DEFAULT_SERVER_ROOT = "http://127.0.0.1:8080/";

    /** The LMS application on the server: every "api/v1.x/..." path hangs off it (see ApiInterface). */
    private static final String LMS_PATH = "school_lms/public/";
    /** The JSON POST endpoint of weekly tests, worksheets, homework, live classes and school reports. */
    private static final String WEEKLY_TEST_PATH = "api/v1.0/weeklyv2";
    /** The JSON POST endpoint of the custom ("create a test") module; the body's action picks the call. */
    private static final String CUSTOM_TEST_PATH = "api/v1.0/customtest";
    /** The GTS / school-at-home reports host; its Retrofit calls use host-absolute paths. */
    private static final String GTS_SAH_REPORTS_PATH = LMS_PATH;
    /** The mentor (Achieve) dashboard, appended to DOMAIN_NAME with ?action=get_mentor_dashboard. */
    private static final String ACHIEVE_DASHBOARD_PATH = "api/v1.0/getdashboarddata";
    /** The SMA web pages (calendar); the Achieve dashboard reply may replace it (sma_base_url). */
    private static final String SMA_PATH = "sma/";
    /** The location lookup of the start screen, called with ?IPREFERENCE=...; it tells the server names. */
    private static final String DYNAMO_PATH = "dynamo/iplocationapi";
    /** The content (question images, fonts) that the answer WebViews resolve against. */
    private static final String CONTENT_PATH = "content/";

    public static String SERVER_ROOT;
    public static String DOMAIN_NAME;
    public static String Latest_DOMAIN_NAME;
    public static String WEEKLY_TEST_URL_V2;
    public static String CUSTOM_TEST_BASE_URL;
    public static String BASE_URL_FOR_GTS_SAH_REPORTS;
    public static String ACHIEVE_DASHBOARD_URL = ACHIEVE_DASHBOARD_PATH;
    public static String SMA_BASE_URL;
    public static String DYNAMO_AWS_BASE_URL;
    public static String CONTENT_DOMAIN_NAME;
    /** Query parameters appended after "&type=mcq" in the boardclasslists URLs. */
    public static String Post_fix_url = "&apikey=YOUR_API_KEY";

    static {
        setServerRoot(System.getProperty("parentapp.server", DEFAULT_SERVER_ROOT));
    }

    /**
     * (Re)computes every base URL from the server root, e.g. "http://127.0.0.1:8080/". A root
     * without a trailing slash gets one.
     */
    public static void setServerRoot(String root) {
        if (!root.endsWith("/")) {
            root = root + "/";
        }
        SERVER_ROOT = root;
        DOMAIN_NAME = root + LMS_PATH;
        Latest_DOMAIN_NAME = DOMAIN_NAME;
        WEEKLY_TEST_URL_V2 = DOMAIN_NAME + WEEKLY_TEST_PATH;
        CUSTOM_TEST_BASE_URL = DOMAIN_NAME + CUSTOM_TEST_PATH;
        BASE_URL_FOR_GTS_SAH_REPORTS = root + GTS_SAH_REPORTS_PATH;
        ACHIEVE_DASHBOARD_URL = ACHIEVE_DASHBOARD_PATH;
        SMA_BASE_URL = root + SMA_PATH;
        DYNAMO_AWS_BASE_URL = root + DYNAMO_PATH;
        CONTENT_DOMAIN_NAME = root + CONTENT_PATH;
    }

    /** The LMS address, ending with "/": callers append "api/v1.x/...". */
    public static String Fetch_domain_WithoutVersion(Context context) {
        return DOMAIN_NAME;
    }

    /** The LMS address, ending with "/": callers append "api/v1.x/...". */
    public static String Fetch_Prefixdomainname(Context context) {
        return DOMAIN_NAME;
    }

    /** The versioned API address, ending with "/": callers append "boardclasslists?...". */
    public static String Fetch_domainname_forBoardClass_list(Context context) {
        return DOMAIN_NAME + "api/v1.1/";
    }

    /**
     * The base URL of the HTML shown in WebViews: the content server the location lookup stored,
     * else the content path of the server root.
     */
    public static String getContentDomainPrefix(Context context) {
        String content = context.getSharedPreferences(LOCATION_PREFEREANCES, Context.MODE_PRIVATE)
                .getString(LOCATION_CONTENT_SERVERNAME, "");
        if (content == null || content.trim().length() == 0) {
            return CONTENT_DOMAIN_NAME;
        }
        return content.endsWith("/") ? content : content + "/";
    }

    /** Tells the user there is no connection; safe to call from a background thread. */
    public static void noConnection(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, INTERNET_CONNECTION_MESSAGE, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /* HIDDEN VALUES (placeholders) */
    public static final String SALT = "YOUR_SALT";
    public static final String SALT_EMSCC = "YOUR_SALT_EMSCC";
    public static final String SALT_EMSCC_DASHBOARD = "YOUR_SALT_EMSCC_DASHBOARD";
    public static final String SALT_GTS = "YOUR_SALT_GTS";
    public static final String SALT_LMS = "YOUR_SALT_LMS";

    /* APPLICATION */
    public static final int APPLICATION_CODE = 1;
    public static final int DEPLOYMENT_MODE = 1;
    /** platform_type of the usage events: Android. */
    public static final int DEVICE_TYPE = 1;
    public static final int app_tag_name = 1;
    public static final boolean PRINTLOG = true;
    public static final boolean SESSION_ENABLED = false;
    public static final String CONTENT_TYPE = "application/json";
    /** HttpConnector returns this instead of a body when the connection times out. */
    public static final String CONNECTION_TIME_OUT = "CONNECTION_TIME_OUT";
    public static final String LOGOUT_EVENT = "LOGOUT_EVENT";
    public static final String SINGLE_PARENT_ID = "0";
    public static String languageCode_new = "en";
    public static final ArrayList<String> CLASS_IV_TO_5 = new ArrayList<>(Arrays.asList("4", "5"));

    /* MESSAGES */
    public static final String INTERNET_CONNECTION_MESSAGE = "No internet connection. Please check your connection and try again.";
    public static final String errtitle_internet_not_available = "Internet not available";
    public static final String SERVER_MESSAGE = "Server is not responding. Please try again later.";
    public static final String SERVER_NOT_RESPONDING = "Server is not responding. Please try again later.";
    public static final String SOMETHING_WENT_WRONG_MESSAGE = "Something went wrong. Please try again.";
    public static final String TILL_TEXT = "Till ";
    public static final String ZERO_MINUTES = "0 min";
    /** The placeholders the meeting filters show before a faculty or a date is chosen. */
    public static final String Mentor_Name = "Mentor Name";
    public static final String Date = "Date";

    /* PREFERENCE FILES */
    public static final String LOGIN_PREFEREANCES = "LOGIN_PREFEREANCES";
    public static final String LOCATION_PREFEREANCES = "LOCATION_PREFEREANCES";
    public static final String DIGITALDISCOUNT_DATA = "DIGITALDISCOUNT_DATA";
    public static final String PREFERENCES_SCHOOL_TEST_ID = "PREFERENCES_SCHOOL_TEST_ID";
    public static final String PREFERENCES_SCHOOL_TEST_SUBJECT_CODE = "PREFERENCES_SCHOOL_TEST_SUBJECT_CODE";
    public static final String PREFERENCES_SCHOOL_TEST_SUBJECT_HEADER = "PREFERENCES_SCHOOL_TEST_SUBJECT_HEADER";
    public static final String PREFERENCES_SCHOOL_TEST_SUBJECT_NAME = "PREFERENCES_SCHOOL_TEST_SUBJECT_NAME";

    /* PREFERENCE AND EXTRA KEYS */
    public static final String ADDRESS = "ADDRESS";
    public static final String BATCH_NAME = "BATCH_NAME";
    public static final String CLASSTEACHER_NAME = "CLASSTEACHER_NAME";
    public static final String COUNTRY = "COUNTRY";
    public static final String COUNTY_CODE = "COUNTY_CODE";
    public static final String COUNTY_ID = "COUNTY_ID";
    public static final String DASHBOARD_INSTRUCTION = "DASHBOARD_INSTRUCTION";
    public static final String DOB = "DOB";
    public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String ISCITY_UPDATED = "ISCITY_UPDATED";
    public static final String ISTLE_PROFILE = "ISTLE_PROFILE";
    public static final String IS_FIRST_TIME_CUSTOM_TEST_SUBJECT_SELECTION = "IS_FIRST_TIME_CUSTOM_TEST_SUBJECT_SELECTION";
    public static final String IS_LOGIN = "IS_LOGIN";
    public static final String IS_OTP_VARIFAI = "IS_OTP_VARIFAI";
    public static final String IS_TOKEN_SYNC_TO_SERVER = "IS_TOKEN_SYNC_TO_SERVER";
    public static final String IS_USERRATE_APP = "IS_USERRATE_APP";
    public static final String LEAD_ID = "LEAD_ID";
    public static final String LOCATION_CONTENT_CITY_NAME = "LOCATION_CONTENT_CITY_NAME";
    public static final String LOCATION_CONTENT_SERVERNAME = "LOCATION_CONTENT_SERVERNAME";
    public static final String LOCATION_COUNTRY = "LOCATION_COUNTRY";
    public static final String LOCATION_SERVERNAME = "LOCATION_SERVERNAME";
    public static final String LOCATION_SOCKET_IP = "LOCATION_SOCKET_IP";
    public static final String OtherArea = "OtherArea";
    public static final String PARENT_DETAIL_INFO = "PARENT_DETAIL_INFO";
    public static final String POSTAL_CODE = "POSTAL_CODE";
    public static final String RATING_ATTEMPT_VIDEOCOUNT = "RATING_ATTEMPT_VIDEOCOUNT";
    public static final String SCHOOLINTRO = "SCHOOLINTRO";
    public static final String SCHOOL_CODE = "SCHOOL_CODE";
    public static final String SCHOOL_NAME = "SCHOOL_NAME";
    public static final String SESSION_ID = "SESSION_ID";
    public static final String SP_IS_EMSCC_USER = "SP_IS_EMSCC_USER";
    public static final String SUBJECT_LIST = "SUBJECT_LIST";
    public static final String TAB_BARCODE_URL = "TAB_BARCODE_URL";
    public static final String TLE_PROFILE_TYPE = "TLE_PROFILE_TYPE";
    public static final String USERAGE = "USERAGE";
    public static final String USERID = "USERID";
    public static final String USERNAME = "USERNAME";
    public static final String USERNAME_ACCOUNT = "USERNAME_ACCOUNT";
    public static final String USER_AREA = "USER_AREA";
    public static final String USER_AREA_ID = "USER_AREA_ID";
    public static final String USER_BOARD_ID = "USER_BOARD_ID";
    public static final String USER_BOARD_NAME = "USER_BOARD_NAME";
    public static final String USER_CHAPTER_ID = "USER_CHAPTER_ID";
    public static final String USER_CHAPTER_NAME = "USER_CHAPTER_NAME";
    public static final String USER_CITY = "USER_CITY";
    public static final String USER_CITY_ID = "USER_CITY_ID";
    public static final String USER_CLASS_ID = "USER_CLASS_ID";
    public static final String USER_CLASS_NAME = "USER_CLASS_NAME";
    public static final String USER_COUNTRY_ID = "USER_COUNTRY_ID";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_GENDER = "USER_GENDER";
    public static final String USER_IMAGE = "USER_IMAGE";
    public static final String USER_MOBILE_NUMBER = "USER_MOBILE_NUMBER";
    public static final String USER_STATE = "USER_STATE";
    public static final String USER_STATE_ID = "USER_STATE_ID";
    public static final String USER_SUBJECT_ID = "USER_SUBJECT_ID";
    public static final String USER_TYPE = "USER_TYPE";
    public static final String parent_qrcode_url = "parent_qrcode_url";
    /** The preference key of the child's subject ids (comma-separated). */
    public static String subject_list_id = "subject_list_id";

    /* REPORT MAP KEYS (GTS/SAH assessment reports, engagement dates) */
    public static final String CONSTANT_WEEKLY_TEST = "CONSTANT_WEEKLY_TEST";
    public static final String CONSTANT_HOMEWORK = "CONSTANT_HOMEWORK";
    public static final String CONSTNAT_WORKSHEET = "CONSTNAT_WORKSHEET";
    public static final String ACHIEVE_DASHBOARD = "ACHIEVE_DASHBOARD";
    public static final String DIFFICULTY_TIME_CORRELATION = "DIFFICULTY_TIME_CORRELATION";
    public static final String OVERALL_SUBJECT_WISE_PEER_COMPARISON = "OVERALL_SUBJECT_WISE_PEER_COMPARISON";
    public static final String OVERALL_TIME_SPENT = "OVERALL_TIME_SPENT";
    public static final String TIME_SPENT_FOR_GO_TO_SCHOOL = "TIME_SPENT_FOR_GO_TO_SCHOOL";
    public static final String TIME_SPENT_ON_LIVE_LECTURE = "TIME_SPENT_ON_LIVE_LECTURE";

    /* RUN-TIME STATE */
    public static String BARCODE_URL = "";
    public static String Date_Txt = "";
    public static String FILE_EXIST = "0";
    public static String Faculty_Name = "";
    public static String GOOGLE_PLACE_API_VER = "";
    public static String GTS_CODE = "";
    public static String In_AnimationCount = "";
    public static String In_TestCount = "";
    public static String SCREEN_SIZE = "unknown";
    public static String SIGN_UP_AB_TEST_MODE = "";
    public static String School_id = "";
    public static String School_is_registered = "0";
    public static String School_name = "";
    public static String Section_id = "";
    public static String Student_section = "";
    public static String WORKSHEET_Notification = "";
    public static String homework_notification = "";
    public static String live_masterId = "";
    public static String school_at_home_batch_languageg = "";
    public static String school_at_home_batch_package_id = "";
    public static String school_at_home_batch_start_date = "";
    public static String school_at_home_batch_switch_count = "";
    public static String school_at_home_batch_total_allowed_switch = "";
    public static String school_at_home_display_status = "";
    public static String school_at_home_school_id = "";
    public static String school_at_home_section_id = "";
    public static String school_at_home_section_name = "";
    public static String school_emblem_url = "";
    public static String school_go_to_school_teamsPassword = "";
    public static String school_go_to_school_teamsUsernmae = "";
    public static String school_go_to_school_web = "";
    public static String subjectId = "";
    public static String board_idd = "";
    public static String class_idd = "";

    public static int API_RETRY_COUNT = 0;
    public static int IS_MENTOR_PACK_PURCHASED_OR_NOT = 0;
    public static int Subject_case = 0;
    public static int TOTAL_CORRECT = 0;
    public static int TOTAL_SKIPPED = 0;
    public static int TOTAL_TESTS = 0;
    public static int TOTAL_WRONG = 0;
    public static int Theme_M_E_N = 1;
    /** 1: go-to-school reports, 2: school-at-home reports. */
    public static int gts_sah = 0;
    public static int selectedHomeworkCount = 0;
    public static int selectedWorksheetCount = 0;
    public static int selectedEfficiencyChaptersCount = 0;
    public static int selectedPerformanceChaptersCount = 0;

    public static boolean CHECK_LIVE_LECTURE__CONSTANT = false;
    public static boolean INTERNETCONNECTIVITYPOPUP = false;
    public static boolean IS_PROFILE_UPDATED = false;
    public static boolean SESSION_POP_UP_SHOWN = false;
    public static boolean filterApplied = false;
    public static boolean isSchoolAtHomevisible = false;

    public static List<OverallPerformanceItem> overallPerformance;
    public static List<All> all_questionList = new ArrayList<>();

    /* REPORT FILTERS */
    public static final ArrayList<TestList> selected_filter = new ArrayList<>();
    public static final List<String> selected_filter_level = new ArrayList<>();
    public static final ArrayList<ChapterTestList> selected_filter_ = new ArrayList<>();
    public static final ArrayList<ChapterTestList> selected_filter_n = new ArrayList<>();
    public static final List<TestType> selected_filter_level_ = new ArrayList<>();
    public static ArrayList<MultipleChapterTestList> selected_filter_m = new ArrayList<>();
    public static final ArrayList<QuickTestList> selected_filter_q = new ArrayList<>();
}
