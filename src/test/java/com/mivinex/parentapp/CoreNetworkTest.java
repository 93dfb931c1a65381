/*
 * Checks that the app's two HTTP paths reach the stub server configured for tests: the Retrofit
 * client from ApiClient, and HttpConnector's GET fetch and static POST helper. Replies are canned
 * per path, and the stub records each request so the test can read the parameter or body sent.
 * Stopping the server at the end shows how HttpConnector reports a host it cannot reach.
 */
package com.mivinex.parentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mivinex.parentapp.Connection_Connector.HttpConnector;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.models.dashboradModels.ParentDashboardResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import server.StubServer;

/** The app's HTTP clients reach the server at its setting. */
@RunWith(RobolectricTestRunner.class)
public class CoreNetworkTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void retrofitClientAsksTheConfiguredServer() throws Exception {
        stub.put("school_lms/public/api/v1.1/subjectwiseprogressreportindo/get_parent_dashboard.json",
                "{\"status\":\"1\"}");
        // execute() runs the call synchronously on the test thread, so the response code can be
        // asserted directly.
        Response<ParentDashboardResponse> response = ApiClient.getClient().create(ApiInterface.class)
                .getDashboard("180", "33", "1", "2001", "get_parent_dashboard", "YOUR_API_KEY", "x").execute();
        assertEquals(200, response.code());
        StubServer.Request request = stub.server().last("subjectwiseprogressreportindo");
        // The fourth argument, 2001, arrives as the user_id parameter of the recorded request.
        assertEquals("2001", request.param("user_id"));
    }

    @Test
    public void httpConnectorGetsAndPostsAndReportsFailures() throws Exception {
        stub.put("school_lms/public/api/v1.0/countrylist.json", "{\"countries\":[]}");
        stub.put("school_lms/public/api/v1.0/weeklyv2/test_subject_list.json", "{\"status\":\"1\"}");
        // fetchData sends a GET to the full URL and returns the reply body as a string.
        String got = new HttpConnector(PPUConstants.DOMAIN_NAME + "api/v1.0/countrylist?apikey=k")
                .fetchData(null, "test", "test");
        assertEquals("{\"countries\":[]}", got);
        String posted = HttpConnector.getPostResponce("{\"action\":\"test_subject_list\"}", PPUConstants.WEEKLY_TEST_URL_V2);
        assertEquals("{\"status\":\"1\"}", posted);
        // The POST body reaches the server exactly as given.
        assertEquals("{\"action\":\"test_subject_list\"}", stub.server().last("weeklyv2").body);
        // With the server stopped, fetchData returns null instead of throwing.
        stub.server().stop();
        assertNull(new HttpConnector(PPUConstants.DOMAIN_NAME + "api/v1.0/countrylist").fetchData(null, "t", "t"));
    }
}
