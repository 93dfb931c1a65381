/*
 * Shows a child's recently learned topics in a vertical list that pages in more items from the
 * server as the user scrolls. onCreate binds the views, attaches the adapter, then requests the
 * first 14 items. Each request's callback appends results to recentlyLearnedList, the list the
 * adapter shares, and records the server's total count. The scroll listener compares the loaded
 * count against that total, and uses isPageLoading and isUserScrolling to keep one paginated
 * request in flight at a time.
 */
package com.mivinex.parentapp.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.adapters.RecentLearnRecyclerAdapter;
import com.mivinex.parentapp.api.ApiClient;
import com.mivinex.parentapp.api.ApiInterface;
import com.mivinex.parentapp.databse.SharedPreferenceHelper;
import com.mivinex.parentapp.models.dashboradModels.RecentlyLearnedItem;
import com.mivinex.parentapp.models.dashboradModels.RecentlyLearnedRespnse;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Full-screen list of recently learned topics, opened as a view-all page and closed by its back
 * icon.
 */
public class ActivityRecentTopicsViewAll extends AppCompatActivity {
    private TextView titleTV;
    private ImageView backButtonIV;
    private RecyclerView recyclerViewRecentLearned;
    private LinearLayoutManager layoutMangerRecentLearned;
    private ProgressBar progressBar;
    private RecentLearnRecyclerAdapter recentLearnedAdapter;
    private boolean isUserScrolling = false;
    private boolean isPageLoading = false;
    /**
     * Scroll metrics refreshed on every onScrolled call. totalItemAvailableAtServer stays 0 until
     * the first successful response, so no pagination can start before then.
     */
    int currentVisiableItem, scrolledOutItem, totalAvailableItem, totalItemAvailableAtServer;

    /**
     * The adapter holds this same list, so it must only be appended to and then followed by a
     * notify call.
     */
    List<RecentlyLearnedItem> recentlyLearnedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_topics_view_all);

        Util.setOrientation(this);
        new PreventScreenCapture(this);

        // Order matters here: the listener and adapter need the bound views, and the adapter must
        // exist before a response calls updateUI.
        initializeView();
        setListener();
        setAdapterToRecyclerView();
        // The first argument is an item offset, not a page index: the first load starts at 0 and
        // asks for 14 items.
        fetchDataFromServer(0,14,false);
    }

    private void setListener() {
        backButtonIV.setOnClickListener(new ClickListener());
    }

    private void initializeView() {
        titleTV = findViewById(R.id.titleTV);
        backButtonIV = findViewById(R.id.backButtonIV);
        recyclerViewRecentLearned = findViewById(R.id.recentlyLearnTopicsViewAllRV);
        progressBar = findViewById(R.id.progressBar);
        titleTV.setText(getResources().getString(R.string.recently_learned_topics));
    }

    /**
     * The first load blocks with a dialog and hides the inline bar. A paginated load shows only
     * the inline bar under the list.
     */
    private void fetchDataFromServer(int pageNumber, int pageSize, boolean isPaginatedCall) {
        if (isPaginatedCall) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        Dialog dialogProgressBar =null;
        if(!isPaginatedCall){
          dialogProgressBar= Util.CustomIndoProgress(this);
        }
        // The board, class and child ids are stored as strings and must parse as integers, or
        // parseInt throws before any request is sent.
        int boardId = Integer.parseInt(SharedPreferenceHelper.getCurrentChild(this).getBoardId());
        int classId = Integer.parseInt(SharedPreferenceHelper.getCurrentChild(this).getClassId());
        int childId = Integer.parseInt(SharedPreferenceHelper.getCurrentChild(this).getChildUserId());

        String createCheckSum = Util.createCheckSumdashboard(boardId, classId, childId, Constants.ALL_LEARNT_TOPIC, pageNumber, pageSize);
        // This copy is needed because the anonymous callback can only capture effectively final
        // locals, and dialogProgressBar is reassigned above.
        Dialog finalDialogProgressBar = dialogProgressBar;
        int userId = Integer.parseInt(SharedPreferenceHelper.getUserDataItem(this).getUserDetails().getUserId());
        ApiClient.getClient()
                .create(ApiInterface.class)
                .getRecentlyLearnedContent(PPUConstants.CONTENT_TYPE, PPUConstants.CONTENT_TYPE, boardId, classId, childId, userId, Constants.ALL_LEARNT_TOPIC, String.valueOf(pageNumber), String.valueOf(pageSize),
                        "YOUR_SECRET_KEY", createCheckSum)
                .enqueue(new Callback<RecentlyLearnedRespnse>() {
                    @Override
                    public void onResponse(Call<RecentlyLearnedRespnse> call, Response<RecentlyLearnedRespnse> response) {

                        if(!isPaginatedCall){
                            Util.hideProgressDialog(finalDialogProgressBar);
                        }

                        // The loading flag is cleared even when the body is null, such as on an
                        // HTTP error, so a later scroll can retry.
                        progressBar.setVisibility(View.GONE);
                        isPageLoading = false;
                        RecentlyLearnedRespnse res = response.body();
                        if (res != null && res.getRecentlyLearned() != null) {

                            updateUI(res);

                        }
                    }

                    @Override
                    public void onFailure(Call<RecentlyLearnedRespnse> call, Throwable t) {
                        // On a network failure the list is left unchanged and only the loading
                        // indicators and flag are reset.
                        t.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                        isPageLoading = false;
                        if(!isPaginatedCall){
                            Util.hideProgressDialog(finalDialogProgressBar);
                        }
                    }
                });
    }

    private void updateUI(RecentlyLearnedRespnse recentlyLearnedRespnse) {
        recentlyLearnedList.addAll(recentlyLearnedRespnse.getRecentlyLearned());
        // The total count comes as a string and becomes the upper bound that onScrolled checks
        // before fetching more.
        this.totalItemAvailableAtServer = Integer.parseInt(recentlyLearnedRespnse.getTotalCount());
        recentLearnedAdapter.notifyDataSetChanged();
    }

    private void setAdapterToRecyclerView() {
        layoutMangerRecentLearned = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewRecentLearned.setLayoutManager(layoutMangerRecentLearned);
        recentLearnedAdapter = new RecentLearnRecyclerAdapter(this, recentlyLearnedList, R.layout.item_recently_learned_topic_all, Constants.TYPE_OF_SHOW_LEARNED_POINT_VIEW_ALL);
        recyclerViewRecentLearned.setAdapter(recentLearnedAdapter);

        // Loads the next page once the user scrolls to the end of the loaded items
        recyclerViewRecentLearned.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A load may only follow a drag the user started, not a programmatic scroll.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isUserScrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentVisiableItem = layoutMangerRecentLearned.getChildCount();
                totalAvailableItem = layoutMangerRecentLearned.getItemCount();
                scrolledOutItem = layoutMangerRecentLearned.findFirstVisibleItemPosition();

                Log.d("firstItem", layoutMangerRecentLearned.findFirstVisibleItemPosition() + "");

                // A downward scroll has reached the last loaded item when visible rows plus the
                // first visible position equal the item count. For example, 6 visible rows
                // starting at position 8 give 6 + 8 = 14, which equals 14 loaded items.
                if (dy > 0 && isUserScrolling && (currentVisiableItem + scrolledOutItem) == totalAvailableItem) {
                    // With 14 loaded and 30 on the server, this requests 10 more starting at
                    // offset 14. isPageLoading blocks duplicate requests until the callback clears
                    // it.
                    if (totalAvailableItem < totalItemAvailableAtServer && !isPageLoading) {
                        isUserScrolling = false;
                        isPageLoading = true;
                        fetchDataFromServer(recentlyLearnedList.size(), 10, true);
                    }
                }
            }
        });
    }

    public class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Back icon taps follow the same path as the system back action.
            onBackPressed();
        }
    }

}
