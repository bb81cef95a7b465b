/*
 * Connects a UserOrdersFragment to its layout: bind fetches the required empty-orders text, orders
 * RecyclerView and loading spinner by id, casting only the list because the other two are held as
 * plain View, and unbind sets all three fields back to null.
 */
package com.melranor.reference.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.melranor.reference.R;

public class UserOrdersFragment$$ViewBinder<T extends com.melranor.reference.fragments.UserOrdersFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.empty_orders_text, "field 'emptyOrdersText'");
        target.emptyOrdersText = view;
        view = finder.findRequiredView(source, R.id.cabinet_orders_list, "field 'ordersRecyclerView'");
        target.ordersRecyclerView = finder.<RecyclerView>castView(view, R.id.cabinet_orders_list, "field 'ordersRecyclerView'");
        view = finder.findRequiredView(source, R.id.cabinet_orders_spinner, "field 'loadSpinner'");
        target.loadSpinner = view;
    }

    @Override public void unbind(T target) {
        target.emptyOrdersText = null;
        target.ordersRecyclerView = null;
        target.loadSpinner = null;
    }
}
