/*
 * Fills the view holder's cost, icon, cardView, itemsCounter and title fields with views found by
 * id in the source, each cast to its field's type, and unbind sets all five back to null. Each
 * lookup is optional, so a layout without one of these ids leaves that field null instead of
 * failing the bind.
 */
package com.melranor.reference.views.adapters

import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView

import butterknife.ButterKnife

import com.melranor.reference.R
import com.melranor.reference.views.WebImageView

// ButterKnife finds this binder by its class name
class `UserOrderedItemsAdapter$OrderedItemsViewHolder$$ViewBinder`<T : UserOrderedItemsAdapter.OrderedItemsViewHolder> :
    ButterKnife.ViewBinder<T> {
    override fun bind(finder: ButterKnife.Finder, target: T, source: Any) {
        var view: View?
        view = finder.findOptionalView(source, R.id.cost, null)
        target.cost = finder.castView<TextView>(view, R.id.cost, "field 'cost'")
        view = finder.findOptionalView(source, R.id.icon, null)
        target.icon = finder.castView<WebImageView>(view, R.id.icon, "field 'icon'")
        view = finder.findOptionalView(source, R.id.orderedItemCard, null)
        target.cardView = finder.castView<CardView>(view, R.id.orderedItemCard, "field 'cardView'")
        view = finder.findOptionalView(source, R.id.itemsCounter, null)
        target.itemsCounter = finder.castView<TextView>(view, R.id.itemsCounter, "field 'itemsCounter'")
        view = finder.findOptionalView(source, R.id.title, null)
        target.title = finder.castView<TextView>(view, R.id.title, "field 'title'")
    }

    override fun unbind(target: T) {
        target.cost = null
        target.icon = null
        target.cardView = null
        target.itemsCounter = null
        target.title = null
    }
}
