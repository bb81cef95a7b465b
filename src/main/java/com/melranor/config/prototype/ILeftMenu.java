/*
 * Read-only view of the side menu's look and content. Every value takes a Context, so resource
 * names in the config can become colors, images and texts.
 */
package com.melranor.config.prototype;

import android.content.Context;
import android.support.annotation.Nullable;

import java.util.List;

public interface ILeftMenu {

    int getBackgroundColor(Context context);

    /**
     * May be null, unlike the int color getters.
     */
    @Nullable
    Integer getBackgroundImageRes(Context context);

    String getLeftMenuBackgroundName(Context context);

    int getTextPrimaryColor(Context context);

    int getTextSecondaryColor(Context context);

    Integer getRegionIconRes(Context context);

    String getRegionEmpty(Context context);

    String getRegionLoading(Context context);

    String getRegionDialogTitle(Context context);

    String getRegionDialogMessage(Context context);

    String getRegionDialogOk(Context context);

    String getRegionDialogCancel(Context context);

    String searchHintText(Context context);

    List<ILeftMenuItem> getItems(Context context);
}
