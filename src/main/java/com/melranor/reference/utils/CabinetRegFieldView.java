/*
 * Builds one sign-up input as a title TextView stacked above an EditText. It also carries the
 * field's id, SignUpField.Type and required flag, so form code can read them back when it checks
 * and submits the value. The two child views are created once and exposed through getters. The id,
 * type and flag are plain fields that stay null or false until set.
 */
package com.melranor.reference.utils;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melranor.cabinet_api.models.response.SignUpField;

/**
 * One registration input: the field's title over its EditText, with the field's id, type and
 * whether it is required.
 */
public class CabinetRegFieldView extends LinearLayout {
    private final TextView textView;
    private final EditText editText;
    private boolean required;
    private SignUpField.Type type;
    private String fieldId;

    public CabinetRegFieldView(Context context) {
        super(context);
        // Vertical orientation, with the views added title first, puts the title above the input.
        setOrientation(VERTICAL);
        textView = new TextView(context);
        editText = new EditText(context);
        addView(textView);
        addView(editText);
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public SignUpField.Type getType() {
        return type;
    }

    public void setType(SignUpField.Type type) {
        this.type = type;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public TextView getTextView() {
        return textView;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Shows the message under the input; null clears it.
     */
    public void setInputError(String error) {
        // Calls EditText.setError, so the message appears on the input itself.
        editText.setError(error);
    }
}
