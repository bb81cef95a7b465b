/*
 * Cart fragment that gives InjectAbstractFragment its layout and title and binds the cart views by
 * id with Butter Knife. Its purchase button opens the checkout screen through FragmentUtils, which
 * refuses when that screen needs a network and none is connected. The nested holder binds one cart
 * row, with its own quantity Stepper and delete icon.
 */
package com.melranor.reference.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melranor.reference.R;
import com.melranor.reference.fragments.InjectAbstractFragment;
import com.melranor.reference.fragments.order.ProcedureCheckoutFragment;
import com.melranor.reference.utils.FragmentUtils;
import com.melranor.reference.views.Stepper;
import com.melranor.reference.views.WebImageView;

/** The cart screen: its items and the footer that leads to checkout. */
public class CartViewImpl extends InjectAbstractFragment {
    @Bind(R.id.hintText)
    TextView hint;
    @Bind(R.id.min_order_price_view)
    TextView minOrderPriceView;
    @Bind(R.id.fragment_cart_view_items)
    RecyclerView items;
    @Bind(R.id.checkoutFooter)
    View checkoutFooter;
    @Bind(R.id.fragment_cart_count)
    TextView count;
    @Bind(R.id.fragment_cart_total_cost)
    TextView totalCost;
    @Bind(R.id.fragment_cart_purchase)
    Button cartPurchaseBtn;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_cart;
    }

    @Override
    public String getTitle() {
        return getString(R.string.cart);
    }

    /**
     * Opens ProcedureCheckoutFragment, not a cart screen, and puts it on the back stack so Back
     * returns here. The checkout screen is skipped, with a no-network toast, when it requires a
     * network and none is up.
     */
    @OnClick(R.id.fragment_cart_purchase)
    void goToCart(View v) {
        FragmentUtils.doOpenFragmentDependsOnInternetAccess(getActivity(), ProcedureCheckoutFragment.class, true);
    }

    /**
     * Binds the views of one cart row by id from itemView. The row layout must contain every one
     * of these ids, because none is marked optional and Butter Knife fails on a missing required
     * view.
     */
    static class CartItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.fragment_cart_item_icon)
        WebImageView icon;
        @Bind(R.id.fragment_cart_item_title)
        TextView title;
        @Bind(R.id.fragment_cart_item_cost)
        TextView costPerItem;
        @Bind(R.id.fragment_cart_item_total_cost)
        TextView totalCost;
        /**
         * Each row has its own stepper, whose count starts at 1 and never goes below it.
         */
        @Bind(R.id.stepper_cart_item)
        Stepper stepper;
        @Bind(R.id.fragment_cart_delete_button)
        ImageView delete;

        CartItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
