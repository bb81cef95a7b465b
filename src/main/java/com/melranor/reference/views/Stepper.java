/*
 * Horizontal minus, counter and plus control inflated from view_stepper. Butter Knife binds the
 * three views after inflation. Each button click reparses the counter text and writes back the
 * stepped value.
 */
package com.melranor.reference.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melranor.reference.R;

/** A quantity stepper: minus and plus step the counter, which never goes below 1. */
public class Stepper extends LinearLayout {
    @Bind(R.id.stepper_minus)
    TextView minus;
    @Bind(R.id.stepper_counter)
    EditText counter;
    @Bind(R.id.stepper_plus)
    TextView plus;

    public Stepper(Context context) {
        this(context, null);
    }

    public Stepper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_stepper, this, true);
        // Binding must come after inflate, because the bound ids exist only in the inflated
        // layout.
        ButterKnife.bind(this);
        counter.setText("1");
        minus.setOnClickListener(v -> step(-1));
        plus.setOnClickListener(v -> step(1));
    }

    private void step(int delta) {
        int value;
        try {
            value = Integer.parseInt(counter.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Text that is not a whole number, such as an empty field, counts as 1 before the step
            // is applied.
            value = 1;
        }
        // Clamped at 1. For example, "1" with minus gives max(1, 0) = 1, "3" with plus gives 4,
        // and "x" with plus gives 2.
        counter.setText(String.valueOf(Math.max(1, value + delta)));
    }
}
