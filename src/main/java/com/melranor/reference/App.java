package com.melranor.reference;

import android.app.Application;
import android.content.Context;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.config.prototype.IStaticData;
import com.melranor.modules.AppComponent;
import com.melranor.modules.AppModule;
import com.melranor.modules.DaggerAppComponent;
import com.melranor.reference.utils.ShopDataStorage;

/**
 * The application: builds the Dagger component once, hands it out, and points the static API
 * clients and helpers at what the configuration and the device hold.
 */
public class App extends Application {
    private AppComponent component;

    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        IStaticData staticData = component.configuration().getStaticData();
        CabinetApi.getInstance().setBaseUrl(staticData.customURLs().get("cabinet"));
        component.api().configure(staticData.melranorApiUrl(), component.gson());
        ShopDataStorage.init(this);
    }

    public AppComponent getComponent() {
        return component;
    }
}
