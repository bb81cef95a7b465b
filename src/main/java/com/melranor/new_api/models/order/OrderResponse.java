package com.melranor.new_api.models.order;

import com.melranor.new_api.models.feedback.Field;

import java.util.List;

/** The shop API's answer to a placed order: its number, a message and the fields with the values sent. */
public class OrderResponse {
    private String number;
    private String message;
    private List<Field> fields;

    public String getNumber() {
        return number;
    }

    public String getMessage() {
        return message;
    }

    public List<Field> getFields() {
        return fields;
    }
}
