/*
 * Displays one rank card, with the user's rank, the total number ranked and a rounded percentile,
 * all passed in as strings through the bundle given to instanceOf. The position argument picks the
 * card: overall, batch or class. Batch and class names come from shared preferences, which are
 * loaded before the title is built. When the total is "0", the numbers are blanked, an info
 * message is shown instead and the info icon stops responding. Otherwise, tapping the icon opens a
 * popup with the rank explanation.
 */
package com.mivinex.parentapp.CreateTest.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.databse.SharedPrefrences;

public class OverallRankPagerFragmentForCreateTest extends Fragment {

    /**
     * Argument keys that callers use to fill the Bundle passed to instanceOf.
     */
    public static final String USER_RANK = "user_rank";
    public static final String TOTAL_RANK = "total_rank";
    public static final String USER_PERCENTILE = "user_percentile";
    public static final String FRAGMENT_POSITION = "fragment_position";
    private TextView userRankTextView, totalRankTextView, tv_info, rank_txt, user_percentile;

    private TextView percentileValueTextView, rankCardTitle;
    private LinearLayout infoLayout;
    private String userRank, totalRank, percentileValue, batchName, className;
    private ImageView rankInfoIcon;
    private boolean isInfoshow;
    private int position;


    /**
     * Stores the bundle as the fragment's arguments, which the framework keeps when it recreates
     * the fragment.
     */
    public static OverallRankPagerFragmentForCreateTest instanceOf(Bundle bundle) {
        OverallRankPagerFragmentForCreateTest rankPagerFragment = new OverallRankPagerFragmentForCreateTest();
        rankPagerFragment.setArguments(bundle);
        return rankPagerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_overall_rank_pager, container, false);
    }

    /**
     * Views are bound here rather than in onCreateView because getView() only returns the layout
     * after onCreateView has returned.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        // Must run before the title is set, since positions 1 and 2 embed batchName or className;
        // a missing preference gives an empty name, for example "Batch ()".
        preferences();
        Bundle bundle = getArguments();
        if (bundle != null) {
            userRank = bundle.getString(USER_RANK);
            totalRank = bundle.getString(TOTAL_RANK);
            percentileValue = bundle.getString(USER_PERCENTILE);
            // If the position key is absent, getInt yields 0 and the card is titled as overall.
            position = bundle.getInt(FRAGMENT_POSITION);
        }
        if (view != null) {
            userRankTextView = (TextView) view.findViewById(R.id.user_rank);
            totalRankTextView = (TextView) view.findViewById(R.id.total_rank);
            percentileValueTextView = (TextView) view.findViewById(R.id.percentile_value);
            rankCardTitle = (TextView) view.findViewById(R.id.rank_card_title);
            rankInfoIcon = (ImageView) view.findViewById(R.id.rank_info_icon);
            infoLayout = (LinearLayout) view.findViewById(R.id.info_layout);
            tv_info = (TextView) view.findViewById(R.id.tv_info);
            rank_txt = (TextView) view.findViewById(R.id.rank_txt);
            user_percentile = (TextView) view.findViewById(R.id.user_percentile);

            rank_txt.setText(Constants.rank);
            user_percentile.setText(Constants.percentile);

            rankInfoIcon.setOnClickListener(onClickListener);
            tv_info.setText(Constants.your_rank_and_percentile_will_be_generated_at_the_end_of_the_test);


            // A position outside 0 to 2 keeps the title from the layout.
            if (position == 0) {
                rankCardTitle.setText(Constants.overall);
            } else if (position == 1) {
                rankCardTitle.setText("Batch" + " (" + batchName + ")");
            } else if (position == 2) {
                rankCardTitle.setText("Class" + " (" + className + ")");
            }

            userRankTextView.setText(userRank);
            totalRankTextView.setText("/" + totalRank);
            // The percentile text is parsed and rounded to the nearest whole number, e.g. "87.5"
            // shows as 88 and "42.49" as 42; Double.parseDouble throws on a null or non-numeric
            // string.
            percentileValueTextView.setText(String.valueOf(Math.round(Double.parseDouble(percentileValue))));
            // A total of "0" means no ranking exists yet: the values just set are cleared, the
            // info text is shown in white, and the icon's listener is removed so the popup cannot
            // open.
            if (totalRank.equalsIgnoreCase("0")) {
                userRankTextView.setText("");
                totalRankTextView.setText("/");
                percentileValueTextView.setText("");
                isInfoshow = true;
                infoLayout.setVisibility(View.VISIBLE);
                totalRankTextView.setVisibility(View.GONE);
                tv_info.setTextColor(getResources().getColor(R.color.white));
                rankInfoIcon.setOnClickListener(null);
            } else {
                tv_info.setTextColor(getResources().getColor(R.color.black));
                tv_info.setBackgroundColor(getResources().getColor(R.color.white));
            }

        }
        setCustomFont();
    }

    private void setCustomFont() {
    }

    /**
     * Shared click listener that checks the view id, so only the info icon opens the popup.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.rank_info_icon) {
                PopUpWindow(rankInfoIcon);
            }
        }
    };

    private void preferences(){
        SharedPreferences preferences = SharedPrefrences.getPreferences(getContext());
        className  = preferences.getString(PPUConstants.USER_CLASS_NAME,"");
        batchName =  preferences.getString(PPUConstants.BATCH_NAME,"");
    }

    /**
     * Builds a new popup on each call, fills the popupwindow layout's text with the rank
     * explanation and anchors it under the given view with no offset.
     */
    public void PopUpWindow(ImageView imageViews) {

        try {
            PopupWindow popup = new PopupWindow(getActivity());
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View popupWindow = layoutInflater.inflate(R.layout.popupwindow, null);
            popup.setContentView(popupWindow);
            TextView txt_popupwindow = (TextView) popupWindow.findViewById(R.id.txt_popupwindow_content);
            txt_popupwindow.setText(Constants.rank_info_detail_after_complete_test);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            try {
                // The popup is focusable and outside-touchable and gets an empty BitmapDrawable
                // background, so a touch outside it dismisses it.
                popup.setOutsideTouchable(true);
                popup.setFocusable(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    popup.setBackgroundDrawable(new BitmapDrawable());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            popup.showAsDropDown(imageViews, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
