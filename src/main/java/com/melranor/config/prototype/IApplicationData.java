/*
 * Read-only view of application-wide config flags, here only whether the cart shows in the action
 * bar.
 */
package com.melranor.config.prototype;

public interface IApplicationData {

    boolean isCartInActionBar();
}
