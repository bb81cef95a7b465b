/*
 * Robolectric tests showing that the configuration shipped as the config.json asset shapes
 * MainActivity and the parsed interface models. The first test checks the toolbar colour and cart
 * action, then each drawer row's title and the screen its click opens. The second edits the JSON
 * text, reparses it, and checks that menu titles come from the config and how navigation-bar mode
 * and gravity are resolved.
 */
package com.melranor.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melranor.config.prototype.Configuration;
import com.melranor.config.prototype.INavigationBar;
import com.melranor.reference.fragments.DeterminedRegionMapFragment;
import com.melranor.reference.fragments.LoginFragment;
import com.melranor.reference.fragments.goods.CatalogFragment_;
import com.melranor.reference.fragments.goods.PreCartFragment;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shipped configuration drives MainActivity's toolbar and drawer. */
@RunWith(RobolectricTestRunner.class)
public class ConfigToUiTest {

    @Test
    public void toolbarAndDrawerFollowTheConfigAndCellsOpenTheirScreens() {
        MainActivity activity = TestSupport.launch();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        // The toolbar background must be a ColorDrawable of the navigation-bar colour resource;
        // any other drawable fails the cast.
        assertEquals(ContextCompat.getColor(activity, R.color.navigation_bar_color_background),
                ((ColorDrawable) toolbar.getBackground()).getColor());
        assertNotNull(toolbar.getMenu().findItem(R.id.action_cart));

        ListView drawer = (ListView) activity.findViewById(R.id.left_menu);
        // Expected drawer rows in order. Only "My account" is a literal, because it comes from the
        // config text itself, as the second test shows by renaming it.
        String[] titles = {activity.getString(R.string.app_name), "My account", activity.getString(R.string.catalog_title),
                activity.getString(R.string.cart), activity.getString(R.string.region_map_title)};
        // The first row, titled with the app name, is not clicked, so it has no expected screen.
        Class<?>[] screens = {null, LoginFragment.class, CatalogFragment_.class, PreCartFragment.class, DeterminedRegionMapFragment.class};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) drawer.getAdapter().getView(i, null, drawer)).getText().toString());
            if (screens[i] != null) {
                // performItemClick goes through the ListView's item click listener as a tap would,
                // with position and id both i.
                drawer.performItemClick(null, i, i);
                TestSupport.idleUntil(() -> true);
                // Each click must replace the container's fragment with an instance of the
                // expected class.
                assertTrue(screens[i].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.container)));
            }
        }
    }

    @Test
    public void configValuesAndFallbacksReachTheInterfaceModels() throws Exception {
        Gson gson = App.get(RuntimeEnvironment.getApplication()).getComponent().gson();
        InputStream asset = RuntimeEnvironment.getApplication().getAssets().open("config.json");
        // The \A delimiter matches only at the start of input, so next() returns the whole asset
        // as one string.
        String json = new Scanner(asset, "UTF-8").useDelimiter("\\A").next();

        // Renaming the title in the raw JSON and reparsing shows that the second drawer item's
        // title is read from the config.
        Configuration renamed = Configuration.parse(json.replace("My account", "Cabinet"), gson);
        assertEquals("Cabinet", renamed.getLeftMenu().getItems(RuntimeEnvironment.getApplication()).get(1).title());

        // Both replacements need the exact spacing "uiMode": "text" and "uiGravity": "left" in the
        // asset, or the JSON is left unchanged. With an unrecognised uiMode, the bar reports text
        // mode and left gravity even though uiGravity was set to right.
        INavigationBar unknownMode = bar(gson, json.replace("\"uiMode\": \"text\"", "\"uiMode\": \"bogus\"")
                .replace("\"uiGravity\": \"left\"", "\"uiGravity\": \"right\""));
        assertEquals(INavigationBar.Mode.text, unknownMode.getMode());
        assertEquals(INavigationBar.Gravity.left, unknownMode.getGravity());
        // With the known mode logo, the same right gravity is kept, so the left result above is
        // tied to the text mode, not to uiGravity being ignored.
        INavigationBar otherMode = bar(gson, json.replace("\"uiMode\": \"text\"", "\"uiMode\": \"logo\"")
                .replace("\"uiGravity\": \"left\"", "\"uiGravity\": \"right\""));
        assertEquals(INavigationBar.Gravity.right, otherMode.getGravity());
    }

    private static INavigationBar bar(Gson gson, String json) {
        // Parses the JSON and returns the main screen's navigation-bar model.
        return Configuration.parse(json, gson).getScreens().mainScreen().navigationBar();
    }
}
