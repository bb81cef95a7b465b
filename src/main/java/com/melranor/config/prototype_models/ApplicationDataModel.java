package com.melranor.config.prototype_models;

import com.melranor.config.prototype.IApplicationData;

/** Raw config model of the application data. */
public class ApplicationDataModel implements IApplicationData {

    private boolean cartInActionBar;

    @Override
    public boolean isCartInActionBar() {
        return cartInActionBar;
    }
}
