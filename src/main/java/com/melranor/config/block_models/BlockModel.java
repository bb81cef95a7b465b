/*
 * Base of config blocks. type comes from the JSON "type", and catalog is its only value.
 */
package com.melranor.config.block_models;

public abstract class BlockModel {

    public Type type;

    public enum Type {catalog}
}
