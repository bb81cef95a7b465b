package com.melranor.modules;

import android.app.Application;

import com.google.gson.Gson;
import com.melranor.config.prototype.Configuration;
import com.melranor.config.prototype.IConfiguration;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module for the application itself and its configuration, parsed once from the shipped
 * config asset with NetModule's Gson.
 */
@dagger.Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    IConfiguration provideConfiguration(Application application, Gson gson) {
        return Configuration.fromAsset(application, gson);
    }
}
