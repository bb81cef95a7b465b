/*
 * Fills a CartViewImpl.CartItemHolder with the six views of one cart item. bind finds each id in
 * source, casts it to the field's type and stores it, and unbind sets the six fields back to null.
 * No click handling is wired here, including for the delete view.
 */
package com.melranor.reference.view;

import android.view.View;

import butterknife.ButterKnife;

import com.melranor.reference.R;

/**
 * T may be CartItemHolder or a subclass, since every field is reached through T.
 */
public class CartViewImpl$CartItemHolder$$ViewBinder<T extends CartViewImpl.CartItemHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id throws with the quoted field name rather than storing null in that field.
        view = finder.findRequiredView(source, R.id.fragment_cart_delete_button, "field 'delete'");
        target.delete = finder.castView(view, R.id.fragment_cart_delete_button, "field 'delete'");
        view = finder.findRequiredView(source, R.id.fragment_cart_item_total_cost, "field 'totalCost'");
        target.totalCost = finder.castView(view, R.id.fragment_cart_item_total_cost, "field 'totalCost'");
        view = finder.findRequiredView(source, R.id.stepper_cart_item, "field 'stepper'");
        target.stepper = finder.castView(view, R.id.stepper_cart_item, "field 'stepper'");
        view = finder.findRequiredView(source, R.id.fragment_cart_item_title, "field 'title'");
        target.title = finder.castView(view, R.id.fragment_cart_item_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.fragment_cart_item_icon, "field 'icon'");
        target.icon = finder.castView(view, R.id.fragment_cart_item_icon, "field 'icon'");
        view = finder.findRequiredView(source, R.id.fragment_cart_item_cost, "field 'costPerItem'");
        target.costPerItem = finder.castView(view, R.id.fragment_cart_item_cost, "field 'costPerItem'");
    }

    @Override
    public void unbind(T target) {
        target.delete = null;
        target.totalCost = null;
        target.stepper = null;
        target.title = null;
        target.icon = null;
        target.costPerItem = null;
    }
}
