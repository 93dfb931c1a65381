/*
 * Plain holder of floats and strings. GraphCustomView fills its P0–P3 and dify fields to describe
 * one cubic curve segment, and reads the bar height, width, colour code and percentage through the
 * same getters from each Lbar_list entry.
 */
package com.mivinex.parentapp.activity.GarphCustomView;

public class Graph_model {
	/**
	 * P0 is the segment's start, P1 and P2 its control points, and P3 its end, all in view pixels
	 * with y measured down from the top.
	 */
	private float P0x;
	private float P0y;
	private float P1x;
	private float P1y;
	private float P2x;
	private float P2y;
	private float P3x;
	private float P3y;
	/**
	 * GraphCustomView works with its own local temporaries and sets only the P fields and dify,
	 * not these.
	 */
	private float tempP1x;
	private float tempP1y;
	private float tempP2x;
	private float tempP2y;
	private float tempP3x;
	private float tempP3y;
	private float tempdify;

	/**
	 * The height is how far above the bottom of the view the point sits. Only the first entry's
	 * width is used, as the spacing between columns.
	 */
	private float Lbar_height;
	private float Lbar_width;
	/**
	 * Parsed with Color.parseColor when drawing, so it must be in a form that method accepts.
	 */
	private String color_code;
	/**
	 * Drawn as the label with "%" appended; the exact value "100" gets a wider left shift.
	 */
	private String PerformancePercentage;
	/**
	 * A quarter of the vertical gap between the segment's ends; it is never negative, because it
	 * is computed as the larger y minus the smaller.
	 */
	private float dify;

	public String getPerformancePercentage() {
		return PerformancePercentage;
	}

	public void setPerformancePercentage(String performancePercentage) {
		PerformancePercentage = performancePercentage;
	}

	public String getColor_code() {
		return color_code;
	}

	public void setColor_code(String color_code) {
		this.color_code = color_code;
	}

	public float getLbar_height() {
		return Lbar_height;
	}

	public void setLbar_height(float lbar_height) {
		Lbar_height = lbar_height;
	}

	public float getLbar_width() {
		return Lbar_width;
	}

	public void setLbar_width(float lbar_width) {
		Lbar_width = lbar_width;
	}

	public float getTempdify() {
		return tempdify;
	}

	public void setTempdify(float tempdify) {
		this.tempdify = tempdify;
	}

	public float getTempP1x() {
		return tempP1x;
	}

	public void setTempP1x(float tempP1x) {
		this.tempP1x = tempP1x;
	}

	public float getTempP1y() {
		return tempP1y;
	}

	public void setTempP1y(float tempP1y) {
		this.tempP1y = tempP1y;
	}

	public float getTempP2x() {
		return tempP2x;
	}

	public void setTempP2x(float tempP2x) {
		this.tempP2x = tempP2x;
	}

	public float getTempP2y() {
		return tempP2y;
	}

	public void setTempP2y(float tempP2y) {
		this.tempP2y = tempP2y;
	}

	public float getTempP3x() {
		return tempP3x;
	}

	public void setTempP3x(float tempP3x) {
		this.tempP3x = tempP3x;
	}

	public float getTempP3y() {
		return tempP3y;
	}

	public void setTempP3y(float tempP3y) {
		this.tempP3y = tempP3y;
	}

	public float getP0x() {
		return P0x;
	}

	public void setP0x(float p0x) {
		P0x = p0x;
	}

	public float getP0y() {
		return P0y;
	}

	public void setP0y(float p0y) {
		P0y = p0y;
	}

	public float getP1x() {
		return P1x;
	}

	public void setP1x(float p1x) {
		P1x = p1x;
	}

	public float getP1y() {
		return P1y;
	}

	public void setP1y(float p1y) {
		P1y = p1y;
	}

	public float getP2x() {
		return P2x;
	}

	public void setP2x(float p2x) {
		P2x = p2x;
	}

	public float getP2y() {
		return P2y;
	}

	public void setP2y(float p2y) {
		P2y = p2y;
	}

	public float getP3x() {
		return P3x;
	}

	public void setP3x(float p3x) {
		P3x = p3x;
	}

	public float getP3y() {
		return P3y;
	}

	public void setP3y(float p3y) {
		P3y = p3y;
	}

	public float getDify() {
		return dify;
	}

	public void setDify(float dify) {
		this.dify = dify;
	}
}
