/*
 * Raw screen as Gson reads it. BlockModel is abstract, so the six slots can only be read through a
 * deserializer such as BlockConverter, and an absent slot stays null.
 */
package com.melranor.config.screenmodels;

import com.melranor.config.block_models.BlockModel;
import com.melranor.config.prototype_models.NavigationBarModel;

public class ScreenModel {

    public String screenId;
    public BlockModel i1x1;
    public BlockModel i1x2;
    public BlockModel i1x3;
    public BlockModel i2x1;
    public BlockModel i2x2;
    public BlockModel i2x3;
    public NavigationBarModel navigationBarModel;
}
