/*
 * Holds two message texts together with the ApiExecutor and Gson it is built with, all final and
 * set once in the constructor.
 */
package com.melranor.client.api;

import com.google.gson.Gson;
import com.melranor.client.api.networking.ApiExecutor;

/** Runs old shop API calls, with the messages shown when they fail. */
public class ShopApiExecutor {

    private final String errorMessage;
    private final String networkErrorMessage;
    private final ApiExecutor apiExecutor;
    private final Gson gson;

    public ShopApiExecutor(String errorMessage, String networkErrorMessage, ApiExecutor apiExecutor, Gson gson) {
        this.errorMessage = errorMessage;
        this.networkErrorMessage = networkErrorMessage;
        this.apiExecutor = apiExecutor;
        this.gson = gson;
    }
}
