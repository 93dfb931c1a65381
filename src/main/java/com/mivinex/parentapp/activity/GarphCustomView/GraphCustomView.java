/*
 * Draws a line chart from the static OverallPerformanceAdapter.Lbar_list. Each bar gives a point
 * that sits its height above the bottom of the view. Consecutive points are joined by cubic Bézier
 * segments, and each point is labelled with a circle and its percentage text in the bar's colour.
 * init() rebuilds the list of Graph_model segments from the measured size and the shared list, and
 * onDraw() runs it before stroking the path and drawing the labels. Segment i starts where segment
 * i-1 ends, so the list must be built in index order. onDraw() ends with invalidate(), so the
 * whole rebuild and draw repeats on every frame.
 */
package com.mivinex.parentapp.activity.GarphCustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.mivinex.parentapp.adapters.OverallPerformanceAdapter;

import java.util.ArrayList;

public class GraphCustomView extends View {

    /**
     * Sizes taken from centerp in onDraw, so they scale with the column width of the first bar.
     */
    private float circle_radius,text_size,line_width;
    private float height;
    private float width;
    /**
     * Of these, only cxnew (the first bar's width, used as the spacing between columns) and
     * centerp (half of it) are set by the shown code.
     */
    private float P0x,P0y,P1x,P1y,P2x,P2y,P3x,P3y,M1x,M1y,M2x,M2y,L2x,L2y,
            L1x, L1y, L3x, L3y,M3x,M3y,cxnew,centerp;
    private int x1, x2, x3, y1, y2, y3;
    private float cynew,cy2,cy3;
    private float circle_width;
    private float dify,dify2,dify3;
    /**
     * One Graph_model per bar, holding that bar's curve segment; replaced by a new list on each
     * init() that finds bars.
     */
    private ArrayList<Graph_model> graph_modelArrayList;
    private Graph_model graphModel;



    public String PROPERTY_X1="PROPERTY_X1";
    public String PROPERTY_Y1="PROPERTY_Y1";
    public String PROPERTY_X2="PROPERTY_X2";
    public String PROPERTY_Y2="PROPERTY_Y2";
    public String PROPERTY_X3="PROPERTY_X3";
    public String PROPERTY_Y3="PROPERTY_Y3";


    public GraphCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }




    /**
     * Reads the measured size, so it gives real coordinates only after layout. When Lbar_list is
     * null or empty, neither cxnew nor the segment list is touched, so the previous values (0 and
     * null at first) stay in use.
     */
    private void init() {
        height = getMeasuredHeight();
        width = getMeasuredWidth();

        if (OverallPerformanceAdapter.Lbar_list!= null && OverallPerformanceAdapter.Lbar_list.size() != 0) {
            cxnew = OverallPerformanceAdapter.Lbar_list.get(0).getLbar_width();
        }

        centerp=cxnew/2;
        if (OverallPerformanceAdapter.Lbar_list != null && OverallPerformanceAdapter.Lbar_list.size() != 0) {
            graph_modelArrayList = new ArrayList<Graph_model>();



            for (int i = 0;i < OverallPerformanceAdapter.Lbar_list.size();i++) {
                float tempP0x;
                float tempP0y;
                float tempP1x;
                float tempP1y;
                float tempP2x;
                float tempP2y;
                float tempP3x;
                float tempP3y;
                float tempdify;

               // The first segment has no previous point, so it starts at the left edge at three
               // quarters of the first bar's height. For example, with height 400 and a bar height
               // of 200, P0y = 400 - (200 - 50) = 250 and P3y = 200.
               if(i==0){
                   tempP0x=0.0f;
                   tempP0y=height-(OverallPerformanceAdapter.Lbar_list.get(i).getLbar_height()
                           -OverallPerformanceAdapter.Lbar_list.get(i).getLbar_height()/4);
                   // The point goes to the centre of column i, assuming every column is as wide as
                   // the first bar: with cxnew 100 the points fall at 50, 150, 250 and so on.
                   tempP3x=centerp+i*cxnew;
                   tempP3y=height-OverallPerformanceAdapter.Lbar_list.get(i).getLbar_height();
                   // heights of the two control points of the curve
                    if(tempP0y>tempP3y){
                        // Each control point moves a quarter of the vertical gap toward the other
                        // end. With P0y 250 and P3y 200, dify is 12.5, P1y is 237.5 and P2y is
                        // 212.5. Equal heights give dify 0 and a flat line.
                        tempdify=(tempP0y-tempP3y)/4;
                        tempP1y=tempP0y-tempdify;
                        tempP2y=tempP3y+tempdify;
                    }else{
                        tempdify=(tempP3y-tempP0y)/4;
                        tempP1y=tempP0y+tempdify;
                        tempP2y=tempP3y-tempdify;
                    }


                    /* Horizontal positions of the two control points of the curve*/
                    tempP1x = tempP0x + (tempP3x - tempP0x) / 2;
                    // Both control points end up at the same x, the midpoint between the two ends.
                    tempP2x = tempP3x - (tempP3x - tempP0x) / 2;
                    graphModel=new Graph_model();
                   graphModel.setP0x(tempP0x);
                   graphModel.setP0y(tempP0y);
                   graphModel.setP1x(tempP1x);
                   graphModel.setP1y(tempP1y);
                   graphModel.setP2x(tempP2x);
                   graphModel.setP2y(tempP2y);
                   graphModel.setP3x(tempP3x);
                   graphModel.setP3y(tempP3y);
                   graphModel.setDify(tempdify);
                   // The list is new and i rises by one each pass, so add(i, …) always appends.
                   graph_modelArrayList.add(i,graphModel);

               }else{

                   // Starting at the previous segment's end point keeps the curve continuous from
                   // one bar to the next.
                   tempP0x=graph_modelArrayList.get((i-1)).getP3x();
                   tempP0y=graph_modelArrayList.get((i-1)).getP3y();
                   tempP3x=centerp+i*cxnew;
                   tempP3y=height-OverallPerformanceAdapter.Lbar_list.get(i).getLbar_height();
                   // heights of the two control points of the curve
                   if(tempP0y>tempP3y){
                       tempdify=(tempP0y-tempP3y)/4;
                       tempP1y=tempP0y-tempdify;
                       tempP2y=tempP3y+tempdify;
                   }else{
                       tempdify=(tempP3y-tempP0y)/4;
                       tempP1y=tempP0y+tempdify;
                       tempP2y=tempP3y-tempdify;
                   }


                   /* Horizontal positions of the two control points of the curve*/
                   tempP1x = tempP0x + (tempP3x - tempP0x) / 2;
                   tempP2x = tempP3x - (tempP3x - tempP0x) / 2;
                   graphModel=new Graph_model();
                   graphModel.setP0x(tempP0x);
                   graphModel.setP0y(tempP0y);
                   graphModel.setP1x(tempP1x);
                   graphModel.setP1y(tempP1y);
                   graphModel.setP2x(tempP2x);
                   graphModel.setP2y(tempP2y);
                   graphModel.setP3x(tempP3x);
                   graphModel.setP3y(tempP3y);
                   graphModel.setDify(tempdify);
                   graph_modelArrayList.add(i,graphModel);



               }


            }


        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


       // Runs on every draw, so changes to the view's size or to Lbar_list show up on the next
       // frame.
       init();

       
        // With centerp 50 these give a radius of about 8.3, a text size of about 16.7 and a line
        // width of about 3.8 pixels.
        circle_radius=centerp/6;
        text_size=centerp/3;
        line_width=centerp/13;

        Paint data_points_color = new Paint(Paint.ANTI_ALIAS_FLAG);
        data_points_color.setStrokeWidth(20);
        data_points_color.setColor(Color.BLACK);
        Paint data_points_color_temp = new Paint(Paint.ANTI_ALIAS_FLAG);
        data_points_color_temp.setStrokeWidth(20);
        data_points_color_temp.setColor(Color.RED);
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        linePaint.setStrokeWidth(line_width);
        linePaint.setColor(Color.GRAY );
        linePaint.setStyle(Paint.Style.STROKE);


        // Filled with one subpath per segment.
        Path mPath = new Path();


        if (graph_modelArrayList != null && graph_modelArrayList.size() != 0) {

            for(int i=0;i<graph_modelArrayList.size();i++){

                // Each segment opens its own subpath with moveTo, but its start equals the
                // previous end, so the stroke looks unbroken.
                mPath.moveTo(graph_modelArrayList.get(i).getP0x(),graph_modelArrayList.get(i).getP0y() );
                mPath.cubicTo(graph_modelArrayList.get(i).getP1x(), graph_modelArrayList.get(i).getP1y(), graph_modelArrayList.get(i).getP2x(),
                        graph_modelArrayList.get(i).getP2y(), graph_modelArrayList.get(i).getP3x(),graph_modelArrayList.get(i).getP3y());


            }


            canvas.drawPath(mPath, linePaint);



            // Indexes Lbar_list with the same i, because init() built segment i from bar i.
            for (int i = 0;i < graph_modelArrayList.size();i++) {
                double tempcent=centerp;
                // Moves the label below the point; with centerp 50 that is 31.25 pixels.
                float upscale=(float) (tempcent /1.6);


                String percentage=OverallPerformanceAdapter.Lbar_list.get(i).getPerformancePercentage();
                // The colour code must be a string that Color.parseColor accepts, such as
                // "#RRGGBB", or it throws IllegalArgumentException.
                data_points_color.setColor(Color.parseColor(OverallPerformanceAdapter.Lbar_list.get(i).getColor_code()));
                data_points_color.setTextSize(text_size);
                // The three-digit label "100%" is shifted further left, by text_size/0.9 instead
                // of text_size/1.5; with a text size of 16.7 that is about 18.5 pixels instead of
                // 11.1.
                if("100".equals(percentage)){
                    data_points_color.setShadowLayer(0.0f, 0.0f, 0.0f, Color.GRAY);
                    String percentageLabel=percentage+"%";


                    canvas.drawText(percentageLabel,
                            (float)(graph_modelArrayList.get(i).getP3x() - text_size/0.9),
                            graph_modelArrayList.get(i).getP3y() +upscale, data_points_color);




                }else{

                    data_points_color.setShadowLayer(0.0f, 0.0f, 0.0f, Color.GRAY);
                    String percentageLabel=percentage+"%";
                    canvas.drawText(percentageLabel,
                            (float)(graph_modelArrayList.get(i).getP3x() - text_size/1.5),
                            graph_modelArrayList.get(i).getP3y() +upscale, data_points_color);
                }

                // Uses the same paint as the text, so the marker takes the bar's colour; it is
                // drawn after the label and sits on top of it.
                canvas.drawCircle(graph_modelArrayList.get(i).getP3x(),graph_modelArrayList.get(i).getP3y(), circle_radius,
                        data_points_color);

            }

        }
        // Asks for another frame at once, so init() and the drawing run again and again even when
        // the data has not changed.
        invalidate(); // Re-Invoke onDraw
    }


}
