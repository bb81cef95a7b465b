/*
 * Data part of a login answer, holding the access token read from accessToken.
 */
package com.melranor.cabinet_api.models.response;

public class CabinetTokenResponse {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
