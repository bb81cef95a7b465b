package com.melranor.config.block_models;

/** Raw config model of a screen block; the subclass is chosen by {@link #type}. */
public abstract class BlockModel {

    public Type type;

    public enum Type {catalog}
}
