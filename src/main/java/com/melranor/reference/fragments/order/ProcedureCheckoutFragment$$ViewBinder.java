/*
 * Binds a ProcedureCheckoutFragment to eleven views and routes two of them to fragment methods.
 * Clicks on fragment_order_buy call onCheckOutButtonClick, and clicks on fragment_order_callToShop
 * call doCall. bind finds each id in source, casts where the field type needs it, and sets the
 * field; unbind clears the eleven fields. Each listener is set right after its lookup, while the
 * local still holds that view.
 */
package com.melranor.reference.fragments.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melranor.reference.R;

public class ProcedureCheckoutFragment$$ViewBinder<T extends ProcedureCheckoutFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_bonuses_suffix, "field 'bonusesSuffixView'");
        target.bonusesSuffixView = finder.castView(view, R.id.tv_bonuses_suffix, "field 'bonusesSuffixView'");
        // payment_place_ and message_to_user_text_ keep their trailing underscores. The ids must
        // match the layout exactly or findRequiredView throws.
        view = finder.findRequiredView(source, R.id.payment_place_, "field 'paymentPlace'");
        target.paymentPlace = finder.castView(view, R.id.payment_place_, "field 'paymentPlace'");
        view = finder.findRequiredView(source, R.id.fields_place, "field 'methodFieldsLayout'");
        target.methodFieldsLayout = finder.castView(view, R.id.fields_place, "field 'methodFieldsLayout'");
        view = finder.findRequiredView(source, R.id.progress_view, "field 'progressView'");
        target.progressView = view;
        view = finder.findRequiredView(source, R.id.bonuses_view, "field 'bonusesView'");
        target.bonusesView = view;
        view = finder.findRequiredView(source, R.id.static_fields, "field 'staticFieldsLayout'");
        target.staticFieldsLayout = finder.castView(view, R.id.static_fields, "field 'staticFieldsLayout'");
        view = finder.findRequiredView(source, R.id.fragment_order_buy, "field 'checkoutBtn' and method 'onCheckOutButtonClick'");
        // checkoutBtn is kept as a plain View, so the click listener goes on the same object the
        // field holds.
        target.checkoutBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onCheckOutButtonClick takes no argument, so the clicked view p0 is dropped. The
                // debounce keeps a rapid double tap from calling it twice.
                target.onCheckOutButtonClick();
            }
        });
        view = finder.findRequiredView(source, R.id.et_bonuses_input, "field 'bonusesInput'");
        target.bonusesInput = finder.castView(view, R.id.et_bonuses_input, "field 'bonusesInput'");
        view = finder.findRequiredView(source, R.id.fragment_checkout_shop_items, "field 'shopPointsView'");
        target.shopPointsView = view;
        view = finder.findRequiredView(source, R.id.message_to_user_text_, "field 'messageToUser'");
        target.messageToUser = finder.castView(view, R.id.message_to_user_text_, "field 'messageToUser'");
        view = finder.findRequiredView(source, R.id.fragment_order_callToShop, "field 'callBtn' and method 'doCall'");
        target.callBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // As with checkout, doCall gets no view, and repeat taps inside the debounce are
                // ignored.
                target.doCall();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the order they were bound, eleven in all, so the fragment holds no
        // views afterward.
        target.bonusesSuffixView = null;
        target.paymentPlace = null;
        target.methodFieldsLayout = null;
        target.progressView = null;
        target.bonusesView = null;
        target.staticFieldsLayout = null;
        target.checkoutBtn = null;
        target.bonusesInput = null;
        target.shopPointsView = null;
        target.messageToUser = null;
        target.callBtn = null;
    }
}
