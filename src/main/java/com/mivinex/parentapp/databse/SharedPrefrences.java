/*
 * Static openers for the login, location-info and digital discount SharedPreferences files, plus a
 * saver that writes the parent info list as JSON into the login file. Each opener stores what it
 * opens in the static prefs field, and the set-style ones also put a new editor in editor. These
 * fields are separate from those in SharedPreferenceHelper, although both classes open the same
 * file names.
 */
package com.mivinex.parentapp.databse;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivinex.parentapp.Constants.PPUConstants;
import com.mivinex.parentapp.report.New_Report.Model.ParentInfoModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class SharedPrefrences {

	public static SharedPreferences.Editor editor;
	public static SharedPreferences prefs;

	/**
	 * A null context skips the reopen and returns the editor from the last call, which is null
	 * before any call with a context.
	 */
	public static SharedPreferences.Editor setPreferences(Context context) 
	{
		if (context != null) 
		{
			prefs = context.getSharedPreferences(PPUConstants.LOGIN_PREFEREANCES,
					Context.MODE_PRIVATE);
			editor = prefs.edit();
		}
		
		return editor;
	}

	public static SharedPreferences getPreferences(Context pContext) {
		if (pContext != null) {
			prefs = pContext.getSharedPreferences(PPUConstants.LOGIN_PREFEREANCES, Context.MODE_PRIVATE);
		}
		return prefs;
	}
	
	public static SharedPreferences getPreferences_LocationInfo(Context pContext) {

		prefs = pContext.getSharedPreferences(PPUConstants.LOCATION_PREFEREANCES,
				Context.MODE_PRIVATE);
		
		return prefs;
	}
	
	public static SharedPreferences.Editor setPreferences__LocationInfo(Context pContext)
	{
		prefs = pContext.getSharedPreferences(PPUConstants.LOCATION_PREFEREANCES,
				Context.MODE_PRIVATE);
		editor = prefs.edit();
		return editor;
	}
	
	
	//user setting
	public static void saveParentInfo(Context context,ArrayList<ParentInfoModel> list) 
	{
		Gson gson = new Gson();
		String json = gson.toJson(list);
		// The whole list is stored as one JSON array string under PARENT_DETAIL_INFO and replaces
		// any earlier list; nothing in this class reads it back.
		getPreferences(context).edit().putString(PPUConstants.PARENT_DETAIL_INFO, json).apply();
	}

	/**
	 * Opens LOCATION_PREFEREANCES, so OTP values share one file with the location info, and the
	 * static fields end up the same as after the location openers.
	 */
	public static SharedPreferences getPreferences__ForOtpAction(Context pContext) {

		prefs = pContext.getSharedPreferences(PPUConstants.LOCATION_PREFEREANCES,
				Context.MODE_PRIVATE);
		
		return prefs;
	}
	
	public static SharedPreferences.Editor setPreferences__ForOtpAction(Context pContext)
	{
		prefs = pContext.getSharedPreferences(PPUConstants.LOCATION_PREFEREANCES,
				Context.MODE_PRIVATE);
		editor = prefs.edit();
		return editor;
	}
	public static SharedPreferences.Editor setDigitalDiscountPreferences(Context context) {
		prefs = context.getSharedPreferences(PPUConstants.DIGITALDISCOUNT_DATA,
				Context.MODE_PRIVATE);
		editor = prefs.edit();
		return editor;
	}

	/**
	 * With a null context the last stored prefs is returned unchanged, which may be another file
	 * or null.
	 */
	public static SharedPreferences getDigitalDiscountPreferences(Context pContext) {
		if (pContext != null) {
			prefs = pContext.getSharedPreferences(PPUConstants.DIGITALDISCOUNT_DATA, Context.MODE_PRIVATE);
		}
		return prefs;
	}


}
