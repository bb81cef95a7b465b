/*
 * One registration form field as Gson reads it. An unrecognized type string leaves type null, and
 * a missing required flag reads as false.
 */
package com.melranor.cabinet_api.models.response;

public class SignUpField {
    public enum Type {TEXT, PASSWORD, PHONE, EMAIL}

    private String id;
    private String title;
    private Type type;
    private boolean required;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }
}
