/*
 * Attaches the region-detection map fragment's four views. bind finds each view by id in the
 * source, casts it to the type of the target field and assigns it; unbind sets the same fields
 * back to null. findRequiredView fails when an id is missing, and the quoted text names the field
 * in the error.
 */
package com.melranor.reference.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.melranor.reference.R;

public class DeterminedRegionMapFragment$$ViewBinder<T extends com.melranor.reference.fragments.DeterminedRegionMapFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.regionDetectMapView, "field 'regionDetectMapView'");
    target.regionDetectMapView = finder.castView(view, R.id.regionDetectMapView, "field 'regionDetectMapView'");
    view = finder.findRequiredView(source, R.id.regionDetectTitle, "field 'regionDetectTitle'");
    target.regionDetectTitle = finder.castView(view, R.id.regionDetectTitle, "field 'regionDetectTitle'");
    view = finder.findRequiredView(source, R.id.regionDetectNoBtn, "field 'regionDetectNoBtn'");
    target.regionDetectNoBtn = finder.castView(view, R.id.regionDetectNoBtn, "field 'regionDetectNoBtn'");
    view = finder.findRequiredView(source, R.id.regionDetectYesBtn, "field 'regionDetectYesBtn'");
    target.regionDetectYesBtn = finder.castView(view, R.id.regionDetectYesBtn, "field 'regionDetectYesBtn'");
  }

  /**
   * Clears the view references in the same set of fields that bind filled, so the fragment stops
   * holding its destroyed layout.
   */
  @Override public void unbind(T target) {
    target.regionDetectMapView = null;
    target.regionDetectTitle = null;
    target.regionDetectNoBtn = null;
    target.regionDetectYesBtn = null;
  }
}
