/*
 * Builds SQL statement text for the app's local database and returns it as a String; no method
 * here runs a query, so each caller hands the result to its own database code. Most builders
 * assign the text to the shared sqlQuery field, log it through printLog and return it, so the
 * field holds whatever query was built last; a few use a local variable or return a literal.
 * Arguments are concatenated into the text, and list parameters such as rackIds or
 * repositoryServiceId land inside IN(...) as given, so they must be comma-separated ids. Many
 * content queries take their shape from global state: Constants flags choose between
 * language-mapping schemes and sort orders, and GlobalAppClass supplies the board or rank id from
 * its board-class bean or, when that is null, from the student session.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.SharedPreferences;
import android.util.Log;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.GlobalAppClass;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.LogEm;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds no state besides sqlQuery and a log tag, so one instance can serve many builds. A caller
 * should use each returned string before relying on sqlQuery again, because the next builder call
 * on the same instance overwrites it.
 */
public class DatabaseQueries {

    /**
     * Log tag for printLog; it is the fully qualified class name, so this class's info lines can
     * be filtered by package name.
     */
    private static final String STR_TAG = DatabaseQueries.class.getName();
    /**
     * Last query assigned by a builder. It starts empty and is replaced, never appended to, by
     * every method that writes it. Methods that build into a local variable or return a literal
     * leave it untouched, and getImprovementArea returns its previous value when entry_flag is
     * neither 0 nor 1.
     */
    private String sqlQuery = "";

    /**
     * Returns the fixed statement that reads every rack_type row, logging the same literal first;
     * sqlQuery is not changed here.
     */
    public String getLevelType() {
        printLog("select * from rack_type");
        return "select * from rack_type";
    }

    /**
     * Selects the top-level racks: rows with no container (rack_container_id 0), rack type 2, and
     * active on both client_status and status, joined to rack_name for their display names. order
     * is an SQL keyword, hence the backticks around rr.`order`, which sets the display sequence.
     */
    public String getMasterBoard() {
        sqlQuery = "SELECT *  FROM resource_rack rr join rack_name rn on rr.rack_name_id = rn.rack_name_id "
                + "WHERE rr.rack_container_id = 0 "
                + "AND rr.rack_type_id = 2 "
                + "AND rr.client_status = 1 and rr.status=1 order by rr.`order`";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns the direct children of the top-level racks found by getMasterBoard's condition: the
     * IN subquery repeats that filter to collect their rack ids, and the outer query keeps
     * children that are themselves active. The extra column board_id copies rack_container_id so
     * the caller can group each child under its parent, and ties in `order` are broken by name.
     * Example: if racks 5 and 8 pass the subquery, a child rack 21 inside 5 comes back with
     * board_id 5.
     */
    public String getMasterBoardClass(int mSubjectId, int client_status, int status) {

        Log.e("Em", "For Normal");
        sqlQuery = "select *,rr.rack_container_id as board_id from resource_rack rr join rack_name rn on rr.rack_name_id = rn.rack_name_id "
                + "where rr.rack_container_id IN(SELECT rr.rack_id FROM resource_rack rr "
                + "WHERE rr.rack_container_id = 0 "
                + "AND rr.rack_type_id = 2 "
                + "AND rr.client_status = 1 and rr.status=1)"
                + "and rr.client_status=1 and rr.status=1 "
                + "order by rr.`order`,rn.`name`";

        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Looks up the custom board ids mapped to one rack; rack_id is an int, so the text holds a
     * plain number. The string is returned without logging and without touching sqlQuery.
     */
    public String getCustomBoardIdQuery(int rack_id) {

        return "select custom_board_id from custom_board_rack where rack_id=" + rack_id;
    }

    /**
     * Maps each active child of boardClassId to its tagged repository rack and returns one row per
     * board child. The select relabels rbt.board_container_id as rack_id, so callers read the
     * board-side id while the other columns come from the repository rack. Joining main_content
     * drops repository racks that have no content row. GROUP BY board_container_id folds several
     * tags of one board child together, and HAVING min(rbt.tag_id) keeps a group only when that
     * minimum is non-null and non-zero, since it is read as a truth value.
     */
    public String getRepositorySyllabusDisplay(int boardClassId) {
        sqlQuery = "select  rbt.board_container_id as `rack_id`, rr.rack_container_id, rn.rack_name_id, rr.rack_type_id, rr.client_status, rr.'order', " +
                "rr.status, rr.user_id, rr.parent_path, rr.depth, rr.timestamp, rr.update_flg, rn.name, rn.code, rn.language  from resource_rack rr join rack_name rn on rr.rack_name_id = rn.rack_name_id " +
                "join repository_board_tagging rbt on rr.rack_id = rbt.repository_container_id " +
                "join main_content mc on mc.container_id = rbt.repository_container_id " +
                "where rr.status=1 and rbt.board_container_id IN" +
                "(select rr.rack_id from resource_rack rr join rack_name rn on rr.rack_name_id = rn.rack_name_id " +
                "where rr.rack_container_id=" + boardClassId + " " +
                "and rr.client_status=1 and rr.status=1) group by rbt.board_container_id having min(rbt.tag_id) order by rr.`order`,rn.`name`";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Reads the value stored under col_key 'display' for one rack in the key-value table
     * container_details; the backslash-escaped quotes become plain single quotes in the final SQL.
     */
    public String getboardlevelvalue(int repositorycontainerid) {
        sqlQuery = "select rack_id,`value` from container_details where rack_id =" + repositorycontainerid + " and col_key=\'display\'";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns every container_details row; getboardlevelvalue reads a single rack's display value
     * instead.
     */
    public String getContainerDetails() {
        sqlQuery = "select * from  container_details;";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Lists the dashboard groups of the product board attached to serviceGroupDashboardId, joining
     * through product_board to products so that a group is returned only while its product, its
     * product board and the group itself all have status 1. Results follow dg.`order`, and this
     * builder logs through LogEm instead of printLog.
     */
    public String getDashboard_Group(int serviceGroupDashboardId) {
        sqlQuery = "select * from dashboard_group dg join product_board pb on pb.product_board_id = dg.product_board_id join products p on pb.product_id = p.product_id where p.status=1 and pb.status=1 and dg.status=1" +
                " and pb.rack_id = " + serviceGroupDashboardId + " order by dg.`order`";
        LogEm.e("EM" , "GetDashboardGroups::::::::"+sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns the services shown for dashboard group learnPracticeId under board class
     * mBoardClassId, as a UNION of two SELECTs with matching columns. The first part takes
     * top-level services (parent_service_id 0); the second takes services that are the parent of
     * some qualifying child, so a parent appears even with no content of its own. In both, a
     * service counts only if its tagged repository service has active content inside repository
     * containers tagged to the racks in rackIds. The final GROUP BY s.service_id merges a service
     * found by both parts.
     */
    public String getSelectedLPTDetails(int learnPracticeId, int mBoardClassId, String rackIds, String previousRackIds) {
        // rackIds and previousRackIds are spliced into one IN list joined by a comma, so both must
        // be non-empty comma-separated ids: rackIds "11,12" and previousRackIds "10" give
        // IN(11,12,10). The outer exclusions drop services flagged for those racks with flag 2 or
        // status 2, whereas the exclusion inside the parent subquery removes any child with any
        // flag row for rackIds, whatever its flag or status. Only the second part also requires
        // mdg.status=1.
        sqlQuery = "SELECT st.board_service_id,s.service_name, s.service_type,s.content_folder_name, s.template_id FROM `repository_board_service_tagging` st" +
                "  join services s on s.service_id=st.board_service_id" +
                "  join mapped_dashboard_group mdg on st.board_service_id = mdg.service_id " +
                "where s.service_id NOT IN(select board_service_id from `board_syllabus_service_flag` where rack_id IN(" + rackIds + "," + previousRackIds + ") and (`flag`=2 OR status=2)) " +
                "and mdg.dashboard_group_id = " + learnPracticeId + " " +
                "and s.rack_id=" + mBoardClassId + " " +
                " and s.parent_service_id=0 " +
                "and s.status=1 " +
                "and st.repository_service_id in(select service_id from main_content " +
                " where status=1 and container_id in(SELECT repository_container_id " +
                " FROM `repository_board_tagging` " +
                "WHERE status=1 " +
                " and `board_container_id` in(" + rackIds + ") ) " +
                "group by service_id) group by st.board_service_id " +
                "union " +
                "SELECT s.service_id,s.service_name, s.service_type,s.content_folder_name, s.template_id FROM services s where " +
                "s.service_id NOT IN(select board_service_id from `board_syllabus_service_flag` where rack_id IN(" + rackIds + "," + previousRackIds + ") and (`flag`=2 OR status=2)) " +
                "and s.status=1 and s.service_id IN(SELECT s.parent_service_id FROM `repository_board_service_tagging` st " +
                " join services s on s.service_id=st.board_service_id" +
                "  join mapped_dashboard_group mdg on st.board_service_id = mdg.service_id " +
                "where s.service_id NOT IN(select board_service_id from `board_syllabus_service_flag` where rack_id IN(" + rackIds + ")) " +
                "and mdg.dashboard_group_id = " + learnPracticeId + " " +
                "and s.rack_id=" + mBoardClassId + " " +
                " and s.status=1 and mdg.status=1" +
                " and st.repository_service_id in(select service_id from main_content " +
                " where status=1 and container_id in(SELECT repository_container_id " +
                " FROM `repository_board_tagging` " +
                "WHERE status=1 " +
                " and `board_container_id` in(" + rackIds + ") ) " +
                "group by service_id) group by st.board_service_id) group by s.service_id;";
        // Both UNION parts are complete at this point, so the logged text is exactly what the
        // caller receives.
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Quick-access variant of getSelectedLPTDetails: instead of a dashboard group id, the first
     * part requires an active nemr_services_policy row whose service_dashboard equals
     * serviceAllServiceFilter. mBoardClassId is a String placed without quotes, so it must hold a
     * bare number. Flag exclusions here use rackIds alone. The second UNION part, which adds
     * parents of qualifying children, does not consult the policy table, so a parent can be listed
     * without a policy row of its own.
     */
    public String getSelectedLPTDetailsQuickAccess(int quickAccessSummaryServiceTypeId, String mBoardClassId, String rackIds, String getBoolean, int serviceAllServiceFilter) {

        // Both parts keep only services with active content in repository containers tagged to
        // rackIds; GROUP BY st.board_service_id in each part collapses the duplicates that several
        // tagging or mapping rows produce for one service, and the last GROUP BY s.service_id does
        // the same across the UNION.
        sqlQuery = "SELECT st.board_service_id,s.service_name, s.service_type,s.content_folder_name, s.template_id FROM `repository_board_service_tagging` st" +
                "  join services s on s.service_id=st.board_service_id" +
                "  join mapped_dashboard_group mdg on st.board_service_id = mdg.service_id " +
                " join nemr_services_policy nsp on st.board_service_id = nsp.service_id" +
                " where nsp.status=1 " +
                "and nsp.service_dashboard= " + serviceAllServiceFilter + " " +
                "and s.service_id NOT IN(select board_service_id from `board_syllabus_service_flag` where rack_id IN(" + rackIds + ") and (`flag`=2 OR status=2)) " +
                " and s.rack_id=" + mBoardClassId + " " +
                " and s.parent_service_id=0 " +
                "and s.status=1 " +
                "and st.repository_service_id in(select service_id from main_content" +
                "  where status=1 and container_id in(SELECT repository_container_id " +
                " FROM `repository_board_tagging` " +
                "WHERE status=1  and `board_container_id` in(" + rackIds + ") ) " +
                "group by service_id) group by st.board_service_id " +
                "union SELECT s.service_id,s.service_name, s.service_type,s.content_folder_name, s.template_id FROM services s where " +
                "s.service_id NOT IN(select board_service_id from `board_syllabus_service_flag` where rack_id IN(" + rackIds + ") and (`flag`=2 OR status=2)) " +
                "and s.status=1 and s.service_id IN(SELECT s.parent_service_id FROM `repository_board_service_tagging` st " +
                " join services s on s.service_id=st.board_service_id" +
                "  join mapped_dashboard_group mdg on st.board_service_id = mdg.service_id " +
                "where s.service_id NOT IN(select board_service_id from `board_syllabus_service_flag` where rack_id IN(" + rackIds + ")) " +
                "and  s.rack_id=" + mBoardClassId + " " +
                " and s.status=1 and mdg.status=1" +
                " and st.repository_service_id in(select service_id from main_content " +
                " where status=1 and container_id in(SELECT repository_container_id " +
                " FROM `repository_board_tagging` " +
                "WHERE status=1 " +
                " and `board_container_id` in(" + rackIds + ") ) " +
                "group by service_id) group by st.board_service_id) group by s.service_id;";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Unit-flow variant that combines both filters: services must belong to dashboard group
     * quickAccessSummaryServiceTypeId and have a policy row for dashboard serviceAllServiceFilter.
     * The IN subquery on nemr_services_policy is repeated in both UNION parts, so the policy
     * condition applies to parents as well as to top-level services. serviceAllServiceFilter is an
     * int, so its IN(...) holds one value; with 4 the text reads service_dashboard in (4) and
     * service_dashboard= 4.
     */
    public String getSelectedLPTDetailsUnitFlow(int quickAccessSummaryServiceTypeId, int mBoardClassId, String rackIds, int serviceAllServiceFilter) {

        // In the first part the joined nsp row must also be active and match the dashboard, while
        // the IN subquery only checks that some policy row exists for that dashboard whatever its
        // status; the second part relies on the subquery alone.
        sqlQuery = "SELECT st.board_service_id,s.service_name, s.service_type,s.content_folder_name, s.template_id FROM `repository_board_service_tagging` st" +
                "  join services s on s.service_id=st.board_service_id" +
                "  join mapped_dashboard_group mdg on st.board_service_id = mdg.service_id" +
                "  join nemr_services_policy nsp on st.board_service_id = nsp.service_id" +
                " where" +
                "  s.service_id  in ( select nsp.service_id from nemr_services_policy nsp where nsp.service_dashboard in ("+serviceAllServiceFilter+")) and " +
                " nsp.status=1 " +
                "and nsp.service_dashboard= " + serviceAllServiceFilter + " " +
                "and s.service_id NOT IN(select board_service_id from `board_syllabus_service_flag` where rack_id IN(" + rackIds + ") and (`flag`=2 OR status=2)) " +
                "and mdg.dashboard_group_id = " + quickAccessSummaryServiceTypeId + " " +
                "and s.rack_id=" + mBoardClassId + " " +
                " and s.parent_service_id=0 " +
                "and s.status=1 " +
                "and st.repository_service_id in(select service_id from main_content" +
                "  where status=1 and container_id in(SELECT repository_container_id " +
                " FROM `repository_board_tagging` " +
                "WHERE status=1  and `board_container_id` in(" + rackIds + ") ) " +
                "group by service_id) group by st.board_service_id " +
                "union SELECT s.service_id,s.service_name, s.service_type,s.content_folder_name, s.template_id FROM services s where " +
                " s.service_id  in ( select nsp.service_id from nemr_services_policy nsp where nsp.service_dashboard in ("+serviceAllServiceFilter+")) and " +
                        " s.service_id NOT IN(select board_service_id from `board_syllabus_service_flag` where rack_id IN(" + rackIds + ") and (`flag`=2 OR status=2)) " +
                "and s.status=1 and s.service_id IN(SELECT s.parent_service_id FROM `repository_board_service_tagging` st " +
                " join services s on s.service_id=st.board_service_id" +
                "  join mapped_dashboard_group mdg on st.board_service_id = mdg.service_id " +
                "where s.service_id NOT IN(select board_service_id from `board_syllabus_service_flag` where rack_id IN(" + rackIds + ")) " +
                "and mdg.dashboard_group_id = " + quickAccessSummaryServiceTypeId + " " +
                "and s.rack_id=" + mBoardClassId + " " +
                " and s.status=1 and mdg.status=1" +
                " and st.repository_service_id in(select service_id from main_content " +
                " where status=1 and container_id in(SELECT repository_container_id " +
                " FROM `repository_board_tagging` " +
                "WHERE status=1 " +
                " and `board_container_id` in(" + rackIds + ") ) " +
                "group by service_id) group by st.board_service_id) group by s.service_id;";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns the child services whose parent_service_id is serviceOrderActivity, for one
     * dashboard group and board class, using the same flag exclusion and content-existence test as
     * the first part of getSelectedLPTDetails. There is no UNION, and rows are sorted by
     * s.`service_order` so children arrive in their configured sequence. GROUP BY
     * st.board_service_id collapses a child tagged to several repository services into one row.
     */
    public String getSubServiceForServices(int learnPracticeId, int boardClassId, int serviceOrderActivity, String rackIds) {
        sqlQuery = "SELECT st.board_service_id,s.service_name, s.service_type,s.content_folder_name, s.template_id FROM `repository_board_service_tagging` st" +
                "  join services s on s.service_id=st.board_service_id" +
                "  join mapped_dashboard_group mdg on st.board_service_id = mdg.service_id " +
                "where s.service_id NOT IN(select board_service_id from `board_syllabus_service_flag` where rack_id IN(" + rackIds + ") and (`flag`=2 OR status=2)) " +
                "and mdg.dashboard_group_id = " + learnPracticeId + " " +
                "and s.rack_id=" + boardClassId +
                " and s.parent_service_id=" + serviceOrderActivity + " " +
                "and s.status=1 " +
                "and st.repository_service_id in(select service_id from main_content " +
                " where status=1 and container_id in(SELECT repository_container_id " +
                " FROM `repository_board_tagging` " +
                "WHERE status=1 " +
                " and `board_container_id` in(" + rackIds + ") ) " +
                "group by service_id) group by st.board_service_id order by s.`service_order`";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Resolves board rack ids to the repository container ids tagged to them; mRackIds goes inside
     * IN(...) unchanged, so "3,4" selects tags of both racks and a rack tagged twice yields two
     * rows.
     */
    public String getRepositoryContainerId(String mRackIds) {

        sqlQuery = "SELECT repository_container_id FROM `repository_board_tagging` WHERE `board_container_id` in(" + mRackIds + ");";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns id and name of the repository racks tagged to the board containers in
     * mRepositoryRackContainerId, which is compared with board_container_id; only racks with
     * status 1 are kept, in `order` sequence.
     */
    public String getGSGTitles(String mRepositoryRackContainerId) {
        sqlQuery = "select rr.rack_id,rn.name from resource_rack rr  join rack_name rn on rr.rack_name_id = rn.rack_name_id  " +
                " where rr.rack_id IN(select repository_container_id from repository_board_tagging where board_container_id IN(" + mRepositoryRackContainerId + ")) and rr.status=1 " +
                "order by rr.`order`;";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Lists active content ids and their language for the given repository containers and
     * repository services; both parameters are comma-separated lists placed inside IN(...).
     */
    public String getGSGTitlesContentIds(String mRepositoryContainerIdForGSG, String repositoryServiceId) {
        sqlQuery = "select content_id,language from main_content mc where mc.status=1 and mc.container_id IN( " + mRepositoryContainerIdForGSG + ") " +
                "and mc.service_id IN(" + repositoryServiceId + "); ";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns the repository service ids mapped to one board service through active rows of
     * repository_board_service_tagging; several rows come back when one board service maps to
     * several repository services.
     */
    public String getRepositoryServiceId(int mBoardServiceId) {

        sqlQuery = "select repository_service_id from repository_board_service_tagging where board_service_id=" + mBoardServiceId + " and status=1;";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Reports which racks in mRackIds have an active row with flag 2 for the board service id
     * written in the text; an empty result means none of the given racks carries that flag.
     */
    public String getRepositoryServiceCheckFrom(String mRackIds) {
        sqlQuery = "select rack_id from board_syllabus_service_flag where board_service_id=2309 and status=1 and flag=2 and  rack_id in (" + mRackIds + ");";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Builds the main content listing for repository containers and services, choosing one of five
     * texts. Constants.isVersionCodefieldthenRunNewQuery selects the language mapping: when true,
     * through the content_language_country table; when false, through mc.language_country_id plus
     * a translation self-join. Inside each, a non-null objBoardClassBean supplies the board id and
     * otherwise GlobalAppClass.studentSessionBean does. With the new mapping and a bean,
     * Constants.isOrderingDisabled decides whether mc.content_order leads the sort.
     */
    public String getAllContentIdsForContentFlag(String repositoryContainerId, String repositoryServiceId, String orderBy) {
        LogEm.e("Em", ":::::::::::::::Query to get All Content Ids of Services:::::::::::::::" + Constants.isVersionCodefieldthenRunNewQuery);

        // The new-mapping texts join content_lms and lms as a fourth title source beside
        // type_details, paper_master and crs_master, and return lm.title and lm.htmlpath.
        if (Constants.isVersionCodefieldthenRunNewQuery) {
            // The bean's getmBoard_id() is read while the text is concatenated, so the board id at
            // build time is what gets embedded; a later change of selection does not alter a
            // string already returned. Only these two bean texts also select sr.content_flag and
            // cm.status besides the aliased cm_status.
            if (GlobalAppClass.getInstance().objBoardClassBean != null) {
                LogEm.e("Em", ":::::::::::::::Query to get All Content Ids of Services:::::11111111111111111::::::::::" + Constants.isVersionCodefieldthenRunNewQuery);
                // When ordering is disabled the rows sort by title sources only; otherwise
                // mc.content_order is the first key and the title columns only break ties.
                // Example: contents with content_order 2 and 1 come back as 1 then 2 whatever
                // their descriptions.
                if (Constants.isOrderingDisabled) {
                    // The WHERE clause tests lcr.rack_id, so a content without a language-country
                    // mapping has NULL there and is dropped despite the LEFT JOIN; a row passes
                    // when it maps to rack 1 or to the selected board. NOT (all four titles NULL)
                    // keeps content with at least one title source, and GROUP BY 1 folds the
                    // duplicates the LEFT JOINs create into one row per content_id.
                    sqlQuery = "select mc.content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                            "sr.content_flag," +
                            "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status,clc.language_country_id,cm.status as cm_status,cc.status as cc_status " +
                            ",pm.status as pm_status, lm.title, lm.htmlpath  from main_content mc  join services sr " +
                            "on sr.service_id = mc.service_id " +
                            " left join content_lms cl on mc.content_id = cl.content_id" +
                            " left join lms lm on lm.lms_id = cl.lms_id" +
                            " left join type_details td on  mc.content_id = td.content_id " +
                            " left join paper_master pm on  mc.content_id = pm.content_id " +
                            " left join content_crs cc on mc.content_id =cc.content_id" +
                            " left join crs_master cm on cc.crs_id = cm.crs_id" +
                            " left join content_language_country clc on mc.content_id = clc.content_id" +
                            " left join language_country_rack lcr on lcr.id=clc.language_country_id " +
                            " where mc.container_id IN(" + repositoryContainerId + ") " +
                            "   and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id =" + GlobalAppClass.getInstance().objBoardClassBean.getmBoard_id() + ")" +
                            "    and mc.status=1 and sr.status=1 and NOT (td.description IS NULL and cm.crs_title IS NULL and pm.paper_name IS NULL and lm.title IS NULL) group by 1 " +
                            "order by td.description,cm.crs_title,pm.paper_year desc, pm.'set'\n";
                } else {
                    // Same text as the branch above except for the leading mc.content_order key in
                    // ORDER BY.
                    sqlQuery = "select mc.content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                            "sr.content_flag," +
                            "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status,clc.language_country_id,cm.status as cm_status,cc.status as cc_status " +
                            ",pm.status as pm_status, lm.title, lm.htmlpath  from main_content mc  join services sr " +
                            "on sr.service_id = mc.service_id " +
                            " left join content_lms cl on mc.content_id = cl.content_id" +
                            " left join lms lm on lm.lms_id = cl.lms_id" +
                            " left join type_details td on  mc.content_id = td.content_id " +
                            " left join paper_master pm on  mc.content_id = pm.content_id " +
                            " left join content_crs cc on mc.content_id =cc.content_id" +
                            " left join crs_master cm on cc.crs_id = cm.crs_id" +
                            " left join content_language_country clc on mc.content_id = clc.content_id" +
                            " left join language_country_rack lcr on lcr.id=clc.language_country_id " +
                            " where mc.container_id IN(" + repositoryContainerId + ") " +
                            "   and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id =" + GlobalAppClass.getInstance().objBoardClassBean.getmBoard_id() + ")" +
                            "    and mc.status=1 and sr.status=1 and NOT (td.description IS NULL and cm.crs_title IS NULL and pm.paper_name IS NULL and lm.title IS NULL) group by 1 " +
                            "order by mc.content_order,td.description,cm.crs_title,pm.paper_year desc, pm.'set'\n";
                }

            } else {
                LogEm.e("Em", ":::::::::::::::Query to get All Content Ids of Services::::::::22222222222222222222:::::::"
                        + Constants.isVersionCodefieldthenRunNewQuery);

                // Fallback when no board-class bean is set: the board id comes from the student
                // session, and the select list leaves out sr.content_flag and cm.status, so
                // callers get only the aliased status columns from this branch.
                sqlQuery = "select mc.content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                        "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status as cm_status,cc.status as cc_status " +
                        ",pm.status as pm_status, lm.title, lm.htmlpath  from main_content mc  join services sr " +
                        "on sr.service_id = mc.service_id " +
                        " left join content_lms cl on mc.content_id = cl.content_id" +
                        " left join lms lm on lm.lms_id = cl.lms_id" +
                        " left join type_details td on  mc.content_id = td.content_id " +
                        " left join paper_master pm on  mc.content_id = pm.content_id " +
                        " left join content_crs cc on mc.content_id =cc.content_id" +
                        " left join crs_master cm on cc.crs_id = cm.crs_id" +
                        " left join content_language_country clc on mc.content_id = clc.content_id" +
                        " left join language_country_rack lcr on lcr.id=clc.language_country_id " +
                        " where mc.container_id IN(" + repositoryContainerId + ") " +
                        "   and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id =" + GlobalAppClass.studentSessionBean.getSelected_board_id() + ")" +
                        "   and mc.status=1 and sr.status=1 and NOT (td.description IS NULL and cm.crs_title IS NULL and pm.paper_name IS NULL and lm.title IS NULL) group by 1 " +
                        "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`";


            }
        } else {
            LogEm.e("Em", ":::::::::::::::Query to get All Content Ids of Services:::::::3333333333333333333::::::::"
                    + Constants.isVersionCodefieldthenRunNewQuery);
            // Old-mapping branch: language comes from mc.language_country_id directly and lms is
            // not joined, so the NOT clause checks only description, CRS title and paper name.
            if (GlobalAppClass.getInstance().objBoardClassBean != null) {
                // The self-join mc1 finds a content whose translated_id points at mc, and the CASE
                // then returns that translation's id instead of the source id. Example: content 50
                // with a translation row 75 whose translated_id is 50 is returned as 75, while
                // content 51 without one stays 51. The language filter still reads the source
                // row's mapping through lcr.
                sqlQuery = "select CASE WHEN mc1.content_id IS NULL THEN mc.content_id ELSE mc1.content_id END AS content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                        "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status as cm_status,cc.status as cc_status " +
                        ",pm.status as pm_status" +
                        " from main_content mc join services sr on sr.service_id = mc.service_id" +
                        " left join type_details td on  mc.content_id = td.content_id" +
                        " left join paper_master pm on  mc.content_id = pm.content_id" +
                        " left join content_crs cc on mc.content_id =cc.content_id" +
                        " left join crs_master cm on cc.crs_id = cm.crs_id" +
                        " left join main_content mc1 on mc.content_id = mc1.translated_id" +
                        " left join language_country_rack lcr on lcr.id=mc.language_country_id" +
                        " left join language_country_rack lcr1 on lcr1.id=mc1.language_country_id " +
                        "where mc.container_id IN (" + repositoryContainerId + ") " +
                        " and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id = " + GlobalAppClass.getInstance().objBoardClassBean.getmBoard_id() + ")" +
                        " and mc.status=1 and sr.status=1 and NOT (td.description IS NULL and cm.crs_title IS NULL and pm.paper_name IS NULL) group by 1 " +
                        "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`";
            } else {
                // Same as the bean branch above, but the board id in the language filter comes
                // from GlobalAppClass.studentSessionBean.
                sqlQuery = "select CASE WHEN mc1.content_id IS NULL THEN mc.content_id ELSE mc1.content_id END AS content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                        "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status as cm_status,cc.status as cc_status " +
                        ",pm.status as pm_status " +
                        "from main_content mc join services sr on sr.service_id = mc.service_id " +
                        "left join type_details td on  mc.content_id = td.content_id " +
                        "left join paper_master pm on  mc.content_id = pm.content_id " +
                        "left join content_crs cc on mc.content_id =cc.content_id " +
                        "left join crs_master cm on cc.crs_id = cm.crs_id " +
                        "left join main_content mc1 on mc.content_id = mc1.translated_id " +
                        "left join language_country_rack lcr on lcr.id=mc.language_country_id " +
                        "left join language_country_rack lcr1 on lcr1.id=mc1.language_country_id " +
                        "where mc.container_id IN (" + repositoryContainerId + ") " +
                        " and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id = "
                        + GlobalAppClass.studentSessionBean.getSelected_board_id() + ") " +
                        "and mc.status=1 and sr.status=1 and NOT (td.description IS NULL and cm.crs_title IS NULL and pm.paper_name IS NULL) group by 1 " +
                        "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`";
            }

        }
        // All five branches end here, so whichever text was chosen is logged and returned.
        printLog(sqlQuery);
        return sqlQuery;

    }


    /**
     * Variant of getAllContentIdsForContentFlag without lms joins and without the ordering switch,
     * whose NOT clause checks only description and paper name. A content titled only by a CRS
     * entry has both NULL and fails that test, which is how CRS-only items are left out. The same
     * four branches apply: new or old language mapping, each with the bean's board id or the
     * session's.
     */
    public String getAllContentIdsWithoutCRSTitles(String repositoryContainerId, String repositoryServiceId) {
        LogEm.e("Em", ":::::::::::::::All Content Ids Without CRS Titles:::::::::::::::");

        if (Constants.isVersionCodefieldthenRunNewQuery) {
            if (GlobalAppClass.getInstance().objBoardClassBean != null) {
                // Rows must map through content_language_country to rack 1 or to the bean's board,
                // and GROUP BY 1 keeps one row per content id.
                sqlQuery = "select mc.content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                        "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status as cm_status,cc.status as cc_status " +
                        ",pm.status as pm_status" +
                        " from main_content mc join services sr on sr.service_id = mc.service_id " +
                        " left join type_details td on  mc.content_id = td.content_id  " +
                        " left join paper_master pm on  mc.content_id = pm.content_id  " +
                        " left join content_crs cc on mc.content_id =cc.content_id  " +
                        " left join crs_master cm on cc.crs_id = cm.crs_id  " +
                        " left join content_language_country clc on mc.content_id = clc.content_id  " +
                        " left join language_country_rack lcr on lcr.id=clc.language_country_id " +
                        " where mc.container_id IN (" + repositoryContainerId + ") " +
                        " and mc.service_id IN (" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id = " + GlobalAppClass.getInstance().objBoardClassBean.getmBoard_id() + ")" +
                        " and mc.status=1 and sr.status=1 and NOT (td.description IS NULL  and pm.paper_name IS NULL) group by 1 " +
                        "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`;";

            } else {
                sqlQuery = "select mc.content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                        "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status as cm_status,cc.status as cc_status " +
                        ",pm.status as pm_status" +
                        " from main_content mc join services sr on sr.service_id = mc.service_id " +
                        " left join type_details td on  mc.content_id = td.content_id  " +
                        " left join paper_master pm on  mc.content_id = pm.content_id  " +
                        " left join content_crs cc on mc.content_id =cc.content_id  " +
                        " left join crs_master cm on cc.crs_id = cm.crs_id  " +
                        " left join content_language_country clc on mc.content_id = clc.content_id  " +
                        " left join language_country_rack lcr on lcr.id=clc.language_country_id " +
                        " where mc.container_id IN (" + repositoryContainerId + ") " +
                        " and mc.service_id IN (" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id = " + GlobalAppClass.studentSessionBean.getSelected_board_id() + ")" +
                        " and mc.status=1 and sr.status=1 and NOT (td.description IS NULL  and pm.paper_name IS NULL) group by 1 " +
                        "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`;";

            }
        } else {
            // Old-mapping branches return the translation's id through the CASE on mc1, as in
            // getAllContentIdsForContentFlag.
            if (GlobalAppClass.getInstance().objBoardClassBean != null) {
                sqlQuery = "select CASE WHEN mc1.content_id IS NULL THEN mc.content_id ELSE mc1.content_id END AS content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                        "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status as cm_status,cc.status as cc_status " +
                        ",pm.status as pm_status" +
                        " from main_content mc join services sr on sr.service_id = mc.service_id" +
                        " left join type_details td on  mc.content_id = td.content_id" +
                        " left join paper_master pm on  mc.content_id = pm.content_id" +
                        " left join content_crs cc on mc.content_id =cc.content_id" +
                        " left join crs_master cm on cc.crs_id = cm.crs_id" +
                        " left join main_content mc1 on mc.content_id = mc1.translated_id" +
                        " left join language_country_rack lcr on lcr.id=mc.language_country_id" +
                        " left join language_country_rack lcr1 on lcr1.id=mc1.language_country_id " +
                        "where mc.container_id IN (" + repositoryContainerId + ") " +
                        " and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id = " + GlobalAppClass.getInstance().objBoardClassBean.getmBoard_id() + ")" +
                        " and mc.status=1 and sr.status=1 and NOT (td.description IS NULL  and pm.paper_name IS NULL) group by 1 " +
                        "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`";
            } else {
                sqlQuery = "select CASE WHEN mc1.content_id IS NULL THEN mc.content_id ELSE mc1.content_id END AS content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                        "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status as cm_status,cc.status as cc_status " +
                        ",pm.status as pm_status" +
                        " from main_content mc join services sr on sr.service_id = mc.service_id" +
                        " left join type_details td on  mc.content_id = td.content_id" +
                        " left join paper_master pm on  mc.content_id = pm.content_id" +
                        " left join content_crs cc on mc.content_id =cc.content_id" +
                        " left join crs_master cm on cc.crs_id = cm.crs_id" +
                        " left join main_content mc1 on mc.content_id = mc1.translated_id" +
                        " left join language_country_rack lcr on lcr.id=mc.language_country_id" +
                        " left join language_country_rack lcr1 on lcr1.id=mc1.language_country_id " +
                        "where mc.container_id IN (" + repositoryContainerId + ") " +
                        " and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id = " + GlobalAppClass.studentSessionBean.getSelected_board_id() + ")" +
                        " and mc.status=1 and sr.status=1 and NOT (td.description IS NULL and pm.paper_name IS NULL) group by 1 " +
                        "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`";
            }

        }
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Returns id and name for each rack in rackid, sorting racks with client_status 1 ahead of the
     * rest before `order` and name; no status filter applies, so inactive racks are still listed.
     */
    public String getAllContentIdsTitlesForWorkSheet(String rackid, String rank) {

        sqlQuery = "select rr.rack_id, rn.name from resource_rack rr " +
                "join rack_name rn on rr.rack_name_id = rn.rack_name_id" +
                " where rr.rack_id IN (" + rackid + ") " +
                "order by rr.client_status desc,rr.`order`,rn.name";
        printLog(sqlQuery);
        return sqlQuery;

    }



    /**
     * Lists content of QnA services with service and language fields, filtered by language mapping
     * to rack 1 or to the bean's rank container id. Neither branch checks objBoardClassBean for
     * null, so it must be set before calling or the dereference throws NullPointerException. There
     * is no ORDER BY; GROUP BY 1 leaves one row per content id.
     */
    public String getAllContentIdsforQnA(String repositoryContainerId, String repositoryServiceId) {
        LogEm.e("Em", ":::::::::::::::All Content Ids for QnA:::::::::::::::");
        if (Constants.isVersionCodefieldthenRunNewQuery) {
            // New mapping through content_language_country; mc.parent_id, content_type and
            // creation_date are passed through for the caller.
            sqlQuery = "select mc.content_id, s.content_folder_name, s.service_type, s.template_id,s.service_name," +
                    "mc.status,s.status,s.service_order,mc.language,lcr.rack_id,mc.parent_id,mc.content_type,mc.creation_date,clc.language_country_id" +
                    " from main_content mc join services s" +
                    " on mc.service_id = s.service_id " +
                    " left join content_language_country clc on mc.content_id = clc.content_id " +
                    " left join language_country_rack lcr on lcr.id=clc.language_country_id" +
                    " where mc.container_id IN (" + repositoryContainerId + ") and mc.service_id IN (" + repositoryServiceId + ") and (lcr.rack_id = 1" +
                    " or lcr.rack_id =" + GlobalAppClass.getInstance().objBoardClassBean.getmRank_container_id() + ")" +
                    " AND mc.status=1 and s.status=1 group by 1";

        } else {
            // Old mapping: the CASE swaps in a translation's id when one exists, and
            // language_country_id is taken from mc rather than from a mapping table.
            sqlQuery = "select CASE WHEN mc1.content_id IS NULL THEN mc.content_id ELSE mc1.content_id END AS content_id, s.content_folder_name, s.service_type, s.template_id,s.service_name," +
                    "mc.status,s.status,s.service_order,mc.language,lcr.rack_id,mc.parent_id,mc.content_type,mc.creation_date,mc.language_country_id " +
                    "from main_content mc join services s" +
                    " on mc.service_id = s.service_id " +
                    "left join main_content mc1 on mc.content_id = mc1.translated_id" +
                    " left join language_country_rack lcr on lcr.id=mc.language_country_id" +
                    " left join language_country_rack lcr1 on lcr1.id=mc1.language_country_id " +
                    "where mc.container_id IN (" + repositoryContainerId + ") and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1" +
                    " or lcr.rack_id = " + GlobalAppClass.getInstance().objBoardClassBean.getmRank_container_id() + ") AND mc.status=1 and s.status=1 group by 1";
        }

        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Diagnostic form of the content listing that takes the rank as an argument instead of reading
     * global state, and uses the new language-mapping join with all four title sources in every
     * call. The board filter becomes lcr.rack_id = 1 or lcr.rack_id = rank, so with rank 9 rows
     * mapped to rack 1 or 9 pass.
     */
    public String getAllContentIdsforQnAForDiagnostic(String repositoryContainerId, String repositoryServiceId, int rank) {

        sqlQuery = "select mc.content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status as cm_status,cc.status as cc_status " +
                ",pm.status as pm_status, lm.title, lm.htmlpath" +
                "  from main_content mc  join services sr " +
                "on sr.service_id = mc.service_id " +
                " left join content_lms cl on mc.content_id = cl.content_id" +
                " left join lms lm on lm.lms_id = cl.lms_id" +
                " left join type_details td on  mc.content_id = td.content_id " +
                " left join paper_master pm on  mc.content_id = pm.content_id " +
                " left join content_crs cc on mc.content_id =cc.content_id" +
                " left join crs_master cm on cc.crs_id = cm.crs_id" +
                " left join content_language_country clc on mc.content_id = clc.content_id" +
                " left join language_country_rack lcr on lcr.id=clc.language_country_id " +
                " where mc.container_id IN(" + repositoryContainerId + ") " +
                "   and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id =" + rank + ")" +
                "    and mc.status=1 and sr.status=1 and NOT (td.description IS NULL and cm.crs_title IS NULL and pm.paper_name IS NULL and lm.title IS NULL) group by 1 " +
                "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`";
        printLog(sqlQuery);
        return sqlQuery;

    }


    /**
     * Picks up to 100 content rows in random order for MCQ services; ORDER BY RANDOM() lets each
     * run return a different selection and sequence. Both branches read
     * objBoardClassBean.getmRank_container_id() for the rack filter, so the bean must be set.
     */
    public String getAllContentIdsforMCQ(String repositoryContainerId, String repositoryServiceId, int rank) {
        LogEm.e("Em", ":::::::::::::::All Content Ids for MCQ:::::::::::::::");

        if (Constants.isVersionCodefieldthenRunNewQuery) {
            sqlQuery = "select mc.content_id, s.content_folder_name, s.service_type, s.template_id,s.service_name," +
                    "mc.status,s.status,s.service_order,mc.language,lcr.rack_id,mc.parent_id,mc.content_type," +
                    "mc.creation_date,clc.language_country_id" +
                    " from main_content mc join services s" +
                    " on mc.service_id = s.service_id " +
                    "  left join content_language_country clc on mc.content_id = clc.content_id " +
                    "  left join language_country_rack lcr on lcr.id=clc.language_country_id " +
                    " where mc.container_id IN (" + repositoryContainerId + ") and mc.service_id IN (" + repositoryServiceId + ") and (lcr.rack_id = 1" +
                    " or lcr.rack_id =  " + GlobalAppClass.getInstance().objBoardClassBean.getmRank_container_id() + ") AND mc.status=1 and s.status=1 ORDER BY RANDOM() LIMIT 100";

        } else {

            sqlQuery = "select CASE WHEN mc1.content_id IS NULL THEN mc.content_id ELSE mc1.content_id END AS content_id, s.content_folder_name, s.service_type, s.template_id,s.service_name," +
                    "mc.status,s.status,s.service_order,mc.language,lcr.rack_id,mc.parent_id,mc.content_type,mc.creation_date,mc.language_country_id " +
                    "from main_content mc join services s" +
                    " on mc.service_id = s.service_id " +
                    "left join main_content mc1 on mc.content_id = mc1.translated_id" +
                    " left join language_country_rack lcr on lcr.id=mc.language_country_id" +
                    " left join language_country_rack lcr1 on lcr1.id=mc1.language_country_id " +
                    "where mc.container_id IN (" + repositoryContainerId + ") and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1" +
                    " or lcr.rack_id = " + GlobalAppClass.getInstance().objBoardClassBean.getmRank_container_id() + ") AND mc.status=1 and s.status=1 ORDER BY RANDOM() LIMIT 100";

        }

        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Content listing with four title sources, structured like getAllContentIdsForContentFlag
     * minus the ordering switch. The new-mapping bean branch joins lms under alias l and the
     * session branch under lm, with the same columns; old-mapping branches leave lms out and
     * return translation ids through mc1.
     */
    public String getAllContentIdsNew(String repositoryContainerId, String repositoryServiceId) {

        LogEm.e("Em", ":::::::::::::::Query to get All Content Ids of Services:::::::::::::::");
        if (Constants.isVersionCodefieldthenRunNewQuery) {
            if (GlobalAppClass.getInstance().objBoardClassBean != null) {
                sqlQuery = "select mc.content_id,mc.language, sr.service_name, sr.content_folder_name,sr.service_type," +
                        "sr.template_id,td.description,td.type_id, pm.paper_name, pm.paper_id," +
                        "cm.crs_title,cm.status as cm_status,cc.status as cc_status," +
                        "pm.status as pm_status, l.title, l.htmlpath " +
                        "from main_content mc join services sr " +
                        " on sr.service_id = mc.service_id " +
                        " left join type_details td on  mc.content_id = td.content_id" +
                        " left join\n" +
                        " paper_master pm on  mc.content_id = pm.content_id" +
                        " left join content_crs cc on mc.content_id =cc.content_id " +
                        " left join crs_master cm on cc.crs_id = cm.crs_id" +
                        " left join content_language_country clc on mc.content_id = clc.content_id " +
                        " left join language_country_rack lcr on lcr.id=clc.language_country_id" +
                        " left join content_lms cl on mc.content_id = cl.content_id" +
                        " left join lms l on cl.lms_id = l.lms_id" +
                        " where mc.container_id IN(" + repositoryContainerId + ") " +
                        "   and mc.service_id IN(" + repositoryServiceId + ") " +
                        "  and (lcr.rack_id = 1 or lcr.rack_id =" + GlobalAppClass.getInstance().objBoardClassBean.getmBoard_id() + ") " +
                        "  and mc.status=1 and sr.status=1  and NOT (td.description IS NULL and cm.crs_title IS  NULL and pm.paper_name IS NULL and l.title IS NULL) group by 1 " +
                        "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`";

            } else {
                sqlQuery = "select mc.content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                        "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status as cm_status,cc.status as cc_status " +
                        ",pm.status as pm_status, lm.title, lm.htmlpath " +
                        " from main_content mc  join services sr " +
                        "on sr.service_id = mc.service_id " +
                        " left join content_lms cl on mc.content_id = cl.content_id" +
                        " left join lms lm on lm.lms_id = cl.lms_id" +
                        " left join type_details td on  mc.content_id = td.content_id " +
                        " left join paper_master pm on  mc.content_id = pm.content_id " +
                        " left join content_crs cc on mc.content_id =cc.content_id" +
                        " left join crs_master cm on cc.crs_id = cm.crs_id" +
                        " left join content_language_country clc on mc.content_id = clc.content_id" +
                        " left join language_country_rack lcr on lcr.id=clc.language_country_id " +
                        " where mc.container_id IN(" + repositoryContainerId + ") " +
                        "   and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id =" + GlobalAppClass.studentSessionBean.getSelected_board_id() + ")" +
                        "   and mc.status=1 and sr.status=1 and NOT (td.description IS NULL and cm.crs_title IS NULL and pm.paper_name IS NULL and lm.title IS NULL) group by 1 " +
                        "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`";

            }

        } else {
            if (GlobalAppClass.getInstance().objBoardClassBean != null) {
                sqlQuery = "select CASE WHEN mc1.content_id IS NULL THEN mc.content_id ELSE mc1.content_id END AS content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                        "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status as cm_status,cc.status as cc_status " +
                        ",pm.status as pm_status" +
                        " from main_content mc join services sr on sr.service_id = mc.service_id" +
                        " left join type_details td on  mc.content_id = td.content_id" +
                        " left join paper_master pm on  mc.content_id = pm.content_id" +
                        " left join content_crs cc on mc.content_id =cc.content_id" +
                        " left join crs_master cm on cc.crs_id = cm.crs_id" +
                        " left join main_content mc1 on mc.content_id = mc1.translated_id" +
                        " left join language_country_rack lcr on lcr.id=mc.language_country_id" +
                        " left join language_country_rack lcr1 on lcr1.id=mc1.language_country_id " +
                        "where mc.container_id IN (" + repositoryContainerId + ") " +
                        " and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id = " + GlobalAppClass.getInstance().objBoardClassBean.getmBoard_id() + ")" +
                        " and mc.status=1 and sr.status=1 and NOT (td.description IS NULL and cm.crs_title IS NULL and pm.paper_name IS NULL) group by 1 " +
                        "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`";
            } else {
                sqlQuery = "select CASE WHEN mc1.content_id IS NULL THEN mc.content_id ELSE mc1.content_id END AS content_id,mc.language, sr.service_name, sr.content_folder_name, sr.service_type,sr.template_id," +
                        "td.description,td.type_id, pm.paper_name, pm.paper_id, cm.crs_title,cm.status as cm_status,cc.status as cc_status " +
                        ",pm.status as pm_status " +
                        "from main_content mc join services sr on sr.service_id = mc.service_id " +
                        "left join type_details td on  mc.content_id = td.content_id " +
                        "left join paper_master pm on  mc.content_id = pm.content_id " +
                        "left join content_crs cc on mc.content_id =cc.content_id " +
                        "left join crs_master cm on cc.crs_id = cm.crs_id " +
                        "left join main_content mc1 on mc.content_id = mc1.translated_id " +
                        "left join language_country_rack lcr on lcr.id=mc.language_country_id " +
                        "left join language_country_rack lcr1 on lcr1.id=mc1.language_country_id " +
                        "where mc.container_id IN (" + repositoryContainerId + ") " +
                        " and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id = " + GlobalAppClass.studentSessionBean.getSelected_board_id() + ") " +
                        "and mc.status=1 and sr.status=1 and NOT (td.description IS NULL and cm.crs_title IS NULL and pm.paper_name IS NULL) group by 1 " +
                        "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`";
            }

        }
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Lists animation content from two container sets joined by OR: repository containers tagged
     * to the active children of mRepositoryRackContainerId, and those tagged to that rack itself.
     * Because the parameter is used in rack_container_id= as well as IN(...), it must be a single
     * rack id. Example: rack 40 with active children 41 and 42 covers containers tagged to 40, 41
     * and 42. Both branches filter language by the session board id.
     */
    public String getAllContentIdsListOfAnimation(String mRepositoryRackContainerId, String serviceId, String mRepositoryServiceId) {

        LogEm.e("Em", ":::::::::::::::All Content Ids List Of Animation:::::::::::::::");
        if (Constants.isVersionCodefieldthenRunNewQuery) {
            sqlQuery = "select mc. content_id, s.content_folder_name, s.service_type, s.template_id" +
                    " from main_content mc join services s on mc.service_id = s.service_id" +
                    "\t left join content_language_country clc on mc.content_id = clc.content_id " +
                    " left join language_country_rack lcr on lcr.id=clc.language_country_id " +
                    " where (mc.container_id IN (SELECT repository_container_id FROM `repository_board_tagging` WHERE `board_container_id`in(select rr.rack_id from resource_rack rr where rr.rack_container_id="+mRepositoryRackContainerId+" and rr.client_status=1 and rr.status=1))" +
                    " OR mc.container_id IN (SELECT repository_container_id FROM `repository_board_tagging` WHERE `board_container_id`in (" + mRepositoryRackContainerId + ")))" +
                    " and mc.service_id IN (" + mRepositoryServiceId + ")" +

                    " and (lcr.rack_id = 1 or lcr.rack_id =" + GlobalAppClass.studentSessionBean.getSelected_board_id() + ")" +
                    " AND mc.status=1 and s.status=1" +
                    " group by 1;";

        } else {
            // Old-mapping form of the same filter, returning a translation's id when one exists;
            // the tab characters in the text only separate tokens.
            sqlQuery = "select CASE WHEN mc1.content_id IS NULL THEN mc.content_id ELSE mc1.content_id END AS content_id, s.content_folder_name, s.service_type, s.template_id" +
                    " from main_content mc join services s on mc.service_id = s.service_id" +
                    "\tleft join main_content mc1 on mc.content_id = mc1.translated_id" +

                    "\tleft join language_country_rack lcr on lcr.id=mc.language_country_id" +
                    " left join language_country_rack lcr1 on lcr1.id=mc1.language_country_id" +
                    " where (mc.container_id IN (SELECT repository_container_id FROM `repository_board_tagging` WHERE `board_container_id`in(select rr.rack_id from resource_rack rr where rr.rack_container_id="+mRepositoryRackContainerId+" and rr.client_status=1 and rr.status=1))" +
                    " OR mc.container_id IN (SELECT repository_container_id FROM `repository_board_tagging` WHERE `board_container_id`in(" + mRepositoryRackContainerId + ")))" +
                    "\tand mc.service_id IN (" + mRepositoryServiceId + ")" +
                    " and (lcr.rack_id = 1 or lcr.rack_id =" + GlobalAppClass.studentSessionBean.getSelected_board_id() + ")" +
                    " AND mc.status=1 and s.status=1" +
                    " group by 1;";
        }
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Reads ordering_dashboard_contents rows for dashboards matching the given container ids,
     * service ids and board class. When isOrderingDisabled is false, rows whose content_order is 0
     * are dropped, so only contents with an assigned position remain; when true, every row is
     * returned. mBoardClassId becomes a one-element IN list.
     */
    public String getAllContentIdsListOfAnimationFromDashBoard(String repositoryContentId, int mBoardClassId, String repositoryServieIDandContainerId) {

        LogEm.e("Em", ":::::::::::::::All Content Ids List Of Animation From Dashboard Ordering:::::::::::::::");
        if (Constants.isOrderingDisabled) {

            sqlQuery = "select * from  ordering_dashboard_contents  odc where odc.dashboard_id in " +
                    "(select od.dashboard_id from ordering_dashboard  od where od.container_id in (" + repositoryContentId + ") and od.service_id in (" + repositoryServieIDandContainerId + ") and od.board_id in (" + mBoardClassId + "))";

        } else {

            sqlQuery = "select * from  ordering_dashboard_contents  odc where odc.dashboard_id in " +
                    "(select od.dashboard_id from ordering_dashboard  od where od.container_id in (" + repositoryContentId + ") and od.service_id in (" + repositoryServieIDandContainerId + ") and od.board_id in (" + mBoardClassId + ")) and content_order !=0";
        }

        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Returns content_id and container_id for all main_content rows in repository containers
     * tagged to the board containers listed in repositoryContentId; there is no status or service
     * filter, so inactive content is included.
     */
    public String getAllContentIdsListOfAnimationFromDashBoardopical(String repositoryContentId, int mBoardClassId, String repositoryServieIDandContainerId) {

        LogEm.e("Em", ":::::::::::::::All Content Ids List Of Animation From Dashboard Ordering:::::::::::::::");

        sqlQuery = "SELECT content_id,container_id from main_content where container_id in" +
                "(SELECT repository_container_id from repository_board_tagging where board_container_id in" +
                "(" + repositoryContentId + "))";

        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Title lookup for papers: one row per active paper attached to the listed content ids, sorted
     * by paper_name.
     */
    public String getTitlesForPaper(String listIdData) {

        sqlQuery = "select pm.content_id, pm.paper_name, pm.paper_id from paper_master pm where pm.status=1 " +
                "and pm.content_id IN(" + listIdData + ") order by pm.paper_name;";

        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Returns type_details rows of type 6 for the listed contents, ordered by description;
     * getDetailsForLOTitle reads type 5 the same way.
     */
    public String getTitlesForLO(String listIdData) {

        sqlQuery = "select * from type_details td " +
                " where td.type_id = 6" +
                " and  td.content_id IN(" + listIdData + ") order by td.description;";

        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Same shape as getTitlesForLO with type_id 5; this one returns without logging.
     */
    public String getDetailsForLOTitle(String contentId) {
        sqlQuery = "select * from type_details td " +
                " where td.type_id = 5" +
                " and  td.content_id IN(" + contentId + ") order by td.description;";
        return sqlQuery;

    }

    /**
     * Returns every type_details row for the listed contents, of any type, sorted by description.
     */
    public String getTitlesForFile(String listIdData) {
        sqlQuery = "select * from type_details td where td.content_id IN(" + listIdData + ") order by td.`description`;";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Lists CRS titles for the given content ids. Although crs_master is LEFT JOINed, the
     * cm.status=1 test in WHERE discards rows with no crs_master match, so it acts as an inner
     * join. GROUP BY cc.crs_id returns one row per CRS even when several contents share it.
     */
    public String getTitlesForCrs(String listIdData) {
        sqlQuery = "select cc.content_id, cm.crs_title from content_crs cc " +
                " left join crs_master cm on cc.crs_id = cm.crs_id " +
                "where cc.content_id IN(" + listIdData + ") and cm.status=1 and cc.status=1 group by cc.crs_id order by cm.crs_title;";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Produces the same query as getTitlesForCrs, differing only in whitespace.
     */
    public String getTitlesForCRSTitle(String listIdData) {
        sqlQuery = "select cc.content_id, cm.crs_title from content_crs cc left join crs_master cm on cc.crs_id = cm.crs_id where cc.content_id " +
                "IN(" + listIdData + ") and cm.status=1 and cc.status=1 group by cc.crs_id  order by cm.crs_title;";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Collects the media files of one content: its content_file_media rows joined to master_files,
     * media and file types, with template_id taken from the content's service. Rows need active
     * media, link and file type; master_files itself has no status test here.
     */
    public String getContentFileMedia(int contentIdFormed) {
        LogEm.e("EM", ":::::::::Query Data::::::::::::111111111111111");
        sqlQuery = "select mf.file_path, mf.file_id, m.media_name," +
                "  s.template_id,mf.file_type_id" +
                " from content_file_media fm join master_files mf on mf.file_id = fm.file_id " +
                "join media m on m.media_id = fm.media_id " +
                "join master_file_types mft on mf.file_type_id = mft.file_type_id  " +
                " join main_content mc on mc.content_id = fm.content_id  " +
                " join services s on mc.service_id = s.service_id " +
                "where fm.content_id = " + contentIdFormed + " " +
                "and m.status=1 and fm.status=1 and mft.status=1;";

        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Returns the CRS ids linked to one content through content_crs rows with status 1.
     */
    public String getCRS_ID(int childId) {

        sqlQuery = "select cc.crs_id from content_crs cc where cc.status=1 and cc.content_id = " + childId;
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Reads template name, path and code description for one template id.
     */
    public String getSwfTemplatePathUsingTemplateId(int swfTemplateId) {

        sqlQuery = "select template_id, template_name, template_path, code_description from templates where template_id = " + swfTemplateId;
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Reads type name and template path of one master file type by id.
     */
    public String getSwfTemplatePathUsingFileTypeId(int file_type_id) {

        sqlQuery = "select file_type_id,type_name, template_path from master_file_types where file_type_id ='" + file_type_id + "'";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Finds the template of the service a content belongs to, joining templates to services and
     * then to main_content.
     */
    public String getSwfTemplatePathUsingContentId(int contentIDFormed) {
        sqlQuery = "select t.template_id, t.template_name,t.template_path,t.code_description from templates t " +
                "join services s on s.template_id = t.template_id " +
                "join main_content mc on mc.service_id = s.service_id  where mc.content_id = " + contentIDFormed;
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Builds the CRS detail query for one CRS id: keywords, description, files, group and type,
     * with every part required to have status '1'. Tables are listed with bare JOIN and linked in
     * WHERE, which starts with WHERE 1 so each condition can follow as an AND. With the new flag
     * the CRS only needs matching rows; on the old path a track row with track_status 'true' and
     * type 'qc' for that CRS is also required, so a CRS without one yields nothing.
     */
    public String getCrsMediaFile(int mCRS_ID) {
        if (Constants.isVersionCodefieldthenRunNewQuery) {
            sqlQuery = "select " +

                    "`cm`.`crs_id` AS " +
                    "`crs_id`," +
                    "`cm`.`crs_keyword` AS " +
                    "`keywords`," +
                    "`cm`.`crs_description` AS " +
                    "`description`," +
                    "`cf`.`file_id` AS `file_id`," +
                    "`cf`.`file_path` AS `file_path`," +
                    "`cm`.`created_by` AS `created_by`," +
                    "`ct`.`type_id` AS `type_id`," +
                    "`cg`.`group_id` AS `group_id`," +
                    "`ct`.`type_name` AS `type_name`," +
                    "`cg`.`group_name` AS `group_name`," +
                    "`cm`.`language_id` AS " +
                    "`language_id`" +
                    " from `crs_master` `cm` join `crs_file` `cf` join `crs_group` `cg` join `crs_type` `ct`" +
                    "  where 1" +
                    " " +
                    " and `cm`.`crs_id` = `cf`.`crs_id`" +
                    " and `cm`.`crs_id` ='" + mCRS_ID + "'" +
                    " and `cg`.`group_id` = `cm`.`group_id`" +
                    " and `ct`.`type_id` = `cg`.`type_id`" +
                    " and `cm`.`status` = '1'" +
                    " and `cf`.`status` = '1'" +
                    " and `cg`.`status` = '1'" +
                    " and `ct`.`status` = '1';";
        } else {
            sqlQuery = "select " +

                    "`cm`.`crs_id` AS " +
                    "`crs_id`," +
                    "`cm`.`crs_keyword` AS " +
                    "`keywords`," +
                    "`cm`.`crs_description` AS " +
                    "`description`," +
                    "`cf`.`file_id` AS `file_id`," +
                    "`cf`.`file_path` AS `file_path`," +
                    "`cm`.`created_by` AS `created_by`," +
                    "`ct`.`type_id` AS `type_id`," +
                    "`cg`.`group_id` AS `group_id`," +
                    "`ct`.`type_name` AS `type_name`," +
                    "`cg`.`group_name` AS `group_name`," +
                    "`cm`.`language_id` AS " +
                    "`language_id`" +
                    " from `crs_master` `cm` join `crs_file` `cf` join `crs_group` `cg` join `crs_type` `ct` join `track` `tk`" +
                    " where 1" +
                    " and cm.`crs_id`=tk.`crs_lms_id`" +
                    " and tk.`track_status`='true'" +
                    " and tk.`type`='qc'" +
                    " and `cm`.`crs_id` = `cf`.`crs_id`" +
                    " and `cm`.`crs_id` = '" + mCRS_ID + "'" +
                    " and `cg`.`group_id` = `cm`.`group_id`" +
                    " and `ct`.`type_id` = `cg`.`type_id`" +
                    " and `cm`.`status` = '1'" +
                    " and `cf`.`status` = '1'" +
                    " and `cg`.`status` = '1'" +
                    " and `ct`.`status` = '1';";
        }
        printLog(sqlQuery);
        return sqlQuery;

    }



    /**
     * Returns formulas linked to the content of one board service in one rack. Content qualifies
     * when active, when it has an active content_logs row with action 3, when its service maps to
     * board service serviceIdActivity and when its container is tagged to rack
     * mRepositoryBoardClassId. The LEFT JOIN to jee_user_formula adds user_formula_id when a
     * flagged entry exists for the user id written in the text, else NULL. GROUP BY formula_id
     * returns each formula once.
     */
    public String getFormulaForSelectedChapter(int serviceIdActivity, int mRepositoryBoardClassId) {
        sqlQuery = "SELECT `mc`.`content_id`,`mc`.`service_id`,`f`.`formula_id`,`f`.`category_id`,`f`.`title`,`f`.`details`,`f`.`example`,`juf`.`user_formula_id` FROM `content_formula_media` `cfm` " +
                "JOIN `jee_question_category_formula` `f` ON `f`.`formula_id` = `cfm`.`formula_id` " +
                "JOIN `main_content` `mc` ON `mc`.`content_id` = `cfm`.`content_id` AND `mc`.`status` = '1' " +
                "JOIN `content_logs` `cl` ON `cl`.`content_id` = `mc`.`content_id` AND `cl`.`status` = '1' AND `cl`.`action` = '3' " +
                "JOIN `repository_board_service_tagging` `rbst` ON `rbst`.`repository_service_id` = `mc`.`service_id` AND `rbst`.`board_service_id` = '" + serviceIdActivity + "' " +
                "JOIN `repository_board_tagging` `rbt` ON `rbt`.`repository_container_id` = `mc`.`container_id` " +
                "JOIN `resource_rack` `rr` ON `rr`.`rack_id` = `rbt`.`board_container_id`  AND `rr`.`rack_id` = '" + mRepositoryBoardClassId + "' " +
                "LEFT JOIN `jee_user_formula` `juf` ON `juf`.`formula_id` = `f`.`formula_id` AND `juf`.`imp_flag` = '1' AND juf.user_id = '" + 3 + "'" +

                "WHERE `f`.`status` = '1' AND `cfm`.`status` = '1'GROUP BY `f`.`formula_id`";

        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Collects animation content from elsewhere in the rank's tree. It keeps containers tagged to
     * racks whose parent_path contains mRankContainerId, then removes those tagged to racks whose
     * parent_path contains rank_containerIdData or tagged to rank_containerIdData itself.
     * parent_path is matched with LIKE '%id%', a substring test on the stored text. The language
     * filter reads objBoardClassBean's board id, so the bean must be set, and the CASE returns a
     * translation's id when one exists.
     */
    public String getOtherAnimations(String rank_containerIdData, String mRankContainerId, String repositoryServiceId) {

        LogEm.e("Em", "::::::::::::::::::Other Animation::::::::::::::::::");
        sqlQuery = "select CASE WHEN mc1.content_id IS NULL THEN mc.content_id ELSE mc1.content_id END AS content_id, s.content_folder_name, s.service_type, s.template_id" +
                " from main_content mc " +
                " join services s on mc.service_id = s.service_id" +
                " left join main_content mc1 on mc.content_id = mc1.translated_id" +
                " left join language_country_rack lcr on lcr.id=mc.language_country_id" +
                " left join language_country_rack lcr1 on lcr1.id=mc1.language_country_id" +
                " where " +
                " mc.container_id NOT IN (SELECT repository_container_id FROM repository_board_tagging " +
                " WHERE board_container_id in( select rack_id from resource_rack where parent_path like '%" + rank_containerIdData + "%' ))" +
                " and mc.container_id NOT IN (SELECT repository_container_id FROM repository_board_tagging " +
                " WHERE board_container_id in( " + rank_containerIdData + "))" +
                " and mc.container_id  IN (SELECT repository_container_id FROM repository_board_tagging " +
                " WHERE board_container_id in( select rack_id from resource_rack where parent_path like '%" + mRankContainerId + "%'))" +
                " and mc.service_id IN(" + repositoryServiceId + ")" +
                " and (lcr.rack_id = 1 or lcr.rack_id =" + GlobalAppClass.getInstance().objBoardClassBean.getmBoard_id() + ")" +
                " AND mc.status=1 and s.status=1 group by 1";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Searches CRS-tagged content in the rank's tree for the keyword inside cm.crs_keyword,
     * returning content id, CRS id and title, one row per CRS sorted by title. A null
     * search_keyword leaves keyword null, which string concatenation writes as null, so the
     * pattern becomes '%null%'. The board filter reads objBoardClassBean, which must be set.
     */
    public String getSeachAnimation(String repositoryServiceId, String search_keyword, String mRankContainerId, String mBoardClassId) {

        LogEm.e("Em", "::::::::::::::::::Seach Animation::::::::::::::::::");
        // Quotes are doubled so the keyword stays inside the SQL string literal
        String keyword = search_keyword == null ? null : search_keyword.replace("'", "''");
        sqlQuery = "select CASE WHEN mc1.content_id IS NULL THEN mc.content_id ELSE mc1.content_id END AS content_id, cm.crs_id, cm.crs_title from main_content mc" +
                " join services s on mc.service_id = s.service_id" +
                " join content_crs cc on mc.content_id=cc.content_id" +
                " join crs_master cm on cc.crs_id = cm.crs_id" +
                " left join main_content mc1 on mc.content_id = mc1.translated_id" +
                " left join language_country_rack lcr on lcr.id=mc.language_country_id" +
                " left join language_country_rack lcr1 on lcr1.id=mc1.language_country_id" +
                " where mc.container_id IN (SELECT repository_container_id FROM repository_board_tagging WHERE board_container_id in( select rack_id from resource_rack where parent_path like '%" + mRankContainerId + "%'))" +
                " and mc.service_id IN(" + repositoryServiceId + ") and (lcr.rack_id = 1 or lcr.rack_id = " + GlobalAppClass.getInstance().objBoardClassBean.getmBoard_id() + ")" +
                " and cm.crs_keyword like '%" + keyword + "%'" +
                " AND mc.status=1 and s.status=1 and cm.status=1 and cc.status=1" +
                " group by cc.crs_id order by cm.crs_title";
        printLog(sqlQuery);
        return sqlQuery;

    }



    /**
     * Reads the header fields of one active paper: name, content id, marks, time, instructions and
     * type.
     */
    public String getPaperTypeServiceDetails(int paper_id) {
        sqlQuery = "select paper_id, paper_name, content_id, max_marks, max_time, instruction, type  from paper_master where paper_id = " + paper_id + " and status = 1;";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Pivots answers into one row per question with up to four option texts and their ids. Each
     * CASE yields the answer only on the row with that answer_order and NULL elsewhere, and MAX
     * ignores NULLs, so each column receives that order's value. Example: a question with answers
     * ordered 1 to 3 gets option4 and ans_option_id4 NULL, and an answer with order 5 appears
     * nowhere. If two answers share an order, MAX keeps the larger value.
     */
    public String getAllQuestionOptions(String questionDataDataIds) {
        sqlQuery = "SELECT question_id, " +
                "MAX(CASE WHEN answer_order = 1 THEN answer END) as option1,\t" +
                "MAX(CASE WHEN answer_order = 2 THEN answer END) as option2,\t" +
                "MAX(CASE WHEN answer_order = 3 THEN answer END) as option3,\t" +
                "MAX(CASE WHEN answer_order = 4 THEN answer END) as option4,\t" +
                "MAX(CASE WHEN answer_order = 1 THEN answer_id END) as ans_option_id1, " +
                "MAX(CASE WHEN answer_order = 2 THEN answer_id END) as ans_option_id2,\t" +
                "MAX(CASE WHEN answer_order = 3 THEN answer_id END) as ans_option_id3, " +
                "MAX(CASE WHEN answer_order = 4 THEN answer_id END) as ans_option_id4\t" +
                "FROM `answers` " +
                "where question_id IN(" + questionDataDataIds + ") " +
                "group by question_id";

        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Returns the active answers of one question in answer_order sequence, one row per answer,
     * unlike the pivoted form of getAllQuestionOptions.
     */
    public String getQuestionOptions(int questionIds) {

        sqlQuery = "select answer_id, question_id, answer, answer_order from answers where question_id = " + questionIds + " and status = 1 order by answer_order;";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Selects the questions whose parent_question_id is the given id, with text, marks, language
     * and type, without a status filter.
     */
    public String getAllPaperSectionQuestionsDiscript(int questionsIds) {
        sqlQuery = "select question_id,question_teacher_desc,ques_marks,question_language,question,ques_marks,question_type_master_id " +
                " from questions where parent_question_id =" + questionsIds;
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Returns the correct answers of one question: question_answer names the answer ids and the
     * join to answers supplies text, type and order, so a question with two correct answers yields
     * two rows.
     */
    public String getQuesRightAnswer(int questionIdAnswer) {
        sqlQuery = "select qa.question_answer_id,qa.question_id,qa.answer_id,ans.answer,ans.ans_type,ans.answer_order" +
                " from question_answer qa join answers ans on ans.answer_id = qa.answer_id where qa.question_id = " + questionIdAnswer + ";";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Like getQuesRightAnswer but also joins questions, attaching the question text, marks and
     * teacher description to each correct-answer row.
     */
    public String getSeletedQuesAnswer(int questionsIds) {

        sqlQuery = "select qq.question, qq.ques_marks,  qq.question_teacher_desc, ans.answer_id, ans.question_id, ans.answer, ans.ans_type, ans.answer_order" +
                " from question_answer qa join answers ans on ans.answer_id = qa.answer_id join questions qq on qq.question_id=qa.question_id where qa.question_id = " + questionsIds + ";";
        printLog(sqlQuery);
        return sqlQuery;

    }


    /**
     * Lists active sections of a paper, with GROUP BY section_name folding sections that share a
     * name into one row whose other columns SQLite fills from one row of the group.
     * getAllPaperSectionNew returns every section instead.
     */
    public String getAllPaperSection(int paper_id) {
        sqlQuery = "select paper_section_id, paper_id, section_name,  sub_grp,parent_paper_section_id,paper_section_type " +
                "from paper_sections where paper_id = " + paper_id + " and status = 1 group by section_name;";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Returns the questions of the given sections. psq.question_id is matched against
     * content_question_media.content_id, so that column holds a content id that is then resolved
     * to question rows. All three joins are LEFT, so a section entry without media still returns a
     * row with NULL question fields. GROUP BY psq.question_id keeps one row per entry, and rows
     * follow `section_question_order`.
     */
    public String getAllPaperSectionQuestions(String paperSectionDataIds) {

        sqlQuery = "select  q.question_id,q.question_teacher_desc, psq.section_question_order, " +
                "psq.section_question_marks,q.question, q.ques_marks, q.question_type_master_id,mc.language  from paper_section_questions psq" +
                " left join content_question_media cqm on cqm.content_id = psq.question_id" +
                " left join questions q on cqm.question_id = q.question_id" +
                " left join main_content mc on cqm.content_id = mc.content_id" +
                " where psq.status=1 and psq.paper_section_id " +
                "in ( " + paperSectionDataIds + " )" +
                "  group by psq.question_id order by psq.`section_question_order`;";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Same select as getAllPaperSection without the GROUP BY, so sections sharing a name each get
     * their own row.
     */
    public String getAllPaperSectionNew(int paper_id) {

        sqlQuery = "select paper_section_id, paper_id, section_name,  sub_grp,parent_paper_section_id,paper_section_type " +
                "from paper_sections where paper_id = " + paper_id + " and status = 1;";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Same joins as getAllPaperSectionQuestions but without GROUP BY, so a content linked to
     * several questions yields one row per question.
     */
    public String getAllPaperSectionQuestionsForDemoMcq(String paperSectionIds) {

        sqlQuery = "select  q.question_id,q.question_teacher_desc, psq.section_question_order, " +
                "psq.section_question_marks,q.question, q.ques_marks, q.question_type_master_id,mc.language  from paper_section_questions psq" +
                " left join content_question_media cqm on cqm.content_id = psq.question_id" +
                " left join questions q on cqm.question_id = q.question_id" +
                " left join main_content mc on cqm.content_id = mc.content_id" +
                " where psq.status=1 and psq.paper_section_id " +
                "IN (" + paperSectionIds + " ) order by psq.`section_question_order`;";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Chooses the media query by the board name saved in shared preferences under
     * PPUConstants.USER_BOARD_NAME, compared ignoring case with the two names in Constants_Hindi;
     * a missing value reads as an empty string and takes the general branch. For a match, only
     * questions with question_language 2 are kept; otherwise every active media row of the listed
     * contents is returned. The parameter is compared with content_id, and preferences are read on
     * each call, so a board change applies to the next build.
     */
    public String getAllQuestionsIdsForQuestionType(String repositoryServiceId) {
        SharedPreferences preferences = SharedPrefrences.getPreferences(GlobalAppClass.getInstance());
        if (Constants_Hindi.NCERTHindBoard.equalsIgnoreCase(preferences.getString(PPUConstants.USER_BOARD_NAME, ""))
                || Constants_Hindi.NCERTHindBoard1.equalsIgnoreCase(preferences.getString(PPUConstants.USER_BOARD_NAME, ""))) {
            // The WHERE test on q.question_language discards rows with no matching question, so
            // the LEFT JOIN behaves as an inner join here.
            sqlQuery = "select cqm.question_id,cqm.content_question_media_id,cqm.content_id,cqm.media_id from content_question_media cqm" +
                    " left join questions q on q.question_id=cqm.question_id" +
                    " where q.question_language = 2 and cqm.content_id IN(" + repositoryServiceId + ") and status=1;";

        } else {
            sqlQuery = "select question_id,content_question_media_id,content_id,media_id from content_question_media where content_id IN(" + repositoryServiceId + ") and status=1;";

        }
        // The log line carries the method name as a prefix so this query can be told apart in the
        // output.
        printLog("getAllQuestionsIdsForQuestionType " + sqlQuery);
        return sqlQuery;

    }

    /**
     * Fetches full question rows for the listed ids with their type from question_type_master,
     * ordered by question type and then by marks.
     */
    public String getAllQuestionsForQuestionType(String contentQuestionMediaIds) {

        sqlQuery = "select * " +
                "from questions q" +
                " left join question_type_master qtm" +
                " on qtm.question_type_master_id = q.question_type_master_id" +
                " where q.question_id IN(" + contentQuestionMediaIds + ") order by qtm.question_type, q.ques_marks;";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Returns the children of parentRackId whose client_status equals status and whose status
     * equals i, in `order` sequence; passing 1 and 1 gives active children only.
     */
    public String getBoardClassSubjects(int parentRackId, int status, int i) {

        sqlQuery = "select * from resource_rack rr join rack_name rn "
                + "on rr.rack_name_id = rn.rack_name_id "
                + "where rr.rack_container_id=" + parentRackId + " "
                + "and rr.client_status=" + status + " and rr.status=" + i + " "
                + "order by rr.`order`";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns the children of rackContainerId. When Constants.ISDEMOTAB is 1 or 2 no status filter
     * applies and racks with client_status 1 sort first, then by `order` and name; any other value
     * keeps only racks active on both flags and sorts them by name alone.
     */
    public String getBoardClassSubjectLevels(int rackContainerId) {

        if (Constants.ISDEMOTAB == 1 || Constants.ISDEMOTAB == 2) {
            sqlQuery = "select * from resource_rack rr "
                    + "join rack_name rn on rr.rack_name_id = rn.rack_name_id "
                    + "where rr.rack_container_id=" + rackContainerId + " "
                    + "order by rr.client_status desc,rr.`order`,rn.name";
        } else {
            sqlQuery = "select * from resource_rack rr "
                    + "join rack_name rn on rr.rack_name_id = rn.rack_name_id "
                    + "where rr.rack_container_id=" + rackContainerId + " "
                    + "and rr.client_status=1 and rr.status=1 "
                    + "order by rn.name";
        }

        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns the active chapters of one board-class-subject id sorted by chapter_order, then
     * chapter_name; the id string is inserted unquoted and must be numeric.
     */
    public String getBoardClassSubjectChapters(String mBoardClassSubjectLevelId) {

        sqlQuery = "select * from board_class_subject_chapters where bcs_id = " + mBoardClassSubjectLevelId + " and status = 1 order by chapter_order,chapter_name;";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Collects distinct service ids of a chapter from three sources joined by UNION, which also
     * removes duplicates: content held directly in container containerIds with container_type 1,
     * and content of type 3 held in mBoardClassChapterId, first those whose chapter_id list names
     * containerIds and then all of them. containerIds is used with = and in a LIKE, so it must be
     * one id. The pattern '%,id,%' matches only when the stored list wraps the id in commas: for
     * 7, ',3,7,9,' matches while '7,9' does not.
     */
    public String getAllServiceIdsOfChapters(String containerIds, String mBoardClassChapterId) {

        sqlQuery = "select service_id from main_content where container_id = " + containerIds + " and container_type = 1 and status=1 union " +
                "select service_id from main_content where container_id = " + mBoardClassChapterId + " and chapter_id like '%," + containerIds + ",%' and container_type = 3 and status=1 " +
                "union " +
                "select service_id from main_content where container_id = " + mBoardClassChapterId + " and container_type = 3 and status=1 group by service_id;";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Counts active questions of question_type 1 attached to active content held directly in the
     * chapter container (container_type 1). The q conditions in WHERE drop content without
     * questions, so the LEFT JOIN acts as an inner join and the result is a single count row.
     */
    public String getNumberOfQuestionsInMCQandQuiz(String mBoardClassChapterId) {
        sqlQuery = "select count(q.question_id) from main_content mc left join questions q on mc.content_id = q.content_id where mc.container_id="+mBoardClassChapterId+" and mc.container_type=1 " +
                "and q.question_type=1 and mc.status=1 and q.status=1 ";

        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Returns master services from the given id list at one service level, treating status 1 and 3
     * as visible, in service_order sequence.
     */
    public String getMasterServicesForDashBoard(String masterServiceIds, String master_service_level_id) {

        sqlQuery = "select * from master_services where service_id in (" + masterServiceIds + ") and ( status = 1 OR status=3 ) and service_level_id=" + master_service_level_id + " order by service_order;";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Shared logger for the builders: writes the query at info level under STR_TAG with a 'Message
     * :' prefix.
     */
    private void printLog(String message) {
        Log.i(STR_TAG, "Message :" + message);
    }

    /**
     * Same CRS detail query as the old path of getCrsMediaFile, requiring a track row with
     * track_status 'true' and type 'qc'; identifiers are unquoted and the String id goes in
     * without quotes, so it must be numeric.
     */
    public String getCrsPAth(String mCRS_ID) {
        sqlQuery = "select" +
                " cm.crs_id AS" +
                " crs_id," +
                "cm.crs_keyword AS" +
                " keywords," +
                "cm.crs_description AS" +
                " description," +
                "cf.file_id AS file_id," +
                "cf.file_path AS file_path," +
                "cm.created_by AS created_by," +
                "ct.type_id AS type_id," +
                "cg.group_id AS group_id," +
                "ct.type_name AS type_name," +
                "cg.group_name AS group_name," +
                "cm.language_id AS" +
                " language_id" +
                "   from crs_master cm  join crs_file cf " +
                " join crs_group cg join crs_type ct" +
                " join track tk  where 1" +
                "   and cm.crs_id=tk.crs_lms_id" +
                "  and tk.track_status='true'" +
                "  and tk.type='qc'" +
                "  and cm.crs_id = cf.crs_id" +
                "  and cm.crs_id = " + mCRS_ID +
                " and cg.group_id = cm.group_id and ct.type_id = cg.type_id" +
                " and cm.status = 1 " +
                " and cf.status = 1" +
                " and cg.status = 1" +
                " and ct.status = 1";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Reads one rack by id with its name, container, type and name id, requiring both status flags
     * to be 1.
     */
    public String getSelectedSubjectChapterTopic(String selectedRankId) {
        sqlQuery = "select rr.rack_id,rn.rack_name_id,rn.name," +
                " rr.rack_container_id, rr.rack_type_id, rr.rack_name_id  " +
                " from resource_rack rr " +
                "join rack_name rn on rr.rack_name_id =rn.rack_name_id " +
                "where rr.rack_id=" + selectedRankId + " " +
                "and rr.client_status=1 and rr.status=1 " +
                "order by rr.`order`";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns today's lesson plans for one license, skipping rows with status 5. The date is the
     * current device date formatted by SimpleDateFormat as yyyy-MM-dd in the default time zone,
     * built afresh on each call.
     */
    public String getAllScheduleData(String traineeId) {
        sqlQuery = "select * from t_lesson_plan where plan_date ='" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "' and license_id = '" + traineeId + "' and status !=5";
        return sqlQuery;

    }

    /**
     * Returns plans for one license at one date and time slot, skipping status 5. SQLite's Date()
     * turns mStartDate into YYYY-MM-DD form before it is compared with plan_date, while timeSlot
     * must equal the plan_time text exactly.
     */
    public String getAllScheduleDataFormDate(String traineeId, String mStartDate, String timeSlot) {
        sqlQuery = "select * from t_lesson_plan where plan_date = Date('" + mStartDate + "') and plan_time ='" + timeSlot + "'" +
                " and  license_id = '" + traineeId + "' and status !=5";
        printLog(sqlQuery);

        return sqlQuery;

    }

    /**
     * Returns all plans of one license regardless of date, skipping status 5.
     */
    public String getAllScheduleDataDetails(String traineeId) {
        String mStartDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        sqlQuery = "select * from t_lesson_plan where  license_id = '" + traineeId + "' and status !=5";

        return sqlQuery;

    }

    /**
     * Searches racks of type 5 whose name contains the keyword and puts prefix matches first. The
     * inner query keeps active racks with name LIKE '%kw%'; the outer ORDER BY sorts on the truth
     * value of name LIKE 'kw%', and descending places 1 before 0. Example: keyword 'ph' returns
     * 'Physics' ahead of 'Graphs'. SQLite's LIKE ignores ASCII case by default, so 'PH' finds the
     * same rows.
     */
    public String getSearchedKeywordData(String searchKeyword) {
        // Quotes are doubled so the keyword stays inside the SQL string literal
        String keyword = searchKeyword == null ? null : searchKeyword.replace("'", "''");
        sqlQuery = "select * from " +
                "(select rr.parent_path ,rack_id,rn.name, rr.rack_container_id, rr.rack_type_id, rr.rack_name_id  " +
                "from resource_rack rr " +
                "join rack_name rn on rr.rack_name_id = rn.rack_name_id " +
                "where " +
                "name " +
                "like '%" + keyword + "%' " +
                "and rr.client_status=1 " +
                "and rr.status=1 " +
                "and rr.rack_type_id='5' " +
                "order by rn.name) " +
                "  order by name like '" + keyword + "%' desc";
        printLog(sqlQuery);

        return sqlQuery;

    }
    /**
     * Variant of getContentFileMedia that also returns fm.content_id and takes template_id from
     * master_files rather than from the service, so files of one content can carry different
     * templates.
     */
    public String getContentTemplateDetailFromMasterFiles(int contentIdFormed) {
        LogEm.e("EM", ":::::::::Query Data::::::::::::");
        sqlQuery = "select fm.content_id,mf.file_path, mf.file_id, m.media_name," +
                "  mf.template_id,mf.file_type_id" +
                " from content_file_media fm join master_files mf on mf.file_id = fm.file_id " +
                "join media m on m.media_id = fm.media_id " +
                "join master_file_types mft on mf.file_type_id = mft.file_type_id  " +
                " join main_content mc on mc.content_id = fm.content_id  " +
                " join services s on mc.service_id = s.service_id " +
                "where fm.content_id = " + contentIdFormed + " " +
                "and m.status=1 and fm.status=1 and mft.status=1;";

        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Returns one row per repository service configured for a paper, with the jpsc.* columns and
     * ques_count, the number of joined active content rows of that service. All joins are LEFT, so
     * a configured service with no content still appears with a count of 0.
     */
    public String getJEESctConfig(int paper_id) {
        LogEm.e("Em", ":::::::::::::::All Content Ids for QnA:::::::::::::::");
        sqlQuery = "SELECT jpm.paper_id, jpm.container_id, jpm.service_id, jpm.total_questions, jpm.total_marks, jpm.paper_name, jpm.isprogressive, jpsc.*, count(mc.content_id) AS ques_count " +
                "FROM jee_paper_master jpm " +
                "LEFT Join jee_paper_service_config  jpsc ON jpsc.jee_paper_master_id =  jpm.paper_id " +
                "LEFT JOIN main_content mc on mc.service_id = jpsc.repository_service_id AND mc.status = 1  " +
                "LEFT join content_logs cl on cl.content_id = mc.content_id AND cl.action = 3 AND cl.status = 1   " +
                "WHERE jpm.status = 1 AND jpm.paper_id = " + paper_id + " GROUP BY  jpsc.repository_service_id  ";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns the mock-test setup of a paper: totals and configuration, per-container times, and
     * per-service question counts and marks. Container and service configs are both joined on the
     * paper id, so the result has one row per container and service pair; a paper with 2
     * containers and 3 services gives 6 rows.
     */
    public String getJEESctConfigMokeTest(int paper_id) {
        LogEm.e("Em", ":::::::::::::::All Content Ids for QnA:::::::::::::::");
        sqlQuery = "SELECT jpm.paper_id ,jpm.total_questions,jpm.total_marks,jpm.paper_name,jpm.configuration,\n" +
                "                jpcc.container_id,jpcc.container_time,\n" +
                "                jpsc.repository_service_id,jpsc.no_of_questions,jpsc.marks,jpsc.neg_marks,jpsc.partial_marks FROM jee_paper_master jpm \n" +
                "                Left Join jee_paper_container_config jpcc on jpcc.jee_paper_master_id =  jpm.paper_id\n" +
                "                left join jee_paper_service_config jpsc on jpsc.jee_paper_master_id =  jpm.paper_id\n" +
                "                WHERE jpm.status = 1 AND jpm.paper_id in (" + paper_id + ")";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Draws up to ques_count random question ids for one service, mark value and set of racks and
     * returns them as one comma-joined string in column allIds. The inner query needs active
     * content with an active action-3 log, and skips questions already recorded in jee_mcq for the
     * user id written in the text on this paper and these containers with score status 1, 2 or 4.
     * Example: ques_count 5 yields allIds such as 12,40,7,33,9, or NULL when nothing qualifies.
     */
    public String getJEEMainSCTQuestionIs(int paper_id, String service_id, String container_id, int max_marks, int ques_count) {
        LogEm.e("Em", ":::::::::::::::All Content Ids for QnA:::::::::::::::");
        sqlQuery = "select group_concat(question_id)  as allIds from questions where question_id IN(SELECT  q.question_id\n" +
                "                FROM main_content mc  \n" +
                "                JOIN repository_board_tagging rbt on rbt.repository_container_id = mc.container_id\n" +
                "                join resource_rack rr on rr.rack_id = rbt.board_container_id\n" +
                "                JOIN content_question_media cqm ON mc.content_id = cqm.content_id \n" +
                "                JOIN questions q ON cqm.question_id = q.question_id \n" +
                "                JOIN content_logs cl ON mc.content_id = cl.content_id \n" +
                "                WHERE mc.status = 1 AND cl.action = 3 and cl.status = 1 \n" +
                "                AND mc.service_id = " + service_id +
                " AND q.question_id NOT IN (SELECT distinct jm.question_id FROM\n" +
                "                 jee_details jd \n" +
                "                 INNER JOIN  jee_mcq jm on jd.id = jm.jee_details_id\n" +
                "                 INNER JOIN jee_mcq_score jms ON jm.jee_key = jms.jee_key\n" +
                "                 WHERE jd.user_id =" + 1 + " and jd.paper_id = " + paper_id + " and  jm.container_id IN (" + container_id + ") and jms\n" +
                ".status in (1,2,4))" +

                " AND q.ques_marks = " + max_marks + " AND rr.rack_id IN (" + container_id + ") GROUP BY q.question_id ORDER by random\n" +
                "() " +
                " LIMIT " + ques_count + ")\n";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Same selection as getJEEMainSCTQuestionIs without the LIMIT and without group_concat, so
     * every eligible question id comes back as its own row in random order.
     */
    public String getJEEAdvanceSCTQuestionIs(int paper_id, String service_id, String container_id, int max_marks, int ques_count) {
        LogEm.e("Em", ":::::::::::::::All Content Ids for QnA:::::::::::::::");
        sqlQuery = "SELECT  q.question_id\n" +
                "                FROM main_content mc  \n" +
                "                JOIN repository_board_tagging rbt on rbt.repository_container_id = mc.container_id\n" +
                "                join resource_rack rr on rr.rack_id = rbt.board_container_id\n" +
                "                JOIN content_question_media cqm ON mc.content_id = cqm.content_id \n" +
                "                JOIN questions q ON cqm.question_id = q.question_id \n" +
                "                JOIN content_logs cl ON mc.content_id = cl.content_id \n" +
                "                WHERE mc.status = 1 AND cl.action = 3 and cl.status = 1 \n" +
                "                AND mc.service_id = " + service_id +
                " AND q.question_id NOT IN (SELECT distinct jm.question_id FROM\n" +
                "                 jee_details jd \n" +
                "                 INNER JOIN  jee_mcq jm on jd.id = jm.jee_details_id\n" +
                "                 INNER JOIN jee_mcq_score jms ON jm.jee_key = jms.jee_key\n" +
                "                 WHERE jd.user_id =" + 1 + " and jd.paper_id = " + paper_id + " and  jm.container_id IN (" + container_id + ") and jms\n" +
                ".status in (1,2,4))" +

                " AND q.ques_marks = " + max_marks + " AND rr.rack_id IN (" + container_id + ") GROUP BY q.question_id ORDER by random\n" +
                "() ";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Loads question details for the listed ids with chapter and subject names: the tagged rack
     * gives rn.name, and its container rack rr1 gives subject_id and subject_name. The service
     * filter sits inside the IN subquery but names the outer mc, so it still filters the outer
     * content rows. GROUP BY cc.question_id returns each question once.
     */
    public String getAllQuestionForIITJee(String allGroupConcatQuestionId, String repositoryServiceId, String mRepositoryRackContainerId) {
        sqlQuery = "select rr1.rack_id as subject_id,rn1.name as subject_name,rn.name,rn.name," +
                " s.service_name, cc.question_id, q.question,q.ques_marks,q.question_teacher_desc" +
                " from main_content mc" +
                " join services s on mc.service_id = s.service_id" +
                " join content_question_media cc on mc.content_id=cc.content_id" +
                " \n" +
                "join questions q on q.question_id = cc.question_id\n" +
                " join  repository_board_tagging rbt on rbt.repository_container_id = mc.container_id " +
                "join resource_rack rr  on rr.rack_id = rbt.board_container_id  " +
                "join rack_name rn on rn.rack_name_id = rr.rack_name_id  " +
                "join resource_rack rr1  on rr1.rack_id = rr.rack_container_id   " +
                "join rack_name rn1 on rn1.rack_name_id = rr1.rack_name_id" +
                "  where mc.container_id IN (SELECT repository_container_id FROM repository_board_tagging WHERE board_container_id in(" + mRepositoryRackContainerId + ")" +
                " and mc.service_id IN(" + repositoryServiceId + ")) and mc.status=1 and s.status=1 and cc.status=1 and cc.question_id IN(" + allGroupConcatQuestionId + ") group by cc.question_id";
        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Same pivot as getAllQuestionOptions for a list of question ids, returned without logging.
     */
    public String getAllQuestionOptionsForIITJee(String allGroupConcatQuestionId) {
        sqlQuery = "SELECT question_id, " +
                "MAX(CASE WHEN answer_order = 1 THEN answer END) as option1,\t" +
                "MAX(CASE WHEN answer_order = 2 THEN answer END) as option2,\t" +
                "MAX(CASE WHEN answer_order = 3 THEN answer END) as option3,\t" +
                "MAX(CASE WHEN answer_order = 4 THEN answer END) as option4,\t" +
                "MAX(CASE WHEN answer_order = 1 THEN answer_id END) as ans_option_id1, " +
                "MAX(CASE WHEN answer_order = 2 THEN answer_id END) as ans_option_id2,\t" +
                "MAX(CASE WHEN answer_order = 3 THEN answer_id END) as ans_option_id3, " +
                "MAX(CASE WHEN answer_order = 4 THEN answer_id END) as ans_option_id4\t" +
                "FROM `answers` " +
                "where question_id IN(" + allGroupConcatQuestionId + ") " +
                "group by question_id";

        return sqlQuery;

    }

    /**
     * int overload of the pivot: the IN list holds one question id, so the result has at most one
     * row.
     */
    public String getAllQuestionOptionsForIITJee(int allGroupConcatQuestionId) {
        sqlQuery = "SELECT question_id, " +
                "MAX(CASE WHEN answer_order = 1 THEN answer END) as option1,\t" +
                "MAX(CASE WHEN answer_order = 2 THEN answer END) as option2,\t" +
                "MAX(CASE WHEN answer_order = 3 THEN answer END) as option3,\t" +
                "MAX(CASE WHEN answer_order = 4 THEN answer END) as option4,\t" +
                "MAX(CASE WHEN answer_order = 1 THEN answer_id END) as ans_option_id1, " +
                "MAX(CASE WHEN answer_order = 2 THEN answer_id END) as ans_option_id2,\t" +
                "MAX(CASE WHEN answer_order = 3 THEN answer_id END) as ans_option_id3, " +
                "MAX(CASE WHEN answer_order = 4 THEN answer_id END) as ans_option_id4\t" +
                "FROM `answers` " +
                "where question_id IN(" + allGroupConcatQuestionId + ") " +
                "group by question_id";

        return sqlQuery;

    }

    /**
     * Same pivot as the two methods above, differing only in whitespace; the tabs and spaces
     * merely separate tokens.
     */
    public String getAllQuestionOptionsForIITJeeForAdaptiveOrder(String allGroupConcatQuestionId) {
        sqlQuery = "SELECT question_id," +
                " MAX(CASE WHEN answer_order = 1 THEN answer END) as option1," +
                "\tMAX(CASE WHEN answer_order = 2 THEN answer END) as option2," +
                "\tMAX(CASE WHEN answer_order = 3 THEN answer END) as option3," +
                "\tMAX(CASE WHEN answer_order = 4 THEN answer END) as option4," +
                "\tMAX(CASE WHEN answer_order = 1 THEN answer_id END) as ans_option_id1, " +
                "MAX(CASE WHEN answer_order = 2 THEN answer_id END) as ans_option_id2," +
                "\tMAX(CASE WHEN answer_order = 3 THEN answer_id END) as ans_option_id3," +
                " MAX(CASE WHEN answer_order = 4 THEN answer_id END) as ans_option_id4" +
                "\tFROM `answers`" +
                " where question_id IN(" + allGroupConcatQuestionId + ")" +
                " group by question_id";

        return sqlQuery;

    }

    /**
     * Compares question_id with = against the argument, so it must hold one id; the rows list that
     * question's correct answer ids.
     */
    public String getAllQuestionRightOptionsForIITJee(String allGroupConcatQuestionId) {
        sqlQuery = "select * from question_answer where question_id = " + allGroupConcatQuestionId;
        return sqlQuery;

    }

    /**
     * Returns the top-level sections (parent_paper_section_id 0) of an active paper, one per
     * section_name.
     */
    public String getAllPaperSectionIITJEE(int paper_id) {
        sqlQuery = "select * from paper_sections where paper_id = " + paper_id + " and status = 1 and  parent_paper_section_id = 0   group by section_name;";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns the questions in all active child sections of section_id_iitjee, resolving section
     * entries through content_question_media as in getAllPaperSectionQuestions, in section order
     * without grouping.
     */
    public String getAllQuestionPaperServiceIITJEE(int section_id_iitjee) {
        sqlQuery = "select  q.question_id,q.question_teacher_desc, psq.section_question_order, psq.section_question_marks,q.question, q.ques_marks, q.question_type_master_id,mc.language  from paper_section_questions psq" +
                " left join content_question_media cqm on cqm.content_id = psq.question_id" +
                " left join questions q on cqm.question_id = q.question_id" +
                " left join main_content mc on cqm.content_id = mc.content_id" +
                " where psq.status=1 and psq.paper_section_id in (select  paper_section_id  from paper_sections where parent_paper_section_id  = " + section_id_iitjee + " and status = 1 ) " +
                " order by psq.`section_question_order`;";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Draws up to 90 random questions for the given services and racks, with difficulty and
     * service name. limit_messge is placed between q.question_id and the parenthesised id list, so
     * it must be an operator such as IN or NOT IN: 'NOT IN' with questionIds '4,5' gives
     * q.question_id NOT IN (4,5), and questionIds must be non-empty. Content needs status 1 and an
     * active action-3 log; difficulty and service are LEFT JOINed and may be NULL.
     */
    public String getAllQuestionForIITJeeAdaptive(String daSc_serviceId, String rankContainerId, String questionIds, String limit_messge) {
        sqlQuery = "SELECT s.service_name ,q.question_id,q.question,q.question_teacher_desc,q.ques_marks,dm.difficulty_name,dm.difficulty_master_id,rr.rack_id,mc.service_id " +
                "FROM main_content mc " +
                "JOIN repository_board_tagging rbt on rbt.repository_container_id = mc.container_id" +
                " join resource_rack rr on rr.rack_id = rbt.board_container_id" +
                " JOIN content_question_media cqm ON mc.content_id = cqm.content_id " +
                "JOIN questions q ON cqm.question_id = q.question_id " +
                "JOIN content_logs cl ON mc.content_id = cl.content_id " +
                "LEFT JOIN difficulty_master dm ON dm.difficulty_master_id = q.difficulty_master_id\n" +
                "left join services s on mc.service_id = s.service_id\n" +
                " WHERE mc.status = 1 AND cl.action = 3 and cl.status = 1 AND mc.service_id in(" + daSc_serviceId + ")" +
                " AND q.question_id " + limit_messge + " (" + questionIds + ")" +
                " " +
                " and  rr.rack_id In (" + rankContainerId + ") GROUP BY q.question_id" +
                " ORDER by random() LIMIT 90;";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Lists content of one service in the given containers with its paper id and status, using the
     * new language-mapping joins and the four title sources; repositoryRackContainerId is the rack
     * accepted alongside rack 1.
     */
    public String getPreviousYearPaperIds_IITJEE(int serviceId, int repositoryRackContainerId, String containerId) {
        sqlQuery = "select mc.content_id, sr.service_name, sr.service_type, pm.paper_id,pm.status from main_content mc " +
                " join services sr on sr.service_id = mc.service_id " +
                " left join content_lms cl on mc.content_id = cl.content_id" +
                " left join lms lm on lm.lms_id = cl.lms_id" +
                " left join type_details td on  mc.content_id = td.content_id " +
                " left join paper_master pm on  mc.content_id = pm.content_id " +
                " left join content_crs cc on mc.content_id =cc.content_id" +
                " left join crs_master cm on cc.crs_id = cm.crs_id" +
                " left join content_language_country clc on mc.content_id = clc.content_id" +
                " left join language_country_rack lcr on lcr.id=clc.language_country_id " +
                " where mc.container_id IN(" + containerId + ")" +
                " and mc.service_id IN(" + serviceId + ") and (lcr.rack_id = 1 or lcr.rack_id =" + repositoryRackContainerId + ")" +
                " and mc.status=1 and sr.status=1 and NOT (td.description IS NULL and cm.crs_title IS NULL and pm.paper_name IS NULL and lm.title IS NULL) group by 1 " +
                "order by td.description,cm.crs_title,pm.paper_year desc, pm.`set`";

        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns one row per question and child-question pair of the given papers' child sections
     * (parent_paper_section_id not 0), limited to content tagged to the boardClass racks. Title
     * joins the paper name, ' (', a count and ' question(s))' with ||, e.g. 'Paper A (1
     * question(s))'; the count is taken within each group, so it counts the rows of that pair. The
     * WHERE test on rbt makes its LEFT JOIN behave as an inner join.
     */
    public String getPreviousYearPaperQuestionIds_IITJEE(String paperIds, String boardClass) {

        sqlQuery = "SELECT cqm.question_id, " +
                "pm.paper_year, " +
                "pm.paper_id, " +
                "(pm.paper_name || ' (' || count(cqm.question_id) ||" +
                "' question(s))' )as Title, " +
                "pm.max_marks, " +
                "pm.max_time, " +
                "pm.'set', " +
                "pm.instruction " +
                "FROM paper_master pm " +
                "LEFT JOIN paper_sections ps ON pm.paper_id = ps.paper_id " +
                "JOIN paper_section_questions psq ON ps.paper_section_id = psq.paper_section_id AND psq.status = 1 " +
                "JOIN main_content mc ON psq.question_id = mc.content_id " +
                "JOIN content_question_media cqm ON mc.content_id = cqm.content_id " +
                "JOIN questions q ON cqm.question_id = q.question_id " +
                "JOIN content_logs cl ON mc.content_id = cl.content_id " +
                "LEFT JOIN questions chq ON chq.parent_question_id = q.question_id " +
                "LEFT join repository_board_tagging rbt ON rbt.repository_container_id=mc.container_id " +
                "WHERE mc.status = 1 AND cl.action = 3 and cl.status = 1 AND pm.paper_id IN (" + paperIds + ")" +
                " AND rbt.board_container_id IN (" + boardClass + ")" +
                "AND ps.parent_paper_section_id !=0 " +
                "group by  cqm.question_id, chq.question_id;";

        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns question text and type, every answer, and the correct answer id as ryt_ans for the
     * listed questions. Answers and correct answers are both joined on question_id, so a question
     * with 4 answers and 1 correct answer gives 4 rows, each repeating ryt_ans.
     */
    public String getPreviousYearPaperQuestionDetails_IITJEE(String allQuestionIds) {

        sqlQuery = "select ques.question_id, ques.question, ques.question_type_master_id, ques.question_teacher_desc," +
                " ans.answer_id, ans.answer, ans.ans_type," +
                " qtm.question_type, qna.answer_id AS ryt_ans from " +
                "questions ques " +
                "LEFT JOIN answers ans ON ques.question_id = ans.question_id " +
                "LEFT JOIN question_type_master qtm ON ques.question_type_master_id = qtm.question_type_master_id " +
                "LEFT JOIN question_answer qna ON ques.question_id = qna.question_id " +
                "where ques.question_id IN (" + allQuestionIds + ");";

        printLog(sqlQuery);
        return sqlQuery;

    }

    /**
     * Returns up to 30 distinct question ids with ques_marks 4 for the given services and racks,
     * requiring active content with an active action-3 log. With no ORDER BY, which 30 come back
     * is not fixed.
     */
    public String getAllQuestionIdsForMoke(String serviceId, String mRank_containerId) {
        sqlQuery = "SELECT  distinct q.question_id " +
                "FROM main_content mc  " +
                "JOIN repository_board_tagging rbt on rbt.repository_container_id = mc.container_id " +
                "join resource_rack rr on rr.rack_id = rbt.board_container_id " +
                "JOIN content_question_media cqm ON mc.content_id = cqm.content_id  " +
                "JOIN questions q ON cqm.question_id = q.question_id " +
                "JOIN content_logs cl ON mc.content_id = cl.content_id " +
                "WHERE mc.status = 1 AND cl.action = 3 and cl.status = 1 " +
                "AND mc.service_id in(" + serviceId + ") " +
                " AND q.ques_marks = 4 " +
                "AND rr.rack_id IN (" + mRank_containerId + ") " +

                "  LIMIT 30 ";

        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Reads the rack_type row for one type id, with the id written as a quoted literal.
     */
    public String getRackName(int rack_type_id_value) {
        sqlQuery = "select * from rack_type where rack_type_id = '"+rack_type_id_value+"';";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * The progress builders from here on take the table name from the caller and splice it in
     * unquoted, so it must be a plain table name; rack ids and types are written as quoted
     * literals. This one reads self and child test progress for one rack and type.
     */
    public String getTestProgress(int rack_id, int rack_type_id, String learn_practice_table) {
        sqlQuery = "select test_progress_self, test_progress_child from "+learn_practice_table+" where rack_id = '"+rack_id+"' and rack_type_id = '"+rack_type_id+"'";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Reads self and child learn and practice progress for one rack and type from the caller's
     * table.
     */
    public String getLearnPracticeProgress(int rack_id, int rack_type_id, String learn_practice_table) {
        sqlQuery = "select learn_progress_self,learn_progress_child,practice_progress_self,practice_progress_child from "+learn_practice_table+" where rack_id = '"+rack_id+"' and rack_type_id = '"+rack_type_id+"'";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Reads all three progress pairs, learn, practice and test, for one rack and type, together
     * with the key columns.
     */
    public String getProgress(int rack_id, int rack_type_id,String learn_practice_table) {
        sqlQuery = "select rack_id,rack_type_id,learn_progress_self,learn_progress_child,practice_progress_self," +
                "practice_progress_child,test_progress_self, test_progress_child from "+learn_practice_table+" where rack_id = '"+rack_id+"' and rack_type_id = '"+rack_type_id+"'";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Reads total_time for one service of one rack and type from the named table.
     */
    public String getIndividualServiceTime(int rack_id, int rack_type_id, String tableName, int service_id) {
        sqlQuery = "select total_time from "+tableName+" where rack_id = '"+rack_id+"' and rack_type_id = '"+rack_type_id+"' and service_id='"+service_id+"';";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Reads progress and total_count for one service group of one rack and type; service_group is
     * quoted as text.
     */
    public String getServiceGroupProgress(int rack_id, int rack_type_id, String tableName, String service_group) {
        sqlQuery = "select progress,total_count from "+tableName+" where rack_id = '"+rack_id+"' and rack_type_id = '"+rack_type_id+"' and service_group='"+service_group+"';";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Reads the self progress values of every row under one parent rack.
     */
    public String getMyProgress(String tableName, int parent_rack_id) {
        sqlQuery = "select parent_rack_id,learn_progress_self,practice_progress_self,test_progress_self from "+tableName+" where parent_rack_id = '"+parent_rack_id+"';";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns all child rows of a rack with no status filter; the row count equals the number of
     * children.
     */
    public String getChildCount(int rack_id) {
        sqlQuery = "select * from resource_rack where rack_container_id = '"+rack_id+"';";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns the rows of the named table for one rack; an empty result means no record exists for
     * it.
     */
    public String checkMainRecordsExistence(String tableName, int rack_id) {
        sqlQuery = "SELECT * FROM "+tableName+" WHERE rack_id='"+rack_id+"';";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Writes one progress value into the column named by column_name and sets test_progress_status
     * on every row of that rack. The float goes through Java's default conversion, so 0.5f is
     * written '0.5' and very small values take exponent form such as '1.0E-5'.
     */
    public String updateMainProgress(String tableName, String column_name, int rack_id, float progress, int test_progress_status) {
        sqlQuery = "UPDATE "+tableName+" SET "+column_name+"='"+progress+"', test_progress_status='"+test_progress_status+"' WHERE rack_id='"+rack_id+"';";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns the row for one rack, type and service key; an empty result means none exists.
     */
    public String checkRawRecordsExistence(String tableName, int rack_id, int rack_type_id, int service_id) {
        sqlQuery = "SELECT * FROM "+tableName+" WHERE rack_id='"+rack_id+"' and rack_type_id='"+rack_type_id+"' and service_id='"+service_id+"';";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Sets progress and total_time on the row keyed by rack, type and service; total_time is
     * written as given, inside quotes.
     */
    public String updateRawLearnPracticeTable(String tableName, float progress, String total_time, int rack_id, int rack_type_id, int service_id) {
        sqlQuery = "UPDATE "+tableName+" SET progress='"+progress+"',total_time='"+total_time+"' WHERE rack_id='"+rack_id+"' and rack_type_id='"+rack_type_id+"' and service_id='"+service_id+"';";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Sets only progress on the row keyed by rack, type and service, leaving total_time as it was.
     */
    public String updateRawTestTable(String tableName, float progress, int rack_id, int rack_type_id, int service_id) {
        sqlQuery = "UPDATE "+tableName+" SET progress='"+progress+"' WHERE rack_id='"+rack_id+"' and rack_type_id='"+rack_type_id+"' and service_id='"+service_id+"';";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Writes the three child progress values and test_progress_status for one rack, leaving the
     * self columns untouched.
     */
    public String updateParentProgress(String tableName, float learn_progress, float practice_progress, float test_progress, int rack_id, int test_progress_status) {
        sqlQuery = "UPDATE "+tableName+" SET learn_progress_child='"+learn_progress+"', practice_progress_child='"+practice_progress+"', test_progress_child='"+test_progress+"', test_progress_status='"+test_progress_status+"' WHERE rack_id='"+rack_id+"';";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Reads self and child progress of every row under one parent rack.
     */
    public String getSelfProgress(String tableName, int parent_rack_id) {
        sqlQuery = "select parent_rack_id,learn_progress_self,practice_progress_self,test_progress_self, learn_progress_child,practice_progress_child,test_progress_child from "+tableName+" where parent_rack_id = '"+parent_rack_id+"';";
        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Lists rows under one parent rack whose learn progress is at or below limit and whose
     * test_progress_status is 1. Example with entry_flag 1: self 20 and child 15 give
     * learn_progress 35, which passes limit 40. Any other entry_flag leaves sqlQuery unchanged, so
     * the method logs and returns the query built by the previous call on this instance.
     */
    public String getImprovementArea(String tableName, int parent_rack_id, int limit, int entry_flag) {
        // entry_flag 1 compares self plus child learn progress, 0 compares self learn progress only
        if(entry_flag == 1){
            // learn_progress is defined in the select list and then tested in WHERE; SQLite
            // resolves such result-column aliases there.
            sqlQuery = "select *,(learn_progress_self+learn_progress_child) as learn_progress from "+tableName+" where learn_progress <="+limit+" and parent_rack_id='"+parent_rack_id+"' and test_progress_status = '1';";
        }else if(entry_flag == 0){
            sqlQuery = "select * from "+tableName+" where learn_progress_self <='"+limit+"' and parent_rack_id='"+parent_rack_id+"' and test_progress_status = '1';";
        }

        printLog(sqlQuery);
        return sqlQuery;
    }

    /**
     * Returns the question plan of a test for one exam rack, type and service: name, time and
     * total count, then one row per child service and difficulty with their counts and marks. The
     * status tests on ntqs and ntqsc sit in WHERE, so unmatched LEFT JOIN rows are dropped. Rows
     * follow service display_order, then difficulty display_order. The text is built in a local
     * variable, so sqlQuery is not changed.
     */
    public String getCommonTestConfig(String rack_id, String service_id, String rack_type_id) {
        String sql = "SELECT ntm.test_name,ntm.service_id as master_service_id,ntm.test_time,ntm.q_count,ntqs.service_id as child_service_id,\n" +
                "            ntqs.q_count as child_q_count,ntqsc.difficulty_master_id,ntqsc.display_order,ntqsc.q_count as difficulty_q_count,ntm.instructions,\n" +
                "            ntqs.marks,ntqs.neg_marks\n" +
                "            FROM nemr_test_masters ntm  \n" +
                "            LEFT JOIN nemr_test_question_services ntqs on ntqs.test_master_id = ntm.test_master_id\n" +
                "            LEFT JOIN nemr_test_question_service_config ntqsc on ntqsc.test_question_service_id = ntqs.question_service_id\n" +
                "            WHERE ntm.status = 1 AND ntqs.status=1 AND ntqsc.status=1 AND ntm.exam_rack_id = "+rack_id+" AND ntm.rack_type_id = "+rack_type_id+" AND ntm.service_id = "+service_id+" ORDER BY ntqs.display_order ASC, ntqsc.display_order";
        printLog(sql);
        return sql;
    }

    /**
     * Selects up to difficulty_limit questions of one repository service in one rack, each with
     * difficulty, template, marks and type; inner joins skip a question lacking additional
     * information, extra detail or type. LIMIT 0,n means no offset and at most n rows, e.g. 10
     * gives at most 10. GROUP BY q.question_id returns each question once, and the text is built
     * in a local variable.
     */
    public String getCommonQuestionDetails(int repositoryService_id, String repositoryBoard_id, int difficulty_limit) {
        String sql = "\tSELECT mc.content_id,mc.container_id,mc.service_id,rr.rack_id,rr.rack_container_id,q.question,q.question_id,\n" +
                "        q.parent_question_id,qed.template_id,q.question_teacher_desc,s.service_name,rbst.repository_service_id,\n" +
                "        nqai.ques_marks,nqai.difficulty_master_id,dm.difficulty_name,qtm.question_type\n" +
                "        FROM main_content mc  \n" +
                "        JOIN services s ON s.service_id=mc.service_id\n" +
                "        JOIN repository_board_service_tagging rbst ON rbst.repository_service_id=mc.service_id\n" +
                "        JOIN repository_board_tagging rbt on rbt.repository_container_id = mc.container_id\n" +
                "        join resource_rack rr on rr.rack_id = rbt.board_container_id\n" +
                "        JOIN content_question_media cqm ON mc.content_id = cqm.content_id \n" +
                "        JOIN questions q ON cqm.question_id = q.question_id \n" +
                "        JOIN nemr_question_additional_information as nqai ON nqai.question_id=q.question_id\n" +
                "        JOIN difficulty_master as dm ON dm.difficulty_master_id = nqai.difficulty_master_id\n" +
                "        JOIN question_extra_detail as qed ON qed.question_id = q.question_id \n" +
                "        JOIN question_type_master as qtm ON qtm.question_type_master_id=q.question_type_master_id\n" +
                "        JOIN content_logs cl ON cl.content_id = mc.content_id and cl.action = 3 AND cl.status = 1\n" +
                "        WHERE nqai.status=1 AND mc.status='1'\n" +
                "        AND mc.service_id = "+repositoryService_id+" AND  rr.rack_id = "+repositoryBoard_id+" GROUP BY q.question_id  LIMIT 0,"+difficulty_limit;
        printLog(sql);
        return sql;
    }

    /**
     * Returns previous-year questions across all services: a question qualifies when its
     * additional information is active, it has an extra-detail row, its content has status '1',
     * and ques_year is neither NULL, 0 nor empty. No board or rack filter is applied.
     */
    public String getPYQ() {
              String sql= "\tSELECT qai.question_id, qai.ques_year AS year, \n" +
              "qai.ques_marks,qtm.question_type,q.question, q.parent_question_id \n" +
              "FROM services AS s \n" +
              "JOIN repository_board_service_tagging rbst ON rbst.board_service_id=s.service_id \n" +
              "JOIN main_content AS mc ON mc.service_id = rbst.repository_service_id \n" +
              "JOIN content_question_media cqm ON mc.content_id = cqm.content_id \n" +
              "JOIN questions q ON cqm.question_id = q.question_id \n" +
              "INNER JOIN question_extra_detail qed on qed.question_id = q.question_id \n" +
              "INNER JOIN nemr_question_additional_information qai on qai.question_id = q.question_id \n" +
              "LEFT JOIN question_type_master qtm ON qtm.question_type_master_id = q.question_type_master_id WHERE qai.status=1 AND mc.status='1' AND (qai.ques_year IS NOT NULL AND qai.ques_year != 0 AND qai.ques_year != '')";
              printLog(sql);
        return sql;
    }

    /**
     * Returns the questions of a paper's active sections with section, marks and order, skipping
     * NULL question text. The section filter sits in the ON clause of an inner join, where it
     * filters like WHERE; the subquery's GROUP BY section_name keeps one section id per name, so
     * sections sharing a name contribute only one. The string is returned without logging.
     */
    public String getPYPAllDetails(int paper_id) {
        return "select  q.question_id,psq.paper_section_id,q.question, q.ques_marks,psq.section_question_marks," +
                "psq.section_question_order, q.question_teacher_desc  \n" +
                "from paper_section_questions psq  INNER join content_question_media cqm on cqm.content_id = psq.question_id \n" +
                "INNER join questions q on cqm.question_id = q.question_id  and psq.paper_section_id in (select paper_section_id" +
                " from paper_sections where paper_id =" + paper_id + " and status = 1 group by section_name)  \n" +
                "and q.question IS NOT  NULL order by psq.section_question_order,psq.section_question_marks";
    }

    // Reports Strat
    public String reportsQuery(String rackContainerId){
         // Returns id and name id of the active children of one rack in `order` sequence;
         // rackContainerId is inserted unquoted and must be numeric.
         return "select rack_id,rack_name_id from resource_rack where rack_container_id="+rackContainerId+
                " and client_status=1 and status=1 order by `order`";
    }
    // Reports End

    public String getAllQuestionForQuizOffline(String allGroupConcatQuestionId, String repositoryServiceId, String mRepositoryRackContainerId, int NumbersQuestion) {
        // Quiz form of getAllQuestionForIITJee: the same joins and filters, then RANDOM() order
        // and LIMIT NumbersQuestion, so each call returns a different subset of at most that many
        // questions.
        sqlQuery = "select rr1.rack_id as subject_id,rn1.name as subject_name,rn.name,rn.name," +
                " s.service_name, cc.question_id, q.question,q.ques_marks,q.question_teacher_desc" +
                " from main_content mc" +
                " join services s on mc.service_id = s.service_id" +
                " join content_question_media cc on mc.content_id=cc.content_id" +
                " \n" +
                "join questions q on q.question_id = cc.question_id\n" +
                " join  repository_board_tagging rbt on rbt.repository_container_id = mc.container_id " +
                "join resource_rack rr  on rr.rack_id = rbt.board_container_id  " +
                "join rack_name rn on rn.rack_name_id = rr.rack_name_id  " +
                "join resource_rack rr1  on rr1.rack_id = rr.rack_container_id   " +
                "join rack_name rn1 on rn1.rack_name_id = rr1.rack_name_id" +
                "  where mc.container_id IN (SELECT repository_container_id FROM repository_board_tagging WHERE board_container_id in(" + mRepositoryRackContainerId + ")" +
                " and mc.service_id IN(" + repositoryServiceId + ")) and mc.status=1 and s.status=1 and cc.status=1" +
                " and cc.question_id IN(" + allGroupConcatQuestionId + ")" +
                " group by cc.question_id ORDER by RANDOM() LIMIT " + NumbersQuestion;
        printLog(sqlQuery);
        return sqlQuery;

    }
    public String getPYPAvailable() {
        // Lists every paper's name, id and time with no status filter, names sorted descending.
        return "select paper_name,paper_id,max_time from  paper_master order by paper_name desc";
    }
}
