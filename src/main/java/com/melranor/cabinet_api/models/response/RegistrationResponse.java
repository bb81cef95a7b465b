/*
 * Holds a possible access token, a general error text and a list of per-field errors, each naming
 * a field id and its message. Any of them is null when the answer omits it.
 */
package com.melranor.cabinet_api.models.response;

import java.util.List;

public class RegistrationResponse {
    private String accessToken;
    private List<Error> errors;
    private String error;

    public String getAccessToken() {
        return accessToken;
    }

    public List<Error> getErrors() {
        return errors;
    }

    public String getError() {
        return error;
    }
    public static class Error {
        private String fieldId;
        private String errorMessage;

        public String getFieldId() {
            return fieldId;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }
}
