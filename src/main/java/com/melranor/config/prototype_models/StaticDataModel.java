/*
 * Gson target for the static section that also serves as its own IStaticData. The interface names
 * differ from the JSON names: melranorApiUrl returns the value read from "apiUrl", and
 * melranorBuildId the one from "buildId".
 */
package com.melranor.config.prototype_models;

import com.melranor.config.prototype.IStaticData;

import java.util.Map;

public class StaticDataModel implements IStaticData {

    private String buildId;
    private String apiUrl;
    private Map<String, String> customURLs;
    private String shopPhone;

    @Override
    public String melranorBuildId() {
        return buildId;
    }

    @Override
    public String melranorApiUrl() {
        return apiUrl;
    }

    @Override
    public Map<String, String> customURLs() {
        // The stored map is returned itself, not a copy.
        return customURLs;
    }

    @Override
    public String shopPhone() {
        return shopPhone;
    }
}
