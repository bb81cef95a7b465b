/*
 * Base for every screen. onCreateView inflates the subclass's layout and binds the annotated
 * fields to it, onResume pushes the subclass's title to the activity, and onDestroyView unbinds
 * the fields again. Subclasses supply only the layout id and the title, and the screens that load
 * data reuse showErrorDialog when a load fails.
 */
package com.melranor.reference.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.melranor.reference.R;

/**
 * Base screen: inflates {@link #getLayoutRes()}, binds its views and shows {@link #getTitle()} as
 * the activity's title.
 */
public abstract class InjectAbstractFragment extends Fragment {

    public abstract int getLayoutRes();

    public abstract String getTitle();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, not once, so the title comes back when this screen returns from the
        // back stack.
        getActivity().setTitle(getTitle());
    }

    /**
     * The error dialog of the screens that load from the servers.
     */
    protected void showErrorDialog(String err) {
        // Uses getContext(), so it must be called while the fragment is attached.
        new AlertDialog.Builder(getContext(), R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.error))
                .setMessage(err)
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, so any code that runs later, such as a
        // late callback, finds them null.
        ButterKnife.unbind(this);
    }
}
