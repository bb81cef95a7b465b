/*
 * Gson target for the screens section, holding the raw main screen model.
 */
package com.melranor.config.prototype;

import com.melranor.config.screenmodels.ScreenModel;

public class ScreensModel {

    private ScreenModel mainScreen;

    public ScreenModel getMainScreen() {
        return mainScreen;
    }
}
