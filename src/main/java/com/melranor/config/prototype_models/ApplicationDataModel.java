/*
 * Gson fills cartInActionBar from the config, and a missing value stays false.
 */
package com.melranor.config.prototype_models;

import com.melranor.config.prototype.IApplicationData;

public class ApplicationDataModel implements IApplicationData {

    private boolean cartInActionBar;

    @Override
    public boolean isCartInActionBar() {
        return cartInActionBar;
    }
}
