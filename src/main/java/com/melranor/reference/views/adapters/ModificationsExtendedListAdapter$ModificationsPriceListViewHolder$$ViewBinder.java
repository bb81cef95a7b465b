/*
 * Attaches a modification price row holder to its layout. Bind fetches four required views by id
 * from source and casts each to its holder field's type, and unbind resets all four fields to null
 * so the holder keeps no views after release.
 */
package com.melranor.reference.views.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melranor.reference.R;

/**
 * Автоматически сгенерировано butterknife при сборке. Не редактировать!
 */
public class ModificationsExtendedListAdapter$ModificationsPriceListViewHolder$$ViewBinder<T extends ModificationsExtendedListAdapter.ModificationsPriceListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field modificationCheckBox takes the view with id modificationRadioButton. The message
    // names the field, so a missing id or a failed cast is reported against the holder field.
    view = finder.findRequiredView(source, R.id.modificationRadioButton, "field 'modificationCheckBox'");
    target.modificationCheckBox = finder.castView(view, R.id.modificationRadioButton, "field 'modificationCheckBox'");
    view = finder.findRequiredView(source, R.id.modificationTitle, "field 'modificationTitle'");
    target.modificationTitle = finder.castView(view, R.id.modificationTitle, "field 'modificationTitle'");
    view = finder.findRequiredView(source, R.id.modificationIcon, "field 'modificationIcon'");
    target.modificationIcon = finder.castView(view, R.id.modificationIcon, "field 'modificationIcon'");
    view = finder.findRequiredView(source, R.id.modificationPrice, "field 'modificationPrice'");
    target.modificationPrice = finder.castView(view, R.id.modificationPrice, "field 'modificationPrice'");
  }

  @Override public void unbind(T target) {
    target.modificationCheckBox = null;
    target.modificationTitle = null;
    target.modificationIcon = null;
    target.modificationPrice = null;
  }
}
