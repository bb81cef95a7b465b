/*
 * Keeps the application and the OkHttp client handed to it, both final and set once in the
 * constructor.
 */
package com.melranor.config.common;

import android.app.Application;

import com.squareup.okhttp.OkHttpClient;

/** Image loading over the shared HTTP client. */
public class ImageUtil {

    private final Application application;
    private final OkHttpClient okHttpClient;

    public ImageUtil(Application application, OkHttpClient okHttpClient) {
        this.application = application;
        this.okHttpClient = okHttpClient;
    }
}
