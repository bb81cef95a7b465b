/*
 * Attaches a PreCartFragment to nine views of its layout and sends clicks on the purchase view to
 * the fragment's goToCart. bind searches source for each id, casts to the field type where the
 * field is narrower than View, and assigns it. unbind nulls the same nine fields. Because the
 * single local is reused, each listener must be set before the next lookup overwrites it.
 */
package com.melranor.reference.fragments.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melranor.reference.R;

public class PreCartFragment$$ViewBinder<T extends PreCartFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method because this one view supplies both.
        // A missing id fails bind with that text.
        view = finder.findRequiredView(source, R.id.fragment_cart_purchase, "field 'cartBtn' and method 'goToCart'");
        target.cartBtn = finder.castView(view, R.id.fragment_cart_purchase, "field 'cartBtn'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables on the main
        // thread, so a quick double tap calls goToCart once. p0 is the clicked view and is passed
        // straight through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToCart(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fragment_cart_count, "field 'count'");
        target.count = finder.castView(view, R.id.fragment_cart_count, "field 'count'");
        view = finder.findRequiredView(source, R.id.relatedItemsCard, "field 'relatedItemsCard'");
        target.relatedItemsCard = finder.castView(view, R.id.relatedItemsCard, "field 'relatedItemsCard'");
        view = finder.findRequiredView(source, R.id.relatedItemsFrame, "field 'relatedItemsWrapper'");
        target.relatedItemsWrapper = finder.castView(view, R.id.relatedItemsFrame, "field 'relatedItemsWrapper'");
        view = finder.findRequiredView(source, R.id.checkoutFooter, "field 'checkoutFooter'");
        // checkoutFooter takes the found View as is, with no cast.
        target.checkoutFooter = view;
        view = finder.findRequiredView(source, R.id.relatedItemsTitle, "field 'relatedItemsTitle'");
        target.relatedItemsTitle = finder.castView(view, R.id.relatedItemsTitle, "field 'relatedItemsTitle'");
        view = finder.findRequiredView(source, R.id.fragment_cart_total_cost, "field 'totalCost'");
        target.totalCost = finder.castView(view, R.id.fragment_cart_total_cost, "field 'totalCost'");
        view = finder.findRequiredView(source, R.id.empty_cart, "field 'emptyTextView'");
        target.emptyTextView = finder.castView(view, R.id.empty_cart, "field 'emptyTextView'");
        view = finder.findRequiredView(source, R.id.cart_wrapper, "field 'cartWrapper'");
        target.cartWrapper = finder.castView(view, R.id.cart_wrapper, "field 'cartWrapper'");
    }

    @Override
    public void unbind(T target) {
        target.cartBtn = null;
        target.count = null;
        target.relatedItemsCard = null;
        target.relatedItemsWrapper = null;
        target.checkoutFooter = null;
        target.relatedItemsTitle = null;
        target.totalCost = null;
        target.emptyTextView = null;
        target.cartWrapper = null;
    }
}
