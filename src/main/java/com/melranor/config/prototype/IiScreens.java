package com.melranor.config.prototype;

/** The configured screens. */
public interface IiScreens {

    IScreen mainScreen();
}
