/*
 * Holds the ShopApiInterface passed to its constructor in a final field for its whole lifetime.
 */
package com.melranor.client.api.networking;

import com.melranor.client.api.ShopApiInterface;

/** Sends requests through a {@link ShopApiInterface}. */
public class ApiExecutor {

    private final ShopApiInterface apiInterface;

    public ApiExecutor(ShopApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }
}
