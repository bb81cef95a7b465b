/*
 * Robolectric test that launches MainActivity and checks its first state. It expects the login
 * fragment in the container and the toolbar titled with the log_in string. It also expects a
 * drawer with one row per left-menu item in the app's configuration.
 */
package com.melranor.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.melranor.reference.fragments.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts as its manifest says: toolbar, the configured drawer, and the cabinet's log-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsOnTheLogInScreenWithToolbarAndDrawer() {
        MainActivity activity = TestSupport.launch();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
        assertEquals(activity.getString(R.string.log_in), ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        ListView drawer = (ListView) activity.findViewById(R.id.left_menu);
        // Compares with the configured item count rather than a fixed number, so the test follows
        // changes to the configuration.
        assertEquals(App.get(activity).getComponent().configuration().getLeftMenu().getItems(activity).size(),
                drawer.getAdapter().getCount());
    }
}
