package com.melranor.reference.utils.storage;

import android.content.Context;

import com.annimon.stream.Optional;

/** The app id stored on this device, if any. */
public class AppIdProvider {

    public static Optional<String> getAppId(Context context) {
        return Optional.ofNullable(context.getSharedPreferences("app_id_storage", Context.MODE_PRIVATE)
                .getString("app_id", null));
    }
}
