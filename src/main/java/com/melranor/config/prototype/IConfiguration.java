package com.melranor.config.prototype;

/** The app's configuration: static data, left menu and screens. */
public interface IConfiguration {

    IStaticData getStaticData();

    ILeftMenu getLeftMenu();

    IScreens getScreens();
}
