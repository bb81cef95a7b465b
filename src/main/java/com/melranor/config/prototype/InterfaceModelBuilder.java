/*
 * Turns parsed configuration models into the UI interfaces INavigationBar, ILeftMenu,
 * ILeftMenuItem, IScreens and IScreen, as anonymous implementations that read the captured model
 * each time a getter is called. Strings and drawables are resolved through the shared
 * ConstantBuilder, colors come from fixed color resources rather than from the model, and enum
 * fields are parsed with fallbacks through Util.findEnum. The overloads chain together: a screen's
 * navigationBar() calls the navigation-bar overload, the left menu's getItems() calls the private
 * item overload, the screens overload wraps the main screen, and blocks go to
 * InterfaceModelBlockBuilder. Nothing is cached, so each getter call repeats its lookup.
 */
package com.melranor.config.prototype;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.melranor.config.Util;
import com.melranor.config.prototype_models.LeftMenuItem;
import com.melranor.config.prototype_models.LeftMenuModel;
import com.melranor.config.prototype_models.NavigationBarModel;
import com.melranor.config.screenmodels.ScreenModel;
import com.melranor8267.app.R;

import java.util.List;

/**
 * Holds only static build overloads; the Java compiler picks among them by the model type of the
 * argument passed.
 */
class InterfaceModelBuilder {

    /**
     * The cart flag is read from the application data when uiCartEnabled is called, not when the
     * bar is built, so later changes there show through without rebuilding.
     */
    public static INavigationBar build(final IApplicationData applicationDataModel, final NavigationBarModel model, final ConstantBuilder builder) {
        return new INavigationBar() {
            @Override
            public boolean uiCartEnabled() {
                return applicationDataModel.isCartInActionBar();
            }

            @Override
            public boolean uiFilterEnabled() {
                return false;
            }

            // If the mode is text, icon_text or icon, gravity is left; only another mode lets
            // model.uiGravity decide, with left again passed as the fallback. Example: uiMode
            // "icon" gives left whatever uiGravity holds.
            @NonNull
            @Override
            public Gravity getGravity() {
                return getMode().equals(Mode.text)
                        || getMode().equals(Mode.icon_text)
                        || getMode().equals(Mode.icon) ? Gravity.left
                        : Util.findEnum(Gravity.class, model.uiGravity, Gravity.left);

            }

            // getGravity is based on this result, so changing the text fallback also changes the
            // gravity chosen for a missing or unknown uiMode.
            @NonNull
            @Override
            public Mode getMode() {
                return Util.findEnum(Mode.class, model.uiMode, Mode.text);
            }

            @Override
            public int getColorBackground(Context context) {
                return ActivityCompat.getColor(context, R.color.navigation_bar_color_background);
            }

            @Override
            public int getColorText(Context context) {
                return ActivityCompat.getColor(context, R.color.navigation_bar_color_text);
            }

            // R.drawable.app_logo is passed to the builder as the default for when uiIcon does not
            // resolve.
            @Nullable
            @Override
            public Integer getIconRes(Context context) {
                return builder.getDrawableRes(model.uiIcon, context, R.drawable.app_logo);
            }


        };
    }

    public static ILeftMenu build(final LeftMenuModel model, final ConstantBuilder builder) {
        return new ILeftMenu() {


            @Override
            public int getBackgroundColor(Context context) {
                return ActivityCompat.getColor(context, R.color.menu_background_color);
            }

            // The image is looked up by the name that getLeftMenuBackgroundName returns, not by a
            // model field, and through the nullable variant, so callers must handle a null result
            // meaning no background image.
            @Nullable
            @Override
            public Integer getBackgroundImageRes(Context context) {
                return builder.getNullableDrawableRes(getLeftMenuBackgroundName(context), context);
            }

            @Override
            public String getLeftMenuBackgroundName(Context context) {
                return "left_menu_background";
            }

            @Override
            public int getTextPrimaryColor(Context context) {
                return ActivityCompat.getColor(context, R.color.menu_text_primary_color);
            }

            @Override
            public int getTextSecondaryColor(Context context) {
                return ActivityCompat.getColor(context, R.color.menu_text_secondary_color);
            }

            // Same default-icon pattern as the bar icon, with R.drawable.ui_location_black as the
            // fallback for changeRegionIcon.
            @Override
            public Integer getRegionIconRes(Context context) {
                return builder.getDrawableRes(model.changeRegionIcon, context, R.drawable.ui_location_black);
            }


            // This getter and the region and search text getters below each pass a model key
            // through builder.getString with the context of that call, so the text follows that
            // context's resources.
            @Override
            public String getRegionEmpty(Context context) {
                return builder.getString(model.changeRegionEmpty, context);
            }

            @Override
            public String getRegionLoading(Context context) {
                return builder.getString(model.changeRegionTitleLoading, context);
            }

            @Override
            public String getRegionDialogTitle(Context context) {
                return builder.getString(model.changeRegionDialogTitle, context);
            }

            @Override
            public String getRegionDialogMessage(Context context) {
                return builder.getString(model.changeRegionDialogMessage, context);
            }

            @Override
            public String getRegionDialogOk(Context context) {
                return builder.getString(model.changeRegionDialogOk, context);
            }

            @Override
            public String getRegionDialogCancel(Context context) {
                return builder.getString(model.changeRegionDialogCancel, context);
            }

            @Override
            public String searchHintText(Context context) {
                return builder.getString(model.searchHintText, context);
            }

            // Builds a new list on every call by mapping each model.menuItems entry, in order,
            // through the private item overload; each item keeps the context given here for its
            // own later lookups.
            @Override
            public List<ILeftMenuItem> getItems(final Context context) {
                return Stream.of(model.menuItems)
                        .map(value -> build(value, builder, context))
                        .collect(Collectors.toList());
            }
        };
    }

    /**
     * Chooses the implementation from item.type and casts the item to the matching model subclass,
     * so the type tag and the runtime class of the item must agree.
     */
    private static ILeftMenuItem build(LeftMenuItem item, final ConstantBuilder builder, final Context context) {
        switch (item.type) {
            case cell:
                final LeftMenuItem.Cell cell = (LeftMenuItem.Cell) item;
                return new ILeftMenuItem.Cell() {
                    // The title is resolved through the builder on each call; the action type and
                    // action data are returned as the model holds them.
                    @Override
                    public String title() {
                        return builder.getString(cell.title, context);
                    }

                    @Override
                    public String actionType() {
                        return cell.actionType;
                    }

                    @Nullable
                    @Override
                    public Integer getIconRes() {
                        return builder.getNullableDrawableRes(cell.image, context);
                    }

                    @Nullable
                    @Override
                    public String actionData() {
                        return cell.actionData;
                    }

                    @Override
                    public LeftMenuItem.Type type() {
                        return LeftMenuItem.Type.cell;
                    }
                };
            // default falls through into the header branch, so every type other than cell is built
            // as a header.
            default:
            case header:
                final LeftMenuItem.Header header = (LeftMenuItem.Header) item;
                return new ILeftMenuItem.Header() {
                    @Override
                    public String title() {
                        return builder.getString(header.title, context);
                    }

                    @Override
                    public LeftMenuItem.Type type() {
                        return LeftMenuItem.Type.header;
                    }
                };
        }
    }


    /**
     * Exposes only the main screen; each call to the returned lambda builds a new IScreen from
     * model.getMainScreen().
     */
    public static IScreens build(IApplicationData applicationDataModel, final ScreensModel model, final ConstantBuilder builder) {
        return () -> build(applicationDataModel, model.getMainScreen(), builder);
    }

    private static IScreen build(final IApplicationData applicationDataModel, final ScreenModel model, final ConstantBuilder builder) {
        return new IScreen() {

            @Override
            public String screenId() {
                return model.screenId;
            }

            // This block getter and the five after it each convert their model field through
            // InterfaceModelBlockBuilder again on every call, with the same application data and
            // builder.
            @Override
            public IBlock i1x1() {
                return InterfaceModelBlockBuilder.build(applicationDataModel, model.i1x1, builder);
            }

            @Override
            public IBlock i1x2() {
                return InterfaceModelBlockBuilder.build(applicationDataModel, model.i1x2, builder);
            }

            @Override
            public IBlock i1x3() {
                return InterfaceModelBlockBuilder.build(applicationDataModel, model.i1x3, builder);
            }

            @Override
            public IBlock i2x1() {
                return InterfaceModelBlockBuilder.build(applicationDataModel, model.i2x1, builder);
            }

            @Override
            public IBlock i2x2() {
                return InterfaceModelBlockBuilder.build(applicationDataModel, model.i2x2, builder);
            }

            @Override
            public IBlock i2x3() {
                return InterfaceModelBlockBuilder.build(applicationDataModel, model.i2x3, builder);
            }

            // The NavigationBarModel argument makes this call go to the navigation-bar overload,
            // not back into the screen overload.
            @Override
            public INavigationBar navigationBar() {
                return build(applicationDataModel, model.navigationBarModel, builder);

            }

            // Gives the same value as the navigation bar's uiCartEnabled, since both read
            // isCartInActionBar.
            @Override
            public boolean uiBasketEnabled() {
                return applicationDataModel.isCartInActionBar();
            }
        };
    }

}
