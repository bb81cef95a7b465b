/*
 * Attaches the profile fragment's views and click handlers. bind finds each view by id, casts it
 * to the type of its field and assigns it, and unbind nulls every field that bind set. The log-out
 * and show-orders buttons also get listeners that call the fragment's logOut and showUserOrders
 * methods. A missing id makes findRequiredView fail, with the quoted field text in the error.
 */
package com.melranor.reference.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melranor.reference.R;

public class ProfileFragment$$ViewBinder<T extends com.melranor.reference.fragments.ProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cabinet_profile_name_label, "field 'tvNameLabel'");
    target.tvNameLabel = finder.castView(view, R.id.cabinet_profile_name_label, "field 'tvNameLabel'");
    // Assigned as a plain View with no cast, so the field's type must accept any View.
    view = finder.findRequiredView(source, R.id.cabinet_profile_spinner, "field 'loadingIndicator'");
    target.loadingIndicator = view;
    view = finder.findRequiredView(source, R.id.cabinet_profile_phone, "field 'userPhone'");
    target.userPhone = finder.castView(view, R.id.cabinet_profile_phone, "field 'userPhone'");
    // The description names both the field and the method, because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.cabinet_log_out_btn, "field 'btnLogOut' and method 'logOut'");
    target.btnLogOut = finder.castView(view, R.id.cabinet_log_out_btn, "field 'btnLogOut'");
    // DebouncingOnClickListener ignores further clicks until it resets, so a fast double tap calls
    // logOut once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.logOut();
      }
    });
    view = finder.findRequiredView(source, R.id.cabinet_profile_phone_label, "field 'tvPhoneLabel'");
    target.tvPhoneLabel = finder.castView(view, R.id.cabinet_profile_phone_label, "field 'tvPhoneLabel'");
    view = finder.findRequiredView(source, R.id.cabinet_user_data_container, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.cabinet_user_data_container, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.cabinet_profile_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.cabinet_profile_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.tv_bonuses, "field 'tvBonuses'");
    target.tvBonuses = finder.castView(view, R.id.tv_bonuses, "field 'tvBonuses'");
    view = finder.findRequiredView(source, R.id.cabinet_profile_email, "field 'userEmail'");
    target.userEmail = finder.castView(view, R.id.cabinet_profile_email, "field 'userEmail'");
    view = finder.findRequiredView(source, R.id.cabinet_show_orders_btn, "field 'showOrdersBtn' and method 'showUserOrders'");
    target.showOrdersBtn = finder.castView(view, R.id.cabinet_show_orders_btn, "field 'showOrdersBtn'");
    // The same debounced listener for the orders button, calling showUserOrders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showUserOrders();
      }
    });
    view = finder.findRequiredView(source, R.id.cabinet_profile_email_label, "field 'tvEmailLabel'");
    target.tvEmailLabel = finder.castView(view, R.id.cabinet_profile_email_label, "field 'tvEmailLabel'");
    view = finder.findRequiredView(source, R.id.tv_bonuses_label, "field 'tvBonusesLabel'");
    target.tvBonusesLabel = finder.castView(view, R.id.tv_bonuses_label, "field 'tvBonusesLabel'");
  }

  /**
   * The listeners set in bind stay on the views; only the field references are cleared here.
   */
  @Override public void unbind(T target) {
    target.tvNameLabel = null;
    target.loadingIndicator = null;
    target.userPhone = null;
    target.btnLogOut = null;
    target.tvPhoneLabel = null;
    target.scrollView = null;
    target.userName = null;
    target.tvBonuses = null;
    target.userEmail = null;
    target.showOrdersBtn = null;
    target.tvEmailLabel = null;
    target.tvBonusesLabel = null;
  }
}
