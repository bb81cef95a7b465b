/*
 * Connects a catalog product holder to the views of its item layout. Bind looks up each view by
 * resource id inside source through the finder and stores it in the holder's field, and unbind
 * clears those same fields. Bind must run before the holder reads any field, and after unbind
 * every field is null again.
 */
package com.melranor.reference.views.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melranor.reference.R;

/**
 * Автоматически сгенерировано butterknife при сборке. Не редактировать!
 */
public class CatalogRecyclerAdapter$ProductViewHolder$$ViewBinder<T extends CatalogRecyclerAdapter.ProductViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookups throw when the id is absent from the layout, and the quoted field name goes
    // into that error message.
    view = finder.findRequiredView(source, R.id.oldCost, "field 'oldCost'");
    target.oldCost = finder.castView(view, R.id.oldCost, "field 'oldCost'");
    view = finder.findRequiredView(source, R.id.cost, "field 'cost'");
    target.cost = finder.castView(view, R.id.cost, "field 'cost'");
    // The share button is optional and kept as a plain View, so the field stays null when the
    // layout has no share_btn.
    view = finder.findOptionalView(source, R.id.share_btn, null);
    target.shareButton = view;
    view = finder.findRequiredView(source, R.id.favourite_btn, "field 'doFavoriteButton'");
    target.doFavoriteButton = view;
    // This lookup is optional as well, but its result still goes through castView for the field's
    // type.
    view = finder.findOptionalView(source, R.id.addToFavoriteText, null);
    target.addToFavoriteButton = finder.castView(view, R.id.addToFavoriteText, "field 'addToFavoriteButton'");
    view = finder.findRequiredView(source, R.id.sale_label, "field 'saleLabel'");
    target.saleLabel = finder.castView(view, R.id.sale_label, "field 'saleLabel'");
    view = finder.findRequiredView(source, R.id.button_buy_with_stepper, "field 'buyButton'");
    target.buyButton = finder.castView(view, R.id.button_buy_with_stepper, "field 'buyButton'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
  }

  @Override public void unbind(T target) {
    target.oldCost = null;
    target.cost = null;
    target.shareButton = null;
    target.doFavoriteButton = null;
    target.addToFavoriteButton = null;
    target.saleLabel = null;
    target.buyButton = null;
    target.title = null;
    target.icon = null;
  }
}
