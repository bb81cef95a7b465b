/*
 * Immutable set of identity values for the build, install and device, fixed in the constructor and
 * read through public final fields.
 */
package com.melranor.client.api;

/** What the app reports about itself to the shop's servers. */
public class ApplicationInfo {

    public final String appVersion;
    public final String appId;
    public final String buildId;
    public final String revision;
    public final String platformName;
    public final String apiVersion;
    public final String apiKey;
    public final String installationId;
    public final String deviceId;
    public final boolean debug;

    /**
     * The arguments are positional and mostly strings, so swapping two still compiles. Keep this
     * order: appVersion, appId, buildId, revision, platformName, apiVersion, apiKey,
     * installationId, deviceId, debug.
     */
    public ApplicationInfo(String appVersion, String appId, String buildId, String revision, String platformName,
                           String apiVersion, String apiKey, String installationId, String deviceId, boolean debug) {
        this.appVersion = appVersion;
        this.appId = appId;
        this.buildId = buildId;
        this.revision = revision;
        this.platformName = platformName;
        this.apiVersion = apiVersion;
        this.apiKey = apiKey;
        this.installationId = installationId;
        this.deviceId = deviceId;
        this.debug = debug;
    }
}
