/*
 * Loads the user's orders from the cabinet when the view is created and lists them. A spinner
 * shows during the request, and errors are folded into an error response so that one main-thread
 * subscriber handles both cases. That subscriber either opens the error dialog or gives the list a
 * new adapter, and a null or empty order list shows the empty text instead of the list.
 * onDestroyView cancels the subscription.
 */
package com.melranor.reference.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.cabinet_api.models.error.CabinetError;
import com.melranor.cabinet_api.models.response.CabinetResponse;
import com.melranor.cabinet_api.models.response.UserOrdersResponse;
import com.melranor.reference.R;

import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/** The logged-in user's orders from the cabinet, one card each. */
public class UserOrdersFragment extends InjectAbstractFragment {
    @Bind(R.id.cabinet_orders_spinner)
    View loadSpinner;
    @Bind(R.id.cabinet_orders_list)
    RecyclerView ordersRecyclerView;
    @Bind(R.id.empty_orders_text)
    View emptyOrdersText;

    Subscription subscription;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_user_orders;
    }

    @Override
    public String getTitle() {
        return getString(R.string.user_orders_title);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A RecyclerView lays out no rows without a layout manager, so one is set before any
        // adapter arrives.
        ordersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadSpinner.setVisibility(View.VISIBLE);
        // onErrorReturn turns any failure into an ERROR response with the error's message, so the
        // single subscriber below covers both outcomes.
        subscription = CabinetApi.getInstance().getUserOrders()
                .onErrorReturn(err -> new CabinetResponse<>(new CabinetError(CabinetResponse.ResponseStatus.ERROR, err.getLocalizedMessage())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadSpinner.setVisibility(View.GONE);
                    if (response.hasError()) {
                        showErrorDialog(response.getError());
                    } else {
                        showOrders(response.getData());
                    }
                });
    }

    private void showOrders(UserOrdersResponse data) {
        // A null order list from the server is treated as empty, so it shows the empty text
        // instead of failing on size().
        List<UserOrdersResponse.Order> orders = data.getOrders() == null
                ? Collections.emptyList() : data.getOrders();
        ordersRecyclerView.setAdapter(new UserOrdersAdapter(orders));
        // The list and the empty text are opposite: 0 orders shows only the text, and 1 or more
        // shows only the list.
        ordersRecyclerView.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
        emptyOrdersText.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a request still running so its callback does not reach the views just unbound by
        // super.
        subscription.unsubscribe();
    }
}
