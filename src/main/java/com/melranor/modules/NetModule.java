/*
 * Dagger module that provides the networking objects as singletons: one Gson with custom adapters,
 * one OkHttpClient shared by image loading and the shop API interface, and an ApplicationInfo
 * built from package metadata, configuration and stored identifiers. ShopApiInterface takes its
 * version, build, platform and app id fields from that ApplicationInfo. ShopApiExecutor wraps the
 * interface together with Gson and localized error texts, so each of these objects depends on the
 * one before it.
 */
package com.melranor.modules;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melranor.cabinet_api.CabinetApi;
import com.melranor.client.api.ApplicationInfo;
import com.melranor.client.api.ShopApiExecutor;
import com.melranor.client.api.ShopApiInterface;
import com.melranor.client.api.networking.ApiExecutor;
import com.melranor.config.block_models.BlockModel;
import com.melranor.config.common.ImageUtil;
import com.melranor.config.converters.BlockConverter;
import com.melranor.config.converters.LeftMenuItemConverter;
import com.melranor.config.prototype.IConfiguration;
import com.melranor.config.prototype_models.LeftMenuItem;
import com.melranor.new_api.Api;
import com.melranor.new_api.converters.FieldDeserializer;
import com.melranor.new_api.models.feedback.Field;
import com.melranor.new_api.models.order.OrderPayment;
import com.melranor.reference.utils.PersistenceState;
import com.melranor.reference.utils.storage.AppIdProvider;
import com.melranor8267.app.R;
import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@dagger.Module
public class NetModule {

    /**
     * Converters are registered for BlockModel, LeftMenuItem, OrderPayment and Field, so every
     * parse of those types through this shared instance goes through the custom code.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapter(BlockModel.class, new BlockConverter())
                .registerTypeAdapter(LeftMenuItem.class, new LeftMenuItemConverter())
                .registerTypeAdapter(OrderPayment.class, new OrderPayment.Serializer())
                .registerTypeAdapter(Field.class, FieldDeserializer.getInstance.get())
                .create();
    }

    /**
     * Only the connect timeout is changed, to 25 seconds; the read and write timeouts keep the
     * client's defaults.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setConnectTimeout(25, TimeUnit.SECONDS);
        return okHttpClient;
    }

    @Provides
    @Singleton
    ImageUtil provideImageUtil(Application application, OkHttpClient okHttpClient) {
        return new ImageUtil(application, okHttpClient);
    }


    /**
     * Version name and code come from the installed package. If the lookup throws
     * NameNotFoundException, the stack trace is printed and the starting values are kept, so
     * revision stays 5. The code is passed on as text: versionCode 12 becomes "12".
     */
    @Provides
    @Singleton
    ApplicationInfo provideInfo(Application application, IConfiguration configuration) {
        String packageName = application.getPackageName();
        int revision = 5;
        String appVersion = "";
        try {
            PackageInfo pi = application.getPackageManager().getPackageInfo(packageName, 0);
            appVersion = pi.versionName;
            revision = pi.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // appId is null when the provider returns nothing.
        String appId = AppIdProvider.getAppId(application).orElse(null);
        // The installation and device ids are read once, when Dagger first creates this singleton.
        PersistenceState persistenceState = new PersistenceState(application);
        return new ApplicationInfo(
                appVersion,
                appId,
                configuration.getStaticData().melranorBuildId(),
                String.valueOf(revision),
                "android",
                "1.91",
                "YOUR_API_KEY",
                persistenceState.getInstallationId(),
                persistenceState.getDeviceId(),
                false);
    }


    @Provides
    @Singleton
    ShopApiInterface provideOldApiInterface(Application application, ApplicationInfo applicationInfo, IConfiguration configuration, OkHttpClient okHttpClient) {
        return new ShopApiInterface(
                false,
                configuration.getStaticData().melranorApiUrl(),
                configuration.getStaticData().customURLs(),
                applicationInfo.appVersion,
                applicationInfo.buildId,
                applicationInfo.platformName,
                applicationInfo.appId,
                okHttpClient, CabinetApi.getInstance());
    }

    /**
     * The error and network-error messages are read from string resources once, when the executor
     * is created.
     */
    @Provides
    @Singleton
    ShopApiExecutor providesOldApiExecutor(Application application, ShopApiInterface apiInterface, Gson gson) {
        return new ShopApiExecutor(application.getString(R.string.error), application.getString(R.string.network_error), new ApiExecutor(apiInterface), gson);
    }

    /**
     * Returns Api's own shared instance instead of constructing a new one here.
     */
    @Provides
    @Singleton
    Api providesAPI() {
        return Api.getInstance();
    }

}
