/*
 * The catalog block, which adds only a title to the base block.
 */
package com.melranor.config.block_models;

public class CatalogBlockModel extends BlockModel {

    public String title;
}
