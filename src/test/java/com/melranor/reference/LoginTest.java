/*
 * Robolectric tests of the login screen shown at start. The first drives the form against a
 * server: the page-open log, empty-field validation without sending, a wrong password's error
 * dialog, then a correct login that opens the profile and stores an access token. The second sends
 * a login, recreates the activity, and checks that the new instance can log in and gets its button
 * back after the error dialog. The third removes the network to check that registration is refused
 * with a no_network toast, then restores it and opens registration.
 */
package com.melranor.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.melranor.reference.TestSupport.shown;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.reference.fragments.LoginFragment;
import com.melranor.reference.fragments.ProfileFragment;
import com.melranor.reference.fragments.RegistrationFragment;
import com.melranor.reference.views.MEditTextWithIcon;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Logging in to the cabinet from the first screen, and opening registration from it. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void logsInAgainstTheServerAndOpensRegistration() throws Exception {
        TestSupport.startServer();
        // The account exists before launch, so logging in with this email and secret1 can succeed
        // later.
        String email = TestSupport.signUp();

        MainActivity activity = TestSupport.launch();
        // Events logs under the tag "Events" as the screen name followed by "page open" and the
        // page. ShadowLog captures it, so this checks that opening the login page was recorded.
        assertTrue(ShadowLog.getLogsForTag("Events").stream().anyMatch(log -> log.msg.endsWith("page open login")));
        EditText login = ((MEditTextWithIcon) activity.findViewById(R.id.fragment_login_email)).getInput();
        EditText password = ((MEditTextWithIcon) activity.findViewById(R.id.fragment_login_password)).getInput();
        TextView button = (TextView) activity.findViewById(R.id.fragment_login_button_login);

        // With both fields empty only the email gets an error, so validation stops at the first
        // empty field.
        button.performClick();
        assertNotNull(login.getError());
        assertNull(password.getError());
        login.setText(email);
        button.performClick();
        assertNotNull(password.getError());
        // The button stays clickable when a missing field stops the submit, showing that no
        // request went out.
        assertTrue("nothing was sent", button.isClickable());

        password.setText("wrong");
        button.performClick();
        // Sending a request makes the button unclickable until the answer is handled.
        assertFalse(button.isClickable());
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A wrong password must show this message; confirming the dialog makes the button
        // clickable again.
        assertEquals("Wrong login or password", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleUntil(button::isClickable);

        password.setText("secret1");
        button.performClick();
        TestSupport.idleUntil(() -> shown(activity) instanceof ProfileFragment);
        // A successful login leaves an access token in CabinetApi's token holder.
        assertNotNull(CabinetApi.getInstance().getAccessTokenHolder().getAccessToken());
    }

    @Test
    public void failedLogInShowsTheErrorDialogAndNothingAfterRotation() throws Exception {
        ActivityController<MainActivity> controller = TestSupport.start();
        // The first login is sent while this socket is open, and the socket is closed only after
        // the activity has been recreated.
        ServerSocket silent = TestSupport.silentCabinet();
        logIn(controller.get());
        // recreate destroys and rebuilds the activity as a configuration change such as rotation
        // does, while the first login may still be pending.
        MainActivity activity = controller.recreate().get();
        silent.close();
        Thread.sleep(300);
        TextView button = logIn(activity);
        TestSupport.dismissErrorDialog();
        // The new instance's button must become clickable again once the single error dialog is
        // dismissed.
        TestSupport.idleUntil(button::isClickable);
    }

    /**
     * Fills both inputs with fixed credentials and presses login, returning the button so callers
     * can wait on its clickable state.
     */
    private static TextView logIn(MainActivity activity) {
        ((MEditTextWithIcon) activity.findViewById(R.id.fragment_login_email)).getInput().setText("ann@example.com");
        ((MEditTextWithIcon) activity.findViewById(R.id.fragment_login_password)).getInput().setText("secret1");
        TextView button = (TextView) activity.findViewById(R.id.fragment_login_button_login);
        button.performClick();
        return button;
    }

    @Test
    public void registerLinkNeedsTheNetwork() {
        MainActivity activity = TestSupport.launch();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored later in the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network is what FragmentUtils treats as offline, so a screen marked
        // NeedInternetAccess is refused.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.fragment_login_link_register).performClick();
        TestSupport.idleUntil(() -> true);
        assertEquals(activity.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        // The login screen stays in place when registration is refused.
        assertTrue(shown(activity) instanceof LoginFragment);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        activity.findViewById(R.id.fragment_login_link_register).performClick();
        // With the network restored, the same link opens RegistrationFragment.
        TestSupport.idleUntil(() -> shown(activity) instanceof RegistrationFragment);
    }
}
