/*
 * Bundles endpoint settings, app identity strings and two HTTP-level clients, all passed in at
 * construction and never changed afterwards.
 */
package com.melranor.client.api;

import com.melranor.cabinet_api.CabinetApi;
import com.squareup.okhttp.OkHttpClient;

import java.util.Map;

/** The old shop API's endpoint settings, app identity and HTTP clients. */
public class ShopApiInterface {

    private final boolean debug;
    private final String apiUrl;
    /**
     * Stored as given rather than copied, so later changes to the caller's map show through here.
     */
    private final Map<String, String> customURLs;
    private final String appVersion;
    private final String buildId;
    private final String platformName;
    private final String appId;
    private final OkHttpClient okHttpClient;
    private final CabinetApi cabinetApi;

    /**
     * Seven leading parameters are plain strings or flags in a fixed order: debug, apiUrl,
     * customURLs, appVersion, buildId, platformName, appId. A swap compiles unnoticed.
     */
    public ShopApiInterface(boolean debug, String apiUrl, Map<String, String> customURLs, String appVersion,
                            String buildId, String platformName, String appId, OkHttpClient okHttpClient,
                            CabinetApi cabinetApi) {
        this.debug = debug;
        this.apiUrl = apiUrl;
        this.customURLs = customURLs;
        this.appVersion = appVersion;
        this.buildId = buildId;
        this.platformName = platformName;
        this.appId = appId;
        this.okHttpClient = okHttpClient;
        this.cabinetApi = cabinetApi;
    }
}
