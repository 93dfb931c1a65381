package com.mivinex.parentapp.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomProgressBar extends View {
	int progressBarValue = 0;

	public CustomProgressBar(Context context) {
		super(context);
	}

	public CustomProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		progressBarValue = attrs.getAttributeIntValue(null,"progressBarValue", 0);
	}
	
	public void setValue(int value){
		progressBarValue = value;
		invalidate();
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		//background
		Paint backPaint = new Paint();
		backPaint.setColor(Color.LTGRAY);
		backPaint.setStyle(Paint.Style.FILL);
		backPaint.setAntiAlias(true);
		RectF oval = new RectF(0,0,canvas.getWidth(), canvas.getHeight());
		canvas.drawRoundRect(oval, 30,30,backPaint);
		
		
		//progress part
		Paint progress = new Paint();
		progress.setColor(Color.GREEN);
		progress.setStyle(Paint.Style.FILL);
		progress.setAntiAlias(true);
		float progVal = (oval.width()/100) * progressBarValue;
		RectF prog = new RectF(0,0, progVal,canvas.getClipBounds().bottom);
		canvas.drawRoundRect(prog, 30,30,progress);
		
		
		
		//text here
		Paint p = new Paint();
		p.setColor(Color.WHITE);
		p.setTextSize(34);
		Rect bounds = new Rect();
		p.getTextBounds("", 0, 0, bounds);
		canvas.drawText("", oval.centerX()-bounds.width()/2, oval.centerY()+bounds.height()/2, p);
	}
	
}
