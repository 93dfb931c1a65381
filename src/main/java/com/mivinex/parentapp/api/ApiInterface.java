/*
 * Declares the app's HTTP endpoints as a Retrofit service, where every method returns an
 * unexecuted Call and the declared type parameter decides the model the reply body is converted
 * into. Most GET methods hit one shared report path and differ only in their query values
 * (report_type, ids, apikey, checksum) and in the response model. Several POST methods likewise
 * share the weeklyv2 path and differ only in their request body. Request headers come either from
 * fixed @Headers annotations or from @Header arguments the caller passes. A Call runs once through
 * execute or enqueue, and a repeat needs clone.
 */
package com.mivinex.parentapp.api;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.models.AchieveHomeworkRequest;
import com.mivinex.parentapp.models.ChapterWiseModel;
import com.mivinex.parentapp.models.EngagementInAppResponse;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GTSAndSAHDashBoardRequest;
import com.mivinex.parentapp.models.GTS_SAH_Reports.GtsSahReportResponse;
import com.mivinex.parentapp.models.GTS_SAH_Reports.LiveSessionReportRequest;
import com.mivinex.parentapp.models.GTS_SAH_Reports.LiveSessionReportResponse;
import com.mivinex.parentapp.models.GenericResponse;
import com.mivinex.parentapp.models.HomeWorkSheetAnalysis;
import com.mivinex.parentapp.models.StudendScoreReportRequest;
import com.mivinex.parentapp.models.UserDataItem;
import com.mivinex.parentapp.models.WeeklyAnalysis;
import com.mivinex.parentapp.models.achieve_homework_model.AchieveHomeworkModel;
import com.mivinex.parentapp.models.achieve_homework_model.StudentScoreModel;
import com.mivinex.parentapp.models.change_password.ChangePasswordRequest;
import com.mivinex.parentapp.models.child_mapping.ChildMappingRequest;
import com.mivinex.parentapp.models.country_list.CountryListResponse;
import com.mivinex.parentapp.models.dashboradModels.ParentDashboardResponse;
import com.mivinex.parentapp.models.dashboradModels.RecentlyLearnedRespnse;
import com.mivinex.parentapp.models.login.ForgotPasswordRequestObject;
import com.mivinex.parentapp.models.milestone_model.MileStoneModel;
import com.mivinex.parentapp.models.registration_request.RegistrationRequestItem;
import com.mivinex.parentapp.models.upload_image.ImageUploadResponse;
import com.mivinex.parentapp.models.upload_image.UploadImageRequest;
import com.mivinex.parentapp.models.weekly_test.OverAllPerformance;
import com.mivinex.parentapp.models.weekly_test.SubjectWisePerformance;
import com.mivinex.parentapp.modules.achieveDashboard.models.AchieveDashboardResponse;
import com.mivinex.parentapp.modules.achieveDashboard.models.SchedulCallRequest;
import com.mivinex.parentapp.modules.achieveDashboard.models.SchedulCallResponse;
import com.mivinex.parentapp.modules.mvp.data.network.responses.DetailedReportByPaperId;
import com.mivinex.parentapp.modules.mvp.data.network.responses.SchoolTestReport;
import com.mivinex.parentapp.modules.mvp.model.question_answer_category.QuestionAnswerCategortModel;
import com.mivinex.parentapp.modules.mvp.model.question_category_school_model.QuestionCategorySchoolModel;
import com.mivinex.parentapp.modules.mvp.model.school_ans_detail_model.SchoolAnsDetailModel;
import com.mivinex.parentapp.modules.subjectWiseReport.SubjectWiseModel;
import com.mivinex.parentapp.modules.weeklyReport.model.Topic;
import com.mivinex.parentapp.modules.weeklyReport.model.WeeklySmaReport;
import com.mivinex.parentapp.report.Call_Main;
import com.mivinex.parentapp.report.New_Report.Model.ReportListNew;
import com.mivinex.parentapp.report.ReportList;
import com.mivinex.parentapp.report.bean.Response_Main;
import com.mivinex.parentapp.report.New_Report.Interface.TestDetails;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * A Retrofit instance implements this interface through a dynamic proxy and reads each method's
 * annotations when that method is first used, so a malformed annotation or parameter fails at that
 * call at runtime rather than at compile time.
 */
public interface ApiInterface {

    /**
     * Interface fields are implicitly public static final, so this is read once from
     * PPUConstants.DOMAIN_NAME. If it serves as the Retrofit base URL, its path must end in "/".
     * Relative paths such as "api/v1.0/weeklyv2" are appended to that base path, while paths
     * starting with "/" resolve from the host root and drop it. With a base path of /x/, the first
     * becomes /x/api/v1.0/weeklyv2 and "/school_lms/public/api/v1.0/weeklyv2" stays as written.
     */
    String BASE_URL= PPUConstants.DOMAIN_NAME;

    /**
     * Same query set as getAllTestList; the two differ only in the response model.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<ReportList> getTestList(@Query("user_id")  int userId ,
                                 @Query("class_id") int classId ,
                                 @Query("subject_id") String subjectId ,
                                 @Query("is_new_app") int is_new_app  ,
                                 @Query("report_type")  String report_type  ,
                                 @Query("apikey")  String apikey  ,
                                 @Query("board_id")  int board_id,
                                 @Query("checksum")  String checksum

    );


    /**
     * Callers pass the accept value first and the content-type value second. This overload shares
     * its path and headers with the next one, so only the static type of the body argument picks
     * the method, and with it the reply model.
     */
    @POST("api/v1.4/tabletregistration")
    Call<UserDataItem> registerUser(@Header("accept") String akey ,
                                    @Header("content-type") String key ,
                                    @Body RegistrationRequestItem regreq);

    /**
     * Posts a ForgotPasswordRequestObject to the same v1.4 registration path and parses the reply
     * as a GenericResponse rather than a UserDataItem.
     */
    @POST("api/v1.4/tabletregistration")
    Call<GenericResponse> registerUser(@Header("accept") String akey ,
                                       @Header("content-type") String key ,
                                       @Body ForgotPasswordRequestObject regreq);


    /**
     * Uses v1.3 of the registration path, whereas registerUser and addChild post to v1.4.
     */
    @POST("api/v1.3/tabletregistration")
    Call<GenericResponse> updatePassword(@Header("accept") String akey ,
                                         @Header("content-type") String key ,
                                         @Body ChangePasswordRequest regreq);

    /**
     * The body is a raw JsonObject, so the caller builds every key by hand and nothing checks the
     * field names at compile time.
     */
    @POST("api/v1.1/profileupdate")
    Call<GenericResponse> updateProfile(@Header("accept") String akey ,
                                        @Header("content-type") String key ,
                                        @Body JsonObject regreq);


    /**
     * A third method posting to v1.4 tabletregistration, with a ChildMappingRequest body and a
     * reply parsed as UserDataItem, like the first registerUser overload.
     */
    @POST("api/v1.4/tabletregistration")
    Call<UserDataItem> addChild(@Header("accept") String akey ,
                                @Header("content-type") String key ,
                                    @Body ChildMappingRequest body);

    /**
     * The header arguments come in the opposite order from registerUser: content-type first, then
     * accept. Passing them in registerUser's order swaps the two header values without any compile
     * error. getOverAllPerformance, getSubjectWise and getDashboardDataForGTSAndSAH follow this
     * same order.
     */
    @POST("api/v1.1/profilepicupdate")
    Call<ImageUploadResponse> uploadProfilePic(@Header("content-type") String key,
                                               @Header("accept") String akey,
                                               @Body UploadImageRequest body);

    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<ReportListNew> getAllTestList(@Query("user_id")  int userId ,
                                 @Query("class_id") int classId ,
                                 @Query("subject_id") String subjectId ,
                                 @Query("is_new_app") int is_new_app  ,
                                 @Query("report_type")  String report_type  ,
                                 @Query("apikey")  String apikey  ,
                                 @Query("board_id")  int board_id,
                                 @Query("checksum")  String checksum

    );



    /**
     * Combines caller-supplied headers with three query values. A null device_id is left out of
     * the URL instead of being sent empty.
     */
    @GET("api/v1.0/checkdevice")
    Call<GenericResponse> checkDevice(@Header("accept") String akey ,
                                    @Header("content-type") String key ,
                             @Query("device_id")  String device_id ,
                                     @Query("apikey")  String apikey  ,
                                    @Query("checksum")  String checksum
                             );


    /**
     * The leading slash makes this path absolute on the host, so it ignores any path in the base
     * URL. The OverallProgres body is written by the configured converter and the reply is parsed
     * as WeeklyAnalysis.
     */
    @POST("/school_lms/public/api/v1.0/weeklyv2")
    Call<WeeklyAnalysis> getAnalysis(@Body OverallProgres overallProgress
                              );

    /**
     * Same absolute path and same body type as getAnalysis. The request is therefore determined
     * entirely by the OverallProgres values, and only the reply model (HomeWorkSheetAnalysis)
     * differs.
     */
    @POST("/school_lms/public/api/v1.0/weeklyv2")
    Call<HomeWorkSheetAnalysis> getAnalysisHwWs(@Body OverallProgres overallProgress
                                               );

    /**
     * Relative form of the weeklyv2 path, which matches the absolute one above only when the base
     * URL's path is the root. It takes the same OverallProgres body as getAnalysis.
     */
    @POST("api/v1.0/weeklyv2")
    Call<OverAllPerformance> getOverAllPerformance(@Header("content-type") String key ,
                                                   @Header("accept") String akey,
                                                   @Body OverallProgres overallProgres
                                               );

    /**
     * Builds the same request as getOverAllPerformance; only the reply model differs.
     */
    @POST("api/v1.0/weeklyv2")
    Call<SubjectWisePerformance> getSubjectWise(@Header("content-type") String key ,
                                                @Header("accept") String akey,
                                                @Body OverallProgres overallProgres
                                               );

    /**
     * Every value here is a String, unlike getTestList's ints, so a null id is omitted instead of
     * being sent. parent_id is sent alongside user_id.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo?")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<MileStoneModel> getMileStone(@Query("board_id") String board_id,
                                      @Query("class_id") String class_id,
                                      @Query("is_new_app") String is_new_app,
                                      @Query("user_id") String user_id,
                                      @Query("report_type") String report_type,
                                      @Query("parent_id") String parent_id,
                                      @Query("apikey") String APIKEY,
                                      @Query("checksum") String CHECKSUM);
    /**
     * Same as getMileStone plus milestone_id. Retrofit appends query parameters in argument order,
     * so milestone_id lands third in the URL.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo?")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<MileStoneModel> getMileStoneDetailReport(@Query("board_id") String board_id,
                                      @Query("class_id") String class_id,
                                      @Query("milestone_id") String milestone_id,
                                      @Query("is_new_app") String is_new_app,
                                      @Query("user_id") String user_id,
                                      @Query("report_type") String report_type,
                                      @Query("parent_id") String parent_id,
                                      @Query("apikey") String APIKEY,
                                      @Query("checksum") String CHECKSUM

    );
    /**
     * Unlike most report-path methods, this one takes accept and content-type as arguments (accept
     * first). is_new_app is an int and is always sent, while the ids are Strings.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    Call<SubjectWiseModel> getSubjectWiseReport(@Header("accept") String header1,
                                                @Header("content-type") String header2,
                                                @Query("board_id") String board_id,
                                                @Query("class_id") String class_id,
                                                @Query("is_new_app") int is_new_app,
                                                @Query("user_id") String user_id,
                                                @Query("report_type") String report_type,
                                                @Query("subject_id") String subject_id,
                                                @Query("apikey") String APIKEY,
                                                @Query("checksum") String CHECKSUM

                                             );

    /**
     * Adds chapter_id and test_id to the subject-wise query set. test_id is declared after
     * checksum, so it is appended last in the URL.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    Call<ChapterWiseModel> getChapterWiseReport(@Header("accept") String header1,
                                                @Header("content-type") String header2,
                                                @Query("board_id") String board_id,
                                                @Query("class_id") String class_id,
                                                @Query("is_new_app") int is_new_app,
                                                @Query("user_id") String user_id,
                                                @Query("report_type") String report_type,
                                                @Query("subject_id") String subject_id,
                                                @Query("chapter_id") String chapter_id,
                                                @Query("apikey") String APIKEY,
                                                @Query("checksum") String CHECKSUM,
                                                @Query("test_id") String test_id


    );


    /**
     * apikey and checksum come first here, and all ids are ints, so they are always present.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<EngagementInAppResponse> getEngagementInAppData(@Query("apikey") String apikey,
                                                         @Query("checksum") String checksum,
                                                         @Query("board_id") int board_id,
                                                         @Query("class_id") int class_id,
                                                         @Query("is_new_app") int is_new_app,
                                                         @Query("user_id") int user_id,
                                                         @Query("report_type") String report_type);

    /**
     * Same query set as getEngagementInAppData plus date_from, date_to and action. The dates are
     * sent exactly as the caller formats them. If all three are null, Retrofit omits them and the
     * request matches getEngagementInAppData with the same arguments.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<EngagementInAppResponse> getDateWiseFilterDataOfEngagementInApp(@Query("apikey") String apikey,
                                                                         @Query("checksum")  String checksum,
                                                                         @Query("board_id") int board_id,
                                                                         @Query("class_id") int class_id,
                                                                         @Query("is_new_app") int is_new_app,
                                                                         @Query("user_id") int user_id,
                                                                         @Query("report_type") String report_type,
                                                                         @Query("date_from") String date_from,
                                                                         @Query("date_to") String date_to,
                                                                         @Query("action") String action);




    /**
     * Absolute weeklyv2 path with a WeeklySmaReport body instead of OverallProgres; the reply is
     * parsed as Topic.
     */
    @POST("/school_lms/public/api/v1.0/weeklyv2")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<Topic> getWeeklySMA(@Body WeeklySmaReport weeklySmaReport
                            );


    /**
     * Paging values are Strings: pageno is sent as "start" and offset as "offset". Both user_id
     * and user_id_parent are ints and always sent, and no is_new_app is included.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    Call<RecentlyLearnedRespnse> getRecentlyLearnedContent(@Header("accept") String header1,
                                                           @Header("content-type") String header2,
                                                           @Query("board_id") int board_id,
                                                           @Query("class_id") int class_id,
                                                           @Query("user_id") int userId,
                                                           @Query("user_id_parent") int parentId,
                                                           @Query("report_type") String report_type,
                                                           @Query("start") String pageno,
                                                           @Query("offset") String offset,
                                                           @Query("apikey") String APIKEY,
                                                           @Query("checksum") String CHECKSUM);

    /**
     * All values are Strings, and the argument names differ from the keys: apptype is sent as
     * is_new_app and studentid as user_id.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<Call_Main> getReport(@Query("apikey") String apikey,
                              @Query("checksum") String checksum,
                              @Query("board_id") String board_id,
                              @Query("class_id") String class_id,
                              @Query("is_new_app") String apptype,
                              @Query("user_id") String studentid,
                              @Query("report_type") String report_type);

    /**
     * Shares its query keys and types with getSchoolAnswer and getSchoolQuestionCategory, so the
     * URLs differ only by the values passed. The report_type chosen must produce a reply shaped
     * like the declared model.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<SchoolAnsDetailModel> getSchoolAnswerDetail(@Query("board_id") String board_id,
                                                     @Query("class_id") String class_id,
                                                     @Query("is_new_app") String is_new_app,
                                                     @Query("user_id") String user_id,
                                                     @Query("paper_id") String paper_id,
                                                     @Query("report_type") String report_type,
                                                     @Query("apikey") String APIKEY,
                                                     @Query("checksum") String CHECKSUM);


    /**
     * Same request shape as getSchoolAnswerDetail, parsed into QuestionAnswerCategortModel.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<QuestionAnswerCategortModel> getSchoolAnswer(@Query("board_id") String board_id,
                                                      @Query("class_id") String class_id,
                                                      @Query("is_new_app") String is_new_app,
                                                      @Query("user_id") String user_id,
                                                      @Query("paper_id") String paper_id,
                                                      @Query("report_type") String report_type,
                                                      @Query("apikey") String APIKEY,
                                                      @Query("checksum") String CHECKSUM);



    /**
     * Same request shape again, parsed into QuestionCategorySchoolModel.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<QuestionCategorySchoolModel> getSchoolQuestionCategory(@Query("board_id") String board_id,
                                                                @Query("class_id") String class_id,
                                                                @Query("is_new_app") String is_new_app,
                                                                @Query("user_id") String user_id,
                                                                @Query("paper_id") String paper_id,
                                                                @Query("report_type") String report_type,
                                                                @Query("apikey") String APIKEY,
                                                                @Query("checksum") String CHECKSUM);


    /**
     * Same keys as the paper-level calls above, but board_id, class_id, user_id and paper_id are
     * ints and always sent, while is_new_app stays a String.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<DetailedReportByPaperId> getSchoolReportsByPaperId(@Query("board_id") int board_id,
                                                            @Query("class_id") int class_id,
                                                            @Query("is_new_app") String is_new_app,
                                                            @Query("user_id") int user_id,
                                                            @Query("paper_id") int paper_id,
                                                            @Query("report_type") String report_type,
                                                            @Query("apikey") String APIKEY,
                                                            @Query("checksum") String CHECKSUM);

    /**
     * Same as getSchoolReportsByPaperId without paper_id, parsed into SchoolTestReport.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<SchoolTestReport> getSchoolTests(@Query("board_id") int board_id,
                                          @Query("class_id") int class_id,
                                          @Query("is_new_app") String is_new_app,
                                          @Query("user_id") int user_id,
                                          @Query("report_type") String report_type,
                                          @Query("apikey") String APIKEY,
                                          @Query("checksum") String CHECKSUM);

    /**
     * Uses its own v1.0 getdashboarddata path with no report_type. The action value comes first
     * and all ids are Strings.
     */
    @GET("api/v1.0/getdashboarddata")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<AchieveDashboardResponse> getAchieveDashboardApi(@Query("action") String action,
                                          @Query("board_id") String board_id,
                                          @Query("class_id") String class_id,
                                          @Query("user_id") String user_id,
                                          @Query("apikey") String apikey,
                                          @Query("checksum") String checksum);

    /**
     * getTestList's query set plus test_id, placed right after subject_id, with the reply parsed
     * as TestDetails.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<TestDetails> getTestKunci(@Query("user_id") int userId,
                                   @Query("class_id") int classId,
                                   @Query("subject_id") String subjectId,
                                   @Query("test_id") String testId,
                                   @Query("is_new_app") int isNewApp,
                                   @Query("report_type") String reportType,
                                   @Query("apikey") String apiKey,
                                   @Query("board_id") int boardId,
                                   @Query("checksum") String checksum);

    /**
     * getReport's query set plus subject_id, with the reply parsed as Response_Main.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<Response_Main> getReportDetailbyId(@Query("apikey") String apiKey,
                                            @Query("checksum") String checksum,
                                            @Query("board_id") String boardId,
                                            @Query("class_id") String classId,
                                            @Query("is_new_app") String isNewApp,
                                            @Query("user_id") String userId,
                                            @Query("report_type") String reportType,
                                            @Query("subject_id") String subjectId);

    /**
     * Posts a SchedulCallRequest to v1.0 chatsectiondata with fixed JSON headers.
     */
    @POST("api/v1.0/chatsectiondata")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<SchedulCallResponse> getSchedulData(@Body SchedulCallRequest schedulCallRequest);



    /**
     * Absolute weeklyv2 path taking caller-supplied headers, content-type first, with a
     * GTSAndSAHDashBoardRequest body.
     */
    @POST("/school_lms/public/api/v1.0/weeklyv2")
    Call<GtsSahReportResponse> getDashboardDataForGTSAndSAH(@Header("content-type") String key ,
                                           @Header("accept") String akey,
                                           @Body GTSAndSAHDashBoardRequest overallProgress
                                        );

    /**
     * Absolute weeklyv2 path with fixed headers instead of header arguments.
     */
    @POST("/school_lms/public/api/v1.0/weeklyv2")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<LiveSessionReportResponse> getLiveSessionReport(@Body LiveSessionReportRequest gts_sah_reportRequest);

    /**
     * Relative weeklyv2 path, so it follows the base URL's path, unlike the absolute weeklyv2
     * calls above.
     */
    @POST("api/v1.0/weeklyv2")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<AchieveHomeworkModel> getAchieveHomework(@Body AchieveHomeworkRequest achieveHomeworkRequest);

    /**
     * Relative weeklyv2 path with a StudendScoreReportRequest body, parsed into StudentScoreModel.
     */
    @POST("api/v1.0/weeklyv2")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<StudentScoreModel> getAchieveHomeworkWorksheetScoreReport(@Body StudendScoreReportRequest studendScoreReportRequest) ;

    @GET
    Call<CountryListResponse> getAllCities(@Url String url,
                                           @Header("content-type") String key ,
                                           @Header("accept") String akey

                                      );

    /**
     * The parent dashboard of one child: report_type get_parent_dashboard on the shared report
     * path, with the same query set as getReport.
     */
    @GET("api/v1.1/subjectwiseprogressreportindo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<ParentDashboardResponse> getDashboard(@Query("board_id") String board_id,
                                               @Query("class_id") String class_id,
                                               @Query("is_new_app") String is_new_app,
                                               @Query("user_id") String user_id,
                                               @Query("report_type") String report_type,
                                               @Query("apikey") String apikey,
                                               @Query("checksum") String checksum);

}
