package com.melranor.config.prototype_models;

/** Raw config model of a left-menu item; the subclass is chosen by {@link #type}. */
public abstract class LeftMenuItem {

    public Type type;

    public enum Type {cell, header}

    /** An item that opens what {@link #actionType} names. */
    public static class Cell extends LeftMenuItem {
        public String title;
        public String actionType;
        public String image;
        public String actionData;
    }

    /** A section title. */
    public static class Header extends LeftMenuItem {
        public String title;
    }
}
