/*
 * Holds the view holder for one catalog product row. The outer class has no adapter logic of its
 * own and only groups the holder.
 */
package com.melranor.reference.views.adapters;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melranor.reference.R;
import com.melranor.reference.views.WebImageView;

/** The catalog list's adapter; holds the product row's holder. */
public class CatalogRecyclerAdapter {
    /**
     * Binds the row's prices, sale label, buy button, favourite button, title and icon by id when
     * the holder is created.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.oldCost)
        TextView oldCost;
        @Bind(R.id.cost)
        TextView cost;
        /**
         * Nullable lets Butter Knife leave this null when the row layout has no share button
         * instead of failing, so code using it must check for null.
         */
        @Nullable
        @Bind(R.id.share_btn)
        View shareButton;
        @Bind(R.id.favourite_btn)
        View doFavoriteButton;
        /**
         * Also optional, unlike doFavoriteButton above, so every product layout needs
         * favourite_btn but may omit this text.
         */
        @Nullable
        @Bind(R.id.addToFavoriteText)
        TextView addToFavoriteButton;
        @Bind(R.id.sale_label)
        TextView saleLabel;
        @Bind(R.id.button_buy_with_stepper)
        Button buyButton;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.icon)
        WebImageView icon;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
