/*
 * Raw navigation bar settings, kept exactly as the strings written in the config.
 */
package com.melranor.config.prototype_models;

public class NavigationBarModel {

    public String uiGravity;
    public String uiMode;
    public String uiIcon;
}
