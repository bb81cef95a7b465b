/*
 * Stores each map as a JSON string under the key's name in one private preferences file.
 * getInstance returns a new wrapper each time, but every wrapper reads and writes the same file.
 */
package com.melranor.new_api;

import android.content.Context;
import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** String maps kept as JSON in SharedPreferences, one per {@link KeyType}. */
public class KeyValueStorage {
    private static final Gson GSON = new Gson();
    private final SharedPreferences preferences;

    private KeyValueStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static KeyValueStorage getInstance(Context context) {
        // The application context is used, so the wrapper never keeps the Context that was passed
        // in.
        return new KeyValueStorage(context.getApplicationContext().getSharedPreferences("key_value_storage", Context.MODE_PRIVATE));
    }

    public Optional<Map<String, String>> getMap(KeyType key) {
        // Nothing stored yields empty. A stored map of null was saved as the JSON "null", which
        // parses to null and so also yields empty through ofNullable.
        String json = preferences.getString(key.name(), null);
        return json == null
                ? Optional.empty()
                : Optional.ofNullable(GSON.fromJson(json, new TypeToken<Map<String, String>>() {}.getType()));
    }

    public void putMap(KeyType key, Map<String, String> map) {
        // apply writes to disk in the background, but a getMap right after already sees the new
        // value in memory.
        preferences.edit().putString(key.name(), GSON.toJson(map)).apply();
    }
}
