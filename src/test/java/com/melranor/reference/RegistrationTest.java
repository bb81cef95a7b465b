/*
 * Exercises the registration screen against the local server: the form is built from the fields
 * the server returns, then validated locally and by the server, and a successful sign-up opens the
 * profile. The second test makes requests fail in three ways and expects an error dialog each
 * time: nothing listening on the port, a connection dropped while the activity is recreated, and a
 * reply with no data.
 */
package com.melranor.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.reference.fragments.LoginFragment;
import com.melranor.reference.fragments.ProfileFragment;
import com.melranor.reference.utils.CabinetRegFieldView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Registering in the cabinet with the form the server describes. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Test
    public void registersWithTheServersFieldsAndOpensTheProfile() throws Exception {
        TestSupport.startServer();
        // A user is registered first so that its e-mail can be reused below to trigger the
        // server's duplicate check.
        String taken = TestSupport.signUp();

        MainActivity activity = TestSupport.launch();
        activity.findViewById(R.id.fragment_login_link_register).performClick();
        TestSupport.idleUntil(() -> TestSupport.visible(activity, R.id.registration_card));
        // Leaving for the cabinet and popping back rebuilds the registration view. The test can
        // then watch it load from scratch: the progress bar is shown and the card stays hidden
        // until the fields arrive.
        TestSupport.openFromMenu(activity, "cabinet");
        TestSupport.idleUntil(() -> TestSupport.shown(activity) instanceof LoginFragment);
        activity.getSupportFragmentManager().popBackStack();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.registration_progress_bar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.registration_card).getVisibility());
        LinearLayout fields = (LinearLayout) activity.findViewById(R.id.registration_fields_container);
        // The server's sign-up list has four fields, Name, E-mail, Phone and Password in that
        // order, and the titles below mirror it.
        TestSupport.idleUntil(() -> fields.getChildCount() == 4);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.registration_card).getVisibility());
        // Opening the page must be logged under the "Events" tag.
        assertTrue(ShadowLog.getLogsForTag("Events").stream().anyMatch(log -> log.msg.endsWith("page open registration")));
        String[] titles = {"Name", "E-mail", "Phone", "Password"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], field(fields, i).getTextView().getText().toString());
        }
        // The PASSWORD field type must mask its input.
        assertTrue(input(fields, 3).getTransformationMethod() instanceof PasswordTransformationMethod);

        View register = activity.findViewById(R.id.fragment_registration_button);
        // With every field empty, the test expects only the first empty required field (Name) to
        // carry the local data_input_hint error, and E-mail none.
        register.performClick();
        assertEquals(activity.getString(R.string.data_input_hint), input(fields, 0).getError().toString());
        assertNull(input(fields, 1).getError());

        input(fields, 0).setText("Bob");
        input(fields, 1).setText(taken);
        input(fields, 3).setText("secret");
        // Phone is left empty but is not required in the server's list, so the request goes out.
        // The server rejects the reused e-mail, and the screen must show that message on the
        // e-mail field alone.
        register.performClick();
        TestSupport.idleUntil(() -> input(fields, 1).getError() != null);
        assertEquals("This e-mail is already registered", input(fields, 1).getError().toString());
        assertNull(input(fields, 0).getError());

        // nanoTime keeps the address unique, since the server keeps the users of earlier tests and
        // runs.
        String email = "bob" + System.nanoTime() + "@example.com";
        input(fields, 1).setText(email);
        register.performClick();
        // Matching the shown e-mail ties the profile on screen to this new user, not only to any
        // ProfileFragment.
        TestSupport.idleUntil(() -> TestSupport.shown(activity) instanceof ProfileFragment
                && email.equals(((TextView) activity.findViewById(R.id.cabinet_profile_email)).getText().toString()));
        assertEquals("Bob", ((TextView) activity.findViewById(R.id.cabinet_profile_name)).getText().toString());
    }

    @Test
    public void failedRequestsShowTheErrorDialogAndNothingAfterRotation() throws Exception {
        TestSupport.startServer();
        // start() is used rather than launch() so that the controller is kept and the activity can
        // be recreated.
        ActivityController<MainActivity> controller = TestSupport.start();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.fragment_login_link_register).performClick();
        TestSupport.idleUntil(() -> TestSupport.visible(activity, R.id.registration_card));
        LinearLayout fields = (LinearLayout) activity.findViewById(R.id.registration_fields_container);
        input(fields, 0).setText("Bob");
        input(fields, 1).setText("bob@example.com");
        input(fields, 3).setText("secret");
        // The port is bound and closed at once, so the request finds nothing listening there and
        // fails.
        TestSupport.silentCabinet().close();
        activity.findViewById(R.id.fragment_registration_button).performClick();
        TestSupport.dismissErrorDialog();

        // Second case: the request hangs on a socket that never answers while the activity is
        // recreated. Closing the socket then fails the request, and the sleep gives that failure
        // time to arrive. The dialog must still appear, and the handler set in start() fails the
        // test if the failure crashes the main thread.
        ServerSocket silent = TestSupport.silentCabinet();
        activity.findViewById(R.id.fragment_registration_button).performClick();
        controller.recreate();
        silent.close();
        Thread.sleep(300);
        TestSupport.dismissErrorDialog();

        // Third case: a server on a free port answers 200 with {"status":"ok"} and no data key.
        // The 15 is that body's length in bytes.
        HttpServer noData = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noData.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 15);
            exchange.getResponseBody().write("{\"status\":\"ok\"}".getBytes());
            exchange.close();
        });
        noData.start();
        CabinetApi.getInstance().setBaseUrl("http://127.0.0.1:" + noData.getAddress().getPort() + "/cabinet/");
        // The dialog is expected after recreate alone, with no button click, so the failing
        // request comes from rebuilding the screen.
        controller.recreate();
        TestSupport.dismissErrorDialog();
        noData.stop(0);
    }

    private static CabinetRegFieldView field(LinearLayout fields, int index) {
        // The child order matches the field order, and every child is assumed to be a
        // CabinetRegFieldView.
        return (CabinetRegFieldView) fields.getChildAt(index);
    }

    private static EditText input(LinearLayout fields, int index) {
        return field(fields, index).getEditText();
    }
}
