package com.melranor.new_api.models.feedback;

/** A form field of the shop API (order fields), with the value sent when it comes back in an answer. */
public class Field {
    public enum Type {text, phone, email}

    private final String id;
    private final String title;
    private final Type type;
    private final boolean required;
    private final String value;

    public Field(String id, String title, Type type, boolean required, String value) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.required = required;
        this.value = value;
    }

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

    public String getValue() {
        return value;
    }
}
