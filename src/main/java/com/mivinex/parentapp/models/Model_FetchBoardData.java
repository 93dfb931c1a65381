/*
 * Loads board and class listings over HTTP, turns the JSON into model objects and stores them in
 * local database tables through two database managers. getTestBoardClassData reads a fixed
 * test-prep endpoint, clears test_prep_info, writes one row per class and returns the classes as
 * ClassModel items. getBoardDtaInfo and getBoardLanguageInfo take the full request URL, replace
 * the stored boards, and replace each board's stored classes before returning the boards with
 * their class lists. Each call creates a new database manager and keeps it in a field, and the
 * URL-taking methods also overwrite the list field of the instance they run on.
 */
package com.mivinex.parentapp.models;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.mivinex.parentapp.Connection_Connector.Check_Connection;
import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.report.New_Report.Database.TestPrepDatabaseManager;
import com.mivinex.parentapp.report.New_Report.Model.ClassModel;
import com.mivinex.parentapp.report.New_Report.Model.Model_classData;
import com.mivinex.parentapp.report.New_Report.Model.MyDataBaseManager_PPU;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Model_FetchBoardData {
    private String title = "";
    private String id = "";

    /**
     * Holds one board's classes. The fetch methods reassign this field on the instance they run on
     * while they build each board, so afterwards it holds the classes of the last board parsed.
     */
    ArrayList<Model_classData> list = new ArrayList<Model_classData>();
    private String board_id;
    private String rack_type_id;
    private String rack_type_name;
    /**
     * Assigned a new manager on each call to getTestBoardClassData and used only within that call.
     */
    TestPrepDatabaseManager testPrepDbManager;


    MyDataBaseManager_PPU dbhlpr;

    public String getBoard_id() {
        return board_id;
    }

    public void setBoard_id(String board_id) {
        this.board_id = board_id;
    }

    public String getRack_type_id() {
        return rack_type_id;
    }

    public void setRack_type_id(String rack_type_id) {
        this.rack_type_id = rack_type_id;
    }

    public String getRack_type_name() {
        return rack_type_name;
    }

    public void setRack_type_name(String rack_type_name) {
        this.rack_type_name = rack_type_name;
    }

    public ArrayList<Model_classData> getList() {
        return list;
    }

    public void setList(ArrayList<Model_classData> list) {
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Fetches the test-prep board list from a fixed URL and returns every class of every board as
     * a ClassModel, while writing each class into test_prep_info. Rack type name, preference
     * status and test flag are fixed values and are not read from the response.
     */
    public ArrayList<ClassModel> getTestBoardClassData(Context context) {

        ArrayList<ClassModel> classModelList= null;

        classModelList = new ArrayList<>();

        testPrepDbManager = new TestPrepDatabaseManager(context);

        testPrepDbManager.openDatabase();
        // The table is emptied before the request is made. If the fetch or parsing fails, the
        // table stays empty or holds only the rows written before the failure.
        testPrepDbManager.clearTable("test_prep_info");

        try {

            // One instance shared by all boards. Its board id and name are overwritten for each
            // board, and it is never added to the returned list.
            ClassModel classModel = new ClassModel();
            // Created once per board and reused for every class of that board. Each class row
            // therefore also carries the board_id and board_name put before the inner loop, while
            // the class keys are overwritten on each pass.
            ContentValues testPrepValues = null;

            String fetchboarddata_url = "http://api.example/api/v1.1/boardclasslists?all_board_id=1&parent_id=0&parent=&start=0&offset=50&is_test=1&apikey=YOUR_API_KEY&checksum=YOUR_CHECKSUM";
            Log.e("EM", "URL:::::"+fetchboarddata_url);
            new Check_Connection(context);
            HttpConnector httpConnector = new HttpConnector(fetchboarddata_url.trim());
            String response = httpConnector.fetchData(context, "Dashboard module", "Filter Page");

            Log.e("EM", "MasteryModel:::TEST PREP::::"+response);
            System.out.println(response);

            JSONObject jsonObject;

            // A response that is not a JSON object throws here, and the catch below then returns
            // the list, which is still empty.
            jsonObject = new JSONObject(response);

            JSONArray boardJsonArray = jsonObject.getJSONArray("test_prep_board");

            for (int i = 0; i < boardJsonArray.length(); i++) {
                testPrepValues = new ContentValues();
                JSONObject boardJsonObj = boardJsonArray.getJSONObject(i);

                // When a board has no board_id or board_name, that key is simply left out of its
                // rows, because testPrepValues is new for each board.
                if (boardJsonObj.has("board_id")) {
                    int boardId = boardJsonObj.getInt("board_id");
                    classModel.setBoard_id(boardId);
                    testPrepValues.put("board_id", boardJsonObj.getInt("board_id"));
                }
                if (boardJsonObj.has("board_name")) {
                    String boardName = boardJsonObj.getString("board_name");
                    classModel.setBoard_name(boardName);
                    testPrepValues.put("board_name", boardJsonObj.getString("board_name"));
                }

                // classes is required. A board without it throws and ends the whole parse, keeping
                // the classes collected from earlier boards.
                JSONArray subcatJsonArray = boardJsonObj.getJSONArray("classes");
                for (int j = 0; j < subcatJsonArray.length(); j++) {

                    ClassModel classItem = new ClassModel();
                    JSONObject jsonObj = subcatJsonArray.getJSONObject(j);

                    // class_id is read as an int and stored as a string on the model but as an int
                    // in the row; 7 becomes "7" on the model and 7 in the row.
                    classItem.setRack_id("" + jsonObj.getInt("class_id"));
                    testPrepValues.put("test_rack_id", jsonObj.getInt("class_id"));

                    classItem.setRack_name(jsonObj.getString("class_name"));
                    testPrepValues.put("test_rack_name", jsonObj.getString("class_name"));

                    classItem.setRack_type_id(jsonObj.getString("rack_type_id"));
                    // rack_type_id arrives as a string and is parsed for the row, so "3" stores 3.
                    // A non-numeric value throws NumberFormatException and ends parsing with the
                    // classes collected so far.
                    testPrepValues.put("test_rack_type_id", Integer.valueOf(jsonObj.getString("rack_type_id")));


                    classItem.setRack_type_name("class");
                    testPrepValues.put("test_rack_type_name", "class");

                    classItem.setIs_preffered(0);
                    testPrepValues.put("test_preference_status", 0);

                    classItem.setIsTest(1);
                    testPrepValues.put("test_remark", "1");

                    // The class is added to the result before its row is inserted, so it is still
                    // returned if that insert throws.
                    classModelList.add(classItem);

                    testPrepDbManager.openDatabase();
                    testPrepDbManager.insertIntoTestPrepInfo(testPrepValues);
                }


            }

        } catch (Exception e) {
            // on any failure the classes read so far are returned
        }

        return classModelList;


    }

    /**
     * Fetches the board list from the given URL and returns one Model_FetchBoardData per entry in
     * content, each carrying its classes from classes.options. Returns null when status is not
     * "1", when content is missing or empty, or when any JSONException occurs. Only JSONException
     * is caught here, so other exceptions thrown outside the inner try reach the caller.
     */
    public ArrayList<Model_FetchBoardData> getBoardDtaInfo(String query, Context mcontext) {
        dbhlpr=new MyDataBaseManager_PPU(mcontext);
        try
        {

            String fetchboarddata_url = query;


            new Check_Connection(mcontext);
            HttpConnector httpConnector = new HttpConnector(fetchboarddata_url.trim());
            String response = httpConnector.fetchData(mcontext, "Dashboard module", "Filter Page");
            System.out.println(response);
            Model_FetchBoardData model_FetchBoardData = null;


            JSONObject jsonObject = new JSONObject(response);

            // optString gives "" for a missing status, so a response without status also ends in
            // null. The comparison ignores case.
            if(jsonObject.optString("status").equalsIgnoreCase("1"))
            {
                JSONArray fetchboarData=jsonObject.optJSONArray("content");
                if(fetchboarData!=null&& fetchboarData.length()>0)
                {
                    ArrayList<Model_FetchBoardData> fetchboarDataList = new ArrayList<>();
                    // Stored boards are deleted only after content is known to have at least one
                    // entry, so an error or empty response keeps the previous boards. A
                    // JSONException later in the loop leaves only the boards inserted so far.
                    dbhlpr.delete_BOARD_data();

                    for(int i=0 ;i<fetchboarData.length()  ;i++)
                    {



                        JSONObject zeroObject=fetchboarData.getJSONObject(i);
                        model_FetchBoardData = new Model_FetchBoardData();
                        // optString turns a missing id or title into an empty string instead of
                        // throwing.
                        model_FetchBoardData.setId(zeroObject.optString("id"));
                        model_FetchBoardData.setTitle(zeroObject.optString("title"));

                        // The board row is written before its classes are read. A board whose
                        // classes object is missing is stored, but the call then returns null.
                        dbhlpr.Insert_Boarddata(model_FetchBoardData);

                        JSONObject classesJsonObj=zeroObject.getJSONObject("classes");

                        // An empty options array skips the delete below, so the board keeps its
                        // previously stored class rows and gets an empty list.
                        JSONArray classesjsonArray=classesJsonObj.getJSONArray("options");
                        list = new ArrayList<Model_classData>();
                        if(classesjsonArray!=null&& classesjsonArray.length()>0)
                        {
                            // Old class rows for this board are removed by board id before the new
                            // ones go in, so a repeat fetch replaces them rather than adding to
                            // them.
                            dbhlpr.delete_class_data(""+zeroObject.optString("id"));
                            list = new ArrayList<Model_classData>();
                            for(int j=0 ;j<classesjsonArray.length();j++)
                            {
                                Model_classData model_classData = new Model_classData();
                                JSONObject classsobjectJsonObj=classesjsonArray.getJSONObject(j);
                                model_classData.setEnable(classsobjectJsonObj.optString("enable"));
                                model_classData.setRack_id(classsobjectJsonObj.optString("rack_id"));
                                model_classData.setRack_name(classsobjectJsonObj.optString("rack_name"));
                                model_classData.setRack_type_id(classsobjectJsonObj.optString("rack_type_id"));
                                // Each class records the id of the board it came from; for
                                // example, every class under board "2" gets id "2".
                                model_classData.setId(zeroObject.optString("id"));
                                list.add(model_classData);
                                // A failed insert is swallowed, so the class stays in the returned
                                // list even though it was not stored.
                                try
                                {
                                    dbhlpr.Insert_Classdata(model_classData);
                                }
                                catch (Exception e) {
                                    // a failed insert only skips storing this class
                                }
                            }

                        }
                        model_FetchBoardData.setList(list);
                        fetchboarDataList.add(model_FetchBoardData);
                    }

                    return fetchboarDataList;




                }

            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Runs the same steps as getBoardDtaInfo, including clearing and refilling the board and class
     * tables, but creates no Check_Connection before the request. Results and null cases are the
     * same.
     */
    public ArrayList<Model_FetchBoardData> getBoardLanguageInfo(String query, Context mcontext) {
        dbhlpr=new MyDataBaseManager_PPU(mcontext);
        try
        {

            String fetchboarddata_url = query;


            HttpConnector httpConnector = new HttpConnector(fetchboarddata_url.trim());
            String response = httpConnector.fetchData(mcontext, "Dashboard module", "Filter Page");
            System.out.println(response);
            Model_FetchBoardData model_FetchBoardData = null;


            JSONObject jsonObject = new JSONObject(response);

            if(jsonObject.optString("status").equalsIgnoreCase("1"))
            {
                JSONArray fetchboarData=jsonObject.optJSONArray("content");
                if(fetchboarData!=null&& fetchboarData.length()>0)
                {
                    ArrayList<Model_FetchBoardData> fetchboarDataList = new ArrayList<>();
                    // Deletes the same board data as getBoardDtaInfo, so whichever of the two
                    // methods runs last decides what is stored.
                    dbhlpr.delete_BOARD_data();

                    for(int i=0 ;i<fetchboarData.length()  ;i++)
                    {



                        JSONObject zeroObject=fetchboarData.getJSONObject(i);
                        model_FetchBoardData = new Model_FetchBoardData();
                        model_FetchBoardData.setId(zeroObject.optString("id"));
                        model_FetchBoardData.setTitle(zeroObject.optString("title"));

                        dbhlpr.Insert_Boarddata(model_FetchBoardData);

                        JSONObject classesJsonObj=zeroObject.getJSONObject("classes");

                        JSONArray classesjsonArray=classesJsonObj.getJSONArray("options");
                        list = new ArrayList<Model_classData>();
                        if(classesjsonArray!=null&& classesjsonArray.length()>0)
                        {
                            dbhlpr.delete_class_data(""+zeroObject.optString("id"));
                            list = new ArrayList<Model_classData>();
                            for(int j=0 ;j<classesjsonArray.length();j++)
                            {
                                Model_classData model_classData = new Model_classData();
                                JSONObject classsobjectJsonObj=classesjsonArray.getJSONObject(j);
                                model_classData.setEnable(classsobjectJsonObj.optString("enable"));
                                model_classData.setRack_id(classsobjectJsonObj.optString("rack_id"));
                                model_classData.setRack_name(classsobjectJsonObj.optString("rack_name"));
                                model_classData.setRack_type_id(classsobjectJsonObj.optString("rack_type_id"));
                                model_classData.setId(zeroObject.optString("id"));
                                list.add(model_classData);
                                try
                                {
                                    dbhlpr.Insert_Classdata(model_classData);
                                }
                                catch (Exception e) {
                                    // a failed insert only skips storing this class
                                }
                            }

                        }
                        model_FetchBoardData.setList(list);
                        fetchboarDataList.add(model_FetchBoardData);
                    }

                    return fetchboarDataList;




                }

            }

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return null;
    }
}
