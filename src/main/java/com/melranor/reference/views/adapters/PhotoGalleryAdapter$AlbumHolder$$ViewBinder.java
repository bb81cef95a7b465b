/*
 * Fills an album holder's title, image and count fields from the views with those ids in source,
 * failing if any is absent or of the wrong type; unbind nulls the three fields.
 */
package com.melranor.reference.views.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.melranor.reference.R;

/**
 * Автоматически сгенерировано butterknife при сборке. Не редактировать!
 */
public class PhotoGalleryAdapter$AlbumHolder$$ViewBinder<T extends PhotoGalleryAdapter.AlbumHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The view with id image is stored as webImageView, the same pairing the photo holder's binder
    // uses.
    view = finder.findRequiredView(source, R.id.image, "field 'webImageView'");
    target.webImageView = finder.castView(view, R.id.image, "field 'webImageView'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.webImageView = null;
    target.count = null;
  }
}
