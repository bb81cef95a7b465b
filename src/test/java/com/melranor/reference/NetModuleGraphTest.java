/*
 * Checks, under Robolectric, what the app's dependency component hands out: a scoped executor, the
 * Api singleton, an ApplicationInfo filled from the configuration and the stored installation id,
 * and a Gson that reads polymorphic config and feedback models and writes a payment.
 */
package com.melranor.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.melranor.client.api.ApplicationInfo;
import com.melranor.config.block_models.BlockModel;
import com.melranor.config.block_models.CatalogBlockModel;
import com.melranor.config.prototype_models.LeftMenuItem;
import com.melranor.modules.AppComponent;
import com.melranor.new_api.Api;
import com.melranor.new_api.models.feedback.Field;
import com.melranor.new_api.models.order.OrderPayment;
import com.melranor.reference.utils.PersistenceState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** NetModule's providers, through the component that the app builds at start. */
@RunWith(RobolectricTestRunner.class)
public class NetModuleGraphTest {

    @Test
    public void componentHandsOutTheNetworkingSingletons() {
        AppComponent component = App.get(RuntimeEnvironment.getApplication()).getComponent();
        // assertSame on two calls shows one scoped instance rather than a new one per call; the
        // assertNotNull checks below only show that the other providers exist.
        assertSame(component.shopApiExecutor(), component.shopApiExecutor());
        assertNotNull(component.imageUtil());
        assertNotNull(component.shopApiInterface());
        assertSame(Api.getInstance(), component.api());

        ApplicationInfo info = component.applicationInfo();
        assertEquals("1.1", info.appVersion);
        // buildId is read from the configuration's static data through the same component, so the
        // expected value follows whatever config the app loaded.
        assertEquals(component.configuration().getStaticData().melranorBuildId(), info.buildId);
        assertEquals("android", info.platformName);
        // The test relies on the installation id being stored, so a new PersistenceState over the
        // same context returns the id the component used.
        assertEquals(new PersistenceState(RuntimeEnvironment.getApplication()).getInstallationId(), info.installationId);
    }

    @Test
    public void gsonReadsConfigAndShopModelsAndWritesPayments() {
        Gson gson = App.get(RuntimeEnvironment.getApplication()).getComponent().gson();
        // The "type" key chooses the subclass: "cell" gives LeftMenuItem.Cell and "header" gives
        // LeftMenuItem.Header. The casts below fail unless this Gson maps type to class.
        LeftMenuItem[] items = gson.fromJson("[{\"type\":\"cell\",\"title\":\"Shop\",\"actionType\":\"catalog\"},"
                + "{\"type\":\"header\",\"title\":\"Menu\"}]", LeftMenuItem[].class);
        assertEquals("catalog", ((LeftMenuItem.Cell) items[0]).actionType);
        assertEquals("Menu", ((LeftMenuItem.Header) items[1]).title);
        BlockModel block = gson.fromJson("{\"type\":\"catalog\",\"title\":\"Goods\"}", BlockModel.class);
        assertEquals("Goods", ((CatalogBlockModel) block).title);

        Field field = gson.fromJson("{\"id\":\"phone\",\"title\":\"Phone\",\"type\":\"phone\",\"required\":true}", Field.class);
        assertEquals(Field.Type.phone, field.getType());
        assertTrue(field.isRequired());
        // An unrecognised type value falls back to Field.Type.text rather than null.
        assertEquals(Field.Type.text, gson.fromJson("{\"id\":\"x\",\"type\":\"unknown\"}", Field.class).getType());

        // The payment serialises to its method key alone, so any added serialised field would
        // break this exact string.
        assertEquals("{\"method\":\"cash\"}", gson.toJson(new OrderPayment("cash")));
    }
}
