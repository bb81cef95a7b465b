/*
 * Shows the cart summary layout, with its empty-cart text, related items card and checkout footer,
 * all bound by the base fragment. The purchase button moves on to CartViewImpl through the same
 * internet-dependent opener the drawer and toolbar use.
 */
package com.melranor.reference.fragments.goods;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melranor.reference.R;
import com.melranor.reference.fragments.InjectAbstractFragment;
import com.melranor.reference.utils.FragmentUtils;
import com.melranor.reference.view.CartViewImpl;

/** The cart summary before the cart itself; with no cart model in scope it shows the empty cart. */
public class PreCartFragment extends InjectAbstractFragment {
    @Bind(R.id.empty_cart)
    TextView emptyTextView;
    @Bind(R.id.cart_wrapper)
    ViewGroup cartWrapper;
    @Bind(R.id.relatedItemsCard)
    CardView relatedItemsCard;
    @Bind(R.id.relatedItemsTitle)
    TextView relatedItemsTitle;
    @Bind(R.id.relatedItemsFrame)
    FrameLayout relatedItemsWrapper;
    @Bind(R.id.checkoutFooter)
    View checkoutFooter;
    @Bind(R.id.fragment_cart_count)
    TextView count;
    @Bind(R.id.fragment_cart_total_cost)
    TextView totalCost;
    @Bind(R.id.fragment_cart_purchase)
    Button cartBtn;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_precart;
    }

    @Override
    public String getTitle() {
        return getString(R.string.cart);
    }

    /**
     * The clicked view is not used. The screen opened is CartViewImpl, with true passed as in the
     * drawer and cart-action calls.
     */
    @OnClick(R.id.fragment_cart_purchase)
    void goToCart(View v) {
        FragmentUtils.doOpenFragmentDependsOnInternetAccess(getActivity(), CartViewImpl.class, true);
    }
}
