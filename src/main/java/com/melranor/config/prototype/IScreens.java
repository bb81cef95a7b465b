/*
 * Entry point to the configured screens; only the main screen is exposed.
 */
package com.melranor.config.prototype;

public interface IScreens {

    IScreen mainScreen();
}
