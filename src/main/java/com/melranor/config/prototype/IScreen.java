/*
 * View of one screen: its id, the six block slots i1x1 to i2x3, its navigation bar and a basket
 * switch.
 */
package com.melranor.config.prototype;

public interface IScreen {

    String screenId();

    IBlock i1x1();

    IBlock i1x2();

    IBlock i1x3();

    IBlock i2x1();

    IBlock i2x2();

    IBlock i2x3();

    INavigationBar navigationBar();

    boolean uiBasketEnabled();
}
