package com.melranor.config.block_models;

/** A block that shows the catalog under a title. */
public class CatalogBlockModel extends BlockModel {

    public String title;
}
