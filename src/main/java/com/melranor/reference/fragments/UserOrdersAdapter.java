/*
 * Shows a list of cabinet orders in a RecyclerView. Each row inflates item_user_order, its holder
 * looks up the card's text views once, and onBindViewHolder fills them from the order at that
 * position. The list is kept as it was passed in, and the item count reads its current size.
 */
package com.melranor.reference.fragments;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melranor.cabinet_api.models.response.UserOrdersResponse;
import com.melranor.reference.R;

import java.util.List;

/** Shows the user's orders as cards: id, total cost, delivery and status. */
public class UserOrdersAdapter extends RecyclerView.Adapter<UserOrdersAdapter.OrdersViewHolder> {
    private final List<UserOrdersResponse.Order> orders;

    UserOrdersAdapter(List<UserOrdersResponse.Order> orders) {
        this.orders = orders;
    }

    @Override
    public OrdersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        return new OrdersViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_user_order, parent, false));
    }

    @Override
    public void onBindViewHolder(OrdersViewHolder holder, int position) {
        UserOrdersResponse.Order order = orders.get(position);
        // The order id is formatted into the user_order_number string, so the row shows it through
        // that resource's placeholder.
        holder.idText.setText(holder.itemView.getContext().getString(R.string.user_order_number, order.getId()));
        // Cost, delivery and status are shown as the server returned them, with no formatting
        // here.
        holder.costText.setText(order.getTotalCost());
        holder.deliveryText.setText(order.getDelivery());
        holder.statusText.setText(order.getStatus());
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class OrdersViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cabinet_order_card)
        CardView cardView;
        @Bind(R.id.cabinet_order_id)
        TextView idText;
        @Bind(R.id.cabinet_order_total_cost)
        TextView costText;
        @Bind(R.id.cabinet_order_delivery)
        TextView deliveryText;
        @Bind(R.id.cabinet_order_status)
        TextView statusText;

        OrdersViewHolder(View itemView) {
            super(itemView);
            // Binding once per holder lets recycled rows reuse the views already looked up instead
            // of searching the hierarchy on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
