package com.melranor.config.prototype;

/** The app's configuration: static data, application data, left menu and screens. */
public interface IConfiguration {

    IStaticData getStaticData();

    IApplicationData getApplicationData();

    ILeftMenu getLeftMenu();

    IiScreens getScreens();
}
