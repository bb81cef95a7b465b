/*
 * Gives the catalog screen its layout, its title and its bound views: the search bar, the grid
 * mode button, the filter and sorting buttons, the actions bar, the progress view and the item
 * list. The base fragment inflates the layout, binds these fields when the view is created and
 * clears them when it is destroyed.
 */
package com.melranor.reference.fragments.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;

import com.melranor.reference.R;
import com.melranor.reference.fragments.InjectAbstractFragment;

/** The catalog screen: search bar, action bar (grid mode, filters, sortings) and the item list. */
public class CatalogFragment_ extends InjectAbstractFragment {
    @Bind(R.id.btn_grid_mode)
    ImageView gridModeButton;
    @Bind(R.id.bar_catalog_actions)
    View catalogActionsBar;
    @Bind(R.id.list_catalog_items)
    RecyclerView catalogItemsList;
    @Bind(R.id.btn_filters)
    Button filtersButton;
    @Bind(R.id.progress)
    View progressBar;
    @Bind(R.id.btn_sortings)
    Button sortingsButton;
    @Bind(R.id.search_bar)
    EditText searchBar;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_catalog;
    }

    @Override
    public String getTitle() {
        return getString(R.string.catalog_title);
    }
}
