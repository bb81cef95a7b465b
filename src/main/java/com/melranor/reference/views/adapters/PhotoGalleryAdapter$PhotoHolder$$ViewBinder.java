/*
 * Binds a photo holder to its title and image views found in source, both required and cast to
 * their field types, and unbind nulls them again; it matches the album binder without the count
 * view.
 */
package com.melranor.reference.views.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melranor.reference.R;

/**
 * Автоматически сгенерировано butterknife при сборке. Не редактировать!
 */
public class PhotoGalleryAdapter$PhotoHolder$$ViewBinder<T extends PhotoGalleryAdapter.PhotoHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.image, "field 'webImageView'");
    target.webImageView = finder.castView(view, R.id.image, "field 'webImageView'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.webImageView = null;
  }
}
