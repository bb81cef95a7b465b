/*
 * View holder for one pre-cart row (layout item_precart). It binds the title, unit cost, total
 * cost and quantity stepper by id as soon as it is created.
 */
package com.melranor.reference.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melranor.reference.R;
import com.melranor.reference.views.Stepper;

/** One pre-cart row (layout item_precart): title, price, total and a quantity stepper. */
public class PreCartItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.fragment_precart_item_title)
    TextView title;
    @Bind(R.id.fragment_precart_item_cost)
    TextView cost;
    @Bind(R.id.fragment_precart_item_total_cost)
    TextView totalCost;
    /**
     * The stepper starts at 1 and cannot go below it, so a row's quantity is always at least 1.
     */
    @Bind(R.id.stepper_precart)
    Stepper stepper;

    public PreCartItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
