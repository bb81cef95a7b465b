package com.melranor.new_api.models.order;

import com.melranor.new_api.models.feedback.Field;

import java.util.List;

/** The shop API's answer to a placed order: a message (with its number) and the fields with the values sent. */
public class OrderResponse {
    private String message;
    private List<Field> fields;

    public String getMessage() {
        return message;
    }

    public List<Field> getFields() {
        return fields;
    }
}
