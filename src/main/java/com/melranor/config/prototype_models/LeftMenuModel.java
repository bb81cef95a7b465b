/*
 * Raw left menu section as Gson reads it: the item list plus the region-change texts, icon name
 * and search hint, all as unresolved strings.
 */
package com.melranor.config.prototype_models;

import java.util.List;

public class LeftMenuModel {

    public List<LeftMenuItem> menuItems;
    public String changeRegionIcon;
    public String changeRegionEmpty;
    public String changeRegionTitleLoading;
    public String changeRegionDialogTitle;
    public String changeRegionDialogMessage;
    public String changeRegionDialogOk;
    public String changeRegionDialogCancel;
    public String searchHintText;
}
