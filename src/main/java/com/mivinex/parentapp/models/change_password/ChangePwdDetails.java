/*
 * The nested change_pwd_details block: the caller sets the user id and the old and new passwords,
 * and Gson writes them as user_id, oldpwd and newpwd. Nothing here compares or validates the two
 * passwords.
 */
package com.mivinex.parentapp.models.change_password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePwdDetails {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("oldpwd")
    @Expose
    private String oldpwd;
    @SerializedName("newpwd")
    @Expose
    private String newpwd;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOldpwd(String oldpwd) {
        this.oldpwd = oldpwd;
    }

    public void setNewpwd(String newpwd) {
        this.newpwd = newpwd;
    }
}
