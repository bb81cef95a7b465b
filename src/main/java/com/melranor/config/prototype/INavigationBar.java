/*
 * View of a screen's top bar: cart and filter switches, placement, display mode, colors and an
 * optional icon.
 */
package com.melranor.config.prototype;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface INavigationBar {

    boolean uiCartEnabled();

    boolean uiFilterEnabled();

    @NonNull
    Gravity getGravity();

    @NonNull
    Mode getMode();

    int getColorBackground(Context context);

    int getColorText(Context context);

    /**
     * The only nullable value here. Gravity and mode are marked never null.
     */
    @Nullable
    Integer getIconRes(Context context);

    enum Gravity {left, center, right}

    enum Mode {text, icon_text, icon, logo}
}
