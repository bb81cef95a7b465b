/*
 * Data part of the fields answer: the form fields in the order sent, or null if absent.
 */
package com.melranor.cabinet_api.models.response;

import java.util.List;

public class SignUpFieldsResponse {
    private List<SignUpField> fields;

    public List<SignUpField> getFields() {
        return fields;
    }
}
