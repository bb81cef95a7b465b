package com.melranor.config.prototype;

import android.content.Context;
import android.support.annotation.Nullable;

import com.melranor.config.block_models.BlockModel;
import com.melranor.config.block_models.CatalogBlockModel;

/** Wraps a raw block model in {@link IBlock}. */
class InterfaceModelBlockBuilder {

    /** Null when the screen has no block in that place. */
    @Nullable
    static IBlock build(IApplicationData applicationDataModel, @Nullable BlockModel model, ConstantBuilder builder) {
        if (model == null) {
            return null;
        }
        final CatalogBlockModel block = (CatalogBlockModel) model;
        return new IBlock() {
            @Override
            public BlockModel.Type type() {
                return block.type;
            }

            @Override
            public String title(Context context) {
                return builder.getString(block.title, context);
            }
        };
    }
}
