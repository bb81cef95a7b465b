package com.melranor.cabinet_api;

/** Holds the cabinet access token of the logged-in user (null when logged out). */
public class AccessTokenHolder {
    private volatile String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
