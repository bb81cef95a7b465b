/*
 * Gson deserializer that picks the concrete LeftMenuItem class from the object's "type". A missing
 * or unknown value is rejected with a JsonParseException that names the raw element.
 */
package com.melranor.config.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.melranor.config.Util;
import com.melranor.config.prototype_models.LeftMenuItem;

import java.lang.reflect.Type;

/** Reads a {@link LeftMenuItem} as {@link LeftMenuItem.Cell} or {@link LeftMenuItem.Header} by its "type". */
public class LeftMenuItemConverter implements JsonDeserializer<LeftMenuItem> {

    @Override
    public LeftMenuItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonElement type = json.getAsJsonObject().get("type");
        // Matching is exact and case-sensitive, so "Cell" fails while "cell" passes.
        LeftMenuItem.Type itemType = Util.findEnum(LeftMenuItem.Type.class, type == null ? null : type.getAsString(), null);
        if (itemType == null) {
            throw new JsonParseException("Unknown left menu item type: " + type);
        }
        // The ternary covers both current types. A third Type value would fall into Header.
        return context.deserialize(json, itemType == LeftMenuItem.Type.cell ? LeftMenuItem.Cell.class : LeftMenuItem.Header.class);
    }
}
