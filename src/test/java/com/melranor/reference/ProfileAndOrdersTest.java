/*
 * Drives the cabinet screens against the local server. A user is created and logged in through the
 * API, and the profile, the empty order list and logging out are then checked through the UI.
 */
package com.melranor.reference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.melranor.reference.TestSupport.*;

import android.view.View;

import com.melranor.cabinet_api.CabinetApi;
import com.melranor.reference.fragments.LoginFragment;
import com.melranor.reference.fragments.UserOrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The logged-in user's profile, their (empty) orders, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndOrdersTest {

    @Test
    public void profileShowsUserOrdersAndLogsOut() throws Exception {
        TestSupport.startServer();
        MainActivity activity = TestSupport.launch();
        String email = TestSupport.signUp();
        // Setting the token directly, without the login form, makes opening the cabinet land on
        // the profile instead of LoginFragment.
        logIn(email);
        openFromMenu(activity, "cabinet");
        TestSupport.idleUntil(() -> visible(activity, R.id.cabinet_user_data_container));
        assertEquals("Ann Lee", text(activity, R.id.cabinet_profile_name));
        assertEquals("+15550100", text(activity, R.id.cabinet_profile_phone));
        assertEquals(email, text(activity, R.id.cabinet_profile_email));

        click(activity, R.id.cabinet_show_orders_btn);
        // A user who has just signed up has no orders, so the empty-orders text is the expected
        // end state.
        TestSupport.idleUntil(() -> shown(activity) instanceof UserOrdersFragment
                && visible(activity, R.id.empty_orders_text));
        assertEquals(View.GONE, activity.findViewById(R.id.cabinet_orders_spinner).getVisibility());

        // popBackStackImmediate runs the pop at once, returning to the profile before the wait
        // below.
        activity.getSupportFragmentManager().popBackStackImmediate();
        TestSupport.idleUntil(() -> visible(activity, R.id.cabinet_user_data_container));
        click(activity, R.id.cabinet_log_out_btn);
        TestSupport.idleUntil(() -> shown(activity) instanceof LoginFragment);
        // Logging out must clear the shared token holder, not just switch to the login screen.
        assertNull(CabinetApi.getInstance().getAccessTokenHolder().getAccessToken());
    }

    /**
     * toBlocking().first() waits on the test thread for the server's reply. The password must
     * match the one signUp registers.
     */
    static void logIn(String email) {
        CabinetApi api = CabinetApi.getInstance();
        api.getAccessTokenHolder().setAccessToken(api.logInCabinet(email, "secret1", null, null, null, null)
                .toBlocking().first().getData().getAccessToken());
    }
}
