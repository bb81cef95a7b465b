/*
 * Gson deserializer that checks a block's "type" against BlockModel.Type and then reads the whole
 * object as CatalogBlockModel.
 */
package com.melranor.config.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.melranor.config.Util;
import com.melranor.config.block_models.BlockModel;
import com.melranor.config.block_models.CatalogBlockModel;

import java.lang.reflect.Type;

/** Reads a {@link BlockModel} as the subclass its "type" names. */
public class BlockConverter implements JsonDeserializer<BlockModel> {

    @Override
    public BlockModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonElement type = json.getAsJsonObject().get("type");
        // A missing type passes null to findEnum, which returns the null fallback. A non-primitive
        // type value makes getAsString throw.
        BlockModel.Type blockType = Util.findEnum(BlockModel.Type.class, type == null ? null : type.getAsString(), null);
        if (blockType == null) {
            throw new JsonParseException("Unknown block type: " + type);
        }
        // catalog is the only type, so every accepted block becomes a CatalogBlockModel. Any added
        // Type value would also land here unless it gets its own branch.
        return context.deserialize(json, CatalogBlockModel.class);
    }
}
