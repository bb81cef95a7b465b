/*
 * Connects an OrdersViewHolder to the views of one order row. bind asks the finder for five
 * required views by id (the order id, total cost, delivery and status texts, and the card), casts
 * each to TextView or CardView, and assigns it to the holder's matching field, so a missing or
 * mistyped view fails inside bind and not later. unbind is the reverse of bind and clears those
 * five fields to null.
 */
package com.melranor.reference.fragments;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melranor.reference.R;

public class UserOrdersAdapter$OrdersViewHolder$$ViewBinder<T extends com.melranor.reference.fragments.UserOrdersAdapter.OrdersViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cabinet_order_id, "field 'idText'");
        target.idText = finder.<TextView>castView(view, R.id.cabinet_order_id, "field 'idText'");
        view = finder.findRequiredView(source, R.id.cabinet_order_total_cost, "field 'costText'");
        target.costText = finder.<TextView>castView(view, R.id.cabinet_order_total_cost, "field 'costText'");
        view = finder.findRequiredView(source, R.id.cabinet_order_delivery, "field 'deliveryText'");
        target.deliveryText = finder.<TextView>castView(view, R.id.cabinet_order_delivery, "field 'deliveryText'");
        view = finder.findRequiredView(source, R.id.cabinet_order_card, "field 'cardView'");
        target.cardView = finder.<CardView>castView(view, R.id.cabinet_order_card, "field 'cardView'");
        view = finder.findRequiredView(source, R.id.cabinet_order_status, "field 'statusText'");
        target.statusText = finder.<TextView>castView(view, R.id.cabinet_order_status, "field 'statusText'");
    }

    @Override public void unbind(T target) {
        target.idText = null;
        target.costText = null;
        target.deliveryText = null;
        target.cardView = null;
        target.statusText = null;
    }
}
