/*
 * Gson deserializer that reads a shop field by hand and accepts missing, null and unknown members
 * instead of failing. Strings go through a helper that maps an absent or JSON null member to null.
 * The type falls back to text, and required is true only when a true value is present.
 */
package com.melranor.new_api.converters;

import com.annimon.stream.function.Supplier;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.melranor.new_api.models.feedback.Field;

import java.lang.reflect.Type;

/** Reads a {@link Field}; a missing or unknown type becomes {@link Field.Type#text}. */
public class FieldDeserializer implements JsonDeserializer<Field> {
    /**
     * A supplier that creates a new deserializer on each get.
     */
    public static final Supplier<FieldDeserializer> getInstance = FieldDeserializer::new;

    @Override
    public Field deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject o = json.getAsJsonObject();
        String typeName = string(o, "type");
        Field.Type type = Field.Type.text;
        // The match is exact and case-sensitive: "phone" gives phone, while "Phone" or a null
        // typeName stays text.
        for (Field.Type t : Field.Type.values()) {
            if (t.name().equals(typeName)) {
                type = t;
            }
        }
        // A string "true" also counts, because getAsBoolean on a string primitive parses it.
        JsonElement required = o.get("required");
        return new Field(string(o, "id"), string(o, "title"), type,
                required != null && !required.isJsonNull() && required.getAsBoolean(), string(o, "value"));
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        // getAsString also accepts numbers and booleans, so an id of 5 becomes "5". An object or
        // array value throws.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
