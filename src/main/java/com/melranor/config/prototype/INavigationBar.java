package com.melranor.config.prototype;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/** A screen's navigation bar: mode, gravity, colours, icon and cart/filter buttons. */
public interface INavigationBar {

    boolean uiCartEnabled();

    boolean uiFilterEnabled();

    @NonNull
    Gravity getGravity();

    @NonNull
    Mode getMode();

    int getColorBackground(Context context);

    int getColorText(Context context);

    @Nullable
    Integer getIconRes(Context context);

    enum Gravity {left, center, right}

    enum Mode {text, icon_text, icon, logo}
}
