/*
 * Turns config strings into Android resources by looking names up at run time in the app's own
 * package. getIdentifier returns 0 for an unknown name, which each method treats as not found.
 */
package com.melranor.config.prototype;

import android.content.Context;
import android.support.annotation.Nullable;

/** Resolves config values to resources by name. */
public class ConstantBuilder {

    private static final String STRING_PREFIX = "@string/";

    /** The string resource a "@string/name" value names; any other value as it is. */
    public String getString(String value, Context context) {
        if (value != null && value.startsWith(STRING_PREFIX)) {
            // For "@string/app_title" this looks up the string named app_title. If no such
            // resource exists, the raw value is returned, prefix included.
            int id = identifier(value.substring(STRING_PREFIX.length()), "string", context);
            if (id != 0) {
                return context.getString(id);
            }
        }
        return value;
    }

    /**
     * Same lookup as getNullableDrawableRes, with the fallback used when the name is null or not
     * found.
     */
    public int getDrawableRes(String name, Context context, int fallback) {
        Integer id = getNullableDrawableRes(name, context);
        return id != null ? id : fallback;
    }

    @Nullable
    public Integer getNullableDrawableRes(String name, Context context) {
        // A null name and an unknown name both give null, so callers can tell "no drawable" apart
        // from any real id.
        int id = name == null ? 0 : identifier(name, "drawable", context);
        return id != 0 ? id : null;
    }

    private static int identifier(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
