/*
 * Compound input that inflates an icon and an EditText into itself. It reads the icon and hint
 * resources straight from the android-namespace attributes on its layout tag. Callers reach the
 * EditText through getInput or read its text with getValue, and setRequired adds or removes a
 * trailing asterisk on the hint.
 */
package com.melranor.reference.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melranor.reference.R;

/**
 * An input with an icon before it; the icon and hint come from the layout's android:src and
 * android:hint.
 */
public class MEditTextWithIcon extends LinearLayout {
    /**
     * Namespace URI used to read the standard android:src and android:hint attributes from the
     * AttributeSet.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final EditText input;

    public MEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_edit_text_with_icon, this, true);
        input = (EditText) findViewById(R.id.edit_text_with_icon_input);
        ImageView icon = (ImageView) findViewById(R.id.edit_text_with_icon_icon);
        // The only constructor reads attrs directly, so the view must be inflated from XML. A
        // missing android:src gives resource id 0.
        icon.setImageResource(attrs.getAttributeResourceValue(ANDROID, "src", 0));
        int hint = attrs.getAttributeResourceValue(ANDROID, "hint", 0);
        // A value of 0 means no android:hint resource was given, so the hint already set in the
        // inflated layout is kept.
        if (hint != 0) {
            input.setHint(hint);
        }
    }

    /**
     * A required input is marked with an asterisk after its hint.
     */
    public void setRequired(boolean required) {
        // Any existing " *" is stripped first so repeated calls never stack asterisks. For
        // example, "Email *" becomes "Email", then "Email *" again if required, or stays "Email"
        // if not. A null hint becomes empty, so a required input without a hint shows just " *".
        CharSequence hint = input.getHint() == null ? "" : input.getHint().toString().replace(" *", "");
        input.setHint(required ? hint + " *" : hint);
    }

    public void setInputType(int type) {
        input.setInputType(type);
    }

    public EditText getInput() {
        return input;
    }

    public String getValue() {
        return input.getText().toString();
    }
}
