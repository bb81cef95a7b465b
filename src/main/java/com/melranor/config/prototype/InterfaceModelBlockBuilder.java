package com.melranor.config.prototype;

import android.support.annotation.Nullable;

import com.melranor.config.block_models.BlockModel;

/** Wraps a raw block model in {@link IBlock}. */
class InterfaceModelBlockBuilder {

    /** Null when the screen has no block in that place. */
    @Nullable
    static IBlock build(IApplicationData applicationDataModel, @Nullable BlockModel model, ConstantBuilder builder) {
        return model == null ? null : new IBlock() {
        };
    }
}
