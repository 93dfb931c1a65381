/*
 * RecyclerView adapter that shows each AttemptedImage as an image loaded by Picasso from its path.
 * Tapping a row opens a full-screen dialog with a zoomable TouchImageView, closed by a cross
 * image. getHandleSubjective instead wraps one entry's path in a small HTML page with inline
 * styles.
 */
package com.mivinex.parentapp.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinex.parentapp.R;
import com.mivinex.parentapp.Widgets.TouchImageView;
import com.mivinex.parentapp.report.bean.AttemptedImage;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterFullView extends RecyclerView.Adapter<AdapterFullView.MyViewHolder> {

    private List<AttemptedImage> imageList;
    private Context mContext;

    public AdapterFullView(Context mContext, List<AttemptedImage> imageList) {
        this.mContext = mContext;
        this.imageList = imageList;



    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weekly_list_row_full, parent, false);



        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Any exception while binding, such as a bad index, is printed, and the row keeps whatever
        // it showed before.
        try {
            // With a null or empty path nothing is loaded and the row's image is cleared.
            if(imageList.get(position).getImg_path()!=null && imageList.get(position).getImg_path().length()>0){
                Picasso.with(mContext).load(imageList.get(position).getImg_path()).into( holder.txt__expl_val);
            } else {
                // Cancels any load still pending for this recycled view, so an earlier image
                // cannot arrive after the view is cleared.
                Picasso.with(mContext).cancelRequest(holder.txt__expl_val);
                holder.txt__expl_val.setImageDrawable(null);
            }


            holder.txt__expl_val.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Uses the position captured when the row was bound, not the holder's current
                    // position.
                    openImageINFullView(imageList.get(position).getImg_path());


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }



    }




    /**
     * Builds a new dialog on each call, using the app's full-screen theme.
     */
    private void openImageINFullView(String imageURL) {
        final Dialog settingsDialog = new Dialog(mContext,R.style.AppFullScreenTheme);
        // Android requires the window feature to be requested before the content view is set, so
        // this call must stay ahead of setContentView.
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        settingsDialog.setContentView(R.layout.image_layout);
        TouchImageView img_view = (TouchImageView) settingsDialog.findViewById(R.id.txt__expl_val_full);
        ImageView image_cross = (ImageView)settingsDialog.findViewById(R.id.img_cross_filter);
        image_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.dismiss();
            }
        });



        // This check trims the path, unlike the one in onBindViewHolder. A null or blank path
        // still opens the dialog, with nothing loaded into the image.
        if (imageURL != null && imageURL.trim().length() > 0) {
            Picasso.with(mContext).load(imageURL).into(img_view);
        }
        // Limits pinch zoom to four times the fitted size.
        img_view.setMaxZoom(4f);

        settingsDialog.show();

    }



    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one.
        return (imageList!=null && imageList.size() > 0)? imageList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Loaded in onBindViewHolder, and its click listener opens the full-screen dialog.
         */
        ImageView txt__expl_val;



        public MyViewHolder(View view) {
            super(view);

            txt__expl_val = (ImageView) view.findViewById(R.id.txt__expl_val_full);

        }
    }


    /**
     * Wraps the image of entry pos in a small HTML page, so pos must be a valid index in
     * imageList. The page fetches the Roboto font from Google Fonts.
     */
    public String getHandleSubjective(int pos){
        StringBuilder data = new StringBuilder("<html><head>\n");
        data.append("    <meta charset=\"utf-8\">\n");
        data.append("    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n");
        data.append("    <title>Question Handling</title>   \n");
        // The ampersand in the font URL is written as &amp; because it sits inside an HTML
        // attribute.
        data.append("\t<link href=\"https://fonts.googleapis.com/css2?family=Roboto:wght@300;400&amp;display=swap\" rel=\"stylesheet\"> \n");

        data.append("    <style>\n");
        // Holds the content in a bordered box at most 360px wide, centred on the page.
        data.append("\t\t.container{max-width:360px; margin:0 auto;font-family: 'Roboto', sans-serif;font-size: 14px;color:#333;border:1px solid #ddd; padding: 15px; border-radius:6px; overflow: hidden;}\n");
        data.append("\t\t.qinfo{font-weight: 600;font-size:14px; margin-bottom: 10px;clear: both;}\n");
        data.append("\t\t.pquestion p{margin:0;font-size: 13px;color:#282828;}\n");
        data.append("\t\t.pquestion{margin-bottom:10px;font-size: 13px;color:#282828;clear: both;}\n");
        data.append("\t\t.pans p{margin:0;font-size: 13px;color:#282828;}\n");
        data.append("\t\t.pans{margin-bottom:10px;font-size: 13px;color:#282828; clear: both;}\n");
        data.append("\t\t.qimages{ padding:10px 0;clear: both; overflow: hidden;}\n");
        data.append("\t\t.explanation{margin-bottom: 0;}\n");
        data.append("\t\t.explanation .qimages{padding-bottom: 0;}\n");
        // Three boxes at 32% width each fit on one line, floated left.
        data.append("\t\t.imgbox{width:32%;float: left;border:1px solid #ddd; padding:4px; border-radius:4px; min-height:100px; margin:1px;position: relative;}\n");
        data.append("\t\t.imgpub{background: #333;display: flex;height:calc(100% - 8px);width:calc(100% - 8px);overflow: hidden;position: absolute;top: 4px;left: 4px;border-radius: 4px; border-radius: 4px; justify-content: center;align-items: center;z-index:1;}\n");
        data.append("\t\t.imgpub img{max-width: 100%;}\n");
        data.append("\t\t.imagecout{display: flex;height:calc(100% - 8px);width:calc(100% - 8px);overflow: hidden;position: absolute;top: 4px;left: 4px;border-radius: 4px;justify-content: center;align-items: center;color:#fff;text-decoration: none;font-size: 18px;font-weight: 400;z-index:2;font-family: 'Roboto', sans-serif; }\n");
        data.append("\t\t.imgbox:last-child .imagecout{background:rgba(51, 51, 51, 0.9);}\n");
        data.append("\t\t.fullimg{margin-bottom: 10px; clear: both;border-radius: 4px;border:1px solid #ddd; padding:4px;overflow: hidden;}\n");
        data.append("\t\t.fullimg:last-child{margin-bottom: 0;}\t\t\n");
        data.append("\t\t.text-blue{color:#1129D7}\n");
        data.append("\t\t.text-orange{color:#FF8F30;}\n");
        data.append("\t\t.text-skyblue{color:#1976D2;}\n");
        data.append("\t\t.pull-left{float:left;}\n");
        data.append("\t\t.pull-right{float:right;}\n");
        data.append("\t\t.mt15{ margin-top: 15px;}\n");

        data.append(".titleborder span{border-bottom:1px solid #ddd; display:inline-block;width:50%; padding-bottom: 10px;}\n");
        data.append("\t</style>\n");
        data.append("<script>\n\n</script>\n");
        data.append("</head>\n");
        data.append("<body>\n");
        data.append("<div class=\"container\">\n");
        data.append("<div class=\"questionFrame\">\n");
        data.append("<div class=\"qimages\">\n");
        // The path goes in as-is, with no quotes around it and no escaping.
        data.append("<img src=" +imageList.get(pos).getImg_path()+">" );
        data.append("\n" +
                "</div>\n" +
                "</div>\n" +
                "</div>\n" +
                "</div>\n" +
                "</body>\n" +
                "</html>\n");

        return data.toString();

    }






}
