/*
 * Links a pre-cart item holder to its row layout. Bind resolves the title, total cost, cost and
 * stepper views by id from source and casts each to its field type, while unbind sets those four
 * fields back to null.
 */
package com.melranor.reference.views.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melranor.reference.R;

/**
 * Автоматически сгенерировано butterknife при сборке. Не редактировать!
 */
public class PreCartItemHolder$$ViewBinder<T extends PreCartItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_precart_item_title, "field 'title'");
    target.title = finder.castView(view, R.id.fragment_precart_item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.fragment_precart_item_total_cost, "field 'totalCost'");
    target.totalCost = finder.castView(view, R.id.fragment_precart_item_total_cost, "field 'totalCost'");
    view = finder.findRequiredView(source, R.id.fragment_precart_item_cost, "field 'cost'");
    target.cost = finder.castView(view, R.id.fragment_precart_item_cost, "field 'cost'");
    // The stepper comes from stepper_precart. Like the other three lookups it is required, so a
    // layout without it stops binding with an error naming field 'stepper'.
    view = finder.findRequiredView(source, R.id.stepper_precart, "field 'stepper'");
    target.stepper = finder.castView(view, R.id.stepper_precart, "field 'stepper'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.totalCost = null;
    target.cost = null;
    target.stepper = null;
  }
}
