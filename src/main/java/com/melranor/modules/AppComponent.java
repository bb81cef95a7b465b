/*
 * Dagger component whose provision methods hand out the Gson, configuration, app info, image
 * loader and API objects that AppModule and NetModule supply. Under the Singleton scope, providers
 * marked Singleton are created once per component.
 */
package com.melranor.modules;

import com.google.gson.Gson;
import com.melranor.client.api.ApplicationInfo;
import com.melranor.client.api.ShopApiExecutor;
import com.melranor.client.api.ShopApiInterface;
import com.melranor.config.common.ImageUtil;
import com.melranor.config.prototype.IConfiguration;
import com.melranor.new_api.Api;

import dagger.Component;

import javax.inject.Singleton;

/**
 * The app's object graph: AppModule and NetModule, built once by the Application.
 */
@Singleton
@Component(modules = {AppModule.class, NetModule.class})
public interface AppComponent {
    Gson gson();

    IConfiguration configuration();

    ApplicationInfo applicationInfo();

    ImageUtil imageUtil();

    ShopApiInterface shopApiInterface();

    ShopApiExecutor shopApiExecutor();

    Api api();
}
