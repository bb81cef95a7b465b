/*
 * Raw side-menu entries. LeftMenuItemConverter picks Cell or Header from type, and Gson then fills
 * the public fields by name.
 */
package com.melranor.config.prototype_models;

public abstract class LeftMenuItem {

    public Type type;

    public enum Type {cell, header}
    public static class Cell extends LeftMenuItem {
        public String title;
        public String actionType;
        public String image;
        public String actionData;
    }
    public static class Header extends LeftMenuItem {
        public String title;
    }
}
