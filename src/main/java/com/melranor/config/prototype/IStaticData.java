package com.melranor.config.prototype;

import java.util.Map;

/** Fixed data of the build: ids, server URLs and the shop's phone. */
public interface IStaticData {

    String melranorBuildId();

    String melranorApiUrl();

    Map<String, String> customURLs();

    String shopPhone();
}
