/*
 * Checks view binding by reflection: every View-typed field declared on a fragment or row holder
 * must be non-null while bound and null once unbound. Drawer screens are opened through the left
 * menu, replaced, and brought back with back. Rows are bound by building their holders on inflated
 * layouts, and the stepper's counter is read after each click.
 */
package com.melranor.reference;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melranor.reference.fragments.DeterminedRegionMapFragment;
import com.melranor.reference.fragments.goods.CatalogFragment_;
import com.melranor.reference.views.Stepper;
import com.melranor.reference.views.adapters.CatalogRecyclerAdapter.ProductViewHolder;
import com.melranor.reference.views.adapters.ModificationsExtendedListAdapter.ModificationsPriceListViewHolder;
import com.melranor.reference.views.adapters.PhotoGalleryAdapter;
import com.melranor.reference.views.adapters.UserOrderedItemsAdapter.OrderedItemsViewHolder;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Drawer screens, list rows and the stepper bind their views. */
@RunWith(RobolectricTestRunner.class)
public class RemainingBinderTargetsTest {

    @Test
    public void drawerScreensBindAndUnbind() throws Exception {
        MainActivity activity = TestSupport.launch();
        CatalogFragment_ catalog = open(activity, "catalog", CatalogFragment_.class);
        assertBound(catalog, true);
        // Opening region replaces catalog in the container, so catalog's views must be released
        // while region's are bound.
        DeterminedRegionMapFragment region = open(activity, "region", DeterminedRegionMapFragment.class);
        assertBound(region, true);
        assertBound(catalog, false);
        activity.onBackPressed();
        // Catalog is resumed again only after the back transaction has run, so waiting on
        // isResumed avoids checking mid-transition.
        TestSupport.idleUntil(() -> catalog.isResumed());
        assertBound(region, false);
        assertBound(catalog, true);
    }

    @Test
    public void rowsBindAndStepperSteps() throws Exception {
        MainActivity activity = TestSupport.launch();
        LayoutInflater in = LayoutInflater.from(activity);
        for (Object holder : new Object[]{new ProductViewHolder(in.inflate(R.layout.item_catalog_product, null)),
                new ModificationsPriceListViewHolder(in.inflate(R.layout.item_modification_price, null)),
                new PhotoGalleryAdapter.AlbumHolder(in.inflate(R.layout.item_photo_album, null)),
                new PhotoGalleryAdapter.PhotoHolder(in.inflate(R.layout.item_photo, null)),
                new OrderedItemsViewHolder(in.inflate(R.layout.item_ordered_item, null))}) {
            assertBound(holder, true);
        }
        // A bare View has none of the row's ids, so each field stays null, and the constructor
        // must not throw.
        assertBound(new OrderedItemsViewHolder(new View(activity)), false);
        Stepper stepper = new Stepper(activity);
        TextView counter = (TextView) stepper.findViewById(R.id.stepper_counter);
        // Starting from 1, minus at 1 leaves 1, so the counter never goes below one. The six
        // clicks trace 1, 2, 3, 2, 1, 1.
        assertEquals("1", counter.getText().toString());
        // button, then counter expected
        for (String step : new String[]{"-1", "+2", "+3", "-2", "-1", "-1"}) {
            stepper.findViewById(step.startsWith("+") ? R.id.stepper_plus : R.id.stepper_minus).performClick();
            assertEquals(step.substring(1), counter.getText().toString());
        }
    }

    private static <F extends Fragment> F open(MainActivity activity, String action, Class<F> screen) {
        TestSupport.openFromMenu(activity, action);
        Fragment[] shown = new Fragment[1];
        // The one-element array lets the lambda keep the fragment it found. The wait ends only
        // when that fragment is of the requested class and resumed.
        TestSupport.idleUntil(() -> screen.isInstance(shown[0] = activity.getSupportFragmentManager()
                .findFragmentById(R.id.container)) && shown[0].isResumed());
        return screen.cast(shown[0]);
    }

    private static void assertBound(Object target, boolean bound) throws Exception {
        // Only fields declared on the exact class are checked, not inherited ones. The field's
        // toString serves as the failure message, naming the field that broke.
        for (Field field : target.getClass().getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                assertEquals(field.toString(), bound, field.get(target) != null);
            }
        }
    }
}
