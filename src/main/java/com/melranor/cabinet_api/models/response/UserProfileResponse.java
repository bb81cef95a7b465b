/*
 * Data part of the profile answer. bonuses is an int, so a missing value reads as 0 and a
 * fractional one fails the parse.
 */
package com.melranor.cabinet_api.models.response;

public class UserProfileResponse {
    private String name;
    private String phone;
    private String email;
    private int bonuses;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public int getBonuses() {
        return bonuses;
    }
}
