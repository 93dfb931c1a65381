/*
 * Models the "login_details" block of a registration request as 35 string fields, which Gson binds
 * to JSON keys through @SerializedName. Setters store values exactly as given. Thirty-two of the
 * getters turn the placeholder "-NA-", in any letter case, into an empty string, while
 * getAppVersion, getLatitude and getLongitude return the raw field. Gson reads and writes the
 * fields themselves rather than calling the accessors, so a stored "-NA-" still appears in
 * serialized JSON even though code using the getters sees "". Every field starts null, and a null
 * passes through every getter unchanged.
 */
package com.mivinex.parentapp.models.registration_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginDetails {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email_address")
    @Expose
    private String emailAddress;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * This JSON key is camelCase ("accessId"), while most keys here are snake_case. The
     * annotation, not the Java field name, decides what Gson writes, so the key must match the
     * payload exactly.
     */
    @SerializedName("accessId")
    @Expose
    private String accessId;
    @SerializedName("access_type")
    @Expose
    private String accessType;
    /**
     * Serialized under the shortened key "mobile_nu", which differs from the field's spelled-out
     * meaning.
     */
    @SerializedName("mobile_nu")
    @Expose
    private String mobileNu;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("manufacturer")
    @Expose
    private String manufacturer;
    @SerializedName("token_id")
    @Expose
    private String tokenId;
    /**
     * Held as text rather than a boolean, so Gson writes whatever string was set and performs no
     * true/false conversion.
     */
    @SerializedName("is_new_app")
    @Expose
    private String isNewApp;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("operating_system_version")
    @Expose
    private String operatingSystemVersion;
    @SerializedName("app_version")
    @Expose
    private String appVersion;
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("app_key")
    @Expose
    private String appKey;
    @SerializedName("state_name")
    @Expose
    private String stateName;
    /**
     * Coordinates are strings; no numeric parsing or range check happens anywhere in this class.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("city_area")
    @Expose
    private String cityArea;
    @SerializedName("country_name")
    @Expose
    private String countryName;
    @SerializedName("country_short_name")
    @Expose
    private String countryShortName;
    @SerializedName("formatted_address")
    @Expose
    private String formattedAddress;
    @SerializedName("city_area_id")
    @Expose
    private String cityAreaId;
    @SerializedName("other_area")
    @Expose
    private String otherArea;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("board_id")
    @Expose
    private String boardId;
    @SerializedName("class_id")
    @Expose
    private String classId;
    @SerializedName("qr_code_type")
    @Expose
    private String qrCodeType;
    @SerializedName("qr_code_value")
    @Expose
    private String qrCodeValue;
    /**
     * This flag is also a plain string, with no fixed set of values enforced here.
     */
    @SerializedName("qr_code_isdownload")
    @Expose
    private String qrCodeIsdownload;
    /**
     * The field userName maps to "username", with no underscore, while the next field, userid,
     * maps to "user_id". Keep these exact spellings in the annotations if the fields are renamed.
     */
    @SerializedName("username")
    @Expose
    private String userName;
    @SerializedName("user_id")
    @Expose
    private String userid;

    /**
     * The match ignores case, so "-NA-", "-na-" and "-Na-" all yield "". A null field makes
     * equalsIgnoreCase return false, so the method returns null and callers still need a null
     * check.
     */
    public String getName() {
        if ("-NA-".equalsIgnoreCase(name)) {
            return "";
        } else {
            return name;
        }
    }

    /**
     * Stores the argument without normalising it. For example, setName("-NA-") keeps the
     * placeholder in the field and in Gson output, while getName() returns "".
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Same placeholder filter as getName: a stored "-NA-" yields "", while any other text, such as
     * "x", is returned unchanged.
     */
    public String getEmailAddress() {
        if ("-NA-".equalsIgnoreCase(emailAddress)) {
            return "";
        } else {
            return emailAddress;
        }
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Applies the same "-NA-" filter; otherwise the password comes back exactly as stored, with no
     * trimming.
     */
    public String getPassword() {
        if ("-NA-".equalsIgnoreCase(password)) {
            return "";
        } else {
            return password;
        }
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccessType() {
        if ("-NA-".equalsIgnoreCase(accessType)) {
            return "";
        } else {
            return accessType;
        }
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getAccessId() {
        if ("-NA-".equalsIgnoreCase(accessId)) {
            return "";
        } else {
            return accessId;
        }
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    /**
     * Only the exact placeholder text triggers the filter. Because nothing is trimmed, " -NA-"
     * with a leading space is returned as is.
     */
    public String getMobileNu() {
        if ("-NA-".equalsIgnoreCase(mobileNu)) {
            return "";
        } else {
            return mobileNu;
        }
    }

    public void setMobileNu(String mobileNu) {
        this.mobileNu = mobileNu;
    }

    public String getDeviceId() {
        if ("-NA-".equalsIgnoreCase(deviceId)) {
            return "";
        } else {
            return deviceId;
        }
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getManufacturer() {
        if ("-NA-".equalsIgnoreCase(manufacturer)) {
            return "";
        } else {
            return manufacturer;
        }
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Applies the same "-NA-" to "" rule as the other filtered getters; null still comes back as
     * null.
     */
    public String getTokenId() {
        if ("-NA-".equalsIgnoreCase(tokenId)) {
            return "";
        } else {
            return tokenId;
        }
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getIsNewApp() {
        if ("-NA-".equalsIgnoreCase(isNewApp)) {
            return "";
        } else {
            return isNewApp;
        }
    }

    public void setIsNewApp(String isNewApp) {
        this.isNewApp = isNewApp;
    }

    public String getSource() {
        if ("-NA-".equalsIgnoreCase(source)) {
            return "";
        } else {
            return source;
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOperatingSystemVersion() {
        if ("-NA-".equalsIgnoreCase(operatingSystemVersion)) {
            return "";
        } else {
            return operatingSystemVersion;
        }
    }

    public void setOperatingSystemVersion(String operatingSystemVersion) {
        this.operatingSystemVersion = operatingSystemVersion;
    }

    /**
     * Has no "-NA-" filter, so a stored "-NA-" is returned as is, unlike most getters in this
     * class.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppName() {
        if ("-NA-".equalsIgnoreCase(appName)) {
            return "";
        } else {
            return appName;
        }
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppKey() {
        if ("-NA-".equalsIgnoreCase(appKey)) {
            return "";
        } else {
            return appKey;
        }
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Returns latitude raw, including "-NA-" or null, with no placeholder handling.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Like getLatitude, this has no placeholder handling.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * The city name, city id and city area getters each filter their own field independently. One
     * field being "-NA-" does not affect the others.
     */
    public String getCity() {
        if ("-NA-".equalsIgnoreCase(city)) {
            return "";
        } else {
            return city;
        }
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        if ("-NA-".equalsIgnoreCase(cityId)) {
            return "";
        } else {
            return cityId;
        }
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityArea() {
        if ("-NA-".equalsIgnoreCase(cityArea)) {
            return "";
        } else {
            return cityArea;
        }
    }

    public void setCityArea(String cityArea) {
        this.cityArea = cityArea;
    }

    public String getCountryName() {
        if ("-NA-".equalsIgnoreCase(countryName)) {
            return "";
        } else {
            return countryName;
        }
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Applies the usual "-NA-" to "" rule to the state name.
     */
    public String getStateName() {
        if ("-NA-".equalsIgnoreCase(stateName)) {
            return "";
        } else {
            return stateName;
        }
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCountryShortName() {
        if ("-NA-".equalsIgnoreCase(countryShortName)) {
            return "";
        } else {
            return countryShortName;
        }
    }

    public void setCountryShortName(String countryShortName) {
        this.countryShortName = countryShortName;
    }

    /**
     * Applies the same filter to the formatted address. Only an exact case-insensitive match of
     * the whole string is replaced, not a placeholder embedded in longer text.
     */
    public String getFormattedAddress() {
        if ("-NA-".equalsIgnoreCase(formattedAddress)) {
            return "";
        } else {
            return formattedAddress;
        }
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getCityAreaId() {
        if ("-NA-".equalsIgnoreCase(cityAreaId)) {
            return "";
        } else {
            return cityAreaId;
        }
    }

    public void setCityAreaId(String cityAreaId) {
        this.cityAreaId = cityAreaId;
    }

    /**
     * Applies the usual "-NA-" to "" rule to otherArea.
     */
    public String getOtherArea() {
        if ("-NA-".equalsIgnoreCase(otherArea)) {
            return "";
        } else {
            return otherArea;
        }
    }

    public void setOtherArea(String otherArea) {
        this.otherArea = otherArea;
    }

    public String getCountryId() {
        if ("-NA-".equalsIgnoreCase(countryId)) {
            return "";
        } else {
            return countryId;
        }
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryCode() {
        if ("-NA-".equalsIgnoreCase(countryCode)) {
            return "";
        } else {
            return countryCode;
        }
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getBoardId() {
        if ("-NA-".equalsIgnoreCase(boardId)) {
            return "";
        } else {
            return boardId;
        }
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getClassId() {
        if ("-NA-".equalsIgnoreCase(classId)) {
            return "";
        } else {
            return classId;
        }
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getQrCodeType() {
        if ("-NA-".equalsIgnoreCase(qrCodeType)) {
            return "";
        } else {
            return qrCodeType;
        }
    }

    public void setQrCodeType(String qrCodeType) {
        this.qrCodeType = qrCodeType;
    }

    /**
     * This QR value is separate from the one in ChildInfo, and only this one is filtered for
     * "-NA-".
     */
    public String getQrCodeValue() {
        if ("-NA-".equalsIgnoreCase(qrCodeValue)) {
            return "";
        } else {
            return qrCodeValue;
        }
    }

    public void setQrCodeValue(String qrCodeValue) {
        this.qrCodeValue = qrCodeValue;
    }

    public String getQrCodeIsdownload() {
        if ("-NA-".equalsIgnoreCase(qrCodeIsdownload)) {
            return "";
        } else {
            return qrCodeIsdownload;
        }
    }

    public void setQrCodeIsdownload(String qrCodeIsdownload) {
        this.qrCodeIsdownload = qrCodeIsdownload;
    }

    public String getUserName() {
        if ("-NA-".equalsIgnoreCase(userName)) {
            return "";
        } else {
            return userName;
        }
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns "" for the placeholder, null for an unset field, and otherwise the stored id text.
     */
    public String getUserid() {
        if ("-NA-".equalsIgnoreCase(userid)) {
            return "";
        } else {
            return userid;
        }
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
