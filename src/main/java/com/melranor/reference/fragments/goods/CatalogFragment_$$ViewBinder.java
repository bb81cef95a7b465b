/*
 * Connects a CatalogFragment_ to seven views of its layout. bind looks up each resource id in
 * source, casts the view to its field's type where needed, and stores it on the target. unbind
 * clears the same seven fields, so it belongs after the views are discarded.
 */
package com.melranor.reference.fragments.goods;

import android.view.View;

import butterknife.ButterKnife;

import com.melranor.reference.R;

public class CatalogFragment_$$ViewBinder<T extends CatalogFragment_>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each findRequiredView throws instead of returning
        // null when the id is absent, and the quoted text names the field in that error.
        View view;
        view = finder.findRequiredView(source, R.id.btn_grid_mode, "field 'gridModeButton'");
        target.gridModeButton = finder.castView(view, R.id.btn_grid_mode, "field 'gridModeButton'");
        view = finder.findRequiredView(source, R.id.bar_catalog_actions, "field 'catalogActionsBar'");
        target.catalogActionsBar = finder.castView(view, R.id.bar_catalog_actions, "field 'catalogActionsBar'");
        view = finder.findRequiredView(source, R.id.list_catalog_items, "field 'catalogItemsList'");
        target.catalogItemsList = finder.castView(view, R.id.list_catalog_items, "field 'catalogItemsList'");
        view = finder.findRequiredView(source, R.id.btn_filters, "field 'filtersButton'");
        target.filtersButton = finder.castView(view, R.id.btn_filters, "field 'filtersButton'");
        view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
        // progressBar is stored without castView, so its field accepts any View.
        target.progressBar = view;
        view = finder.findRequiredView(source, R.id.btn_sortings, "field 'sortingsButton'");
        target.sortingsButton = finder.castView(view, R.id.btn_sortings, "field 'sortingsButton'");
        view = finder.findRequiredView(source, R.id.search_bar, "field 'searchBar'");
        target.searchBar = finder.castView(view, R.id.search_bar, "field 'searchBar'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the target's references to the old view tree so those views
        // can be released.
        target.gridModeButton = null;
        target.catalogActionsBar = null;
        target.catalogItemsList = null;
        target.filtersButton = null;
        target.progressBar = null;
        target.sortingsButton = null;
        target.searchBar = null;
    }
}
