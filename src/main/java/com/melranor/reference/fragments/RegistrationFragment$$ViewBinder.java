/*
 * Connects a RegistrationFragment to its layout. bind looks up four views by id in the given
 * source and fails through the finder if any of them is absent. It casts the card and the fields
 * container to their declared types and stores all four views in the fragment's fields. unbind
 * sets the same four fields back to null so the fragment no longer holds them.
 */
package com.melranor.reference.fragments;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melranor.reference.R;

public class RegistrationFragment$$ViewBinder<T extends com.melranor.reference.fragments.RegistrationFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fragment_registration_button, "field 'registerButton'");
        target.registerButton = view;
        view = finder.findRequiredView(source, R.id.registration_card, "field 'fieldsCard'");
        target.fieldsCard = finder.<CardView>castView(view, R.id.registration_card, "field 'fieldsCard'");
        view = finder.findRequiredView(source, R.id.registration_progress_bar, "field 'loadingIndicator'");
        target.loadingIndicator = view;
        view = finder.findRequiredView(source, R.id.registration_fields_container, "field 'fieldsContainer'");
        target.fieldsContainer = finder.<LinearLayout>castView(view, R.id.registration_fields_container, "field 'fieldsContainer'");
    }

    @Override public void unbind(T target) {
        target.registerButton = null;
        target.fieldsCard = null;
        target.loadingIndicator = null;
        target.fieldsContainer = null;
    }
}
