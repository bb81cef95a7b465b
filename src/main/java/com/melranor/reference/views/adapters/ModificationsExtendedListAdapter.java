/*
 * Groups the view holder for one modification row, which binds a selectable button, a title, an
 * icon and a price by id.
 */
package com.melranor.reference.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melranor.reference.R;

/** The modifications list's adapter; holds the modification price row's holder. */
public class ModificationsExtendedListAdapter {
    public static class ModificationsPriceListViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as CompoundButton, so the layout may use a radio button or a check box for the
         * selection.
         */
        @Bind(R.id.modificationRadioButton)
        CompoundButton modificationCheckBox;
        @Bind(R.id.modificationTitle)
        TextView modificationTitle;
        @Bind(R.id.modificationIcon)
        ImageView modificationIcon;
        @Bind(R.id.modificationPrice)
        TextView modificationPrice;

        public ModificationsPriceListViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor looks the row views up once per holder instead of on
            // every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
