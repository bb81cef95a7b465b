package com.melranor.config.prototype;

import android.content.Context;

import com.melranor.config.block_models.BlockModel;
public interface IBlock {

    BlockModel.Type type();

    String title(Context context);
}
