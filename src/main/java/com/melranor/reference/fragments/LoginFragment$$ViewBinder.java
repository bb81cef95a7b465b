/*
 * Connects LoginFragment's fields and click handler to its inflated views. bind looks up each
 * required view by id, casts it into the target's field, and wires the registration link to
 * goToRegistrationFragment through a debouncing listener. unbind sets the three view fields back
 * to null.
 */
package com.melranor.reference.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melranor.reference.R;
import com.melranor.reference.views.MEditTextWithIcon;

public class LoginFragment$$ViewBinder<T extends com.melranor.reference.fragments.LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so each id here must exist in the log-in layout.
    view = finder.findRequiredView(source, R.id.fragment_login_button_login, "field 'loginButton'");
    target.loginButton = finder.<Button>castView(view, R.id.fragment_login_button_login, "field 'loginButton'");
    view = finder.findRequiredView(source, R.id.fragment_login_email, "field 'loginView'");
    target.loginView = finder.<MEditTextWithIcon>castView(view, R.id.fragment_login_email, "field 'loginView'");
    view = finder.findRequiredView(source, R.id.fragment_login_password, "field 'passwordView'");
    target.passwordView = finder.<MEditTextWithIcon>castView(view, R.id.fragment_login_password, "field 'passwordView'");
    view = finder.findRequiredView(source, R.id.fragment_login_link_register, "method 'goToRegistrationFragment'");
    // The debouncing listener drops rapid repeated clicks, so one double tap does not open the
    // registration screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToRegistrationFragment(p0);
      }
    });
  }

  /**
   * Only the three fields are cleared here; the click listener on the registration link is not
   * removed.
   */
  @Override public void unbind(T target) {
    target.loginButton = null;
    target.loginView = null;
    target.passwordView = null;
  }
}
