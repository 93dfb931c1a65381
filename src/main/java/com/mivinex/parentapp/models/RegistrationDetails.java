/*
 * Holds a user's profile as Gson reads it from and writes it to JSON. Each field is mapped to an
 * exact JSON key through @SerializedName and marked @Expose, so a Gson set up to require @Expose
 * still includes it. Many string getters turn the placeholder "-NA-", in any letter case, into an
 * empty string. The other getters return the stored value as it is, null included. getDisplayName
 * also capitalizes each word and stores the result back into the field. Children arrive as a
 * nested list of ChildDetail.
 */
package com.mivinex.parentapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegistrationDetails {

    /**
     * Gson matches JSON keys case-sensitively, and the keys here mix snake_case ("city_area") with
     * camelCase ("boardId", "firstName"). Each key must stay exactly as the server sends it,
     * whatever the field is renamed to.
     */
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("city_area")
    @Expose
    private String cityArea;
    @SerializedName("city_area_id")
    @Expose
    private String cityAreaId;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("boardId")
    @Expose
    private String boardId;
    @SerializedName("classId")
    @Expose
    private String classId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("state_id")
    @Expose
    private String stateId;
    @SerializedName("state")
    @Expose
    private String state;

    /**
     * Returns the raw value. Unlike getBoardId, there is no "-NA-" mapping, so the placeholder
     * reaches the caller unchanged.
     */
    public String getCustomBoardId() {
        return customBoardId;
    }

    public void setCustomBoardId(String customBoardId) {
        this.customBoardId = customBoardId;
    }

    @SerializedName("customBoardId")
    @Expose
    private String customBoardId;
    @SerializedName("boardName")
    @Expose
    private String boardName;
    @SerializedName("class_name")
    @Expose
    private String className;
    @SerializedName("user_type")
    @Expose
    private String userType;
    @SerializedName("postalcode")
    @Expose
    private String postalcode;

    /**
     * Returns the raw value with no "-NA-" mapping. The value is kept apart from city and
     * cityAreaId and is never derived from them.
     */
    public String getUserCityId() {
        return userCityId;
    }

    public void setUserCityId(String userCityId) {
        this.userCityId = userCityId;
    }

    @SerializedName("user_city_id")
    @Expose
    private String userCityId;
    @SerializedName("school_name")
    @Expose
    private String schoolName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("county_code")
    @Expose
    private String countyCode;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("user_photo")
    @Expose
    private String userPhoto;
    /**
     * A primitive int, so a missing or null JSON key leaves it at 0 rather than null.
     */
    @SerializedName("avtar_id")
    @Expose
    private int avtarId;
    @SerializedName("session_id")
    @Expose
    private String sessionId;
    /**
     * An int flag rather than a boolean. A missing key leaves it at 0, so callers compare numbers,
     * not true or false.
     */
    @SerializedName("is_password_created")
    @Expose
    private int isPasswordCreated;

    @SerializedName("tab_barcode_url")
    @Expose
    private String tabBarcodeUrl;

    /**
     * Stays null when the key is missing or null in the JSON, because Gson only overwrites fields
     * it finds. Callers of getChildDetails must handle null as well as an empty list.
     */
    @SerializedName("child_details")
    @Expose
    private List<ChildDetail> childDetails = null;

    /**
     * Like the other int flags here, this reads 0 when the key is absent.
     */
    @SerializedName("is_tleProfile")
    @Expose
    private int isTleProfile;

    @SerializedName("tle_profileType")
    @Expose
    private String tleProfileType;


    @SerializedName("is_city_updated")
    @Expose
    private int isCityUpdated;

    /**
     * Returns the raw value with no "-NA-" mapping, unlike getCityArea.
     */
    public String getOtherCityArea() {
        return otherCityArea;
    }

    public void setOtherCityArea(String otherCityArea) {
        this.otherCityArea = otherCityArea;
    }

    @SerializedName("other_city_area")
    @Expose
    private String otherCityArea;


    /**
     * equalsIgnoreCase on the literal is null-safe. A null city comes back as null, "-na-" or
     * "-NA-" comes back as "", and "Pune" comes back as "Pune". The getters for cityArea,
     * cityAreaId, countryId, boardId, classId, userId, firstName, email, username, state,
     * boardName and mobile use the same pattern.
     */
    public String getCity() {
        if ("-NA-".equalsIgnoreCase(city))
            return "";
        else
            return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityArea() {
        if ("-NA-".equalsIgnoreCase(cityArea))
            return "";
        else
            return cityArea;
    }

    public void setCityArea(String cityArea) {
        this.cityArea = cityArea;
    }

    public String getCityAreaId() {
        if ("-NA-".equalsIgnoreCase(cityAreaId))
            return "";
        else
            return cityAreaId;
    }

    public void setCityAreaId(String cityAreaId) {
        this.cityAreaId = cityAreaId;
    }

    public String getCountryId() {
        if ("-NA-".equalsIgnoreCase(countryId))
            return "";
        else
            return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getBoardId() {
        if ("-NA-".equalsIgnoreCase(boardId))
            return "";
        else
            return boardId;
    }

    public void setBoardId(String boardId) {
        this.boardId = boardId;
    }

    public String getClassId() {
        if ("-NA-".equalsIgnoreCase(classId))
            return "";
        else
            return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getUserId() {
        if ("-NA-".equalsIgnoreCase(userId))
            return "";
        else
            return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        if ("-NA-".equalsIgnoreCase(firstName))
            return "";
        else
            return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        if ("-NA-".equalsIgnoreCase(email))
            return "";
        else
            return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUsername() {
        if ("-NA-".equalsIgnoreCase(username))
            return "";
        else
            return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDisplayName() {
        // Null, "-NA-" in any case and "" all give "". The null check must come before isEmpty(),
        // or a null name would throw.
        if (displayName == null || "-NA-".equalsIgnoreCase(displayName) || displayName.isEmpty()) {
            return "";
        } else {
            // Capitalizes the first letter of each space-separated word
            String[] name = displayName.split(" ");
            // The array is empty only when the name is all spaces. For "   " it falls through to
            // the last return, which gives back the spaces unchanged.
            if (name.length > 0) {
                // Assigns to the field itself, so each call overwrites the stored name with the
                // capitalized form. Later reads and any later serialization see that form. A
                // leading space gives an empty first token, so " ab" becomes " Ab".
                displayName = name[0].isEmpty() ? name[0] : name[0].substring(0, 1).toUpperCase() + name[0].substring(1);
                for (int i = 1; i < name.length; i++) {
                    // Rejoins with one space per split point and uppercases only the first
                    // character of each token, leaving the rest as they are. "mcDONALD" becomes
                    // "McDONALD".
                    displayName = displayName + " " + (name[i].isEmpty() ? name[i] : name[i].substring(0, 1).toUpperCase() + name[i].substring(1));
                }
                return displayName;
            }

            return displayName.substring(0, 1).toUpperCase() + displayName.substring(1);
        }
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * getGender, getCountry and getStateId return raw values with no "-NA-" mapping, even though
     * getState and getCountryId do map it.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getState() {
        if ("-NA-".equalsIgnoreCase(state))
            return "";
        else
            return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getBoardName() {
        if ("-NA-".equalsIgnoreCase(boardName))
            return "";
        else
            return boardName;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    /**
     * Returns the raw value, while getClassId maps "-NA-" to "".
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * Maps "-NA-" to "". countyCode, read just below, is returned raw, so a prefix and a number
     * built from the two can mix "" with a placeholder.
     */
    public String getMobile() {
        if ("-NA-".equalsIgnoreCase(mobile))
            return "";
        else
            return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public int getAvtarId() {
        return avtarId;
    }

    public void setAvtarId(int avtarId) {
        this.avtarId = avtarId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getIsPasswordCreated() {
        return isPasswordCreated;
    }

    public void setIsPasswordCreated(int isPasswordCreated) {
        this.isPasswordCreated = isPasswordCreated;
    }

    public String getTabBarcodeUrl() {
        return tabBarcodeUrl;
    }

    public void setTabBarcodeUrl(String tabBarcodeUrl) {
        this.tabBarcodeUrl = tabBarcodeUrl;
    }

    /**
     * Returns the field itself, not a copy. Changes made through the returned list change this
     * object, and the result may be null.
     */
    public List<ChildDetail> getChildDetails() {
        return childDetails;
    }

    /**
     * Stores the caller's list reference as it is. Later changes to that list show through
     * getChildDetails.
     */
    public void setChildDetails(List<ChildDetail> childDetails) {
        this.childDetails = childDetails;
    }

    public int getIsTleProfile() {
        return isTleProfile;
    }

    public void setIsTleProfile(int isTleProfile) {
        this.isTleProfile = isTleProfile;
    }

    public String getTleProfileType() {
        return tleProfileType;
    }

    public void setTleProfileType(String tleProfileType) {
        this.tleProfileType = tleProfileType;
    }

    public int getIsCityUpdated() {
        return isCityUpdated;
    }

    public void setIsCityUpdated(int isCityUpdated) {
        this.isCityUpdated = isCityUpdated;
    }
}
