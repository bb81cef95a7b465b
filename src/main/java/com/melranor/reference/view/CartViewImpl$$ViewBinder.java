/*
 * Binds a CartViewImpl to seven views and sends clicks on the purchase view to its goToCart. bind
 * finds each id in source and casts it to the field type, except checkoutFooter, which is stored
 * as a plain View. unbind nulls all seven fields. Several ids, such as fragment_cart_count,
 * fragment_cart_total_cost and fragment_cart_purchase, match those bound for PreCartFragment, but
 * each lookup searches only this source.
 */
package com.melranor.reference.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melranor.reference.R;

public class CartViewImpl$$ViewBinder<T extends CartViewImpl>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.hintText, "field 'hint'");
        target.hint = finder.castView(view, R.id.hintText, "field 'hint'");
        view = finder.findRequiredView(source, R.id.min_order_price_view, "field 'minOrderPriceView'");
        target.minOrderPriceView = finder.castView(view, R.id.min_order_price_view, "field 'minOrderPriceView'");
        view = finder.findRequiredView(source, R.id.fragment_cart_count, "field 'count'");
        target.count = finder.castView(view, R.id.fragment_cart_count, "field 'count'");
        view = finder.findRequiredView(source, R.id.fragment_cart_view_items, "field 'items'");
        target.items = finder.castView(view, R.id.fragment_cart_view_items, "field 'items'");
        view = finder.findRequiredView(source, R.id.checkoutFooter, "field 'checkoutFooter'");
        target.checkoutFooter = view;
        view = finder.findRequiredView(source, R.id.fragment_cart_total_cost, "field 'totalCost'");
        target.totalCost = finder.castView(view, R.id.fragment_cart_total_cost, "field 'totalCost'");
        // The lookup is labelled with both the field and goToCart because the listener below is
        // attached to this same view.
        view = finder.findRequiredView(source, R.id.fragment_cart_purchase, "field 'cartPurchaseBtn' and method 'goToCart'");
        target.cartPurchaseBtn = finder.castView(view, R.id.fragment_cart_purchase, "field 'cartPurchaseBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view reaches goToCart unchanged, and the debouncing listener lets
                // only the first of several rapid taps through.
                target.goToCart(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.hint = null;
        target.minOrderPriceView = null;
        target.count = null;
        target.items = null;
        target.checkoutFooter = null;
        target.totalCost = null;
        target.cartPurchaseBtn = null;
    }
}
