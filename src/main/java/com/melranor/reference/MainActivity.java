/*
 * Builds the app's one host screen. On creation it reads the configuration from the application's
 * component, styles the toolbar from the main screen's navigation bar, fills the drawer from the
 * left menu, and opens the log-in screen only on a fresh start. Drawer cells and the toolbar cart
 * action both open screens through FragmentUtils.doOpenFragmentDependsOnInternetAccess; for cells,
 * screenFor first maps the cell's action string to a fragment class. navigationBar is kept because
 * onCreateOptionsMenu reads it later, and drawer because the toolbar's navigation click opens it.
 */
package com.melranor.reference;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.config.prototype.IConfiguration;
import com.melranor.config.prototype.ILeftMenu;
import com.melranor.config.prototype.ILeftMenuItem;
import com.melranor.config.prototype.INavigationBar;
import com.melranor.config.prototype_models.LeftMenuItem;
import com.melranor.reference.fragments.DeterminedRegionMapFragment;
import com.melranor.reference.fragments.LoginFragment;
import com.melranor.reference.fragments.ProfileFragment;
import com.melranor.reference.fragments.goods.CatalogFragment_;
import com.melranor.reference.fragments.goods.PreCartFragment;
import com.melranor.reference.utils.FragmentUtils;

import java.util.List;

/**
 * The only activity: a toolbar styled by the main screen's navigation bar, the screen container,
 * and a drawer listing the configured left menu. The first screen is the cabinet's log-in.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Read while the toolbar is set up and again by onCreateOptionsMenu, which uses it to decide
     * whether to add the cart action.
     */
    private INavigationBar navigationBar;
    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        IConfiguration configuration = App.get(this).getComponent().configuration();
        navigationBar = configuration.getScreens().mainScreen().navigationBar();
        // Assigned before setUpToolbar and setUpLeftMenu, because both install listeners that open
        // or close this drawer.
        drawer = (DrawerLayout) findViewById(R.id.drawer);
        setUpToolbar();
        setUpLeftMenu(configuration.getLeftMenu());
        // With a saved state the fragment manager restores the earlier screens itself, so the
        // log-in screen is opened only on a first start and not after recreation.
        if (savedInstanceState == null) {
            FragmentUtils.doOpenFragmentDependsOnInternetAccess(this, LoginFragment.class, false);
        }
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(navigationBar.getColorBackground(this));
        toolbar.setTitleTextColor(navigationBar.getColorText(this));
        // Mode text hides the logo even when an icon resource exists, and mode icon hides the
        // title. Any other mode shows both the logo and the title, the logo only when an icon is
        // present.
        INavigationBar.Mode mode = navigationBar.getMode();
        Integer icon = navigationBar.getIconRes(this);
        if (mode != INavigationBar.Mode.text && icon != null) {
            toolbar.setLogo(icon);
        }
        // setSupportActionBar must come before getSupportActionBar below, which returns the bar
        // installed here.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(mode != INavigationBar.Mode.icon);
        // The navigation button works as the drawer toggle and opens the drawer from the start
        // edge.
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        toolbar.setNavigationOnClickListener(v -> drawer.openDrawer(GravityCompat.START));
    }

    private void setUpLeftMenu(ILeftMenu leftMenu) {
        ListView menuView = (ListView) findViewById(R.id.left_menu);
        menuView.setBackgroundColor(leftMenu.getBackgroundColor(this));
        final List<ILeftMenuItem> items = leftMenu.getItems(this);
        // Reuses ArrayAdapter's TextView from item_left_menu and restyles it for each row. Views
        // are recycled, so typeface, color and drawable are set again on every call.
        menuView.setAdapter(new ArrayAdapter<ILeftMenuItem>(this, R.layout.item_left_menu, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                ILeftMenuItem item = getItem(position);
                view.setText(item.title());
                // Headers are bold, use the secondary text color and carry no icon. Every
                // non-header item must be a Cell, because it is cast to one to read its icon.
                boolean header = item.type() == LeftMenuItem.Type.header;
                view.setTypeface(null, header ? Typeface.BOLD : Typeface.NORMAL);
                view.setTextColor(header ? leftMenu.getTextSecondaryColor(getContext()) : leftMenu.getTextPrimaryColor(getContext()));
                Integer icon = header ? null : ((ILeftMenuItem.Cell) item).getIconRes();
                // An icon of 0 clears any drawable left over from a recycled row.
                view.setCompoundDrawablesWithIntrinsicBounds(icon == null ? 0 : icon, 0, 0, 0);
                return view;
            }
        });
        // Clicks on items that are not Cells, such as headers, do nothing and leave the drawer
        // open. A Cell whose action has no screen still closes the drawer.
        menuView.setOnItemClickListener((parent, view, position, id) -> {
            ILeftMenuItem item = items.get(position);
            if (item instanceof ILeftMenuItem.Cell) {
                Class<? extends Fragment> screen = screenFor(((ILeftMenuItem.Cell) item).actionType());
                if (screen != null) {
                    FragmentUtils.doOpenFragmentDependsOnInternetAccess(this, screen, true);
                }
                drawer.closeDrawers();
            }
        });
    }

    /**
     * The screen a left-menu cell's action opens; null for an action this app has no screen for.
     */
    private Class<? extends Fragment> screenFor(String actionType) {
        // actionType must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (actionType) {
            case "cabinet":
                // Decided at click time from the stored token: no token opens log-in, and any
                // non-null token opens the profile.
                return CabinetApi.getInstance().getAccessTokenHolder().getAccessToken() == null
                        ? LoginFragment.class : ProfileFragment.class;
            case "catalog":
                return CatalogFragment_.class;
            case "cart":
                return PreCartFragment.class;
            case "region":
                return DeterminedRegionMapFragment.class;
            default:
                return null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The cart item is added in code only when the navigation bar enables it, so
        // R.id.action_cart exists in the menu only in that case.
        if (navigationBar.uiCartEnabled()) {
            menu.add(Menu.NONE, R.id.action_cart, Menu.NONE, R.string.cart)
                    .setIcon(R.drawable.ic_cart)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the cart item is handled here; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_cart) {
            FragmentUtils.doOpenFragmentDependsOnInternetAccess(this, PreCartFragment.class, true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
