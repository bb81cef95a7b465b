package com.melranor.config.prototype;
public interface IConfiguration {

    IStaticData getStaticData();

    IApplicationData getApplicationData();

    ILeftMenu getLeftMenu();

    IiScreens getScreens();
}
