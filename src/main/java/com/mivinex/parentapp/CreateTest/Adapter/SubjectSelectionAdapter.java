/*
 * Shows the subjects a test can be built from and lets the user toggle each one. A toggle flips
 * the model's isSelected flag in the caller's list, adds or removes the model in selectedSubject,
 * swaps the row border and reports the change through ClickListener. Each bind also loads the
 * subject icon with Picasso and sets the border from the flag. On the first row, while the
 * first-time preference is still false, a one-time showcase overlay runs; dismissing it sets that
 * preference. The context must be an Activity, since showOverlay casts it.
 */
package com.mivinex.parentapp.CreateTest.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.Constants.Constants;
import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.CreateTest.Model.SubjectListModelForCreateTest;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Util_Font;
import com.mivinex.parentapp.databse.SharedPrefrences;
import com.mivinex.parentapp.utility.Device_info;
import com.mivinex.parentapp.utility.IShowcaseListener;
import com.mivinex.parentapp.utility.MaterialShowcaseSequence;
import com.mivinex.parentapp.utility.MaterialShowcaseView;
import com.mivinex.parentapp.utility.ShowcaseConfig;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SubjectSelectionAdapter extends RecyclerView.Adapter<SubjectSelectionAdapter.MyViewHolder> {
    /**
     * allSubjectList is the caller's list and is changed in place by clicks; selectedSubject holds
     * the subjects toggled on here in click order, and removing from it relies on the model's
     * equals.
     */
    private ArrayList<SubjectListModelForCreateTest> allSubjectList, selectedSubject = new ArrayList<>();
    private final String SHOWCASE_ID = "custom_test_subject_select";
    private Context context;
    private ClickListener listener;


    public interface ClickListener {
        /**
         * The boolean is the inverse of the new state: true when the subject has just been
         * deselected, false when it has just been selected.
         */
        public void onClickListener(SubjectListModelForCreateTest selected_subject, boolean isSelected);

        /**
         * Called with true once the showcase is displayed and with false when it is dismissed.
         */
        public void isOverlayVisible(boolean show);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView subjectImage;
        private TextView subjectName;
        private LinearLayout lin_subject_layout;

        public MyViewHolder(View view) {
            super(view);
            subjectImage = view.findViewById(R.id.subject_image);
            subjectName =  view.findViewById(R.id.subject_name);
            // Reads the adapter's context, which the constructor sets before any holder is
            // created.
            if(Device_info.isTablet(context))
            {
                subjectName.setSelected(true);
                Util_Font.setRobotoMedium(context, subjectName);
            }
            lin_subject_layout =  view.findViewById(R.id.lin_subject_layout);
            setCustomFont();
        }

        /*
         * method to set all the Custom fonts
         */
        private void setCustomFont() {

        }
    }


    public SubjectSelectionAdapter(Context context, ArrayList<SubjectListModelForCreateTest> mAllSubject, ClickListener listener) {
        this.allSubjectList = mAllSubject;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.custom_test_select_subj_item_cmt, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        viewHolder.subjectName.setText(allSubjectList.get(position).getSubjectName());
        // A failure while getting or loading the icon, such as a null icon path reaching split, is
        // logged and the placeholder is shown. The row still gets its background and click
        // handler below.
        try {
            // Overwrites the shared static SCREEN_SIZE with this device's density bucket on each
            // bind.
            PPUConstants.SCREEN_SIZE = getDensityName(context);
            String allImgPath[] = allSubjectList.get(position).getSubjectIcon().split("ess_icons");
            String imgUrl;
            imgUrl = allSubjectList.get(position).getSubjectIcon();

            // The icon is loaded from the full icon path stored in the model, and the placeholder
            // shows until Picasso finishes.
            Picasso.with(context).load(imgUrl).placeholder(R.drawable.img_placeholder_alonegirl).into(viewHolder.subjectImage);

        } catch (Exception e) {
            e.printStackTrace();
            Picasso.with(context).cancelRequest(viewHolder.subjectImage);
            viewHolder.subjectImage.setImageResource(R.drawable.img_placeholder_alonegirl);

        }
        // Set on every bind because holders are recycled and may still show another subject's
        // border.
        if (allSubjectList.get(position).isSelected()) {
            viewHolder.lin_subject_layout.setBackground(context.getResources().getDrawable(R.drawable.selected_subject_orange_border_round_corner));

        } else {
            viewHolder.lin_subject_layout.setBackground(context.getResources().getDrawable(R.drawable.selected_gray_border_round_corner));

        }

        //for showcase view at first time-------------starts
        if (position == 0) {
            SharedPreferences prefs = SharedPrefrences.getPreferences(context);
            if (prefs != null) {
                if (!prefs.getBoolean(PPUConstants.IS_FIRST_TIME_CUSTOM_TEST_SUBJECT_SELECTION, false)) {
                    MaterialShowcaseView.resetSingleUse(context, SHOWCASE_ID);
                    showOverlay(viewHolder);
                }
            }

        }
        //for showcase view at first time-------------ends


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (allSubjectList.get(position).isSelected()) {
                    allSubjectList.get(position).setSelected(false);
                    selectedSubject.remove(allSubjectList.get(position));
                    viewHolder.lin_subject_layout.setBackground(context.getResources().getDrawable(R.drawable.selected_subject_gray_border_round_corner));
                    listener.onClickListener(allSubjectList.get(position), true);
                } else {
                    allSubjectList.get(position).setSelected(true);
                    selectedSubject.add(allSubjectList.get(position));
                    viewHolder.lin_subject_layout.setBackground(context.getResources().getDrawable(R.drawable.selected_subject_orange_border_round_corner));
                    listener.onClickListener(allSubjectList.get(position), false);

                }

            }
        });
    }
    /**
     * Maps display density to an image-size bucket by the first threshold it reaches. For example,
     * 2.625 gives "3x", 1.5 gives "2x", and 1.0 gives "3x" on a tablet but "1x" on a phone;
     * anything below 1.0 gives "1x".
     */
    private static String getDensityName(Context context) {
        double density = context.getResources().getDisplayMetrics().density;
        if (density >= 4.0) {
            return "4x";
        }
        if (density >= 3.0) {
            return "3x";
        }
        if (density >= 2.0) {
            return "3x";
        }
        if (density >= 1.5) {
            return "2x";
        }
        if (density >= 1.0) {
            if (Device_info.isTablet(context)) {
                return "3x";
            } else return "1x";
        }
        return "1x";
    }

    @Override
    public int getItemCount() {
        return allSubjectList.size();
    }


    /**
     * To show the overlay for value of first time
     *
     * @param holder
     */
    private void showOverlay(final MyViewHolder holder) {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setContentTextSize(16);
        config.setButtonTextSize(18f);
        config.setMaskColor(Color.parseColor("#BF000000"));

        IShowcaseListener showcaseListener = new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                listener.isOverlayVisible(true);
            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView, MaterialShowcaseView.DismissedType type) {
                listener.isOverlayVisible(false);
                // commit writes the flag synchronously, so it is already stored when the next bind
                // of the first row checks it.
                SharedPrefrences.setPreferences(context).putBoolean(PPUConstants.IS_FIRST_TIME_CUSTOM_TEST_SUBJECT_SELECTION, true).commit();
            }
        };


        // The cast throws ClassCastException if the adapter was built with a context that is not
        // an Activity.
        final MaterialShowcaseSequence sequence = new MaterialShowcaseSequence((Activity) context, SHOWCASE_ID);
        sequence.setConfig(config);

        // Create the animation to get the image visible

        final AlphaAnimation animation1 = new AlphaAnimation(0.2f, 1.0f);
        animation1.setDuration(100);
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Make the image visible now

                holder.subjectImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the image is visible, show the showcase
                MaterialShowcaseView showcase1 = new MaterialShowcaseView.Builder((Activity) context)
                        .setTarget(holder.subjectImage)
                        .setContentText(Constants.you_can_select_the_multiple_subjects)
                        .setUseAutoRadius(true)
                        .setAutoRadiusScaleFactor(1)
                        .setListener(showcaseListener)
                        .build();
                sequence.addSequenceItem(showcase1);
                sequence.connectToSubSequence();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        animation1.setInterpolator(new AccelerateInterpolator());
        // The fade runs on the whole row layout, while the showcase afterwards targets only the
        // icon.
        holder.lin_subject_layout.startAnimation(animation1);
    }


}
