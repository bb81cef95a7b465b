/*
 * Fixed values from the config: build id, API URL, custom URL map and shop phone.
 */
package com.melranor.config.prototype;

import java.util.Map;

public interface IStaticData {

    String melranorBuildId();

    String melranorApiUrl();

    Map<String, String> customURLs();

    String shopPhone();
}
