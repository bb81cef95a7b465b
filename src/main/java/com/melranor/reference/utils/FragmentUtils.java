/*
 * Swaps the fragment shown in the activity's R.id.container. It first refuses, with a toast, any
 * fragment class annotated NeedInternetAccess while no network is connected. After that check, the
 * open method builds a replace transaction, optionally adds it to the back stack, and commits it.
 */
package com.melranor.reference.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.melranor.reference.R;
import com.melranor.reference.anotations.NeedInternetAccess;

/**
 * Opens screens in MainActivity's fragment container.
 */
public final class FragmentUtils {

    /**
     * The private constructor leaves only the static methods for use.
     */
    private FragmentUtils() {
    }

    /**
     * A screen marked {@link NeedInternetAccess} is not opened without a network: a "no network"
     * message is shown instead.
     */
    public static void doOpenFragmentDependsOnInternetAccess(Activity activity, Class<? extends Fragment> fragmentClass, boolean addToBackStack) {
        if (fragmentClass.isAnnotationPresent(NeedInternetAccess.class) && !isOnline(activity)) {
            Toast.makeText(activity, R.string.no_network, Toast.LENGTH_LONG).show();
            return;
        }
        // The cast requires a FragmentActivity, and any other Activity throws ClassCastException.
        // The fragment is created from its class name, so it needs a public no-argument
        // constructor.
        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, Fragment.instantiate(activity, fragmentClass.getName()));
        if (addToBackStack) {
            // The class name becomes the back-stack entry's name, so Back restores the screen that
            // was replaced.
            transaction.addToBackStack(fragmentClass.getName());
        }
        transaction.commit();
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline, and so does a network that exists
        // but is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
