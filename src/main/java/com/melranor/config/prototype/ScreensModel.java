package com.melranor.config.prototype;

import com.melranor.config.screenmodels.ScreenModel;

/** Raw config model of the screens. */
public class ScreensModel {

    private ScreenModel mainScreen;

    public ScreenModel getMainScreen() {
        return mainScreen;
    }
}
