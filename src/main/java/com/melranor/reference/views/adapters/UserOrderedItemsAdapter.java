/*
 * Groups the view holder for one item of an order, which binds cost, icon, card, item count and
 * title by id.
 */
package com.melranor.reference.views.adapters;

import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melranor.reference.R;
import com.melranor.reference.views.WebImageView;

/** The adapter of an order's items; holds the ordered item row's holder. */
public class UserOrderedItemsAdapter {
    public static class OrderedItemsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every binding in this holder is Nullable, so it can serve layouts containing any subset
         * of these ids. Each field must be null-checked before use.
         */
        @Nullable
        @Bind(R.id.cost)
        TextView cost;
        @Nullable
        @Bind(R.id.icon)
        WebImageView icon;
        @Nullable
        @Bind(R.id.orderedItemCard)
        CardView cardView;
        @Nullable
        @Bind(R.id.itemsCounter)
        TextView itemsCounter;
        @Nullable
        @Bind(R.id.title)
        TextView title;

        public OrderedItemsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
