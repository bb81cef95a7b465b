/*
 * View of one side-menu entry. Cell adds an action type, an optional icon and optional action
 * data. Header adds nothing beyond type and title.
 */
package com.melranor.config.prototype;

import android.support.annotation.Nullable;

import com.melranor.config.prototype_models.LeftMenuItem;

public interface ILeftMenuItem {

    LeftMenuItem.Type type();

    String title();

    interface Cell extends ILeftMenuItem {

        String actionType();

        @Nullable
        Integer getIconRes();

        @Nullable
        String actionData();
    }

    interface Header extends ILeftMenuItem {
    }
}
