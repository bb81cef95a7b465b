package com.melranor.reference.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/** Ids of this installation and device, kept across launches. */
public class PersistenceState {

    private static final String KEY_INSTALLATION_ID = "installation_id";

    private final Context context;
    private final SharedPreferences preferences;

    public PersistenceState(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("persistence_state", Context.MODE_PRIVATE);
    }

    /** A random id, created on first use and kept from then on. */
    public String getInstallationId() {
        String id = preferences.getString(KEY_INSTALLATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_INSTALLATION_ID, id).apply();
        }
        return id;
    }

    /** The device's ANDROID_ID, or the installation id when there is none. */
    public String getDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : getInstallationId();
    }
}
