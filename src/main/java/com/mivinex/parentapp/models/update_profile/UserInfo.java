package com.mivinex.parentapp.models.update_profile;

/**
 * The userinfo block of UpdateProfleRequest. ProfileActivity builds the profile update as a
 * JsonObject instead, so no member is used yet.
 */
public class UserInfo {
}
