/*
 * Keeps the app's user-facing texts in public static String fields and lets a language payload
 * overwrite them while the app runs. The fields start with English defaults and a few Indonesian
 * ones. setConststants parses a JSON text laid out as resources, then string, then an array of
 * entries. For each entry, it copies the value under __text into the field whose check equals the
 * entry's _name. These fields are the only state, shared by every reader, so a load must finish
 * before code copies the texts it needs, and each later load replaces only the names its payload
 * carries.
 */
package com.mivinex.parentapp;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used only through its static members; there is no instance state and nothing here needs an
 * object. Every field except videos is public and non-final, so the loader below and any other
 * class can reassign it, and a reader gets whatever value is current when it reads. A screen that
 * reads a field while building its views and keeps that String will go on showing it after a later
 * load, because the loader swaps the field's reference and never changes the String object itself.
 */
public class LanguageConstants
{
    /* DEFAULT VALUE */
    public static String app_name = "Learning App";
    /**
     * Loaded under its own key, app_name_dup, and never copied from app_name. A payload that sets
     * only app_name leaves this field at its default, and the reverse holds as well. The two share
     * nothing except their place near the top of the list.
     */
    public static String app_name_dup = "ESSA";
    public static String title_activity_main = "MainActivity";
    public static String app_id_facebook = "YOUR_FACEBOOK_APP_ID";
    /**
     * Several fields hold texts with the same meaning but do not depend on each other.
     * navigation_drawer_open, open_drawer, drawer_open and open each have their own key in
     * setConststants, and the close variants likewise. Translating one of them changes only that
     * field, so a screen that reads a different variant keeps the earlier wording. A complete
     * payload has to name every variant a screen may read.
     */
    public static String navigation_drawer_open = "Open navigation drawer";
    public static String navigation_drawer_close = "Close navigation drawer";
    /**
     * action_settings, menu_settings, actionsettings, nav_item_settings, title_settings and
     * title_setting all default to the same word and are loaded under separate keys. Equal
     * defaults do not make them one value. After a payload that supplies only title_settings, the
     * other five still hold the English word, and any screen reading one of them shows it.
     */
    public static String action_settings = "Settings";
    public static String title_activity_base_fragment = "Explore Learning";
    public static String title_activity_pager__my_package = "Pager_MyPackage";
    public static String application_name = "ExoPlayer Demo";
    public static String enable_background_audio = "Play in background";
    public static String video = "Video";
    public static String audio = "Audio";
    public static String text = "Text";
    public static String logging = "Logging";
    public static String logging_normal = "Normal";
    public static String retry = "Retry";
    /**
     * The square brackets belong to the value, so a reader that shows off or on prints them as
     * written. A payload that replaces these entries decides for itself whether brackets appear,
     * because the loader copies __text verbatim and adds no wrapping of its own.
     */
    public static String off = "[off]";
    public static String on = "[on]";
    /**
     * error_drm_not_supported further down has the same default text, and
     * drm_error_unsupported_scheme matches error_drm_unsupported_scheme. Still, each pair is two
     * fields under two keys. A payload must name both members of a pair to change what every
     * reader sees, since setConststants never copies one field into another.
     */
    public static String drm_error_not_supported = "Protected content not supported on API levels below 18";
    public static String drm_error_unsupported_scheme = "This device does not support the required DRM scheme";
    public static String drm_error_unknown = "An unknown DRM error occurred";
    public static String failed = "Playback failed";
    public static String open_drawer = "Open";
    public static String close_drawer = "Close";
    public static String prompt_email = "Email";
    public static String email_id = "Email ID";
    public static String prompt_password = "Password";
    /**
     * The long and short sign-in labels are independent entries. Replacing action_sign_in does not
     * produce or shorten anything in action_sign_in_short; each needs its own payload entry.
     */
    public static String action_sign_in = "Sign in or register";
    public static String action_sign_in_short = "Sign in";
    public static String error_invalid_email = "This email address is invalid";
    public static String error_invalid_password = "This password is too short";
    public static String error_incorrect_password = "This password is incorrect";
    public static String error_field_required = "This field is required";
    public static String permission_rationale = "Contacts permissions are needed for providing email completions.";
    /**
     * The <![CDATA[ ... ]]> wrapper and the font tag are ordinary characters inside a Java
     * literal, not an XML section. The nine-character opening and the closing brackets are
     * therefore part of the text. Only a consumer that strips or interprets them would show just
     * the quoted word. setConststants copies whatever __text holds, so a payload can keep the same
     * wrapper or drop it.
     */
    public static String test_string = "<![CDATA[<font color=\"#000000\"><b>\"Progress\"</b></font>]]>";
    public static String title_exam_info = "Exam Info";
    public static String title_formula_booklet = "Formulas";
    public static String title_fav_formula_booklet = "Favourite Formulas";
    public static String title_sel_exam = "Select Exam";
    /**
     * Despite its name, this field is handled exactly like the display texts. It is a plain
     * String, it can be replaced by a payload entry named hostname, and nothing in this class uses
     * it to open a connection or resolve an address.
     */
    public static String hostname = "EBS";
    /**
     * paymnet_success and paymnet_product_id are matched with equals on these exact spellings, so
     * a payload must use the keys as written here. An entry spelled any other way matches none of
     * the checks and is dropped without notice. paymnet_product_id ends in a colon with no space,
     * so anything written directly after it touches the colon.
     */
    public static String paymnet_success = "Thanks for your shopping!";
    public static String paymnet_product_id = "Your Product id is:";
    public static String payment_failure_message = "The order has been cancelled";
    public static String hello_blank_fragment = "Hello blank fragment";
    public static String end = "End";
    public static String start_quiz = "Start Quiz";
    public static String continue_quiz = "Continue Quiz";
    public static String skip_quiz = "Skip";
    public static String retake_quiz = "Take Again";
    /**
     * The value ends in a space after the question mark, and that space reaches whatever reads the
     * field. The loader replaces the whole string, so a translated payload decides on its own
     * whether the space is kept.
     */
    public static String end_quiz_alert_msg = "Do you really wish to end quiz ? ";
    /**
     * The embedded \n breaks the rules into lines, and the run of \t characters indents the
     * continuation of rule 3. The per-quiz figure follows from the two rules before it: 20
     * questions times 10 seconds is 200 seconds, and 200 divided by 60 gives 3.33 minutes. These
     * figures are plain characters, so a payload may change them, and nothing in this class checks
     * them against a timer or a question count.
     */
    public static String quiz_rules = "1. Quiz will be played chapter wise\n2. Number of questions : 20\n3. Duration : 10 sec for each question\n\t\t\t\t\t\t 3.33 mins for each quiz.\n4. You will not allowed to reattempt a question.";
    public static String skip_quiz_alert_msg = "Are you sure you want to skip these details. Skipping these details will not capture your rank, country, state and school wise on leader boards.";
    public static String no_friends_text = "Currently you have no friends. Invite friends to challenge them in a quiz.";
    public static String no_challenge_text = "No challenges found.";
    public static String challenge = "Challenge";
    public static String lets_play = "Let's Play";
    public static String invite_friend_text = "Invite to play quiz against your friends";
    public static String whatsapp_invite_friend_text="Whatsapp Invite";
    public static String email_invite_friend_text="Email Invite";
    public static String text_invite_friend_text="Text Invite";
    public static String share_on_social_media = "Share on social media";
    /**
     * Not the same entry as title_seelect_subject or select_subject_on, which have keys of their
     * own. select_subject is also tested in two consecutive checks of the loader. Both checks
     * write the same __text, so its final value is the one a single check would give.
     */
    public static String select_subject = "Select Subject for Quiz";
    public static String select_chapter = "Select Chapter";
    public static String start_challenge = "Start Challenge";
    public static String abort = "Abort";
    public static String abort_challenge = "Abort Challenge";
    public static String abort_challenge_alert_msg = "Do you really wish to abort this challenge?";
    public static String start_challenge_text = "You can start without the opponent. They can accept the challenge later.";
    public static String leaving_challenge_alert_msg = "Leaving the quiz will be considered as loss and the opponent will be declared as winner";
    public static String waiting_for_opponent = "Waiting for opponent";
    public static String facebook = "Facebook";
    public static String twitter = "Twitter";
    /**
     * something_went_wrong, near the end of the list, has different wording and is not reached by
     * the loader. A payload entry for something_went_wrong_text therefore changes only this
     * message and leaves the other one at its default.
     */
    public static String something_went_wrong_text = "Something went wrong, please try again later.";
    /**
     * no_data_found_text_, with a trailing underscore, is a different field in the block the
     * loader does not match. An entry named no_data_found_text never reaches it, because equals
     * compares every character, including the underscore.
     */
    public static String no_data_found_text = "No data found";
    public static String share_using = "Share using";
    public static String logout = "Logout";
    public static String search_contact_string = "Search a friend to play with";
    public static String bullet = "\u2022";
    /**
     * The six range labels are display text only. This class computes no percentage and holds no
     * threshold, so changing a label here or through a payload moves no boundary. Each label is
     * loaded under its own key, including below_50, whose key does not follow the *_percent_range
     * pattern of the others.
     */
    public static String ninety_percent_range = "91% - 100%";
    public static String eighty_percent_range = "81% - 90%";
    public static String seventy_percent_range = "71% - 80%";
    public static String sixty_percent_range = "61% - 70%";
    public static String fifty_percent_range = "51% - 60%";
    public static String below_50 = "Below 50%";
    /**
     * The point labels carry their numbers as text, for example "+ 5 points". Nothing here parses
     * them, so a payload may reword or renumber them freely, and whatever scoring the app performs
     * is not affected by this class.
     */
    public static String five_pts = "+ 5 points";
    public static String four_pts = "+ 4 points";
    public static String three_pts = "+ 3 points";
    public static String two_pts = "+ 2 points";
    public static String one_pt = "+ 1 points";
    public static String zero_pt = "0 points";
    public static String default_pts = "Default";
    /**
     * These five labels name point totals and are separate from the per-quiz point labels above.
     * Each is loaded under its own key, so a payload can translate the set partly and leave the
     * rest in English.
     */
    public static String hundred_pts = "100 points";
    public static String five_hundred_pts = "500 points";
    public static String thousand_pts = "1000 points";
    public static String two_thousand_five_hndrd_pts = "2500 points";
    public static String five_thousand_pts = "5000 points";
    /**
     * The badge names from novice through expert are separate from Novoice further down. equals is
     * case-sensitive and the spellings also differ. An entry named novice updates only this field,
     * and an entry named Novoice updates only the other.
     */
    public static String novice = "Novice";
    public static String proficient = "Proficient";
    public static String enthusiast = "Enthusiast";
    public static String geek = "Geek";
    public static String know_it_all = "Know-it-all";
    public static String expert = "Expert";
    public static String earn_points_info = "For every quiz you take, you will earn points on the below mentioned criteria";
    public static String earn_badges_info = "You can now earn badges as per below mentioned criteria for Quiz";
    public static String welcome = "Welcome!";
    public static String sign_up = "SIGN UP";
    public static String get_started = "GET STARTED";
    public static String or_sign_up_using = "OR SIGN UP USING";
    public static String already_a_member = "Already a member";
    public static String sign_in = "Sign In";
    /**
     * As with test_string, the CDATA wrapper is stored as literal characters. The ampersand inside
     * is a bare & rather than the &amp; entity some later fields use. Whether it displays as
     * intended depends on how the reader renders the text, not on anything in this class.
     */
    public static String terms_amp_condition = "<![CDATA[Terms & Conditions]]>";
    public static String privacy_policy = "Privacy Policy";
    public static String name = "Name";
    public static String area = "Area";
    public static String email_address_optional = "Email Address (Optional)";
    public static String cart = "Cart";
    public static String click = "Click";
    public static String level_1 = "Level 1";
    public static String level_2 = "Level 2";
    public static String level_3 = "";
    /**
     * Its default matches text_status_three word for word, but the two are separate fields with
     * separate keys, so a payload has to carry both to translate both. The 60% in the text is part
     * of the string and sets no pass mark anywhere here.
     */
    public static String level_three_comprises_of_difficult_questions_a_learner_is_expected_to_score_at_least_60_to_qualify_for_the_practice_tests = "Level three comprises of difficult questions. A learner is expected to score at least 60% to qualify for the practice tests.";
    public static String level_three_compromises_of_difficult_ques_ntions_a_learner_is_expected_to_score_at_nleast_60_to_qualify_for_the_practice_ntests = "";
    public static String we_are_fetching_your_information_nplease_wait = "We are fetching your information. Please wait...";
    public static String correct_answer = "Correct Answer";
    public static String challenge_friends = "Challenge Friends";
    public static String challenge_friend = "Challenge Friend";
    public static String result = "Result";
    public static String you = "You";
    public static String friend = "Friend";
    public static String points_gained = "Points Gained";
    public static String your_point_will_add_to_the_leader_board_rank = "Your point will add to the leader board rank";
    public static String no_contact_found = "No contact found";
    public static String send_invite = "SEND INVITE";
    public static String invite_friends = "Invite Friends";
    public static String rank = "Rank";
    public static String marks = "Marks";
    public static String today = "Today";
    public static String this_week = "This Week";
    public static String last_week = "Last Week";
    public static String view_full_list = "VIEW FULL LIST";
    public static String leaderboard = "Leaderboard";
    public static String school_wise = "SCHOOL WISE";
    public static String state_wise = "STATE WISE";
    public static String time_remaining = "Time Remaining :";
    public static String end_quiz = "End Quiz";
    public static String swipe_right_to_view_questions = "Swipe right to view questions";
    public static String adaptive_test_result = "Adaptive Test Result";
    public static String correct = "Correct";
    public static String skipped = "Skipped";
    public static String wrong = "Wrong";
    public static String chart_view = "Chart View";
    public static String grid_view = "Grid View";
    public static String review_adaptive_test = "Review Adaptive Test";
    public static String question = "Question";
    public static String time_taken = "Time Taken";
    public static String your_answer = "Your Answer";
    public static String view_more = "View More...";
    public static String view_analysis = "VIEW ANALYSIS";
    public static String take_test = "TAKE TEST";
    /**
     * The \n between the two words makes this a two-line label, unlike take_test, which is a
     * single upper-case line. Both are loaded by exact key, so a translation keeps or drops the
     * line break according to its own __text.
     */
    public static String take_ntest = "Take\nTest";
    public static String explanation = "Explanation";
    public static String waiting = "Waiting";
    public static String tabular_view = "Tabular View";
    public static String review_test = "Review Test";
    public static String done = "Done";
    public static String choose_your_package = "Choose Your Package";
    public static String buy_packages = "Buy Packages";
    public static String dear_user_you_have_used_all_the_limted_data = "Dear user, you have used all the limted data.";
    public static String buy = "BUY";
    public static String package_details = "PACKAGE DETAILS";
    public static String select_any_subject = "SELECT ANY SUBJECT";
    public static String proceed = "Proceed";
    public static String product_description = "Product Description";
    public static String subjects_list = "Subjects List";
    public static String proceed_to_buy = "PROCEED TO BUY";
    public static String thank_you = "Thank you";
    public static String thank_you_for_your_interest_we_will_get_in_touch_with_you_shortly = "Thank you for your interest. We will get in touch with you shortly.";
    public static String dismiss = "DISMISS";
    public static String query = "QUERY";
    public static String chat = "Chat";
    public static String feedback = "Feedback";
    public static String welecome_to_mivinex_the_learning_app = "Welecome to Learnova \u2013 The Learning App";
    public static String report_an_error = "Report An Error";
    public static String create_password = "Create Password";
    public static String enter_your_password = "Enter your password";
    public static String create = "CREATE";
    public static String select_country = "Select Country";
    public static String have_login_password = "I have Login / Password";
    /**
     * forgot_password and profile_completeness both end in a space. Anything placed directly after
     * either text is separated by that space. A payload value without it would make the words run
     * together, because the loader neither trims nor pads.
     */
    public static String forgot_password = "Forgot Password ";
    public static String login = "LOGIN";
    public static String login_small_caps = "Login";
    public static String verify = "Verify";
    public static String dont_have_account = "Don't have an account?";
    public static String lets_start_learning = "Let's Start Learning";
    /**
     * The ten days in this label are text only. This class holds no subscription length, so a
     * payload can change the number shown without changing any period the app grants.
     */
    public static String subscription_text = "Unlimited Access for 10 Days";
    public static String profile_completeness = "Profile Completeness ";
    public static String account_details = "ACCOUNT DETAILS";
    public static String profile_details = "PROFILE DETAILS";
    public static String login_with_otp_or_pwd = "Login with OTP or Password";
    public static String change_password = "Change Password";
    public static String details_to_personalize = "We need few details to personalize your experience";
    public static String school = "School";
    public static String dob = "DOB";
    public static String gender = "Gender";
    public static String country = "Country";
    public static String state = "State";
    /**
     * &amp; is stored as five literal characters. It reads as a single ampersand only where the
     * string is rendered as HTML; continue_practice uses a bare &.
     */
    public static String swipe_left_and_right_to_learn = "Swipe to slide left/ right to view\nLearn, Practice &amp; Test";
    public static String learn = "Learn";
    public static String practice = "Practice";
    public static String test = "Test";
    /**
     * Both swipe prompts end in a space, which separates them from any word appended after them.
     * The loader copies __text unchanged, so a translation that is followed by an appended word
     * has to keep that trailing space itself.
     */
    public static String swipe_left_to_view = "Swipe left to view ";
    public static String swipe_right_to_view = "Swipe right to view ";
    public static String swipe = "Swipe";
    public static String previous = "Previous";
    public static String next = "Next";
    public static String end_assessment = "End Assessment";
    public static String attempted = "Attempted";
    public static String active = "Active";
    public static String unanswered = "Unanswered";
    public static String start_practice = "Start Practice";
    public static String start_qa = "Start Q &amp; A";
    /**
     * The three level descriptions state a 60% qualifying score as text only. Each has its own
     * key. text_status_two and text_status_three are also tested a second time further down the
     * loader, and that second test reassigns the same value.
     */
    public static String text_status_one = "Level one comprises of easy questions. A learner is expected to score at least 60% to qualify for the next level.";
    public static String text_status_two = "Level two comprises of easy and difficult questions in equal proportions. A learner is expected to score at least 60% to qualify for the next level.";
    public static String text_status_three = "Level three comprises of difficult questions. A learner is expected to score at least 60% to qualify for the practice tests.";
    /**
     * no_mcq_available and No_Mcq_available differ in letter case, and equals treats their keys as
     * different, so one payload entry never fills both. The lower-case key is also checked twice
     * in the loader, with identical effect each time.
     */
    public static String no_mcq_available = "There is no MCQ Service is available for this chapter";
    public static String end_test_confirmation = "Are you sure to end the test?";
    public static String total_questions_caps = "TOTAL QUESTIONS";
    public static String submit_assessment = "Submit Assessment";
    public static String me = "Me";
    public static String details_to_personalize_dashboard = "The following details are required to help us personalize your dashboard as per your needs";
    /**
     * The loader matches this field through the literal "class_txt". A payload entry keyed simply
     * class has no effect here, since no check compares against that word.
     */
    public static String class_txt = "Class";
    public static String board = "Board";
    public static String select_board = "Select Board";
    public static String What_exam_preparing = "What exam are you preparing?";
    public static String get_tarted = "Let's get Started";
    public static String change_class = "Change Your Class";
    /**
     * The double space after "app" is part of the default and is copied as is. The loader changes
     * nothing about spacing, so what a payload sends for data_pckg_change_info is exactly what
     * readers get.
     */
    public static String data_pckg_change_info = "Data and package details in the app  will automatically change with the change in selected class from 'My Profile'";
    public static String Whats_your_board = "Whats your board?";
    public static String What_class_are_you_from = "What class are you from?";
    public static String receive_home_demo_call_msg = "You will receive a call from our expert to schedule Free Home Demo";
    public static String edit = "Edit";
    public static String Project_Name = "Project Name";
    public static String numbers = "140523xxxx";
    public static String License_id = "License id";
    public static String numbers_license = "1000011";
    public static String License_Key = "LICENSE KEY";
    public static String numbers_license_key = "AAAA-BBBB-CCCC-DDDD";
    public static String License_Status = "License Status";
    public static String numbers_license_status = "Activated";
    public static String License_id_Start_Date_time = "04-02-15 10:15am";
    public static String text_License_id_Start_Date_time = "04-02-15 10:15am";
    /**
     * setConststants has no check that compares against License_ExpiryDtae; the neighbouring check
     * is for numbers_license_LicenseExpiryDtae, made twice. This label therefore keeps its English
     * default under any payload, and an entry keyed License_ExpiryDtae is ignored like any unknown
     * name.
     */
    public static String License_ExpiryDtae = "License Expiry Date-Time";
    public static String numbers_license_LicenseExpiryDtae = "04-02-15 10:15am";
    public static String UserEmailID = "Users Email ID";
    public static String text_UserEmailID = "Not Available";
    public static String LicenseServiceVersion = "Licenese Service Version";
    /**
     * No check in setConststants compares against text_LicenseServiceVersion, so this field keeps
     * the default written here through every load.
     */
    public static String text_LicenseServiceVersion = "1.0";
    public static String renew_header_text = "Renewal Screen";
    public static String txt_lic_id_text = "Enter Renewal id:";
    public static String single_chapter = "Single Chapter";
    public static String startTest_button_text = "Start Test";
    /**
     * The minutes appear only inside the text of min_duration and max_duration. This class reads
     * no number out of them, so editing either text here or through a payload cannot change a
     * timer.
     */
    public static String min_duration = "Duration: 20 Minutes";
    public static String max_duration = "Duration: 40 Minutes";
    public static String continueButton_button_text = "Continue";
    public static String printButton_button_text = "Print";
    public static String back_button_text = "Back";
    /**
     * x and y are single-letter keys matched exactly. A payload entry named X in capitals would
     * match neither, because equals is case-sensitive, and it would be skipped silently.
     */
    public static String x = "X";
    public static String y = "Y";
    public static String add = "Add";
    public static String new_series = "New series";
    public static String close = "Close";
    public static String open = "Open";
    public static String option1 = "Option 1";
    public static String option2 = "Option 2";
    public static String option3 = "Option 3";
    public static String btn_multiple_chapter_test = "Multiple Chapter Test";
    public static String mcq_chapter_lst = "MCQ Chapter List";
    public static String mcq_select_level = "Select Level";
    public static String mcq_previous = "Previous tests taken:";
    public static String mcq_total_ques = "Total Number of Questions:";
    public static String mcq_total_marks = "Total Marks:";
    public static String mcq_title_singlechapter = "Single Chapter";
    /**
     * Held as a String like every other field, so any arithmetic on it needs parsing first. A
     * payload entry named mcq_marks can replace it with any text. If code elsewhere parses a
     * non-numeric replacement with Integer.parseInt, that call throws NumberFormatException.
     */
    public static String mcq_marks = "20";
    public static String mcq_title_practpaper = "Practice Paper";
    public static String mcq_title_practpaper_in = "Practice Papers";
    /**
     * The double spaces and trailing spaces around the colon are part of the default, and
     * mcq_questions below likewise ends in several spaces. Text appended after either sits that
     * far from the label. A payload value without the spaces closes the gap, since the loader
     * neither trims nor pads.
     */
    public static String mcq_pract_total_alloted_time = "Total Time Allotted  :  ";
    public static String mcq_questions = "Questions :   ";
    public static String mcq_result = "MCQ Test Results";
    public static String mcq_answers = "MCQ Details";
    public static String mcq_tag_total_questions = "Total Number of Questions";
    public static String mcq_tag_attempted_questions = "Attempted Questions";
    public static String mcq_tag_correct_ans = "Correct Answers";
    public static String mcq_tag_wrong_ans = "Wrong Answers";
    public static String mcq_level_footer_message = "Note: You will be able to view the result after attempting the last question";
    public static String mct = "MCT";
    public static String mct_back = "Back";
    public static String mct_continue = "Continue";
    public static String mct_choosechapters = "Choose Chapters";
    public static String mct_pract_message_1 = "Ask your child to attempt test.";
    public static String menu_settings = "Settings";
    public static String download_ticker = "Downloading pdf";
    public static String content_title = "Your download is in progress";
    public static String gsg_single_level = "Single Level";
    public static String gsg_multi_level = "Multiple Level";
    public static String gsg_continue = "Continue";
    public static String go_set_go_welcome_screen_header = "Learnova Get Set Go";
    public static String go_set_go_result_screen_header = "Test Results";
    public static String go_set_go_welcome_screen_start_test = "MCT";
    public static String go_set_go_result_screen_close = "Close";
    /**
     * Each \n here is followed by a run of spaces that stays in the string. Wherever whitespace is
     * kept, the second and third lines start indented. The final space after the last word is also
     * part of the value and goes wherever the field is read.
     */
    public static String go_set_go_welcome_screen = "Welcome children, to a great way of testing your knowledge and refreshing your memory. As the name suggests 'Get Set Go', is a race to solve a set of multiple choice questions.\n       These will enable you to recall and reinforce learning and understanding of the main concepts in a topic, in a fun manner. The test will allow a quick but comprehensive revision of the\n       entire topic and at the same time you get to assess your performance. So put on your thinking caps and....Get..Set...Go! ";
    /**
     * Like the welcome text, these two long messages have spaces after each \n and two trailing
     * spaces at the end. These travel with the value unchanged because the loader copies __text
     * without trimming. A translated payload sets its own layout.
     */
    public static String gsg_single_level_msg = "Make your choice by selecting a particular chapter from any of the subjects to test your preparation level. Practice hard to get a perfect score.\n       Start the GET SET GO, by selecting a particular chapter from any of the subjects to assess your understanding and memory.\n       Practise hard to get a perfect score. GET SET GO can be taken as an individual revision exercise or as a group activity,\n       where each group is allocated one question. If the answer given by the first group is incorrect, the second group gets a\n       chance. If the answer is still incorrect, then the correct answer will appear automatically.  ";
    public static String gsg_multi_level_msg = "Select multiple chapters from a particular subject on which you would like to test yourself. Choose the chapters and start the\n       quiz. This will eventually help you in improving your chances of fetching valuable marks in the coming exam season.\n       Select multiple chapters from a particular subject on which you would like to assess your understanding and memory.\n       Practise hard to get a perfect score. GET SET GO can be taken as an individual revision exercise or as a group activity,\n       where each group is allocated one question. If the answer given by the first group is incorrect, the second group gets a\n       chance. If the answer is still incorrect, then the correct answer will appear automatically.  ";
    /**
     * The default starts with a space, so it stays apart from whatever precedes it when the two
     * are joined. debit_card and credit_card also start with one. The loader never trims, so a
     * payload entry carries its own leading spacing or none.
     */
    public static String go_set_go_wrong_option = " Wrong Answer";
    public static String go_set_go_select_option_img = "Selected Option Status";
    public static String error_drm_not_supported = "Protected content not supported on API levels below 18";
    public static String error_drm_unsupported_scheme = "This device does not support the required DRM scheme";
    public static String show_pwd = "show password";
    public static String card_sync = "Update Card";
    public static String my_prof = "My Profile";
    public static String error_querying_decoders = "Unable to query device decoders";
    public static String storage_permission_denied = "Permission to access storage was denied";
    public static String actionsettings = "Settings";
    public static String title_messages = "Main";
    public static String action_search = "Search";
    public static String action_notification = "Notification";
    public static String drawer_open = "Open";
    public static String drawer_close = "Close";
    public static String nav_item_home = "Home";
    public static String nav_item_notes = "Notes";
    public static String nav_item_reports = "Reports";
    public static String nav_item_mentor = "My Mentor";
    public static String nav_item_parent = "My Parent";
    public static String nav_item_settings = "Settings";
    public static String title_message = "Message";
    public static String title_home = "Home";
    public static String title_reports = "Report";
    public static String title_shedule = "Schedule";
    public static String title_settings = "Settings";
    public static String title_select_class = "SELECT CLASS";
    /**
     * Letter case in the value is kept exactly as written. The loader does not change case, so a
     * translated entry must supply its own capitals if the screen shows this heading in upper
     * case.
     */
    public static String title_select_grade = "PLEASE SELECT THE GRADE TO ACTIVATE";
    public static String title_seelect_subject = "Select Subject";
    public static String title_no_subject = "No Name";
    public static String title_setting = "Settings";
    public static String mobile_no_or_email_add = "Mobile Number/Email Address";
    public static String enter_new_password = "Enter new password";
    public static String confirm_pwd = "Confirm password";
    public static String enter_mobile_no_nd_tap_request_code = "Please enter your mobile number and tap on request code";
    public static String login_to_view_package = "Please login to view package";
    public static String tap_to_retry = "Tap to Retry";
    public static String show = "show";
    public static String update_city = "Update City";
    public static String do_it_later_from_profile = "Do it later from My Profile section";
    public static String welcome_to_quiz = "Welcome to Learnova TLA Quiz";
    public static String add_my_schedule = "Add My Schedule";
    public static String title = "Title";
    public static String subject = "Subject";
    public static String sub_subject = "Sub-Subject";
    public static String topic = "Topic";
    public static String service = "Service";
    public static String start_date = "Start Date";
    public static String end_date = "End Date";
    public static String start_time = "Start Time";
    /**
     * The value ends in a hyphen with no following space, so a level name joined after it sits
     * right against the hyphen. A payload value decides that spacing for itself.
     */
    public static String my_performance_level = "My Performance Level-";
    public static String performance_excellent_all_levels = "Your Performance is excellent. You have completed all levels.";
    public static String performance_excellent_next_level = "Your Performance is excellent. Please continue to the next level.";
    public static String performance_needs = "Your performance needs";
    public static String please_retake_test = "Please retake the test.";
    /**
     * The bold green markup is stored as literal tags with a hex colour, and it shows as tags
     * unless the reader renders the text as HTML. performance_needs holds the words that come
     * before it, with no trailing space. A reader joining the two therefore has to add its own
     * separator.
     */
    public static String improvement = "<b><font color='#37CA57'>improvement </font></b>";
    public static String you_scored_caps = "YOU SCORED";
    public static String time_taken_caps = "TIME TAKEN";
    public static String single_chapter_test = "Single Chapter Test:";
    public static String single_chapter_rules = "(a) Clear one level and you become eligible to take the next level (Pass percentage \u2013 60%) \n(b) Paper duration: 20 minutes for each level \n(c) Total Questions: 10 \n(d) Total Marks: 10";
    public static String practice_papers = "Practice Papers:";
    public static String practice_papers_rules = "(a) Clear all levels of Single Chapter test for a chapter and you become eligible to take practice papers for that chapter \n(b) Paper duration: 20 minutes \n(c) Total Questions: 20 \n(d) Total Marks: 20";
    public static String total_time_allotted = "Total Time Allotted";
    public static String skipped_questions = "Skipped Questions";
    public static String attempted_questions = "Attempted Questions";
    public static String correct_answers = "Correct Answers";
    public static String wrong_answers = "Wrong Answers";
    public static String list_of_subject = "List of Subjects";
    public static String choose_any = "Choose any ";
    /**
     * The value ends in a space so that a number written after it stays apart from the last word.
     * please_verify_it is a separate sentence with its own key, and the two are loaded
     * independently.
     */
    public static String otp_has_been_sent_to = "Otp has been sent to your mobile number ";
    public static String please_verify_it = "Please verify it.";
    public static String all_subjects = "All Subjects";
    /**
     * "Valid: " ends in a space after the colon. days and day are two separate keys, so a reader
     * that picks singular or plural does so by choosing a field. This class makes no such choice
     * and counts nothing.
     */
    public static String valid = "Valid: ";
    public static String days = "Days";
    public static String day = "Day";
    public static String purchased = "PURCHASED";
    public static String package_includes_full_access = "Package includes full access :";
    public static String validity = "Validity :";
    public static String buy_a_tablet = "Buy a Tablet";
    public static String smart_study_embedded_tablet = "Smart study App Embedded Tablet";
    public static String mivinex_tablet_specs = "Learnova Tablet Specs";
    public static String valid_till = "Valid till";
    /**
     * A plain prefix string that a payload can replace with any currency text. Nothing here
     * formats amounts or decides where the symbol is placed.
     */
    public static String currency = "Rs.";
    public static String no_exam_today = "No Exam Today";
    public static String interested = "Interested";
    public static String custom = "Custom";
    public static String free_trial = "free trial";
    public static String apply_coupon = "Apply Coupon";
    public static String apply = "APPLY";
    public static String select_payment_option = "Select Payment option";
    public static String debit_card = " Debit Card";
    public static String credit_card = " Credit Card";
    public static String card_number = "Card Number";
    public static String name_on_card = "Name on Card";
    public static String expiry = "Expiry";
    /**
     * cvv, card_number, expiry and name_on_card are only captions. This class stores no card data,
     * just the label text each field shows, and a payload can rename them freely.
     */
    public static String cvv = "CVV";
    public static String continue_to_payment = "Continue to Payment";
    public static String my_packages = "My Packages";
    public static String my_downloads = "My Downloads";
    public static String quiz = "Quiz";
    public static String quiz_leaderboard = "Quiz Leaderboard";
    public static String diagnostic_test = "Diagnostic Test";
    public static String refer_add_friend = "Refer/ Add a friend";
    public static String rate_us = "Rate Us";
    public static String promotions = "Promotions";
    public static String request_a_call_back = "Request a Call Back";
    public static String lets_start_quizing = "Let's Start Quizzing";
    /**
     * syllabus_coverage and SYLLABUS_COVERAGE have identical defaults containing a line break.
     * They are still distinct keys because equals compares case, so each needs its own payload
     * entry.
     */
    public static String syllabus_coverage = "SYLLABUS\nCOVERAGE";
    public static String report_card = "Report Card";
    /**
     * progress defaults to the same text as report_card, and progres further down is another
     * field, with its own key and an upper-case default. A payload entry named progress updates
     * only this field; nothing copies report_card into it.
     */
    public static String progress = "Report Card";
    public static String subject_based = "SUBJECT BASED";
    public static String other_products = "OTHER PRODUCTS";
    public static String Mivinex = "Learnova";
    public static String Em_APP = "The Learning App";
    public static String the_learning_app = "The Learning App";
    public static String continue_practice = "Continue Q&A";
    public static String Do_you_want_quit = "Do you want quit Q&A ?";
    public static String Yes = "Yes";
    public static String TIME_SPENT = "TIME SPENT";
    public static String Time_s_up = "Time's up!";
    public static String Submit = "Submit";
    public static String Success_Submit = "You have successfully submitted.";
    public static String you_have_completed_all_level = "You have completed all the level.";
    public static String level_compeleted = "This level has been completed Please go to next level.";
    public static String completed_level_first = "Please complete your previous level first.";
    public static String No_Mcq_available = "There is no MCQ Service is availabe for this chapter";
    /**
     * The three congratulation texts end in "of" with no trailing space, unlike prompts such as
     * otp_has_been_sent_to. A score appended directly would touch the last word. Each level has
     * its own key, and nothing derives the level 2 or level 3 text from level 1.
     */
    public static String congtatulation_level_3 = "Congratulation!! Level 3 is qualified with a Score of";
    public static String congtatulation_level_2 = "Congratulation!! Level 2 is qualified with a Score of";
    public static String congtatulation_level_1 = "Congratulation!! Level 1 is qualified with a Score of";
    public static String Test_Report_Summary = "Test Report Summary";
    public static String Average_score = "Average score";
    public static String Attempts = "Attempts";
    public static String Avg_Speed = "Avg Speed";
    public static String Accuracy = "Accuracy";
    public static String Attempted_Test_History = "Attempted Test History";
    public static String Overall_Average_Score = "Overall Average Score";
    public static String Score = "Score";
    /**
     * level_very_easy, _10_question_20_00_min, total_questions and summary_lvl2 have no matching
     * check in setConststants, where the chain passes from Score straight to
     * Request_a_Free_Home_Demo. These four keep their defaults under every payload.
     */
    public static String level_very_easy = "Level: Very Easy";
    public static String _10_question_20_00_min = "(10 Question | 20:00 Min)";
    public static String total_questions = "Total Questions";
    public static String summary_lvl2 = "(10 Question | 20:00 Min)";
    public static String Request_a_Free_Home_Demo = "Request a Free Home Demo";
    /**
     * Contains an inline <b> element, which shows as bold only where the text is rendered as HTML
     * and as literal tags elsewhere. heading_text_call_back below uses <br> where
     * changing_the_way_how_students uses \n. Each reads correctly only with the matching kind of
     * rendering.
     */
    public static String heading_text_home_demo = "Learnova is revolutionizing the way students think about education. We help you gain concept clarity through a variety of visual, engaging and fun lessons. Now personalize your learning journey by talking to our experts by booking a <b>FREE COUNSELLING SESSION</b> right away.?";
    public static String heading_text_call_back = "We are changing the way how students think about education. For students who choose to learn with us our app presents a flexible unique of Video based Learning.<br><b>Request a call back</b> and will send our experts to help you choose Learning path best suited to your needs.";
    public static String changing_the_way_how_students = "We are changing the way how students think about education. For students who choose to learn with us our app presents a flexible unique of Video based Learning.\nRequest a free demo and will send our experts to help you choose Learning path best suited to your needs";
    public static String Phone = "Phone";
    public static String Address = "Address";
    public static String Choose_Demo_Date = "Choose Demo Date";
    /**
     * Please_select_demo_date_first, City_check and Area_Check contain a double space before
     * "first". That spacing is part of each value, and a payload replaces it along with the rest
     * of the text.
     */
    public static String Please_select_demo_date_first = "Please select demo date  first";
    public static String Please_enter_your_address_first = "Please enter your address first";
    public static String City_check = "Please enter your city  first";
    public static String Area_Check = "Please enter your area  first";
    public static String Request_a_call_back = "Request a call back";
    public static String allredy_puchased_package = "You have already purchased this package, please select another package.";
    public static String not_subscribed_package = "You have not subscribed to any study online packages. Study online packages provide long term validity.";
    public static String CLICK_HERE_TO_SUBSCRIBE = "CLICK HERE TO SUBSCRIBE";
    public static String Please_wait = "Please wait..";
    public static String No_offline_content_found = "No offline content found";
    public static String Choose_Your_Subject = "Choose Your Subject";
    public static String FRIENDS = "FRIENDS";
    public static String HISTORY = "HISTORY";
    public static String not_subscribed_subject_packages = "You have not subscribed to any subject based packages. Subject based packages provide long term validity.";
    public static String start_quiz_to_win_challenge = "Start the quiz to win this challenge";
    public static String No_quiz_data_available = "No quiz data available !";
    public static String Your_opponent_won = "Your opponent won.";
    public static String Mivinex_Challeneg_Friends_quiz = "Hey there! I am using Learnova Learning app to take quiz and check my preparation for Exams. Download \u201c Learnova Learning app\u201d to take quiz and assess your preparation level against your peers";
    public static String Point_Gained = "Point Gained";
    public static String Congrats_You_Won = "Congrats! You Won!";
    public static String Aborted = "Aborted";
    public static String Result_Pending = "Result Pending!";
    public static String YOU_WON = "YOU WON!";
    public static String Congratulation = "Congratulation !";
    public static String Submitting_quiz = "Submitting quiz...";
    public static String Random_Player = "Random Player";
    public static String Play = "Play";
    public static String You_do_not_have_any_friend_Online = "You do not have any friend Online.";
    public static String Please_select_atleast_one_friend = "Please select atleast one friend.";
    public static String no_internet_quiz = "Quiz requires a working internet connection. Please check your that you are connected to the internet and try again.";
    public static String WhatsApp_is_not_installed = "WhatsApp is not installed !";
    public static String Invitation_for_Challenge_Friends = "Invitation for Challenge Friends";
    public static String Email_application_is_not_installed = "Email application is not installed !";
    public static String Facebook_is_not_installed = "Facebook is not installed !";
    public static String Twitter_is_not_installed = "Twitter is not installed !";
    /**
     * Leaderboard is a different key from leaderboard earlier in the list. equals is
     * case-sensitive, so a payload entry named Leaderboard never reaches the lower-case field. The
     * two only happen to share a default.
     */
    public static String Leaderboard = "Leaderboard";
    /**
     * Starts with a space and contains a newline followed by a run of spaces. Where whitespace is
     * kept, the second word appears indented on its own line.
     */
    public static String Password_Successfully_Changed = " Password Successfully\n    Changed";
    public static String Please_enter_your_password = "Please enter your password.";
    public static String rate_star_app_store = "Enjoying Learning!\nTap a star to rate it on App store";
    public static String are_busy_getting_best_learning = "While we are busy getting best learning experience to you, please share your app experience or tell us how to improve";
    public static String Your_Experience_Matters = "Your Experience Matters";
    public static String Not_Now = "Not Now";
    public static String Mivinex_IIT_JEE_App = "Learnova IIT - JEE App";
    public static String test_prep_app_des = "Get the best Test prep app for iit- jee and other engineering exam.";
    public static String download_app_now = "Download the app now!";
    public static String Enter_your_code = "Enter your code";
    public static String redeem_voucher = "Redeem Offer";
    public static String Refer_a_Friend = "Refer a Friend";
    public static String Global_Rank = "Global Rank";
    public static String Points = "Points";
    public static String Data_available_is_of_last = "Data available is of last";
    public static String SYLLABUS_COVERAGE = "SYLLABUS\nCOVERAGE";
    public static String progres = "PROGRESS";
    /**
     * Carries the same rules as quiz_rules, but with <br> tags where quiz_rules uses \n. This copy
     * breaks lines only when rendered as HTML and shows the tags as text otherwise.
     */
    public static String quiz_instruction = "1. Quiz will be played chapter wise.<br> 2. No. of questions: 20. <br>3. Duration: 10 sec for each question <br>3.33 mins for each quiz. <br> 4. You will not allowed to re-attempt a question.";
    public static String aggregate_percenatge = "Your aggregate score percentage is";
    public static String Sorry_no_data_found = "Sorry, no data found.";
    public static String Please_wait_to_load_data = "Please wait to load data";
    public static String Other_Students_are_Learning = "Other Students are Learning";
    public static String Field_cannot_be_empty = "Field cannot be empty!";
    public static String Terms_and_Conditions = "* Terms and Conditions:";
    /**
     * The leading # and the counts of 7 days and 5 friends are text. Nothing in this class counts
     * referrals or days, so a payload can change these numbers without affecting any rule.
     */
    public static String entitled_to_get_extended = "# You are entitled to get extended 7 days free access only once after referring 5 friends.";
    public static String After_you_all_friends = "After your all 5 friends sign up, you'll receive additional 7 days free access.\nSo start sharing!";
    public static String You_earn_too = "You earn too!";
    public static String Once_they_download_and_sign_up = "Once they download and sign up by clicking on the link shared, they will get 7 days free trial.";
    public static String Your_friends_earn = "Your friends earn";
    public static String Refer_your_friends = "Refer your friends";
    public static String invite_five_friends = "Invite your 5 friends to use \nLearnova- The Learning App.";
    public static String no_connection = "No Connection";
    public static String no_connection_found = "No internet connection found. \n Check your connection or try again.";
    public static String try_again_btn = "TRY AGAIN";
    public static String Extend_Your_Free_Trial = "Extend Your Free Trial";
    /**
     * The leading and trailing spaces pad the label inside the value itself, and login_with_otp
     * lower down is padded the same way. Readers get the padding exactly as stored.
     */
    public static String START_REFERRING = "   START REFERRING    ";
    public static String free_taril_expired = "Your 7 days free trial has been expired.";
    public static String to_extend_free_taril = "To extend your free trial, refer your 5 friends.";
    /**
     * Its default is Indonesian while its neighbours are English. No check in setConststants
     * compares against trial_expired, so this field keeps this default through every load.
     */
    public static String trial_expired = "Masa uji coba Anda berakhir";
    public static String Start_referring_now = "Start referring now!";
    public static String Update_My_Profile = "Update My Profile";
    public static String Novoice = "Novoice";
    public static String Redeem_Voucher = "Redeem Voucher";
    public static String Take_Quiz = "Take Quiz";
    public static String not_taken_any_Quiz = "You have not taken any Quiz.";
    public static String Your_Trial_Expired = "Your Trial Expired";
    public static String Unlimited_Access_for_next = "Unlimited Access for next";
    public static String Please_enter_your_mobile_number = "Please enter your mobile number.";
    public static String Please_select_any_class_first = "Please select any class first.";
    /**
     * The \n is followed by a run of spaces, so the continuation line starts indented where
     * whitespace is kept. The loader copies a payload value with whatever layout that value has.
     */
    public static String selected_any_subject = "You did not select any subject. Please select any subject\n    or another class.";
    /**
     * The escaped \" marks put literal double quotes around the section name. In a JSON payload
     * the same quotes arrive escaped, and org.json unescapes them before optString returns the
     * value.
     */
    public static String sorry_not_to_show_rank = "Sorry we are unable to show your rank state wise. Please update your country, state and city details in \"My Profile\" section.";
    public static String sorry_not_found_city_rank = "Sorry we are unable to show your rank city wise. Please update your city details in \"My Profile\" section.";
    public static String Add_Tablet_Barcode = "Add Tablet Barcode";
    public static String It_helps_in_replacing_damaged_tablets = "It helps in replacing damaged tablets.";
    public static String your_existing_SD_card = "Update your existing SD card";
    public static String the_best_learning_experience = "We constantly improve our content to give you the best learning experience.";
    public static String Language_Preferences = "Language Preferences";
    public static String Choose_your_language = "Choose your language.";
    public static String select_language_text = "Select Language of your choice";
    public static String Save = "Save";
    public static String Please_select_language_first = "Please select any language to change language";
    /**
     * Total_Challenges is the last field that setConststants matches. Its check is the final
     * statement of the loop body.
     */
    public static String Total_Challenges = "Total Challenges";
    /**
     * No field from here to the end of the list is matched by setConststants. Each keeps the
     * default written here whatever payload is loaded, and payload entries with these names are
     * skipped like any unknown name. Giving one of them a translated value requires adding a check
     * for its key to the loader.
     */
    public static String CHANGE = "CHANGE";
    public static String NO_TEST_DATA_FOUND = "No test data found";
    public static String Notifications = "Notifications";
    public static String Please_enter_your_feedback_and_rating = "Please enter your feedback and rating.";
    public static String Thanks_for_your_valuable_feedback = "Thanks for your valuable feedback!";
    public static String _4_digit_code_has_been_sent_to_n_9876543210 = "4 Digit code has been sent to  9876543210";
    /**
     * The time fragments use two styles. a_hour_ago is a fixed short form, while days_ago,
     * mins_ago, week_ago and weeks_ago begin with a space so a count written before them stays
     * separate: 3 followed by days_ago gives "3 D". None of them is loaded from a payload.
     */
    public static String a_hour_ago = "1 H";
    public static String a_min_ago = "1 minute ago";
    public static String abort_test = "Abort Test";
    public static String adaptive_test = "Adaptive Test";
    public static String adaptive_test_result_analysis = "Adaptive Test Result Analysis";
    public static String add_values = "Add values to the chart";
    public static String basic_geomatrical_ideas = "Basic Geomatrical Ideas";
    public static String buy_study_package_offline = "Buy Study Package offline";
    public static String call = "Call";
    public static String cancel = "Cancel";
    public static String choose_your_chapter = "Choose Your Chapter";
    public static String city = "City";
    /**
     * Uses a bare & in its default, unlike start_qa. No payload can change it, because it sits in
     * the block the loader does not match.
     */
    public static String create_test = "Create & Assign Test";
    public static String days_ago = " D";
    public static String email_address = "Email Address";
    public static String end_test = "END TEST";
    public static String errtitle_internet_not_availablee = "Unable to connect to Learnova. Please check your connection.";
    /**
     * explore_learning defaults to the same text as Please_wait but is a separate field. Unlike
     * Please_wait, it is not loaded from a payload.
     */
    public static String explore_learning = "Please wait..";
    public static String mivinex_adaptive_test = "Learnova Adaptive Test";
    public static String finish_practice = "Finish Practice";
    public static String got_it = "GOT IT";
    public static String homework_content_1 = "Take a peek into the status of homework assigned to your child.";
    public static String homework_content_2 = "View homework score and feedback. Download homework to view questions.";
    public static String homework_heading = "Homework";
    public static String in_learn = "LEARN";
    public static String in_pass_min = "6 characters minimum";
    public static String in_practice = "PRACTICE";
    public static String in_test = "TEST";
    /**
     * The indo_ fields hold Indonesian texts as their defaults. Being past Total_Challenges, they
     * are not reached by the loader and stay as written, even when a payload supplies Indonesian
     * or any other language.
     */
    public static String indo_class = "Kelas";
    public static String indo_days = " Hari";
    public static String indo_no_data = "Tidak ada data yang tersedia.";
    public static String indo_pass_min = "minimal 6 karakter";
    public static String indo_pass_valid = "Masukkan 6 digit kata sandi";
    public static String indo_privacy = "Kebijakan Privasi";
    public static String indo_submit_tes = "KIRIM TES";
    public static String indo_tc = "Sayarat dan Ketentuan";
    public static String indo_tes_count = "Latihan Soal";
    public static String indo_valid_email = "Silakan masukkan alamat email Anda yang valid terlebih dahulu.";
    public static String instructions = "Instructions";
    public static String just_now = "Just now";
    public static String learn_at_your_own_pace_with_adaptive_test = "Learn at your own pace with Adaptive test";
    public static String login_with_otp = "   Login with OTP  ";
    public static String mcq_pract_paper = "MCQ";
    public static String mcq_tag_skipped_ans = "Skipped Questions";
    public static String mcq_title_chaptermode = "Select Mode";
    public static String mcq_title_chaptername = "Chapter Name";
    public static String mcq_title_mins = "20 mins";
    public static String milestones_content_1 = "Check the milestones assigned to your child by the academic Guru.";
    public static String milestones_content_2 = "View your child\u2019s score and coverage of the assigned milestones.";
    public static String milestones_heading = "Milestones";
    public static String mins_ago = " minutes ago";
    public static String minutes = "Minutes";
    public static String minutes_text = "Minutes";
    public static String mobile_number = "Mobile Number";
    public static String multiple_chapter = "Multiple Chapters";
    public static String nav_item_schedule = "Schedule";
    public static String no_data_found_text_ = "No data found in this category";
    public static String ok = "OK";
    public static String otp_code = "Otp Code";
    public static String packet_free = "Paket Free Trial ";
    public static String password = "Password";
    public static String password_didnot_match = "Entered password did not match.";
    public static String personalized_journey_content_1 = "Quick Test is a chapter-wise adaptive test, which assess your child\u2019s level of understanding for each chapter.";
    public static String personalized_journey_content_2 = "View Quick Test performance to see the chapter-wise progress of your child.\u00a0";
    public static String personalized_journey_heading = "Personalized Journey";
    public static String personalized_journey_string_analysing = "Analysing:";
    public static String personalized_journey_string_appying = "Applying:";
    public static String personalized_journey_string_creating = "Creating:";
    public static String personalized_journey_string_eigth = "How well can your child synthesize known knowledge and create alternative solutions.";
    public static String personalized_journey_string_eleven = "Remembering:";
    public static String personalized_journey_string_fifth = "How well can your child apply to learnt knowledge to crack complex questions.";
    public static String personalized_journey_string_fourth = "How well has your child understood the concepts and the question.";
    public static String personalized_journey_string_ninne = "Evaluating:";
    public static String personalized_journey_string_seventh = "How well can your child make judgements about the learnt ideas.";
    public static String personalized_journey_string_sixth = "How well can your child break down and analyse the information in the question.";
    public static String personalized_journey_string_ten = "Understanding:";
    public static String personalized_journey_string_thired = " How well can your child retain information while answering questions.";
    /**
     * Starts with a space, as does personalized_journey_string_thired. The spacing is part of each
     * value and is not adjusted anywhere in this class.
     */
    public static String personalized_journey_string_twelve = " Blooms Taxonomy";
    public static String phone_no = "Phone No.";
    public static String please_enter_your_mobile_number_and_password_then_tap_on_request_code = "Please enter your mobile number and password then tap on request code";
    public static String please_wait_verifying = "Please wait...Verifying";
    public static String questions = "Questions";
    public static String recommended_test_ = "Recommended Time";
    public static String request_code = "Request Code";
    public static String resend_code = " Resend Code";
    public static String review = "REVIEW";
    public static String right = "Right";
    public static String select_class = "Select Class";
    public static String select_subject_on = "Select Subject";
    public static String select_the_level_of_test = "Select the level of Test";
    public static String select_time_ = "Select a Time";
    public static String session_line1 = "Looks like session has expired.";
    public static String session_line2 = "Please login again.";
    public static String session_relogin_button = "Login";
    public static String something_went_wrong = "Something went wrong please contact to admin.";
    public static String start = "START";
    public static String start_test = "Start Test";
    public static String study_calendar_content_1 = "Observe all the tasks assigned to your child by the Guru.";
    public static String study_calendar_content_2 = "View the upcoming tests and tasks scheduled for your child.";
    public static String study_calendar_heading = "Study Calendar";
    public static String swipe_left_and_right_to_view_questions = "Swipe left and right to view questions";
    public static String test_paused = "Test Paused";
    public static String the_learner_will_attempt_the_questions_based_on_his_understanding = "The learner will attempt the questions based on his understanding.";
    public static String the_learners_will_not_be_able_to_re_attempt_the_questions_once_answered_skipped = "The learners will not be able to re-attempt the questions once answered / skipped.";
    public static String the_test_moved_from_simple_to_complex_level_for_the_learner_to_attempt = "The test moved from Simple to Complex level for the learner to attempt.";
    public static String title_notes = "Notes";
    public static String title_pyp = "Previous Year Papers";
    public static String total_question = "Total question";
    public static String try_again = "Try Again!";
    /**
     * The user_message texts begin in lower case and read as the end of a sentence, so they make
     * sense only after a subject supplied by the reader. user_message_first, user_message_second
     * and user_message_third share the same default text.
     */
    public static String user_message_fifth = "is going good.";
    public static String user_message_first = "needs a little more focus.";
    public static String user_message_fourth = "was having a good start.";
    public static String user_message_second = "needs a little more focus.";
    public static String user_message_seventh = "is an expert.";
    public static String user_message_sixth = "is doing a brilliant job.";
    public static String user_message_third = "needs a little more focus.";
    public static String verify_number = "Verify Number";
    public static String version = "Version :";
    /**
     * The only final field. With its literal initializer it is a compile-time constant: javac
     * copies the value into classes that read it, so changing it means recompiling them. Neither
     * setConststants nor any other code can assign it.
     */
    public static final String videos = "Videos";
    public static String week_ago = " W";
    public static String weekly_test_content_1 = "View an overview of your child\u2019s Weekly Test performance.";
    public static String weekly_test_content_2 = "Go through the difficulty wise analysis of the questions attempted by your child. ";
    public static String weekly_test_content_3 = "Understand the focus areas to enhance your child\u2019s academic performance.";
    public static String weekly_test_heading = "Weekly Test Report";
    public static String weeks_ago = " W";
    public static String welcome_back = "";
    public static String worksheets_content_1 = "Check the status of worksheets assigned and completed.";
    public static String worksheets_content_2 = "View the score and feedback by the mentor on the worksheets. Download worksheet to view questions.";
    public static String worksheets_heading = "Worksheets";
    public static String yesterday = "Yesterday";
    public static String you_have_run_out_of_time = "You have run out of time";
    public static String you_will_not_be_allowed_to_reattempt_a_question = "You will not be allowed to reattempt a question.";
    static SharedPreferences languagePref ;
    /**
     * Replaces texts from a JSON language payload shaped like
     * {"resources":{"string":[{"_name":"retry","__text":"..."}]}}. Each entry whose _name equals a
     * checked key overwrites that field with its __text, and unknown names are skipped. Nothing is
     * reset first: if payload A sets retry and logout and payload B sets only retry, logout still
     * holds A's text after B, not the default. It takes no lock and the fields are not volatile,
     * so it should finish before other threads read the texts.
     */
    static void setConststants(String strLanguages)
    {

        // Declared outside the try but used only inside it. It holds the parsed root object for
        // the single lookup of resources.
        JSONObject JO;
        // The only exception caught is JSONException. Every call that can throw it, the
        // constructor and getJSONObject, runs before the loop. A JSONException therefore leaves
        // every field exactly as it was before the call.
        try
        {
            // Throws JSONException for malformed text and when the top-level value is not an
            // object. A top-level array such as "[...]" fails here, and nothing is loaded.
            JO = new JSONObject(strLanguages);
            // getJSONObject throws JSONException when resources is missing or not an object,
            // ending the call through the catch. optJSONArray instead returns null when string is
            // missing or holds something else. That includes a lone object {"_name":...} not
            // wrapped in an array, which skips the loop with no error and loads nothing.
            JSONArray jsonArray = JO.getJSONObject("resources").optJSONArray("string");
            // The null test prevents calling length on a missing array. With an empty array the
            // loop would run zero times anyway, so the length check alone changes nothing for that
            // case.
            if(jsonArray!=null && jsonArray.length() >0)
            {
                // Walks the entries in array order, from index 0 to length - 1. Order matters when
                // a name repeats. For
                // [{"_name":"retry","__text":"A"},{"_name":"retry","__text":"B"}], index 0 sets
                // retry to A and index 1 sets it to B, so the last entry wins.
                for (int i = 0 ; i<=jsonArray.length()-1 ; i++)
                {
                    // Each check is a separate if with no else and no break, so every entry is
                    // compared against every key, even after one has matched. optJSONObject(i)
                    // returns null when element i is not an object, and the chained optString then
                    // throws NullPointerException, which the catch does not cover. Every element
                    // must therefore be an object. A missing _name yields an empty string, which
                    // equals none of the keys.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("app_name"))
                        app_name = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("app_name_dup"))
                        app_name_dup = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_activity_main"))
                        title_activity_main = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("app_id_facebook"))
                        app_id_facebook = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("navigation_drawer_open"))
                        navigation_drawer_open = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("navigation_drawer_close"))
                        navigation_drawer_close = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("action_settings"))
                        action_settings = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_activity_base_fragment"))
                        title_activity_base_fragment = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_activity_pager__my_package"))
                        title_activity_pager__my_package = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("application_name"))
                        application_name = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("enable_background_audio"))
                        enable_background_audio = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("video"))
                        video = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("audio"))
                        audio = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("text"))
                        text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("logging"))
                        logging = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("logging_normal"))
                        logging_normal = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("retry"))
                        retry = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("off"))
                        off = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("on"))
                        on = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("drm_error_not_supported"))
                        drm_error_not_supported = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("drm_error_unsupported_scheme"))
                        drm_error_unsupported_scheme = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("drm_error_unknown"))
                        drm_error_unknown = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("failed"))
                        failed = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("open_drawer"))
                        open_drawer = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("close_drawer"))
                        close_drawer = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("prompt_email"))
                        prompt_email = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("email_id"))
                        email_id = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("prompt_password"))
                        prompt_password = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("action_sign_in"))
                        action_sign_in = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("action_sign_in_short"))
                        action_sign_in_short = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("error_invalid_email"))
                        error_invalid_email = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("error_invalid_password"))
                        error_invalid_password = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("error_incorrect_password"))
                        error_incorrect_password = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("error_field_required"))
                        error_field_required = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("permission_rationale"))
                        permission_rationale = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("test_string"))
                        test_string = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_exam_info"))
                        title_exam_info = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_formula_booklet"))
                        title_formula_booklet = jsonArray.optJSONObject(i).optString("__text");
                    // Second check for test_string within the same pass. It compares the same
                    // entry again and assigns the identical __text, so the outcome equals that of
                    // the first check alone.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("test_string"))
                        test_string = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_fav_formula_booklet"))
                        title_fav_formula_booklet = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_sel_exam"))
                        title_sel_exam = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("hostname"))
                        hostname = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("paymnet_success"))
                        paymnet_success = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("paymnet_product_id"))
                        paymnet_product_id = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("payment_failure_message"))
                        payment_failure_message = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("hello_blank_fragment"))
                        hello_blank_fragment = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("end"))
                        end = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("start_quiz"))
                        start_quiz = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("continue_quiz"))
                        continue_quiz = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("skip_quiz"))
                        skip_quiz = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("retake_quiz"))
                        retake_quiz = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("end_quiz_alert_msg"))
                        end_quiz_alert_msg = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("quiz_rules"))
                        quiz_rules = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("skip_quiz_alert_msg"))
                        skip_quiz_alert_msg = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("no_friends_text"))
                        no_friends_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("no_challenge_text"))
                        no_challenge_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("challenge"))
                        challenge = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("lets_play"))
                        lets_play = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("invite_friend_text"))
                        invite_friend_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("whatsapp_invite_friend_text"))
                        whatsapp_invite_friend_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("email_invite_friend_text"))
                        email_invite_friend_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("text_invite_friend_text"))
                        text_invite_friend_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("share_on_social_media"))
                        share_on_social_media = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("select_subject"))
                        select_subject = jsonArray.optJSONObject(i).optString("__text");
                    // select_subject is tested twice in a row, and the second test assigns the
                    // same value as the first. Removing either check would not change the result.
                    // Removing both would leave select_subject at its previous value under every
                    // payload.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("select_subject"))
                        select_subject = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("select_chapter"))
                        select_chapter = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("start_challenge"))
                        start_challenge = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("abort"))
                        abort = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("abort_challenge"))
                        abort_challenge = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("abort_challenge_alert_msg"))
                        abort_challenge_alert_msg = jsonArray.optJSONObject(i).optString("__text");
                    // Repeats the abort_challenge_alert_msg check. For an entry
                    // {"_name":"abort_challenge_alert_msg","__text":"Q"}, both checks store Q. The
                    // repeat costs one more equals call per entry and leaves the result unchanged.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("abort_challenge_alert_msg"))
                        abort_challenge_alert_msg = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("start_challenge_text"))
                        start_challenge_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("leaving_challenge_alert_msg"))
                        leaving_challenge_alert_msg = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("waiting_for_opponent"))
                        waiting_for_opponent = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("facebook"))
                        facebook = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("twitter"))
                        twitter = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("something_went_wrong_text"))
                        something_went_wrong_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("no_data_found_text"))
                        no_data_found_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("share_using"))
                        share_using = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("logout"))
                        logout = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("search_contact_string"))
                        search_contact_string = jsonArray.optJSONObject(i).optString("__text");
                    // Copies any text for bullet as it arrives. The loader applies no length or
                    // character check to this or any other entry.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("bullet"))
                        bullet = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("ninety_percent_range"))
                        ninety_percent_range = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("eighty_percent_range"))
                        eighty_percent_range = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("seventy_percent_range"))
                        seventy_percent_range = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("sixty_percent_range"))
                        sixty_percent_range = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("fifty_percent_range"))
                        fifty_percent_range = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("below_50"))
                        below_50 = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("five_pts"))
                        five_pts = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("four_pts"))
                        four_pts = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("three_pts"))
                        three_pts = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("two_pts"))
                        two_pts = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("one_pt"))
                        one_pt = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("zero_pt"))
                        zero_pt = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("default_pts"))
                        default_pts = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("hundred_pts"))
                        hundred_pts = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("five_hundred_pts"))
                        five_hundred_pts = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("thousand_pts"))
                        thousand_pts = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("two_thousand_five_hndrd_pts"))
                        two_thousand_five_hndrd_pts = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("five_thousand_pts"))
                        five_thousand_pts = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("novice"))
                        novice = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("proficient"))
                        proficient = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("enthusiast"))
                        enthusiast = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("geek"))
                        geek = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("know_it_all"))
                        know_it_all = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("expert"))
                        expert = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("earn_points_info"))
                        earn_points_info = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("earn_badges_info"))
                        earn_badges_info = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("welcome"))
                        welcome = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("sign_up"))
                        sign_up = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("get_started"))
                        get_started = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("or_sign_up_using"))
                        or_sign_up_using = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("already_a_member"))
                        already_a_member = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("sign_in"))
                        sign_in = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("terms_amp_condition"))
                        terms_amp_condition = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("privacy_policy"))
                        privacy_policy = jsonArray.optJSONObject(i).optString("__text");
                    // Generic keys such as name, area, text, title, on and off are matched exactly
                    // like the long ones. A payload cannot reuse these names for other meanings:
                    // an entry named title writes the title field.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("name"))
                        name = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("area"))
                        area = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("email_address_optional"))
                        email_address_optional = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("cart"))
                        cart = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("click"))
                        click = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("level_1"))
                        level_1 = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("level_2"))
                        level_2 = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("level_3"))
                        level_3 = jsonArray.optJSONObject(i).optString("__text");
                    // The longest key in the chain is still compared in full by equals. A payload
                    // key that differs by a single character, such as a missing underscore,
                    // matches nothing and is ignored without any message.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("level_three_comprises_of_difficult_questions_a_learner_is_expected_to_score_at_least_60_to_qualify_for_the_practice_tests"))
                        level_three_comprises_of_difficult_questions_a_learner_is_expected_to_score_at_least_60_to_qualify_for_the_practice_tests = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("we_are_fetching_your_information_nplease_wait"))
                        we_are_fetching_your_information_nplease_wait = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("correct_answer"))
                        correct_answer = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("challenge_friends"))
                        challenge_friends = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("challenge_friend"))
                        challenge_friend = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("result"))
                        result = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("you"))
                        you = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("friend"))
                        friend = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("points_gained"))
                        points_gained = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("your_point_will_add_to_the_leader_board_rank"))
                        your_point_will_add_to_the_leader_board_rank = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("no_contact_found"))
                        no_contact_found = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("send_invite"))
                        send_invite = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("invite_friends"))
                        invite_friends = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("rank"))
                        rank = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("marks"))
                        marks = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("today"))
                        today = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("this_week"))
                        this_week = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("last_week"))
                        last_week = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("view_full_list"))
                        view_full_list = jsonArray.optJSONObject(i).optString("__text");
                    // This checks the lower-case leaderboard; the capitalised Leaderboard has its
                    // own check much later. For a single entry
                    // {"_name":"Leaderboard","__text":"L"}, this test fails, the later one
                    // succeeds, and only the capitalised field changes.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("leaderboard"))
                        leaderboard = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("school_wise"))
                        school_wise = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("state_wise"))
                        state_wise = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("time_remaining"))
                        time_remaining = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("end_quiz"))
                        end_quiz = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("swipe_right_to_view_questions"))
                        swipe_right_to_view_questions = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("adaptive_test_result"))
                        adaptive_test_result = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("correct"))
                        correct = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("skipped"))
                        skipped = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("wrong"))
                        wrong = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("chart_view"))
                        chart_view = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("grid_view"))
                        grid_view = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("review_adaptive_test"))
                        review_adaptive_test = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("question"))
                        question = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("time_taken"))
                        time_taken = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("your_answer"))
                        your_answer = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("view_more"))
                        view_more = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("view_analysis"))
                        view_analysis = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("take_test"))
                        take_test = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("take_ntest"))
                        take_ntest = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("explanation"))
                        explanation = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("waiting"))
                        waiting = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("tabular_view"))
                        tabular_view = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("review_test"))
                        review_test = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("done"))
                        done = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("choose_your_package"))
                        choose_your_package = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("buy_packages"))
                        buy_packages = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("dear_user_you_have_used_all_the_limted_data"))
                        dear_user_you_have_used_all_the_limted_data = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("buy"))
                        buy = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("package_details"))
                        package_details = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("select_any_subject"))
                        select_any_subject = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("proceed"))
                        proceed = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("product_description"))
                        product_description = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("subjects_list"))
                        subjects_list = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("proceed_to_buy"))
                        proceed_to_buy = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("thank_you"))
                        thank_you = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("thank_you_for_your_interest_we_will_get_in_touch_with_you_shortly"))
                        thank_you_for_your_interest_we_will_get_in_touch_with_you_shortly = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("dismiss"))
                        dismiss = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("query"))
                        query = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("chat"))
                        chat = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("feedback"))
                        feedback = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("welecome_to_mivinex_the_learning_app"))
                        welecome_to_mivinex_the_learning_app = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("report_an_error"))
                        report_an_error = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("create_password"))
                        create_password = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("enter_your_password"))
                        enter_your_password = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("create"))
                        create = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("select_country"))
                        select_country = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("have_login_password"))
                        have_login_password = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("forgot_password"))
                        forgot_password = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("login"))
                        login = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("login_small_caps"))
                        login_small_caps = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("verify"))
                        verify = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("dont_have_account"))
                        dont_have_account = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("lets_start_learning"))
                        lets_start_learning = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("subscription_text"))
                        subscription_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("profile_completeness"))
                        profile_completeness = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("account_details"))
                        account_details = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("profile_details"))
                        profile_details = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("login_with_otp_or_pwd"))
                        login_with_otp_or_pwd = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("change_password"))
                        change_password = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("details_to_personalize"))
                        details_to_personalize = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("school"))
                        school = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("dob"))
                        dob = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("gender"))
                        gender = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("country"))
                        country = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("state"))
                        state = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("swipe_left_and_right_to_learn"))
                        swipe_left_and_right_to_learn = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("learn"))
                        learn = jsonArray.optJSONObject(i).optString("__text");
                    // gender is tested a second time here, between learn and practice; its first
                    // test is a few checks above. The same __text is written again, so the
                    // position of this repeat does not affect the outcome.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("gender"))
                        gender = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("practice"))
                        practice = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("test"))
                        test = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("swipe_left_to_view"))
                        swipe_left_to_view = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("swipe_right_to_view"))
                        swipe_right_to_view = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("swipe"))
                        swipe = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("previous"))
                        previous = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("next"))
                        next = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("end_assessment"))
                        end_assessment = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("attempted"))
                        attempted = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("active"))
                        active = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("unanswered"))
                        unanswered = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("start_practice"))
                        start_practice = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("start_qa"))
                        start_qa = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("text_status_one"))
                        text_status_one = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("text_status_two"))
                        text_status_two = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("text_status_three"))
                        text_status_three = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("no_mcq_available"))
                        no_mcq_available = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("end_test_confirmation"))
                        end_test_confirmation = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("total_questions_caps"))
                        total_questions_caps = jsonArray.optJSONObject(i).optString("__text");
                    // text_status_two, text_status_three and no_mcq_available are tested again
                    // here, after total_questions_caps. Each repeated test stores the same value
                    // as its first occurrence above.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("text_status_two"))
                        text_status_two = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("text_status_three"))
                        text_status_three = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("no_mcq_available"))
                        no_mcq_available = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("submit_assessment"))
                        submit_assessment = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("me"))
                        me = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("details_to_personalize_dashboard"))
                        details_to_personalize_dashboard = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("class_txt"))
                        class_txt = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("board"))
                        board = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("select_board"))
                        select_board = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("What_exam_preparing"))
                        What_exam_preparing = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("get_tarted"))
                        get_tarted = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("change_class"))
                        change_class = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("data_pckg_change_info"))
                        data_pckg_change_info = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Whats_your_board"))
                        Whats_your_board = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("What_class_are_you_from"))
                        What_class_are_you_from = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("receive_home_demo_call_msg"))
                        receive_home_demo_call_msg = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("edit"))
                        edit = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Project_Name"))
                        Project_Name = jsonArray.optJSONObject(i).optString("__text");
                    // numbers, numbers_license, numbers_license_key and numbers_license_status are
                    // distinct keys. equals never does a prefix match, so an entry named numbers
                    // reaches only the numbers field and none of the longer names.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("numbers"))
                        numbers = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("License_id"))
                        License_id = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("numbers_license"))
                        numbers_license = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("License_Key"))
                        License_Key = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("numbers_license_key"))
                        numbers_license_key = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("License_Status"))
                        License_Status = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("numbers_license_status"))
                        numbers_license_status = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("License_id_Start_Date_time"))
                        License_id_Start_Date_time = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("text_License_id_Start_Date_time"))
                        text_License_id_Start_Date_time = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("numbers_license_LicenseExpiryDtae"))
                        numbers_license_LicenseExpiryDtae = jsonArray.optJSONObject(i).optString("__text");
                    // numbers_license_LicenseExpiryDtae is matched twice in succession, each time
                    // with the same effect on that field.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("numbers_license_LicenseExpiryDtae"))
                        numbers_license_LicenseExpiryDtae = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("UserEmailID"))
                        UserEmailID = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("text_UserEmailID"))
                        text_UserEmailID = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("LicenseServiceVersion"))
                        LicenseServiceVersion = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("renew_header_text"))
                        renew_header_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("txt_lic_id_text"))
                        txt_lic_id_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("single_chapter"))
                        single_chapter = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("startTest_button_text"))
                        startTest_button_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("min_duration"))
                        min_duration = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("max_duration"))
                        max_duration = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("continueButton_button_text"))
                        continueButton_button_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("printButton_button_text"))
                        printButton_button_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("back_button_text"))
                        back_button_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("x"))
                        x = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("y"))
                        y = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("add"))
                        add = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("new_series"))
                        new_series = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("close"))
                        close = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("open"))
                        open = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("option1"))
                        option1 = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("option2"))
                        option2 = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("option3"))
                        option3 = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("btn_multiple_chapter_test"))
                        btn_multiple_chapter_test = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_chapter_lst"))
                        mcq_chapter_lst = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_select_level"))
                        mcq_select_level = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_previous"))
                        mcq_previous = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_total_ques"))
                        mcq_total_ques = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_total_marks"))
                        mcq_total_marks = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_title_singlechapter"))
                        mcq_title_singlechapter = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_marks"))
                        mcq_marks = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_title_practpaper"))
                        mcq_title_practpaper = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_title_practpaper_in"))
                        mcq_title_practpaper_in = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_pract_total_alloted_time"))
                        mcq_pract_total_alloted_time = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_questions"))
                        mcq_questions = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_result"))
                        mcq_result = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_answers"))
                        mcq_answers = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_tag_total_questions"))
                        mcq_tag_total_questions = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_tag_attempted_questions"))
                        mcq_tag_attempted_questions = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_tag_correct_ans"))
                        mcq_tag_correct_ans = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_tag_wrong_ans"))
                        mcq_tag_wrong_ans = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mcq_level_footer_message"))
                        mcq_level_footer_message = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mct"))
                        mct = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mct_back"))
                        mct_back = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mct_continue"))
                        mct_continue = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mct_choosechapters"))
                        mct_choosechapters = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mct_pract_message_1"))
                        mct_pract_message_1 = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("menu_settings"))
                        menu_settings = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("download_ticker"))
                        download_ticker = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("content_title"))
                        content_title = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("gsg_single_level"))
                        gsg_single_level = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("gsg_multi_level"))
                        gsg_multi_level = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("gsg_continue"))
                        gsg_continue = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("go_set_go_welcome_screen_header"))
                        go_set_go_welcome_screen_header = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("go_set_go_result_screen_header"))
                        go_set_go_result_screen_header = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("go_set_go_welcome_screen_start_test"))
                        go_set_go_welcome_screen_start_test = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("go_set_go_result_screen_close"))
                        go_set_go_result_screen_close = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("go_set_go_welcome_screen"))
                        go_set_go_welcome_screen = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("gsg_single_level_msg"))
                        gsg_single_level_msg = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("gsg_multi_level_msg"))
                        gsg_multi_level_msg = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("go_set_go_wrong_option"))
                        go_set_go_wrong_option = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("go_set_go_select_option_img"))
                        go_set_go_select_option_img = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("error_drm_not_supported"))
                        error_drm_not_supported = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("error_drm_unsupported_scheme"))
                        error_drm_unsupported_scheme = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("show_pwd"))
                        show_pwd = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("card_sync"))
                        card_sync = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("my_prof"))
                        my_prof = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("error_querying_decoders"))
                        error_querying_decoders = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("storage_permission_denied"))
                        storage_permission_denied = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("actionsettings"))
                        actionsettings = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_messages"))
                        title_messages = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("action_search"))
                        action_search = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("action_notification"))
                        action_notification = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("drawer_open"))
                        drawer_open = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("drawer_close"))
                        drawer_close = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("nav_item_home"))
                        nav_item_home = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("nav_item_notes"))
                        nav_item_notes = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("nav_item_reports"))
                        nav_item_reports = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("nav_item_mentor"))
                        nav_item_mentor = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("nav_item_parent"))
                        nav_item_parent = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("nav_item_settings"))
                        nav_item_settings = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_message"))
                        title_message = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_home"))
                        title_home = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_reports"))
                        title_reports = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_shedule"))
                        title_shedule = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_settings"))
                        title_settings = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_select_class"))
                        title_select_class = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_select_grade"))
                        title_select_grade = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_seelect_subject"))
                        title_seelect_subject = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_no_subject"))
                        title_no_subject = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title_setting"))
                        title_setting = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mobile_no_or_email_add"))
                        mobile_no_or_email_add = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("enter_new_password"))
                        enter_new_password = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("confirm_pwd"))
                        confirm_pwd = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("enter_mobile_no_nd_tap_request_code"))
                        enter_mobile_no_nd_tap_request_code = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("login_to_view_package"))
                        login_to_view_package = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("tap_to_retry"))
                        tap_to_retry = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("show"))
                        show = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("update_city"))
                        update_city = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("do_it_later_from_profile"))
                        do_it_later_from_profile = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("welcome_to_quiz"))
                        welcome_to_quiz = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("add_my_schedule"))
                        add_my_schedule = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("title"))
                        title = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("subject"))
                        subject = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("sub_subject"))
                        sub_subject = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("topic"))
                        topic = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("service"))
                        service = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("start_date"))
                        start_date = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("end_date"))
                        end_date = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("start_time"))
                        start_time = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("my_performance_level"))
                        my_performance_level = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("performance_excellent_all_levels"))
                        performance_excellent_all_levels = jsonArray.optJSONObject(i).optString("__text");
                    // performance_excellent_all_levels is tested twice in succession, and the
                    // second assignment writes the same value as the first.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("performance_excellent_all_levels"))
                        performance_excellent_all_levels = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("performance_excellent_next_level"))
                        performance_excellent_next_level = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("performance_needs"))
                        performance_needs = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("please_retake_test"))
                        please_retake_test = jsonArray.optJSONObject(i).optString("__text");
                    // improvement is copied verbatim, markup included. The loader neither escapes
                    // nor strips HTML, so a translated value must bring its own tags if readers
                    // render them.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("improvement"))
                        improvement = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("you_scored_caps"))
                        you_scored_caps = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("time_taken_caps"))
                        time_taken_caps = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("single_chapter_test"))
                        single_chapter_test = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("single_chapter_rules"))
                        single_chapter_rules = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("practice_papers"))
                        practice_papers = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("practice_papers_rules"))
                        practice_papers_rules = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("total_time_allotted"))
                        total_time_allotted = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("skipped_questions"))
                        skipped_questions = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("attempted_questions"))
                        attempted_questions = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("correct_answers"))
                        correct_answers = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("wrong_answers"))
                        wrong_answers = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("list_of_subject"))
                        list_of_subject = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("choose_any"))
                        choose_any = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("otp_has_been_sent_to"))
                        otp_has_been_sent_to = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("please_verify_it"))
                        please_verify_it = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("all_subjects"))
                        all_subjects = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("valid"))
                        valid = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("days"))
                        days = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("day"))
                        day = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("purchased"))
                        purchased = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("package_includes_full_access"))
                        package_includes_full_access = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("validity"))
                        validity = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("buy_a_tablet"))
                        buy_a_tablet = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("smart_study_embedded_tablet"))
                        smart_study_embedded_tablet = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("mivinex_tablet_specs"))
                        mivinex_tablet_specs = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("valid_till"))
                        valid_till = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("currency"))
                        currency = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("no_exam_today"))
                        no_exam_today = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("interested"))
                        interested = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("custom"))
                        custom = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("free_trial"))
                        free_trial = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("apply_coupon"))
                        apply_coupon = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("apply"))
                        apply = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("select_payment_option"))
                        select_payment_option = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("debit_card"))
                        debit_card = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("credit_card"))
                        credit_card = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("card_number"))
                        card_number = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("name_on_card"))
                        name_on_card = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("expiry"))
                        expiry = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("cvv"))
                        cvv = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("continue_to_payment"))
                        continue_to_payment = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("my_packages"))
                        my_packages = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("my_downloads"))
                        my_downloads = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("quiz"))
                        quiz = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("quiz_leaderboard"))
                        quiz_leaderboard = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("diagnostic_test"))
                        diagnostic_test = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("refer_add_friend"))
                        refer_add_friend = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("rate_us"))
                        rate_us = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("promotions"))
                        promotions = jsonArray.optJSONObject(i).optString("__text");
                    // This checks the lower-case request_a_call_back. Request_a_call_back further
                    // down is a different key with its own field, so one payload entry updates
                    // only one of them.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("request_a_call_back"))
                        request_a_call_back = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("lets_start_quizing"))
                        lets_start_quizing = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("syllabus_coverage"))
                        syllabus_coverage = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("report_card"))
                        report_card = jsonArray.optJSONObject(i).optString("__text");
                    // Key progress, not progres. An entry with either spelling updates only its
                    // own field, since equals compares every character and the lengths differ.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("progress"))
                        progress = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("subject_based"))
                        subject_based = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("other_products"))
                        other_products = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Mivinex"))
                        Mivinex = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Em_APP"))
                        Em_APP = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("the_learning_app"))
                        the_learning_app = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("continue_practice"))
                        continue_practice = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Do_you_want_quit"))
                        Do_you_want_quit = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Yes"))
                        Yes = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("TIME_SPENT"))
                        TIME_SPENT = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Time_s_up"))
                        Time_s_up = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Submit"))
                        Submit = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Success_Submit"))
                        Success_Submit = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("you_have_completed_all_level"))
                        you_have_completed_all_level = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("level_compeleted"))
                        level_compeleted = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("completed_level_first"))
                        completed_level_first = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("No_Mcq_available"))
                        No_Mcq_available = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("congtatulation_level_3"))
                        congtatulation_level_3 = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("congtatulation_level_2"))
                        congtatulation_level_2 = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("congtatulation_level_1"))
                        congtatulation_level_1 = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Test_Report_Summary"))
                        Test_Report_Summary = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Average_score"))
                        Average_score = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Attempts"))
                        Attempts = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Avg_Speed"))
                        Avg_Speed = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Accuracy"))
                        Accuracy = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Attempted_Test_History"))
                        Attempted_Test_History = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Overall_Average_Score"))
                        Overall_Average_Score = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Score"))
                        Score = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Request_a_Free_Home_Demo"))
                        Request_a_Free_Home_Demo = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("heading_text_home_demo"))
                        heading_text_home_demo = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("heading_text_call_back"))
                        heading_text_call_back = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("changing_the_way_how_students"))
                        changing_the_way_how_students = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Phone"))
                        Phone = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Address"))
                        Address = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Choose_Demo_Date"))
                        Choose_Demo_Date = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Please_select_demo_date_first"))
                        Please_select_demo_date_first = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Please_enter_your_address_first"))
                        Please_enter_your_address_first = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("City_check"))
                        City_check = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Area_Check"))
                        Area_Check = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Request_a_call_back"))
                        Request_a_call_back = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("allredy_puchased_package"))
                        allredy_puchased_package = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("not_subscribed_package"))
                        not_subscribed_package = jsonArray.optJSONObject(i).optString("__text");
                    // Request_a_call_back, allredy_puchased_package and not_subscribed_package are
                    // each tested a second time here, right after their first tests. Every repeat
                    // stores the same text.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Request_a_call_back"))
                        Request_a_call_back = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("allredy_puchased_package"))
                        allredy_puchased_package = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("not_subscribed_package"))
                        not_subscribed_package = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("CLICK_HERE_TO_SUBSCRIBE"))
                        CLICK_HERE_TO_SUBSCRIBE = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Please_wait"))
                        Please_wait = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("No_offline_content_found"))
                        No_offline_content_found = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Choose_Your_Subject"))
                        Choose_Your_Subject = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("FRIENDS"))
                        FRIENDS = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("HISTORY"))
                        HISTORY = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("not_subscribed_subject_packages"))
                        not_subscribed_subject_packages = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("start_quiz_to_win_challenge"))
                        start_quiz_to_win_challenge = jsonArray.optJSONObject(i).optString("__text");
                    // Second consecutive test for start_quiz_to_win_challenge, writing the same
                    // value as the first.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("start_quiz_to_win_challenge"))
                        start_quiz_to_win_challenge = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("No_quiz_data_available"))
                        No_quiz_data_available = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Your_opponent_won"))
                        Your_opponent_won = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Mivinex_Challeneg_Friends_quiz"))
                        Mivinex_Challeneg_Friends_quiz = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Point_Gained"))
                        Point_Gained = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Congrats_You_Won"))
                        Congrats_You_Won = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Aborted"))
                        Aborted = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Result_Pending"))
                        Result_Pending = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("YOU_WON"))
                        YOU_WON = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Congratulation"))
                        Congratulation = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Submitting_quiz"))
                        Submitting_quiz = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Random_Player"))
                        Random_Player = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Play"))
                        Play = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("You_do_not_have_any_friend_Online"))
                        You_do_not_have_any_friend_Online = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Please_select_atleast_one_friend"))
                        Please_select_atleast_one_friend = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("no_internet_quiz"))
                        no_internet_quiz = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("WhatsApp_is_not_installed"))
                        WhatsApp_is_not_installed = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Invitation_for_Challenge_Friends"))
                        Invitation_for_Challenge_Friends = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Email_application_is_not_installed"))
                        Email_application_is_not_installed = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Facebook_is_not_installed"))
                        Facebook_is_not_installed = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Twitter_is_not_installed"))
                        Twitter_is_not_installed = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Leaderboard"))
                        Leaderboard = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Password_Successfully_Changed"))
                        Password_Successfully_Changed = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Please_enter_your_password"))
                        Please_enter_your_password = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("rate_star_app_store"))
                        rate_star_app_store = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("are_busy_getting_best_learning"))
                        are_busy_getting_best_learning = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Your_Experience_Matters"))
                        Your_Experience_Matters = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Not_Now"))
                        Not_Now = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Mivinex_IIT_JEE_App"))
                        Mivinex_IIT_JEE_App = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("test_prep_app_des"))
                        test_prep_app_des = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("download_app_now"))
                        download_app_now = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Enter_your_code"))
                        Enter_your_code = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("redeem_voucher"))
                        redeem_voucher = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Refer_a_Friend"))
                        Refer_a_Friend = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Global_Rank"))
                        Global_Rank = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Points"))
                        Points = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Data_available_is_of_last"))
                        Data_available_is_of_last = jsonArray.optJSONObject(i).optString("__text");
                    // Upper-case SYLLABUS_COVERAGE, distinct from syllabus_coverage tested
                    // earlier. A payload needs both entries to translate both fields.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("SYLLABUS_COVERAGE"))
                        SYLLABUS_COVERAGE = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("progres"))
                        progres = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("quiz_instruction"))
                        quiz_instruction = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("aggregate_percenatge"))
                        aggregate_percenatge = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Sorry_no_data_found"))
                        Sorry_no_data_found = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Please_wait_to_load_data"))
                        Please_wait_to_load_data = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Other_Students_are_Learning"))
                        Other_Students_are_Learning = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Field_cannot_be_empty"))
                        Field_cannot_be_empty = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Terms_and_Conditions"))
                        Terms_and_Conditions = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("entitled_to_get_extended"))
                        entitled_to_get_extended = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("After_you_all_friends"))
                        After_you_all_friends = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("You_earn_too"))
                        You_earn_too = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Once_they_download_and_sign_up"))
                        Once_they_download_and_sign_up = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Your_friends_earn"))
                        Your_friends_earn = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Refer_your_friends"))
                        Refer_your_friends = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("invite_five_friends"))
                        invite_five_friends = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("no_connection"))
                        no_connection = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("no_connection_found"))
                        no_connection_found = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("try_again_btn"))
                        try_again_btn = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Extend_Your_Free_Trial"))
                        Extend_Your_Free_Trial = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("START_REFERRING"))
                        START_REFERRING = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("free_taril_expired"))
                        free_taril_expired = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("to_extend_free_taril"))
                        to_extend_free_taril = jsonArray.optJSONObject(i).optString("__text");
                    // free_taril_expired is tested again after to_extend_free_taril, and this
                    // repeat stores the same text. None of the checks in this stretch compares
                    // against trial_expired.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("free_taril_expired"))
                        free_taril_expired = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Start_referring_now"))
                        Start_referring_now = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Update_My_Profile"))
                        Update_My_Profile = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Novoice"))
                        Novoice = jsonArray.optJSONObject(i).optString("__text");
                    // Redeem_Voucher differs from redeem_voucher only in letter case. They are
                    // separate fields, each reached only by its own key.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Redeem_Voucher"))
                        Redeem_Voucher = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Take_Quiz"))
                        Take_Quiz = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("not_taken_any_Quiz"))
                        not_taken_any_Quiz = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Your_Trial_Expired"))
                        Your_Trial_Expired = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Unlimited_Access_for_next"))
                        Unlimited_Access_for_next = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Please_enter_your_mobile_number"))
                        Please_enter_your_mobile_number = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Please_select_any_class_first"))
                        Please_select_any_class_first = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("selected_any_subject"))
                        selected_any_subject = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("sorry_not_to_show_rank"))
                        sorry_not_to_show_rank = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("sorry_not_found_city_rank"))
                        sorry_not_found_city_rank = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Add_Tablet_Barcode"))
                        Add_Tablet_Barcode = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("It_helps_in_replacing_damaged_tablets"))
                        It_helps_in_replacing_damaged_tablets = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("your_existing_SD_card"))
                        your_existing_SD_card = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("the_best_learning_experience"))
                        the_best_learning_experience = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Language_Preferences"))
                        Language_Preferences = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Choose_your_language"))
                        Choose_your_language = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("select_language_text"))
                        select_language_text = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Save"))
                        Save = jsonArray.optJSONObject(i).optString("__text");
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Please_select_language_first"))
                        Please_select_language_first = jsonArray.optJSONObject(i).optString("__text");
                    // Last test in the loop body; after it the loop moves to the next entry. A
                    // field added to the class is loaded only if a test for its key is added to
                    // this chain.
                    if(jsonArray.optJSONObject(i).optString("_name").equals("Total_Challenges"))
                        Total_Challenges = jsonArray.optJSONObject(i).optString("__text");
                }
            }
        } catch (JSONException e)
        {
            // printStackTrace writes the trace to standard error, and the method then returns
            // normally. The caller gets no signal that the payload was rejected, and the fields
            // keep the values they had before the call.
            e.printStackTrace();
        }
    }
}
