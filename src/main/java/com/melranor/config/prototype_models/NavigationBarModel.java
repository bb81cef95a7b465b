package com.melranor.config.prototype_models;

/** Raw config model of a navigation bar. */
public class NavigationBarModel {

    public String uiGravity;
    public String uiMode;
    public String uiIcon;
}
