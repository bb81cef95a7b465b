package com.melranor.config.prototype;

/** App-wide settings from the configuration. */
public interface IApplicationData {

    boolean isCartInActionBar();
}
