package com.melranor.reference.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shop data kept on the device; the App initialises it at start.
 */
public final class ShopDataStorage {
    private static SharedPreferences preferences;

    private ShopDataStorage() {
    }

    public static void init(Context context) {
        preferences = context.getSharedPreferences("shop_data", Context.MODE_PRIVATE);
    }

    /**
     * The stored region id, or null when no region has been chosen.
     */
    public static String getRegionId() {
        return preferences.getString("regionId", null);
    }
}
