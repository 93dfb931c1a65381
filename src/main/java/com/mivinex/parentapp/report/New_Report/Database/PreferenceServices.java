/*
 * Moves license details between three stores: static fields in Constants, the "LicenceDetail"
 * SharedPreferences file, and the database behind LicenseDbManager. setPrefLicenseData saves the
 * current Constants values to preferences. The two database lookups and
 * getPrefLicenseActivationStatus write back into Constants, so whichever ran last decides what
 * other code reads there. Activation is judged only by whether a status value exists.
 */
package com.mivinex.parentapp.report.New_Report.Database;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.mivinex.parentapp.Constants.Constants;

import java.util.HashMap;

public class PreferenceServices {
	private Context context;
	private final String PREF_NAME = "LicenceDetail";
	private String licensed;
	private LicenseDbManager licenseManager;
	public PreferenceServices(Context context) {
		this.context = context;

	}

	/**
	 * Writes every license field, plus a "licensed"="Active" flag, in one edit and returns
	 * commit's result, which is synchronous and true only when the write reached storage. Passing
	 * a null Constants value to putString removes that key instead of storing it.
	 */
	public boolean setPrefLicenseData() {
		HashMap<String, String> hashmap = new HashMap<String, String>();

		SharedPreferences LicenseSharedPreference = context.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = LicenseSharedPreference.edit();
		hashmap.put(Constants.LICENSE_KEY_STATUS, Constants.status);
		hashmap.put(Constants.LICENSE_KEY_LICENSE_ID, Constants.licenseId);
		hashmap.put(Constants.LICENSE_KEY_START_DATE, Constants.startDate);
		hashmap.put(Constants.LICENSE_KEY_EXPIRY_DATE, Constants.expiryDate);
		hashmap.put(Constants.LICENSE_KEY_PROJECT_NAME, Constants.projectName);
		hashmap.put(Constants.LICENSE_KEY_TABLET_ID, Constants.TAB_MAC_ID);
		hashmap.put(Constants.LICENSE_KEY_EMAIL_ID, Constants.email);
		hashmap.put(Constants.LICENSE_KEY_PHONE_NUMBER, " ");
		hashmap.put(Constants.LICENSE_KEY_BUFFER_DATE, Constants.bufferExpiryDate);
		hashmap.put(Constants.LICENSE_KEY_RENEWAL_ID, Constants.renewalId);
		hashmap.put(Constants.LICENSE_KEY_RENEWAL_KEY, Constants.renewalKey);
		hashmap.put(Constants.LICENSE_KEY_RENEWAL_DATE, Constants.renewalDate);
		hashmap.put(Constants.LICENSE_KEY_RENEWAL__VALIDITY, Constants.renewalValidity);
		hashmap.put(Constants.LICENSE_KEY_RENEWAL_LOT_NAME, Constants.renewalLotName);
		editor.putString("licensed", "Active");
		for (String key : hashmap.keySet())
			editor.putString(key, hashmap.get(key));

		return editor.commit();
	}

	/**
	 * Looks up the license row for this SD card id and project name and copies its columns into
	 * Constants. Returns true when "lic_status" holds any value, whatever that value is.
	 */
	public boolean getLicenseActivationStatus(String sdCardId, String projectName) {
		Log.e("Em", "::Sdcard id::::::" + sdCardId);

		Log.e("Em", "::projectName::::::" + projectName);

		licenseManager = new LicenseDbManager(context);
		licenseManager.openDatabase();
		HashMap<String, String> hashMap = licenseManager.getLicenseInfo(sdCardId,projectName);

		Log.e("EM", "REading All data of License Table LicenseActivationService.java L-72");
		licenseManager = new LicenseDbManager(context);
		licenseManager.openDatabase();
		licenseManager.getAllLicenseData();
		licensed = hashMap.get("lic_status");
		// String.valueOf turns a missing status into the text "null", so licenseStatus is never
		// null, even when this method returns false.
		Constants.licenseStatus=String.valueOf(licensed);
		Constants.expiryDate = hashMap.get("lic_expiry_date");
		Constants.bufferExpiryDate = hashMap.get("buffer_expiry_date");
		Constants.lastlaunch=hashMap.get("lastlaunchtime");
		Constants.licensestartdate=hashMap.get("lic_start_date");
		Log.e("EM", "Expiry date:---->" + Constants.expiryDate);
		Constants.manageActivationFromTabDb=hashMap.get("additional");
		Log.e("EM", "Expiry date:---->" + Constants.expiryDate);
		return licensed != null ? true : false;
	}


	/**
	 * Does the same lookup keyed by SD card id alone, but unlike getLicenseActivationStatus it
	 * leaves Constants.licenseStatus untouched.
	 */
	public boolean getLicenseActivationStatusForManageActivation(String sdCardId) {
		licenseManager = new LicenseDbManager(context);
		licenseManager.openDatabase();
		HashMap<String, String> hashMap = licenseManager.getLicenseInfoForManageActivation(sdCardId);

		Log.e("EM", "REading All data of License Table LicenseActivationService.java L-72");
		licenseManager = new LicenseDbManager(context);
		licenseManager.openDatabase();
		licenseManager.getAllLicenseData();
		licensed = hashMap.get("lic_status");
		Constants.expiryDate = hashMap.get("lic_expiry_date");
		Constants.bufferExpiryDate = hashMap.get("buffer_expiry_date");
		Constants.lastlaunch=hashMap.get("lastlaunchtime");
		Constants.licensestartdate=hashMap.get("lic_start_date");
		Constants.manageActivationFromTabDb=hashMap.get("additional");
		Log.e("EM", "Expiry date:---->" + Constants.expiryDate);

		// Returns whether the row's "additional" column equals Constants.manageActivationFromDb.
		// If the row lacks that column, the value is null and equals throws NullPointerException.
		return Constants.manageActivationFromTabDb.equals(Constants.manageActivationFromDb);
	}


	public boolean getPrefLicenseActivationStatus() {
		SharedPreferences LicenseSharedPreference = context.getSharedPreferences(PREF_NAME,
				Context.MODE_PRIVATE);
		// Only the presence of the flag counts. Missing dates default to "0".
		licensed = LicenseSharedPreference.getString("licensed", null);
		Constants.expiryDate = LicenseSharedPreference.getString(
				Constants.LICENSE_KEY_EXPIRY_DATE, "0");
		Constants.bufferExpiryDate = LicenseSharedPreference.getString(
				Constants.LICENSE_KEY_BUFFER_DATE, "0");
		Log.e("EM", "Expiry date:---->" + Constants.expiryDate);
		return (licensed != null ? true : false);

	}

	public HashMap<String, String> getPrefLicenseData() {
		HashMap<String, String> hashMap = new HashMap<String, String>();
		try {
			SharedPreferences LicenseSharedPreference = context.getSharedPreferences(PREF_NAME,
					Context.MODE_PRIVATE);
			// Any exception, such as a non-String value met while copying, is caught below, and
			// the entries copied so far are returned.
			HashMap<String, String> tempHashmap = (HashMap<String, String>) LicenseSharedPreference
					.getAll();
			for (String key : tempHashmap.keySet()) {
				hashMap.put(key, tempHashmap.get(key));
				Log.e("EM", "Readed Data:::Key::" + key + "    Value:::" + tempHashmap.get(key));
			}
			return hashMap;
		} catch (Exception ex) {
			Log.e("EM", "Exception " + ex);
			return hashMap;
		}

	}

}
