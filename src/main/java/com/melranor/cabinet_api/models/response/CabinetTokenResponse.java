package com.melranor.cabinet_api.models.response;

/** Data of a successful log-in: the access token. */
public class CabinetTokenResponse {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
