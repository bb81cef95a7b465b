/*
 * Root configuration that Gson fills from JSON, either from a string or from the bundled asset,
 * and that serves the IConfiguration views. Static data is returned as the parsed model itself.
 * The left menu and screens are rebuilt through InterfaceModelBuilder with one shared
 * ConstantBuilder on every call.
 */
package com.melranor.config.prototype;

import android.content.Context;

import com.google.gson.Gson;
import com.melranor.config.prototype_models.ApplicationDataModel;
import com.melranor.config.prototype_models.LeftMenuModel;
import com.melranor.config.prototype_models.StaticDataModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/** The configuration read from JSON (the shipped asset "config.json"). */
public class Configuration implements IConfiguration {

    /**
     * ConstantBuilder has no instance state, so one static copy serves all configurations.
     */
    private static final ConstantBuilder BUILDER = new ConstantBuilder();

    private StaticDataModel staticData;
    private ApplicationDataModel applicationData;
    private LeftMenuModel leftMenu;
    private ScreensModel screens;

    public static Configuration parse(String json, Gson gson) {
        return gson.fromJson(json, Configuration.class);
    }

    public static Configuration fromAsset(Context context, Gson gson) {
        // try-with-resources closes the asset stream even when parsing throws. Only a read failure
        // becomes the IllegalStateException; Gson's own parse errors pass through.
        try (Reader reader = new InputStreamReader(context.getAssets().open("config.json"), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, Configuration.class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read config.json", e);
        }
    }

    @Override
    public IStaticData getStaticData() {
        return staticData;
    }

    @Override
    public ILeftMenu getLeftMenu() {
        // A new view is built on each call rather than cached.
        return InterfaceModelBuilder.build(leftMenu, BUILDER);
    }

    @Override
    public IScreens getScreens() {
        return InterfaceModelBuilder.build(applicationData, screens, BUILDER);
    }
}
